package com.velridor.tsyt.entity;

/**
 * The "hot cities" group item of the city list
 */
public class HotCity extends QuestionNaire.CitylistBeanX.CitylistBean.ListBean {

    public HotCity(String id, String name, String section, String pinyin, String province, String code) {
        super(id, name, section, pinyin, province, code);
    }
}
