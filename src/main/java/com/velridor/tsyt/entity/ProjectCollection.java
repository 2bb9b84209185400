/*
 * Holds four strings (status, collest_sum, res and is_buy_pro), each set and read through a plain
 * setter and getter with no checks.
 */
package com.velridor.tsyt.entity;

public class ProjectCollection {

    private String status;
    /**
     * collest_sum is text, so callers must parse it before any arithmetic, and it is null until
     * set.
     */
    private String collest_sum;
    private String res;
    private String is_buy_pro;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getIs_buy_pro() {
        return is_buy_pro;
    }

    public void setIs_buy_pro(String is_buy_pro) {
        this.is_buy_pro = is_buy_pro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCollest_sum() {
        return collest_sum;
    }

    public void setCollest_sum(String collest_sum) {
        this.collest_sum = collest_sum;
    }
}
