package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 积分商品详情
 */
public class GoodsDetailInfo {
    private String id;
    private String name;
    private String thumb;
    private List<String> images;
    private String price;
    private String sales;
    private int instock;
    /**
     * 商品类型：entity 实物（需收货地址）, redpack 现金红包, exchange 兑换码
     */
    private String rel_type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getImages() {
        return images;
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

    public String getRel_type() {
        return rel_type;
    }
}
