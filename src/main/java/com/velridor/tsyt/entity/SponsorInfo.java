/*
 * Holds a sponsor summary as five String fields, four *_num values and subject_name, with plain
 * getters and setters. Nothing is parsed, so the *_num values stay text and are null until set.
 */
package com.velridor.tsyt.entity;

public class SponsorInfo {

    private String supporter_num;
    private String sub_num;
    private String refund_num;
    private String project_num;
    private String subject_name;

    public String getSupporter_num() {
        return supporter_num;
    }

    public void setSupporter_num(String supporter_num) {
        this.supporter_num = supporter_num;
    }

    public String getSub_num() {
        return sub_num;
    }

    public void setSub_num(String sub_num) {
        this.sub_num = sub_num;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
    }

    public String getProject_num() {
        return project_num;
    }

    public void setProject_num(String project_num) {
        this.project_num = project_num;
    }


    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
