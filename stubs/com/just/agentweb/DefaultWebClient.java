// Stand-in for AgentWeb (not served): how links into other apps are treated.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Links into other apps are not opened. */
        DISALLOW
    }
}
