/*
 * Company case entry with an image, a description and a type, all read-only strings.
 */
package com.velridor.tsyt.entity;

/**
 * 公司案例
 */
public class CompanyCases {
    private String image;
    private String desc;
    private String type;

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
