/*
 * Carries a follow change as an id, an int status and two counts kept as preformatted strings. The
 * constructor sets all four fields, and setters let each be replaced afterwards.
 */
package com.velridor.tsyt.event;

public class FollowStatusEvent{

    /**
     * The two count strings are adjacent parameters of the same type, so passing them in swapped
     * order still compiles and goes unnoticed.
     */
    public FollowStatusEvent(String followId,int status,String fans_num_str,String follow_num_str){
        this.followId = followId;
        this.status = status;
        this.fans_num_str = fans_num_str;
        this.follow_num_str = follow_num_str;
    }
    private String followId;
    /**
     * A plain int with no range check; senders and receivers alone decide what each value means.
     */
    private int status;
    /**
     * Counts are held as text, so no parsing or arithmetic happens here and receivers can show
     * them as given.
     */
    private String fans_num_str;
    private String follow_num_str;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFans_num_str() {
        return fans_num_str;
    }

    public void setFans_num_str(String fans_num_str) {
        this.fans_num_str = fans_num_str;
    }

    public String getFollow_num_str() {
        return follow_num_str;
    }

    public void setFollow_num_str(String follow_num_str) {
        this.follow_num_str = follow_num_str;
    }

}
