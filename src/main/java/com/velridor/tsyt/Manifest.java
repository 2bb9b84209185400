/*
 * Declares the app's custom permission names as string constants, grouped under the nested
 * permission class.
 */
package com.velridor.tsyt;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.velridor.tsyt.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.velridor.tsyt.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.velridor.tsyt.permission.MIPUSH_RECEIVE";
  }
}
