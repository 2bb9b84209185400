/*
 * Connects NotifyManageActivity to its layout. The constructor finds the title, the header and
 * four switches by id and stores them in the activity's fields. It routes taps on the switches and
 * the back icon to the activity's single onClick. The views that carry listeners are also kept
 * here so that unbind can detach them; unbind clears both the activity fields and the listeners
 * and may run only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class NotifyManageActivity_ViewBinding implements Unbinder {
  private NotifyManageActivity target;

  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public NotifyManageActivity_ViewBinding(NotifyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyManageActivity_ViewBinding(final NotifyManageActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name, which is why the back icon is stored through
    // this.view while view2 to view5 are assigned directly.
    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.sc_comment, "field 'mSccoment' and method 'onClick'");
    target.mSccoment = Utils.castView(view, R.id.sc_comment, "field 'mSccoment'", SwitchCompat.class);
    view2 = view;
    // Every switch and the back icon share onClick, which receives the tapped view so it can tell
    // them apart; the debouncing listener collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_like, "field 'mScLike' and method 'onClick'");
    target.mScLike = Utils.castView(view, R.id.sc_like, "field 'mScLike'", SwitchCompat.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_follow, "field 'mScFollow' and method 'onClick'");
    target.mScFollow = Utils.castView(view, R.id.sc_follow, "field 'mScFollow'", SwitchCompat.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_daily, "field 'mScDaily' and method 'onClick'");
    target.mScDaily = Utils.castView(view, R.id.sc_daily, "field 'mScDaily'", SwitchCompat.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NotifyManageActivity target = this.target;
    // A second call finds target already null and throws instead of touching the released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mConstraintLayout = null;
    target.mSccoment = null;
    target.mScLike = null;
    target.mScFollow = null;
    target.mScDaily = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
