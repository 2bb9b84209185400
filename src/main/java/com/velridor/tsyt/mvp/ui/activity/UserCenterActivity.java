/*
 * Loads another user's profile through the presenter using the USER_ID extra and embeds that
 * user's collection list fragment below it. The follow button is hidden when the id belongs to the
 * logged-in user. Without a login, tapping follow opens phone login instead of the presenter's
 * focus call. Each followSuccess updates the label and fan count and replaces the activity result.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerUserCenterComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserCenterContract;
import com.velridor.tsyt.mvp.presenter.UserCenterPresenter;
import com.velridor.tsyt.mvp.ui.fragment.UserProjectCollectionFragment;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.TsytUtil;

/**
 * Another user's home page: avatar, nickname, signature, posts/follows/fans/likes; can follow or unfollow
 * (extra USER_ID). When the follow state changes, status and fansNum go back as the result to the page that
 * opened it.
 */
public class UserCenterActivity extends MvpActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.iv_certify)
    ImageView mIvCertify;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_gender)
    ImageView mIvGender;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_publish_nums)
    TextView mTvPublishNums;
    @BindView(R.id.tv_follow_nums)
    TextView mTvFollowNums;
    @BindView(R.id.tv_fans_nums)
    TextView mTvFansNums;
    @BindView(R.id.tv_like_nums)
    TextView mTvLikeNums;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;

    private String mUserId;
    private UserProjectCollectionFragment mCollection;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserCenterComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("个人主页");
        // This is null when the extra is absent and is passed on unchanged to both the presenter
        // and the fragment.
        mUserId = getIntent().getStringExtra("USER_ID");
        UserInfo me = GlobalUserInfo.getInstance().getUserModel();
        // The button is hidden only for a logged-in user with a stored model whose id equals
        // mUserId; TextUtils.equals also counts two null ids as equal.
        boolean isMe = GlobalUserInfo.getInstance().isLogin() && me != null && TextUtils.equals(me.getUser_id(), mUserId);
        mTvFollow.setVisibility(isMe ? View.GONE : View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.getOtherPersonInfo(mUserId);
        }
        // The fragment gets the user id through its arguments, and replace puts it into
        // fl_collection.
        mCollection = UserProjectCollectionFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("USER_ID", mUserId);
        mCollection.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_collection, mCollection).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The collection list sets a light status bar font (for a dark header); this page's title bar is white.
        mCollection.changeDark();
    }

    @OnClick({R.id.iv_back, R.id.tv_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                // Without a login, the tap opens phone login and sends no follow request.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.focus(mUserId);
                }
                break;
        }
    }

    @Override
    public void getOtherPersonInfoSuccess(UserInfo info) {
        if (info == null) {
            return;
        }
        GlideUtils.getInstance().loadCircleImage(this, mAvatar, info.getAvatar(), R.mipmap.default_avatar);
        TsytUtil.addCertifyImg(info.getIs_investors(), info.getCert_type(), mIvCertify);
        mTvName.setText(info.getNickname());
        mIvGender.setImageResource(TsytUtil.getGender(info.getGender()));
        mTvSign.setText(TextUtils.isEmpty(info.getSign()) ? "此人很神秘，什么也没留下" : info.getSign());
        mTvPublishNums.setText(info.getProject_num_str());
        mTvFollowNums.setText(info.getFollow_num_str());
        mTvFansNums.setText(info.getFans_num_str());
        mTvLikeNums.setText(info.getLike_num_str());
        setFollowStatus(info.getFollow_status());
    }

    @Override
    public void followSuccess(ChangeState info) {
        if (info == null) {
            return;
        }
        setFollowStatus(info.getStatus());
        mTvFansNums.setText(info.getFans_num_str());
        Intent data = new Intent();
        data.putExtra("status", info.getStatus());
        data.putExtra("fansNum", info.getFans_num_str());
        setResult(RESULT_OK, data);
    }

    /**
     * A status of 1 is shown as followed and selected; every other value shows the follow prompt,
     * unselected.
     */
    private void setFollowStatus(int status) {
        mTvFollow.setText(status == 1 ? "已关注" : "+关注");
        mTvFollow.setSelected(status == 1);
    }
}
