/*
 * Options for an interest questionnaire: age and income choice lists, a city picker and interest
 * tags. The city data is nested two levels deep. citylist holds a CitylistBeanX, which holds both
 * grouped city lists and a hot list, and each group holds ListBean cities. The nested classes
 * implement Serializable but QuestionNaire itself does not, so only the city and interest parts
 * can be serialized on their own.
 */
package com.velridor.tsyt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 兴趣问卷
 */
public class QuestionNaire {
    private List<String> age;
    private List<String> income;
    /**
     * The field type is CitylistBeanX, and its own citylist field holds the grouped lists, so
     * callers must read getCitylist().getCitylist() to reach the groups.
     */
    private CitylistBeanX citylist;
    private List<InterestBean> interest;

    public List<String> getAge() {
        return age;
    }

    public List<String> getIncome() {
        return income;
    }

    public CitylistBeanX getCitylist() {
        return citylist;
    }

    public List<InterestBean> getInterest() {
        return interest;
    }

    /**
     * Keeps both the full grouped list and the hot list, so a picker can show popular cities apart
     * from the full list.
     */
    public static class CitylistBeanX implements Serializable {
        private List<CitylistBean> citylist;
        private List<HotlistBean> hotlist;

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        public List<HotlistBean> getHotlist() {
            return hotlist;
        }

        /**
         * One group of cities. Each group's list can be null when not assigned.
         */
        public static class CitylistBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String id;
                private String name;
                private String section;
                private String pinyin;
                private String province;
                private String code;

                /**
                 * The no-argument constructor leaves every field null.
                 */
                public ListBean() {
                }

                /**
                 * Sets all six fields directly without checking them, so null or empty arguments
                 * are stored as given.
                 */
                public ListBean(String id, String name, String section, String pinyin, String province, String code) {
                    this.id = id;
                    this.name = name;
                    this.section = section;
                    this.pinyin = pinyin;
                    this.province = province;
                    this.code = code;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getSection() {
                    return section;
                }
            }
        }

        /**
         * A hot-list city, which carries only an id and a name and no section value.
         */
        public static class HotlistBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    public static class InterestBean implements Serializable {
        private String id;
        private String name;
        private String icon;
        /**
         * The only mutable field, toggled through setChecked to record a pick. It starts false.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
