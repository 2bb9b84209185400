/*
 * Holds one cast entry for display: the actor's real name, avatar and artist id, the role played,
 * a label with its name and color, and two type fields. Every member is a plain String with a
 * getter and setter. A new instance starts with all fields null, and nothing here validates a
 * field or derives one field from another.
 */
package com.velridor.tsyt.entity;

public class ActorCast {
    /**
     * type_str sits beside type, and no code links them, so setting one leaves the other
     * unchanged.
     */
    private String label_color;
    private String type_str;
    private String artist_id;

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    private String role_name;
    private String real_name;
    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    private String label_name;
    public String getLabel_color() {
        return label_color;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
    }
    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
    public String getArtist_id() {
        return artist_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;
}
