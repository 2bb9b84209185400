/*
 * Groups an actor's detail view into a photo album list, a profile and an award list, with the
 * profile type nested here. The outer class only stores references. Each getter returns the same
 * list object given to its setter, so changes made through either holder show in both. Unset
 * fields read as null, not as empty lists.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class ActorDetail {
    public List<ActorPhoto> getAlbum() {
        return album;
    }

    public void setAlbum(List<ActorPhoto> album) {
        this.album = album;
    }

    private List<ActorPhoto> album;

    public ActorProfile getProfile() {
        return profile;
    }

    public void setProfile(ActorProfile profile) {
        this.profile = profile;
    }

    private ActorProfile profile;
    public List<PrizeRecord> getAward() {
        return award;
    }

    public void setAward(List<PrizeRecord> award) {
        this.award = award;
    }

    private List<PrizeRecord> award;

    /**
     * Static, so an ActorProfile can be created and filled on its own without an enclosing
     * ActorDetail. label is a list of plain Strings, and intro and the names are independent
     * Strings with no checks.
     */
    public static class ActorProfile {
        private String real_name;
        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        private String stage_name;
        private String avatar;
        private List<String> label;
        private String intro;
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
