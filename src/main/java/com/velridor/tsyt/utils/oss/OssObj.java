/*
 * Declares an empty public class with no fields or methods.
 */
package com.velridor.tsyt.utils.oss;

public class OssObj {
}
