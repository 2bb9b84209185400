/*
 * Declares an empty class with no fields or methods; only its type can be used.
 */
package com.velridor.tsyt.entity;

public class RevokeReview{

}
