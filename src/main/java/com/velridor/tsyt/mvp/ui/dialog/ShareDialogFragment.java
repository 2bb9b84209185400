/*
 * Shows a bottom-anchored share sheet that sends a web link to five social platforms through the
 * UMeng share SDK. The link content comes from one of two places. It is either a ShareContent
 * passed in the arguments, or, when only an id and type are given, it is fetched by the
 * presenter's getShareParams and delivered to getShareParamsSuccess. Both paths end in initUMWeb,
 * which builds the UMWeb and wires the platform buttons. A share success or error calls
 * getUploadShare, and upLoadShareResultSuccess then logs a statistics event, toasts any points,
 * notifies the listener and closes the dialog. The like and collect row is shown only when
 * froMoreIcon is set, and its clicks go to onCallBack.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerShareDialogComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.event.KickBackAnimator;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.ShareDialogContract;
import com.velridor.tsyt.mvp.presenter.ShareDialogPresenter;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.UMengUtil;
import com.velridor.tsyt.widget.PullDismissLinearLayout;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShareDialogFragment extends MvpDialogFragment<ShareDialogPresenter> implements ShareDialogContract.View {

    @BindView(R.id.l_root_view)
    PullDismissLinearLayout mDismissLinearLayout;
    @BindView(R.id.wx_tv)
    AppCompatTextView mWxTv;
    @BindView(R.id.wx_circle_tv)
    AppCompatTextView mWxCircleTv;
    @BindView(R.id.qq_tv)
    AppCompatTextView mQqTv;
    @BindView(R.id.qq_zone_tv)
    AppCompatTextView mQqZoneTv;
    @BindView(R.id.sina_tv)
    AppCompatTextView mSinaTv;
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @BindView(R.id.tv_zan)
    AppCompatTextView mTvZan;
    @BindView(R.id.tv_collect)
    AppCompatTextView mTvCollect;
    /**
     * Non-null only when the dialog was built with newInstance(ShareContent); initData then skips
     * the presenter request and wires the buttons at once.
     */
    private ShareContent mShareContent;
    private OnUploadShareSuccessCallBack mOnUploadShareSuccessCallBack;

    /**
     * Created in initData and released in onDestroy; onActivityResult also uses it, so that path
     * assumes initData has already run.
     */
    private UMShareAPI umShareAPI;

    public String id;
    public String type;
    /**
     * fromProj and froMoreIcon, like likeStatus and collectStatus, are read only in initData, so
     * the caller must set them before the dialog's views are set up.
     */
    public boolean fromProj;
    public boolean froMoreIcon;/*是否从更多过来选择的收藏赞*/
    /**
     * Only the exact string "1" counts as liked or collected; null or any other value shows the
     * unselected icon and label.
     */
    public String likeStatus;
    public String collectStatus;
    private OnCallBackInfoCompleted onCallBack;

    /**
     * Receives like and collect clicks; when it is left null those clicks do nothing.
     */
    public void setOnCallBack(OnCallBackInfoCompleted onCallBack) {
        this.onCallBack = onCallBack;
    }


    /**
     * Used when only an id and type are known; initData then asks the presenter for the share
     * parameters.
     */
    public static ShareDialogFragment newInstance(String id, String type) {
        ShareDialogFragment shareDF = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        shareDF.setArguments(args);
        return shareDF;
    }

    /**
     * Carries ready-made share content, so no request is made and id and type stay null.
     */
    public static ShareDialogFragment newInstance(ShareContent shareContent) {
        ShareDialogFragment shareDF = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("share_content", shareContent);
        shareDF.setArguments(args);
        return shareDF;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding after super passes activity results on to the UMeng share SDK as well as to
        // the fragment.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the dialog's component from the app component, with this fragment as the contract
        // view, and injects the presenter into it.
        DaggerShareDialogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the system bars while the sheet is open.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_dialog, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because onActivityResult and onDestroy rely on this instance.
        umShareAPI = UMShareAPI.get(mContext);
        // Must run before the branches below, which read id, type and mShareContent.
        parseInt();
        if (TextUtils.equals(likeStatus, "1")) {
            mTvZan.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.video_pop_up_icon_zan_selected, 0, 0);
            mTvZan.setText(getString(R.string.already_zan));
        } else {
            mTvZan.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.video_pop_up_icon_zan_n, 0, 0);
            mTvZan.setText(getString(R.string.zan));
        }
        if (TextUtils.equals(collectStatus, "1")) {
            mTvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.video_pop_up_icon_shoucang_selected, 0, 0);
            mTvCollect.setText("已收藏");
        } else {
            mTvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.video_pop_up_icon_shoucang_normal, 0, 0);
            mTvCollect.setText("收藏");
        }

        // Animates the children of the root's first child into view; the root's second child is
        // animated only in the froMoreIcon case below.
        initAnim((ViewGroup) mDismissLinearLayout.getChildAt(0));
        if (froMoreIcon) {
            mLlBottom.setVisibility(View.VISIBLE);
            // With fromProj the like button is removed from the layout, so only collect remains in
            // the bottom row.
            mTvZan.setVisibility(fromProj ? View.GONE : View.VISIBLE);
            initAnim((ViewGroup) mDismissLinearLayout.getChildAt(1));
        } else {
            mLlBottom.setVisibility(View.GONE);
        }

        // Without content in the arguments, this class sets no click handlers on the share buttons
        // until getShareParamsSuccess delivers the content.
        if (mPresenter != null && mShareContent == null) {
            mPresenter.getShareParams(id, type);
        } else {
            initUMWeb(mShareContent);
        }
        // Single debouncing accepts one click per 1000 ms, so a quick double tap does not fire
        // clickZan twice.
        ClickUtils.applySingleDebouncing(mTvZan, 1000, view -> {
            if (onCallBack != null) {
                onCallBack.clickZan();
            }
        });
        ClickUtils.applySingleDebouncing(mTvCollect, 1000, view -> {
            if (onCallBack != null) {
                onCallBack.collect();
            }
        });
    }

    /**
     * Keys missing from the arguments leave the field null. newInstance(id, type) leaves
     * mShareContent null, and newInstance(ShareContent) leaves id and type null.
     */
    private void parseInt() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            type = arguments.getString("type");
            mShareContent = arguments.getParcelable("share_content");
        }
    }

    /**
     * Optional listener that is told the channel code ("wx", "friends", "qq", "qzone" or "weibo")
     * after a successful share only.
     */
    channelCallBack channelCallBack;

    public void setChannelCallBack(ShareDialogFragment.channelCallBack channelCallBack) {
        this.channelCallBack = channelCallBack;
    }

    @Override
    public void getShareParamsSuccess(ShareContent shareContent) {
        // A null reply leaves the share buttons without handlers, so the sheet can show but not
        // share.
        if (shareContent != null) {
            initUMWeb(shareContent);
        }
    }

    /**
     * Falls back to the app logo as the thumbnail when the thumb URL is null or empty; share_key
     * is captured by every button handler for the later upload.
     */
    private void initUMWeb(ShareContent shareContent) {
        UMWeb web = new UMWeb(shareContent.getUrl());
        web.setThumb(!TextUtils.isEmpty(shareContent.getThumb()) ? new UMImage(getActivity(), shareContent.getThumb()) : new UMImage(getActivity(), R.mipmap.logo));
        web.setTitle(shareContent.getTitle());
        web.setDescription(shareContent.getDescr());
        initListener(web, shareContent.getShare_key());
    }

    @Override
    public void upLoadShareResultSuccess(ChangeState changeState) {
        //统计分析
        Map<String, Object> map = new HashMap<>();
        // Any type other than "project", including null, is logged as the news target.
        if (TextUtils.equals(changeState.getType(), "project")) {
            map.put("target", "项目");
        } else {
            map.put("target", "资讯");
        }
        map.put("share_channel", changeState.getShare_channel_name());
        EventStatisticsUtil.onEvent(getActivity(), "share",map);
        // Zero or negative points show no toast. For example, 5 points for a project gives "今日分享项目
        // +5金币", with two spaces from the joined literals.
        if (changeState.getReceive_points() > 0) {
            if (TextUtils.equals(changeState.getType(), "project")) {
                FilmToast.showShortCenter("今日分享项目 " + " +" + changeState.getReceive_points() + "金币");
            } else {
                FilmToast.showShortCenter("今日分享资讯 " + " +" + changeState.getReceive_points() + "金币");
            }
        }

        if (mOnUploadShareSuccessCallBack != null) {
            mOnUploadShareSuccessCallBack.onUploadShareSuccess(changeState);
        }
        // The state-loss variant is used because the reply can arrive after the host has saved its
        // state. The dialog closes only here, after the upload succeeds, and not when the share
        // itself finishes.
        dismissAllowingStateLoss();
    }

    /**
     * All five buttons follow one pattern. Each first checks that the client app is installed,
     * then shares the web link. On success it uploads result "1" and tells channelCallBack, on
     * error it toasts and uploads "2", and on cancel it only toasts. WeChat and Moments share one
     * install check, as do QQ and Qzone.
     */
    private void initListener(UMWeb web, String share_key) {
        /*微信*/
        ClickUtils.applySingleDebouncing(mWxTv, 1000, view -> {
            if (TsytUtil.isWeixinAvilible()) {
                UMengUtil.getInstance().sharePlatform(getActivity(), SHARE_MEDIA.WEIXIN, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA platform) {
                        getUploadShare(share_key, "wx", "1");
                        if (channelCallBack != null)
                            channelCallBack.channelPlat("wx");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort("分享失败");
                        // Failures are uploaded too, but channelCallBack is not told about them.
                        getUploadShare(share_key, "wx", "2");

                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        // A cancel uploads nothing, so the dialog stays open.
                        ToastUtils.showShort("分享取消");
                    }
                });
            } else {
                ToastUtils.showShort(R.string.no_install_wx);
            }
        });
        /*微信朋友圈*/
        ClickUtils.applySingleDebouncing(mWxCircleTv, 1000, view -> {
            if (TsytUtil.isWeixinAvilible()) {
                UMengUtil.getInstance().sharePlatform(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA platform) {
                        getUploadShare(share_key, "friends", "1");
                        if (channelCallBack != null)
                            channelCallBack.channelPlat("friends");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort("分享失败");
                        getUploadShare(share_key, "friends", "2");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShort("分享取消");
                    }
                });
            } else {
                ToastUtils.showShort(R.string.no_install_wx);
            }
        });
        /*qq*/
        ClickUtils.applySingleDebouncing(mQqTv, 1000, view -> {
            if (TsytUtil.isQQClientAvailable()) {
                UMengUtil.getInstance().sharePlatform(getActivity(), SHARE_MEDIA.QQ, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA platform) {
                        getUploadShare(share_key, "qq", "1");
                        if (channelCallBack != null)
                            channelCallBack.channelPlat("qq");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort("分享失败");
                        getUploadShare(share_key, "qq", "2");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShort("分享取消");
                    }
                });
            } else {
                ToastUtils.showShort(R.string.no_install_qq);
            }
        });
        /*qqzone*/
        ClickUtils.applySingleDebouncing(mQqZoneTv, 1000, view -> {
            if (TsytUtil.isQQClientAvailable()) {
                UMengUtil.getInstance().sharePlatform(getActivity(), SHARE_MEDIA.QZONE, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA platform) {
                        getUploadShare(share_key, "qzone", "1");
                        if (channelCallBack != null)
                            channelCallBack.channelPlat("qzone");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort("分享失败");
                        getUploadShare(share_key, "qzone", "2");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShort("分享取消");
                    }
                });
            } else {
                ToastUtils.showShort(R.string.no_install_qq);
            }
        });
        /*weibo*/
        ClickUtils.applySingleDebouncing(mSinaTv, 1000, view -> {
            if (TsytUtil.isSinaClientAvailable()) {
                UMengUtil.getInstance().sharePlatform(getActivity(), SHARE_MEDIA.SINA, web, new UMengUtil.UmengShareCallback() {
                    @Override
                    public void shareSuccess(SHARE_MEDIA platform) {
                        getUploadShare(share_key, "weibo", "1");
                        if (channelCallBack != null)
                            channelCallBack.channelPlat("weibo");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort("分享失败");
                        getUploadShare(share_key, "weibo", "2");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        ToastUtils.showShort("分享取消");
                    }
                });

            } else {
                ToastUtils.showShort(R.string.no_install_wb);
            }
        });
    }

    /**
     * Does nothing when no presenter was injected. shareResult is "1" after a success and "2"
     * after an error; shareType is the channel code.
     */
    final void getUploadShare(String share_key, String shareType, String shareResult) {
        if (mPresenter != null) {
            mPresenter.uploadShareParams(share_key, shareType, shareResult);
        }
    }

    /**
     * Each child is hidden and then revealed after index × 50 ms, sliding up from 600 px below
     * over 800 ms with KickBackAnimator as the evaluator. For example, child 3 starts at 150 ms.
     * With fromProj, child 0 is skipped and keeps its visibility, while later children keep their
     * index-based delay, so child 1 still starts at 50 ms.
     */
    private void initAnim(ViewGroup viewGroup) {
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            if (fromProj && index == 0)
                continue;
            View childView = viewGroup.getChildAt(index);
            childView.setVisibility(View.INVISIBLE);
            // Results are observed on the main thread because changing view visibility and
            // starting animators must happen there.
            Observable.timer(index * 50, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        childView.setVisibility(View.VISIBLE);
                        ValueAnimator animator = ObjectAnimator.ofFloat(childView, "translationY", 600f, 0f);
                        animator.setDuration(800);
                        KickBackAnimator kickBackAnimator = new KickBackAnimator();
                        kickBackAnimator.setDuration(150);
                        animator.setEvaluator(kickBackAnimator);
                        animator.start();
                    });
        }
    }

    @Override
    protected int initDialogAnim() {
        // Style resource the base dialog fragment uses for the window's show and hide animation.
        return R.style.BottomAnimStyle;
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // Tapping outside the sheet cancels it.
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            // 设置宽度为屏宽, 靠近屏幕底部。
            window.setGravity(Gravity.BOTTOM);
            //透明背景
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The colour is black with alpha 0x0f, so the backdrop is only faintly tinted.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
            // The root layout receives the dialog and its window; this relies on the views already
            // being bound, since mDismissLinearLayout is read here.
            mDismissLinearLayout.setDialog(dialog, window);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initData never ran, so there is nothing to release.
        if (umShareAPI != null) {
            umShareAPI.release();
        }
    }

    /**
     * Called with the ChangeState from a successful upload, just before the dialog is dismissed.
     */
    public interface OnUploadShareSuccessCallBack {
        void onUploadShareSuccess(ChangeState changeState);
    }

    /**
     * Receives the channel code of a successful share.
     */
    public interface channelCallBack {
        void channelPlat(String channelPlat);
    }

    public void setOnUploadShareSuccessCallBack(OnUploadShareSuccessCallBack onUploadShareSuccessCallBack) {
        mOnUploadShareSuccessCallBack = onUploadShareSuccessCallBack;
    }


}
