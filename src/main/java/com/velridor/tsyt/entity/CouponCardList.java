/*
 * Pairs the list of the user's coupon cards with a separate int count of usable ones; nothing here
 * derives that count from the list.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 我的券卡列表
 */
public class CouponCardList {
    /**
     * 可用券卡数量
     */
    private int valid_num;
    private List<CouponsCard> list;

    public int getValid_num() {
        return valid_num;
    }

    public List<CouponsCard> getList() {
        return list;
    }
}
