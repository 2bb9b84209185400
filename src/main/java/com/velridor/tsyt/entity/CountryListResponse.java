/*
 * Holds country or region dialling codes as a list of entries, each with an area name, a code, a
 * pinyin string and a first value that also serves as its section.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 国家/地区区号分组
 */
public class CountryListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field has a setter, so entries can be built or edited in place.
     */
    public static class ListBean {
        private String area;
        private String code;
        private String pinyin;
        private String first;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        /**
         * Returns first unchanged, so setFirst also moves an entry to another section and the two
         * can never differ.
         */
        public String getSection() {
            return first;
        }
    }
}
