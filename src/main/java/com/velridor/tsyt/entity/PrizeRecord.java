/*
 * Read-only award entry holding a title and the award time as an unparsed string.
 */
package com.velridor.tsyt.entity;

/**
 * 艺人获奖记录
 */
public class PrizeRecord {
    private String title;
    private String award_time;

    public String getTitle() {
        return title;
    }

    public String getAward_time() {
        return award_time;
    }
}
