/*
 * Wraps one value string with only a setter; BasicInfoBean holds lists of it for its company
 * fields.
 */
package com.velridor.tsyt.entity.publish;

/**
 * Producing/distributing company (for submitting)
 */
public class ProjectValue {
    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
