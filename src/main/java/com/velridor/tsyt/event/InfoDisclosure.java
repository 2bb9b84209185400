package com.velridor.tsyt.event;

import java.util.List;

/**
 * A project's information disclosure: public files, files for investors (not viewable when is_part is 0) and
 * files for verified users (not viewable when is_certified is 0).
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
     * One disclosed file: its name, detail page URL and file URL.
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
