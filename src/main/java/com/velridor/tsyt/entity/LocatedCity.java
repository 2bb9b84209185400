package com.velridor.tsyt.entity;

/**
 * The "located city" group item of the city list
 */
public class LocatedCity extends QuestionNaire.CitylistBeanX.CitylistBean.ListBean {

    public LocatedCity(String id, String name, String section, String pinyin, String province, String code) {
        super(id, name, section, pinyin, province, code);
    }
}
