/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.velridor.tsyt.entity;

public class ProjectChangeStatus {
}
