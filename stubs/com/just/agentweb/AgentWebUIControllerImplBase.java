// Stand-in for AgentWeb (not served): the default page UI (indicator and error view are drawn by AgentWeb itself).
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
