/*
 * Holds one LiveAd and a list of LiveSchedule entries, each with a getter and setter; both are
 * null until set.
 */
package com.velridor.tsyt.entity;

import java.util.List;

public class LiveCourseTop {
   private LiveAd ad;

   private List<LiveSchedule> live_list;

   public LiveAd getAd() {
      return ad;
   }

   public void setAd(LiveAd ad) {
      this.ad = ad;
   }

   public List<LiveSchedule> getLive_list() {
      return live_list;
   }

   public void setLive_list(List<LiveSchedule> live_list) {
      this.live_list = live_list;
   }
}
