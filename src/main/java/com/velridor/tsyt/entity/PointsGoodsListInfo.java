/*
 * Read-only record of one points-goods item. Price and sales are unparsed strings, while stock is
 * an int that stays 0 when nothing assigns it.
 */
package com.velridor.tsyt.entity;

/**
 * 积分商品
 */
public class PointsGoodsListInfo {
    private String id;
    private String name;
    private String thumb;
    private String price;
    private String sales;
    private int instock;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public int getInstock() {
        return instock;
    }
}
