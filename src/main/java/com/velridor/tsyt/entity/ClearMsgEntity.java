/*
 * Wraps one String, read_num, which must be parsed before any numeric use.
 */
package com.velridor.tsyt.entity;

public class ClearMsgEntity {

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
