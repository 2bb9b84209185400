/*
 * Shows a bottom sheet with another user's profile and a row of actions that depend on role flags.
 * newInstance packs a user id, owner and manager flags and a course id into arguments. initData
 * reads them and asks the presenter for the profile, which comes back through getUserInfo.
 * getUserInfo fills the views, chooses which actions show from the argument flags and the returned
 * flags, and then installs the click listeners. Follow goes through the presenter and returns in
 * followInfo. @TA, field control, kick and forbid are handed to a UserBehaviorCallback set by the
 * host. A result from the profile page refreshes the follow state and the fans count.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerUserInfoDialogComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserInfoDialogContract;
import com.velridor.tsyt.mvp.presenter.UserInfoDialogPresenter;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.BarHide;
import com.jess.arms.di.component.AppComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoDialogFragment extends MvpDialogFragment<UserInfoDialogPresenter> implements UserInfoDialogContract.View {
    @BindView(R.id.tv_report)
    AppCompatTextView mTvReport;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_sign)
    AppCompatTextView mTvSign;
    @BindView(R.id.tv_publish_nums)
    AppCompatTextView mTvPublishNums;
    @BindView(R.id.tv_comment_nums)
    AppCompatTextView mTvCommentNums;
    @BindView(R.id.tv_fans_nums)
    AppCompatTextView mTvFansNums;
    @BindView(R.id.tv_like_nums)
    AppCompatTextView mTvLikeNums;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.iv_gender)
    AppCompatImageView mIvGender;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvComment;
    @BindView(R.id.tv_field_control)
    AppCompatTextView mTvFieldControl;
    @BindView(R.id.comment_view)
    View mCommentView;
    @BindView(R.id.tv_about)
    AppCompatTextView mTvAbout;
    @BindView(R.id.kick_view)
    View mKickView;
    @BindView(R.id.tv_kick)
    AppCompatTextView mTvKick;
    @BindView(R.id.forbid_view)
    View mForbidView;
    @BindView(R.id.tv_forbid)
    AppCompatTextView mTvForbid;
    @BindView(R.id.mainpage_view)
    View mMainPageView;
    @BindView(R.id.tv_main_page)
    AppCompatTextView mTvMainPage;
    @BindView(R.id.ll_weight)
    LinearLayout mLlWeight;
    @BindView(R.id.iv_certify)
    CircleImageView mIvCertify;
    /**
     * Filled from the arguments in initData; the role checks treat isOwener and isManager as set
     * only when they equal "1".
     */
    private String userId;
    private String isOwener;
    private String isManager;
    private String courseId;
    private UserBehaviorCallback userBehaviorCallback;

    /**
     * Created on the first report tap and reused for later taps.
     */
    private ReportDialogFragment reportDialogFragment;

    private boolean isClickMainPage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is updated when no result intent came back.
        if(data == null){
            return;
        }
        // 1000 is the request code used by the main page listener. With RESULT_OK, the returned
        // status (default 0, shown as not followed) and the fans count replace what is shown.
        if(requestCode == 1000){
            if(resultCode == Activity.RESULT_OK){
                int status = data.getIntExtra("status", 0);
                String fansNum = data.getStringExtra("fansNum");
                mTvFansNums.setText(fansNum);
                setFollowStatus(status);
            }
        }

    }

    public void setUserBehaviorCallback(UserBehaviorCallback userBehaviorCallback){
        this.userBehaviorCallback = userBehaviorCallback;
    }

    /**
     * Implemented by the host to carry out actions this dialog does not perform itself; onAt also
     * learns whether the main page button was pressed earlier.
     */
    public interface UserBehaviorCallback{
        void onAt(String username, String userId,boolean isClickMainPage);
        void onManager(String userId);
        void onForbid(String userId);
        void onKick(String userId);
    }

    /**
     * The role flags travel as strings; getUserInfo compares them with "1".
     */
    public static UserInfoDialogFragment newInstance(String userId, String isOwner, String isManager, String courseId){
        UserInfoDialogFragment userInfoDialogFragment = new UserInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("isOwener", isOwner);
        bundle.putString("isManager", isManager);
        bundle.putString("courseId", courseId);
        userInfoDialogFragment.setArguments(bundle);
        return userInfoDialogFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserInfoDialogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the bars while the dialog shows and turns off navigation bar handling.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_info_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if(arguments != null){
            userId = arguments.getString("userId");
            isOwener = arguments.getString("isOwener");
            isManager = arguments.getString("isManager");
            courseId = arguments.getString("courseId");
        }

        // The label is fixed before the profile loads; whether it is visible is decided later in
        // getUserInfo.
        mTvAbout.setText("@TA");
        // The fetch runs only when a presenter was injected. Its reply arrives in getUserInfo,
        // which installs the listeners, so no action responds until then.
        if(mPresenter != null){
            mPresenter.getOtherPersonInfo(userId,courseId);
        }

    }


    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            // Anchored to the bottom, full width and only as tall as its content, over a fully
            // transparent background.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // A null profile leaves the views unfilled and installs no click listeners.
        if(userInfo == null){
            return;
        }
        GlideUtils.getInstance().loadCircleImage(mContext, mAvatar, userInfo.getAvatar(), R.mipmap.default_avatar);
        mTvName.setText(userInfo.getNickname());
        mIvGender.setImageResource(TsytUtil.getGender(userInfo.getGender()));
        mTvSign.setText(userInfo.getSign());
        mTvPublishNums.setText(userInfo.getProject_num_str());
        mTvCommentNums.setText(userInfo.getFollow_num_str());
        mTvFansNums.setText(userInfo.getFans_num_str());
        mTvLikeNums.setText(userInfo.getLike_num_str());
        TsytUtil.addCertifyImg(userInfo.getIs_investors(),userInfo.getCert_type(),mIvCertify);

        String the_is_owner = userInfo.getIs_owener();
        String the_is_manager = userInfo.getIs_manager();
        int follow_status = userInfo.getFollow_status();
        String comment_status = userInfo.getComment_status();
        String is_black = userInfo.getIs_black();

        // These setters run before the role branch. The branch may overwrite the field-control
        // text, and setKickStatus enables or greys out kick, field control and forbid together.
        setFollowStatus(follow_status);
        setManagerStatus(the_is_manager);
        setForbidStatus(comment_status);
        setKickStatus(is_black);

        // The weight sum equals the number of action buttons each branch leaves visible. For
        // example, an owner flag of "1" with a returned is_manager of "1" shows field control,
        // forbid, main page and @TA, which is four, with follow hidden.
        if(TextUtils.equals(isOwener,"1")){
            mLlWeight.setWeightSum(4);
            mTvComment.setVisibility(View.GONE);
            mTvFieldControl.setVisibility(View.VISIBLE);
            mTvForbid.setVisibility(View.VISIBLE);
            mTvMainPage.setVisibility(View.VISIBLE);
            // For an owner, a target whose is_manager is "1" gets @TA instead of kick. Any other
            // target gets kick and no @TA.
            if(TextUtils.equals(the_is_manager,"1")){
                mTvFieldControl.setText("取消场控");
                mTvAbout.setVisibility(View.VISIBLE);
                mTvKick.setVisibility(View.GONE);
            }else{
                mTvFieldControl.setText("设为场控");
                mTvKick.setVisibility(View.VISIBLE);
                mTvAbout.setVisibility(View.GONE);
            }
        }else{
            mTvAbout.setVisibility(View.VISIBLE);
            mTvMainPage.setVisibility(View.VISIBLE);
            mTvFieldControl.setVisibility(View.GONE);
            // For a non-owner with a manager flag of "1", kick and forbid show unless the target's
            // is_owener is "1". In that case, and for anyone without the manager flag, only
            // follow, @TA and main page show.
            if(TextUtils.equals(isManager,"1")){
                if(TextUtils.equals(the_is_owner,"1")){
                    mLlWeight.setWeightSum(3);
                    mTvComment.setVisibility(View.VISIBLE);
                    mTvKick.setVisibility(View.GONE);
                    mTvForbid.setVisibility(View.GONE);
                }else{
                    mLlWeight.setWeightSum(4);
                    mTvKick.setVisibility(View.VISIBLE);
                    mTvForbid.setVisibility(View.VISIBLE);
                    mTvComment.setVisibility(View.GONE);
                }
            }else{
                mLlWeight.setWeightSum(3);
                mTvComment.setVisibility(View.VISIBLE);
                mTvKick.setVisibility(View.GONE);
                mTvForbid.setVisibility(View.GONE);
            }
        }
        // Listeners are installed only once a profile has arrived, because the @TA action needs
        // its nickname.
        initListener(userInfo);
    }

    /**
     * Status 1 shows the followed label in c_2C2F35. Any other value, including the default 0,
     * shows the follow prompt in c_FFA401.
     */
    private void setFollowStatus(int status){
        if(status == 1) {
            mTvComment.setText("已关注");
            mTvComment.setTextColor(getResources().getColor(R.color.c_2C2F35));
        }else{
            mTvComment.setText("+关注");
            mTvComment.setTextColor(getResources().getColor(R.color.c_FFA401));
        }
    }

    private void setManagerStatus(String status){
        if(TextUtils.equals(status,"1")){
            mTvFieldControl.setText("取消场控");
        }else{
            mTvFieldControl.setText("设为场控");
        }
    }

    /**
     * Status "1" sets 禁言. Anything else, null included, sets 取消禁言.
     */
    private void setForbidStatus(String status){
        if(TextUtils.equals(status,"1")){
            mTvForbid.setText("禁言");
        }else{
            mTvForbid.setText("取消禁言");
        }
    }

    /**
     * Status "1" disables kick, field control and forbid and greys them with c_a0a5ae. Any other
     * value, null included, enables them in c_2C2F35.
     */
    private void setKickStatus(String status){
        boolean kickEnable = !TextUtils.equals(status, "1");
        int kickColor = TextUtils.equals(status, "1") ? getResources().getColor(R.color.c_a0a5ae) : getResources().getColor(R.color.c_2C2F35);
        mTvKick.setEnabled(kickEnable);
        mTvKick.setTextColor(kickColor);
        mTvFieldControl.setEnabled(kickEnable);
        mTvFieldControl.setTextColor(kickColor);
        mTvForbid.setEnabled(kickEnable);
        mTvForbid.setTextColor(kickColor);
    }

    @Override
    public void followInfo(ChangeState changeState) {
        // Logs a follow or cancel_follow event based on the new status, updates the button text
        // and then closes the dialog at once.
        if(changeState.getStatus() == 1){
            EventStatisticsUtil.onEvent(getActivity(),"follow");
        }else{
            EventStatisticsUtil.onEvent(getActivity(),"cancel_follow");
        }
        setFollowStatus(changeState.getStatus());
        dismiss();
    }

    private void initListener(UserInfo userInfo){
        // Debounce intervals are 200 ms for follow, @TA and field control, and 1000 ms for main
        // page, kick, forbid and report.
        ClickUtils.applySingleDebouncing(mTvComment, 200, v -> {
            if(mPresenter != null){
                // Only userId is sent; the outcome returns through followInfo.
                mPresenter.follow(userId);
            }
        });

        ClickUtils.applySingleDebouncing(mTvAbout, 200, v -> {
            if(userBehaviorCallback != null){
                // The lambda captures userInfo, so the nickname comes from the profile whose load
                // installed this listener.
                userBehaviorCallback.onAt(userInfo.getNickname(), userId, isClickMainPage);
            }
        });

        ClickUtils.applySingleDebouncing(mTvMainPage, 1000, v -> {
            // Set before launching so the @TA callback can report that the main page was opened.
            // Request code 1000 brings the result back to onActivityResult.
            isClickMainPage = true;
            Intent intent = new Intent(getActivity(), UserCenterActivity.class);
            intent.putExtra("USER_ID", userId);
            intent.putExtra("from","userinfodialog");
            startActivityForResult(intent,1000);
        });

        ClickUtils.applySingleDebouncing(mTvFieldControl, 200, v -> {
            if(userBehaviorCallback != null){
                userBehaviorCallback.onManager(userId);
            }
        });

        ClickUtils.applySingleDebouncing(mTvKick, 1000, v -> {
            if(userBehaviorCallback != null){
                userBehaviorCallback.onKick(userId);
            }
        });

        ClickUtils.applySingleDebouncing(mTvForbid, 1000, v -> {
            if(userBehaviorCallback != null){
                userBehaviorCallback.onForbid(userId);
            }
        });

        ClickUtils.applySingleDebouncing(mTvReport, 1000, v -> {
            if(reportDialogFragment == null){
                reportDialogFragment = ReportDialogFragment.newInstance(userId, "","");
            }
            // The isAdded and isShowing checks stop a repeated tap from showing the reused dialog
            // a second time.
            if(!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()){
                reportDialogFragment.show(getChildFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
            }
        });
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BottomAnimStyle;
    }
}
