/*
 * Holds a password-set flag as a String and a user id as an int, with plain accessors; user_id is
 * 0 until set.
 */
package com.velridor.tsyt.entity;

public class RetPwd {

    private String isset_pwd;
    private int user_id;

    public String getIsset_pwd() {
        return isset_pwd;
    }

    public void setIsset_pwd(String isset_pwd) {
        this.isset_pwd = isset_pwd;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
