/*
 * Binds CourseDetailActivity's view fields by resource id: the three ViewStubs, the list, the two
 * enter-room frames, the chat panel with its input and icons, counters, the like animation layout
 * and the status-bar view. Lookups start at the decor view unless a root is given, and each fails
 * when its id is absent or the view has another type. unbind nulls every field and the target, so
 * a second unbind throws IllegalStateException. Stub fields keep the stub itself; once inflated, a
 * ViewStub removes itself from the hierarchy, so these fields do not point at the inflated
 * content.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortevik.library.widget.FlutteringLayout;
import com.velridor.tsyt.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searching the decor view covers the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // Bound as ViewStubs, so these views are inflated lazily by the activity, not here.
    target.mViewLiveNoStart = Utils.findRequiredViewAsType(source, R.id.view_live_no_start, "field 'mViewLiveNoStart'", ViewStub.class);
    target.mViewLivePlayer = Utils.findRequiredViewAsType(source, R.id.view_live_player, "field 'mViewLivePlayer'", ViewStub.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFUserEnterRoom01 = Utils.findRequiredViewAsType(source, R.id.f_user_enter_room_01, "field 'mFUserEnterRoom01'", FrameLayout.class);
    target.mFUserEnterRoom02 = Utils.findRequiredViewAsType(source, R.id.f_user_enter_room_02, "field 'mFUserEnterRoom02'", FrameLayout.class);
    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ConstraintLayout.class);
    target.mTvOnlineTotal = Utils.findRequiredViewAsType(source, R.id.tv_online_total, "field 'mTvOnlineTotal'", TextView.class);
    // Typed lookup against FlutteringLayout, so the layout must declare that class for this id.
    target.mLPortGiveALike = Utils.findRequiredViewAsType(source, R.id.l_port_give_a_like, "field 'mLPortGiveALike'", FlutteringLayout.class);
    target.mIvPortGiveALike = Utils.findRequiredViewAsType(source, R.id.iv_port_give_a_like, "field 'mIvPortGiveALike'", AppCompatImageView.class);
    target.mVbEmoji = Utils.findRequiredViewAsType(source, R.id.vb_emoji, "field 'mVbEmoji'", ViewStub.class);
    target.mTvInputContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'mTvInputContent'", TextView.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    target.mTvChatUnread = Utils.findRequiredViewAsType(source, R.id.tv_chat_unread, "field 'mTvChatUnread'", TextView.class);
    target.mTvSendFlowerNum = Utils.findRequiredViewAsType(source, R.id.tv_send_flower_num, "field 'mTvSendFlowerNum'", TextView.class);
    // Bound as a plain View with no type check.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops use after unbind and drops references to the old view tree.
    target.mViewLiveNoStart = null;
    target.mViewLivePlayer = null;
    target.mRecyclerView = null;
    target.mFUserEnterRoom01 = null;
    target.mFUserEnterRoom02 = null;
    target.mChatView = null;
    target.mTvOnlineTotal = null;
    target.mLPortGiveALike = null;
    target.mIvPortGiveALike = null;
    target.mVbEmoji = null;
    target.mTvInputContent = null;
    target.mIvVoice = null;
    target.mIvEmoji = null;
    target.mTvChatUnread = null;
    target.mTvSendFlowerNum = null;
    target.mViewStatusBar = null;
  }
}
