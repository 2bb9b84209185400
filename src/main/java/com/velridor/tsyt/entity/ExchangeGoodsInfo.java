/*
 * Holds an int goods_id, a rel_type string and an award_res object whose only content is a string
 * id, each with a plain getter and setter. goods_id reads as 0 until set, while the other two read
 * as null.
 */
package com.velridor.tsyt.entity;

public class ExchangeGoodsInfo {


    /**
     * goods_id : 21
     * rel_type : goods
     * award_res : {"id":"12345667"}
     */

    private int goods_id;
    private String rel_type;
    /**
     * award_res is a nested object rather than a string, matching the braces in the sample, and it
     * is null until set.
     */
    private AwardResBean award_res;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getRel_type() {
        return rel_type;
    }

    public void setRel_type(String rel_type) {
        this.rel_type = rel_type;
    }

    public AwardResBean getAward_res() {
        return award_res;
    }

    public void setAward_res(AwardResBean award_res) {
        this.award_res = award_res;
    }

    public static class AwardResBean {
        /**
         * id : 12345667
         */

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
