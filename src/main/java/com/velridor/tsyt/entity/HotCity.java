package com.velridor.tsyt.entity;

/**
 * 城市列表中的「热门城市」分组项
 */
public class HotCity extends QuestionNaire.CitylistBeanX.CitylistBean.ListBean {

    public HotCity(String id, String name, String section, String pinyin, String province, String code) {
        super(id, name, section, pinyin, province, code);
    }
}
