/*
 * Groups one search's results: the keyword plus two nested sections, art and pro. Each section
 * pairs an int more_status with a list of items, ArticleListMultiple for art and ProjectShowIndex
 * for pro. The two nested classes have the same shape but separate types, so each section is read
 * on its own. Either section, and either list, stays null until set.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class SearchAll {

    private String keyword;
    private ArtBean art;
    private ProBean pro;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ArtBean getArt() {
        return art;
    }

    public void setArt(ArtBean art) {
        this.art = art;
    }

    public ProBean getPro() {
        return pro;
    }

    public void setPro(ProBean pro) {
        this.pro = pro;
    }

    public static class ArtBean {

        /**
         * An int with no range checked here; it is 0 until set.
         */
        private int more_status;
        private List<ArticleListMultiple> list;

        public int getMore_status() {
            return more_status;
        }

        public void setMore_status(int more_status) {
            this.more_status = more_status;
        }

        public List<ArticleListMultiple> getList() {
            return list;
        }

        public void setList(List<ArticleListMultiple> list) {
            this.list = list;
        }
    }

    public static class ProBean {

        private int more_status;
        private List<ProjectShowIndex> list;

        public int getMore_status() {
            return more_status;
        }

        public void setMore_status(int more_status) {
            this.more_status = more_status;
        }

        public List<ProjectShowIndex> getList() {
            return list;
        }

        public void setList(List<ProjectShowIndex> list) {
            this.list = list;
        }
    }
}
