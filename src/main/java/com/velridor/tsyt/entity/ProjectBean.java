/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.velridor.tsyt.entity;

public class ProjectBean {
}
