/*
 * Groups three lists of ProjectLabel entries for Gson (de)serialization. The JSON key "public"
 * needs a mapping because public is a Java keyword.
 */
package com.velridor.tsyt.entity.publish;

import com.velridor.tsyt.entity.ProjectLabel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoShow {

    /**
     * Maps the JSON key "public" onto this field, since a Java field cannot be named public.
     */
    @SerializedName("public")
    private List<ProjectLabel> publicInfo;
    /**
     * These two fields have no annotation, so Gson uses the field names as keys; a key absent from
     * the JSON leaves the list null.
     */
    private List<ProjectLabel> certified;
    private List<ProjectLabel> part;

    public List<ProjectLabel> getPublicInfo() {
        return publicInfo;
    }

    public void setPublicInfo(List<ProjectLabel> publicInfo) {
        this.publicInfo = publicInfo;
    }

    public List<ProjectLabel> getCertified() {
        return certified;
    }

    public void setCertified(List<ProjectLabel> certified) {
        this.certified = certified;
    }

    public List<ProjectLabel> getPart() {
        return part;
    }

    public void setPart(List<ProjectLabel> part) {
        this.part = part;
    }


}
