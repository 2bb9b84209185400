/*
 * Invite page that shows the user's avatar, nickname, ID and QR code, and offers sharing, saving
 * the card and opening the invite list. initData attaches 2000 ms debounced handlers. The share
 * buttons ask the presenter for parameters; getShareParamsSuccess builds a UMWeb and shares it
 * through UMengUtil; a successful share is reported back, and upLoadShareResultSuccess shows any
 * points earned. Saving asks the presenter for permission first, and the card is captured in
 * requestPermissionSuccess. onActivityResult forwards results to UMShareAPI.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerInviteFriendsComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteIndex;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.velridor.tsyt.mvp.presenter.InviteFriendsPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.UMengUtil;
import com.velridor.tsyt.utils.View2ImageUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendsActivity extends MvpActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.iv_head_img)
    ImageView mIvHeadImg;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_app_id)
    TextView mTvAppId;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.c_qr_code)
    ConstraintLayout mCQrCode;
    @BindView(R.id.tv_friend_wx)
    TextView mTvFriendWx;
    @BindView(R.id.tv_share_wx)
    TextView mTvShareWx;
    @BindView(R.id.c_user_card)
    ConstraintLayout mCUserCard;
    @BindView(R.id.tv_down)
    AppCompatTextView mTvDown;

    private UMShareAPI umShareAPI;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteFriendsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Top padding is the status-bar height plus 11dp, so the title row sits below the status
        // bar; bottom padding is a plain 11dp.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        // Must be set before any result arrives, because onActivityResult uses it without a null
        // check.
        umShareAPI = UMShareAPI.get(this);
        //邀请微信好友
        ClickUtils.applySingleDebouncing(mTvShareWx, 2000, view -> {

            // The WeChat check comes before any request, so no share parameters are fetched when
            // WeChat is not installed.
            if (TsytUtil.isWeixinAvilible()) {
                if (mPresenter != null)
                    mPresenter.getShareParams("invite", "wx");
            } else {
                FilmToast.showShortCenter("请先安装微信");
            }

        });
        //分享到朋友圈
        ClickUtils.applySingleDebouncing(mTvFriendWx, 2000, view -> {

            if (TsytUtil.isWeixinAvilible()) {
                if (mPresenter != null)
                    mPresenter.getShareParams("invite", "friends");
            } else {
                FilmToast.showShortCenter("请先安装微信");
            }

        });
        //返回键
        ClickUtils.applySingleDebouncing(mIvBack, 2000, view -> onBackPressed());
        //保存图片
        ClickUtils.applySingleDebouncing(mTvDown, 2000, view -> {
            // Saving waits for permission; the image is written only when the presenter calls
            // requestPermissionSuccess.
            if (mPresenter != null)
                mPresenter.requestPermission();
        });

        //我的邀请
        ClickUtils.applySingleDebouncing(mTvRightOpo, 2000, view -> startActivity(new Intent(InviteFriendsActivity.this, MyInviteFriendActivity.class)));
    }

    @Override
    public void inviteIndex(InviteIndex info) {
        //用户头像
        Glide.with(this)
                .load(info.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.default_avatar)
                        .placeholder(R.mipmap.default_avatar).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2f))))
                .into(mIvHeadImg);
        //用户二维码
        Glide.with(this)
                .load(info.getImg_url())
                .apply(new RequestOptions().error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg))
                .into(mIvQrCode);
        mTvNickName.setText(info.getNickname());
        // Shown as "ID:" followed by the user id, for example ID:1024.
        mTvAppId.setText("ID:" + info.getUser_id());
    }


    @Override
    public void requestPermissionSuccess() {
        //保存图片
        View2ImageUtil.view2Image(InviteFriendsActivity.this, mCUserCard);
        FilmToast.showShortCenter("图片已保存至相册");
    }


    @Override
    public void getShareParamsSuccess(ShareContent content, String channel) {
        initUMWeb(content, channel);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void upLoadShareResultSuccess(ChangeState info) {
        // Only a positive point count is shown; zero or negative shows nothing.
        if (info.getReceive_points() > 0) {
            FilmToast.showShortCenter("今日分享  +" + info.getReceive_points());
        }
    }


    private void initUMWeb(ShareContent shareParam, final String platform) {
        UMWeb web = new UMWeb(shareParam.getUrl());
        // The app logo is the default thumbnail, replaced by the remote thumb only when that value
        // is non-empty.
        UMImage thumb = new UMImage(getActivity(), R.mipmap.logo);
        if (!TextUtils.isEmpty(shareParam.getThumb())) {
            thumb = new UMImage(getActivity(), shareParam.getThumb());
        }
        web.setThumb(thumb);
        web.setTitle(shareParam.getTitle());
        web.setDescription(shareParam.getDescr());
        initListener(web, shareParam.getShare_key(), platform);
    }

    private void initListener(UMWeb web, String key, String platform) {
        // Exactly "wx" maps to WEIXIN, and any other platform string maps to WEIXIN_CIRCLE.
        UMengUtil.getInstance().
                sharePlatform(InviteFriendsActivity.this, TextUtils.equals("wx", platform) ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA media) {
                        // Only a successful share is reported; cancel and error do nothing.
                        getUploadShare(key, platform);
                    }


                    @Override
                    public void shareCancel(SHARE_MEDIA media) {

                    }

                    @Override
                    public void shareError(SHARE_MEDIA media, Throwable t) {

                    }
                });
    }


    private void getUploadShare(String key, String channel) {
        if (mPresenter != null)
            mPresenter.uploadShareParams(key, channel, "1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the share SDK would not receive the results of the screens it
        // opens.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


}
