package com.velridor.tsyt.entity;

/**
 * 城市列表中的「定位城市」分组项
 */
public class LocatedCity extends QuestionNaire.CitylistBeanX.CitylistBean.ListBean {

    public LocatedCity(String id, String name, String section, String pinyin, String province, String code) {
        super(id, name, section, pinyin, province, code);
    }
}
