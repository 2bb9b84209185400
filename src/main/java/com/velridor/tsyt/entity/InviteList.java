/*
 * Lists the friends the user invited, with a separate int total. Each Invitor gives the invited
 * id, a creation time text, and the invited user's nickname, avatar and follow flag.
 */
package com.velridor.tsyt.entity;

import java.util.List;

/**
 * 我邀请的好友
 */
public class InviteList {
    /**
     * Kept apart from list; nothing here ties it to list.size().
     */
    private int totalnum;
    private List<Invitor> list;

    public int getTotalnum() {
        return totalnum;
    }

    public List<Invitor> getList() {
        return list;
    }

    public static class Invitor {
        private String invited_uid;
        private String create_time_str;
        private InvitedUser invited_user;

        public String getInvited_uid() {
            return invited_uid;
        }

        public String getCreate_time_str() {
            return create_time_str;
        }

        public InvitedUser getInvited_user() {
            return invited_user;
        }

        public static class InvitedUser {
            private String nickname;
            private String avatar;
            /**
             * An int with a setter here, while DynamicFriendCircle.UserBean keeps is_follow as a
             * string, so values can't be copied across without conversion.
             */
            private int is_follow;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }
        }
    }
}
