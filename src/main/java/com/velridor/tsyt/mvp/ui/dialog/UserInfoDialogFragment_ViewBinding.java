/*
 * Connects UserInfoDialogFragment's view fields to an inflated layout and later clears them. The
 * constructor looks up each id in the source view, checks its class where a specific type is
 * needed, and assigns the result to the fragment. unbind nulls the same fields so the fragment no
 * longer holds the layout. No click listeners are set here, because the fragment installs its own
 * after the profile loads.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and relies on that to reject a second call.
     */
    private UserInfoDialogFragment target;

    @UiThread
    public UserInfoDialogFragment_ViewBinding(UserInfoDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and the quoted field name goes into that error. A layout that drops or retypes
        // any of these ids therefore fails here at bind time, not later in getUserInfo.
        target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", AppCompatTextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", AppCompatTextView.class);
        target.mTvPublishNums = Utils.findRequiredViewAsType(source, R.id.tv_publish_nums, "field 'mTvPublishNums'", AppCompatTextView.class);
        target.mTvCommentNums = Utils.findRequiredViewAsType(source, R.id.tv_comment_nums, "field 'mTvCommentNums'", AppCompatTextView.class);
        target.mTvFansNums = Utils.findRequiredViewAsType(source, R.id.tv_fans_nums, "field 'mTvFansNums'", AppCompatTextView.class);
        target.mTvLikeNums = Utils.findRequiredViewAsType(source, R.id.tv_like_nums, "field 'mTvLikeNums'", AppCompatTextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", AppCompatImageView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", AppCompatTextView.class);
        target.mTvFieldControl = Utils.findRequiredViewAsType(source, R.id.tv_field_control, "field 'mTvFieldControl'", AppCompatTextView.class);
        // comment_view, kick_view, forbid_view and mainpage_view are bound as plain View with
        // findRequiredView, so only their presence is checked, not their type.
        target.mCommentView = Utils.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
        target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", AppCompatTextView.class);
        target.mKickView = Utils.findRequiredView(source, R.id.kick_view, "field 'mKickView'");
        target.mTvKick = Utils.findRequiredViewAsType(source, R.id.tv_kick, "field 'mTvKick'", AppCompatTextView.class);
        target.mForbidView = Utils.findRequiredView(source, R.id.forbid_view, "field 'mForbidView'");
        target.mTvForbid = Utils.findRequiredViewAsType(source, R.id.tv_forbid, "field 'mTvForbid'", AppCompatTextView.class);
        target.mMainPageView = Utils.findRequiredView(source, R.id.mainpage_view, "field 'mMainPageView'");
        target.mTvMainPage = Utils.findRequiredViewAsType(source, R.id.tv_main_page, "field 'mTvMainPage'", AppCompatTextView.class);
        // ll_weight must be a LinearLayout, because getUserInfo calls setWeightSum on it.
        target.mLlWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
        // iv_certify must be the library's CircleImageView to match the field's declared type.
        target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_certify, "field 'mIvCertify'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoDialogFragment target = this.target;
        // Unbinding twice throws IllegalStateException, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order, so a field
        // added to the binding needs a matching line in this list.
        target.mTvReport = null;
        target.mTvName = null;
        target.mTvSign = null;
        target.mTvPublishNums = null;
        target.mTvCommentNums = null;
        target.mTvFansNums = null;
        target.mTvLikeNums = null;
        target.mAvatar = null;
        target.mIvGender = null;
        target.mTvComment = null;
        target.mTvFieldControl = null;
        target.mCommentView = null;
        target.mTvAbout = null;
        target.mKickView = null;
        target.mTvKick = null;
        target.mForbidView = null;
        target.mTvForbid = null;
        target.mMainPageView = null;
        target.mTvMainPage = null;
        target.mLlWeight = null;
        target.mIvCertify = null;
    }
}
