package com.velridor.tsyt.event;

import java.util.List;

/**
 * 项目信息披露：公示文件、参投人可见文件（is_part 为 0 时不可看）、实名认证可见文件
 * （is_certified 为 0 时不可看）。
 */
public class InfoDisclosure {

    private int is_part;
    private int is_certified;
    private List<Public> publics;
    private List<Part> part;
    private List<Certified> certified;

    public int getIs_part() {
        return is_part;
    }

    public int getIs_certified() {
        return is_certified;
    }

    public List<Public> getPublics() {
        return publics;
    }

    public List<Part> getPart() {
        return part;
    }

    public List<Certified> getCertified() {
        return certified;
    }

    /**
     * 一份披露文件：名称、详情页地址和文件地址。
     */
    public static class Public {
        private String document_name;
        private String detail_url;
        private String document_file;

        public String getDocument_name() {
            return document_name;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getDocument_file() {
            return document_file;
        }
    }

    public static class Part extends Public {
    }

    public static class Certified extends Public {
    }
}
