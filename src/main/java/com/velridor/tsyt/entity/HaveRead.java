/*
 * Holds a single read_num count, kept as a string such as the sample value 1.
 */
package com.velridor.tsyt.entity;

public class HaveRead {

    /**
     * read_num : 1
     */

    private String read_num;

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }
}
