/*
 * Models a province, city and area tree for choosing a place: each UserChooseArea holds its
 * cities, each AreaCity holds its areas, and every level's toString returns only its own name.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 省市区
 */
public class UserChooseArea {
    private String id;
    private String provincename;
    private List<AreaCity> city;

    public String getId() {
        return id;
    }

    public String getProvincename() {
        return provincename;
    }

    public List<AreaCity> getCity() {
        return city;
    }

    /**
     * Returns provincename alone, so a list or picker that renders items by toString shows just
     * the name; it returns null when provincename is unset.
     */
    @Override
    public String toString() {
        return provincename;
    }

    public static class AreaCity {
        private String id;
        private String cityname;
        private List<Area> area;

        public String getId() {
            return id;
        }

        /**
         * Unlike the province level, city and area entries have setters, so they can be built or
         * changed in code.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public List<Area> getArea() {
            return area;
        }

        @Override
        public String toString() {
            return cityname;
        }

        public static class Area {
            private String id;
            private String areaname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            @Override
            public String toString() {
                return areaname;
            }
        }
    }
}
