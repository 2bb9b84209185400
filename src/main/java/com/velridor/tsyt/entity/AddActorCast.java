/*
 * Carries one cast member's avatar, actor name and role name, set either through the
 * three-argument constructor or through the setters.
 */
package com.velridor.tsyt.entity;

public class AddActorCast {

    private String avatar;//头像-url
    private String name;
    private String role;

    public AddActorCast() {

    }

    public AddActorCast(String re_path, String actor_name, String p_name) {
        this.avatar = re_path;
        this.name = actor_name;
        this.role = p_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The accessors are named actorName and roleName while the fields are name and role.
     * Bean-based tools therefore see different property names than field-based ones.
     */
    public String getActorName() {
        return name;
    }

    public void setActorName(String name) {
        this.name = name;
    }

    public String getRoleName() {
        return role;
    }

    public void setRoleName(String role) {
        this.role = role;
    }

}
