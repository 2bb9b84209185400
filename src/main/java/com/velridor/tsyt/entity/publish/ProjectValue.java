package com.velridor.tsyt.entity.publish;

/**
 * 出品/发行公司（提交用）
 */
public class ProjectValue {
    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
