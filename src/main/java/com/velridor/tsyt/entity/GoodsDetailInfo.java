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
     * Goods type: entity a physical item (needs a shipping address), redpack a cash red packet, exchange a
     * redemption code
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
