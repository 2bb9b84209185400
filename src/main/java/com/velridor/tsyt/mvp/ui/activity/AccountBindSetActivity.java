/*
 * Shows which of the qq, weixin, weibo and bestsign accounts are linked to the signed-in user, and
 * offers the phone and password change screens. Each onResume copies the global user model into
 * userModel, draws every row from its "1"-or-not flags, and attaches click handlers. A bound row's
 * click asks the presenter to unbind. An unbound social row runs UMShareAPI authorization, and its
 * listener turns the returned profile map into HttpParams for mPresenter.bindPlat. An unbound
 * bestsign row asks for a binding URL instead. The presenter's success callbacks update the views
 * and userModel, then write userModel back to GlobalUserInfo.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerAccountBindSetComponent;
import com.velridor.tsyt.entity.BestsignCallbackInfo;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.UnbindThirdPlatform;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.AccountBindSetContract;
import com.velridor.tsyt.mvp.presenter.AccountBindSetPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.TsytUtil;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Implements the contract's View side, so the presenter reports results through unBindSuccess,
 * bindPlatFormSuccess and bindingUrlSuccess.
 */
public class AccountBindSetActivity extends MvpActivity<AccountBindSetPresenter> implements AccountBindSetContract.View {
    @BindView(R.id.phone)
    AppCompatTextView mPhone;
    @BindView(R.id.revise_phone)
    AppCompatTextView mRevisePhone;
    @BindView(R.id.tv_icon_qq)
    AppCompatTextView mTvQq;
    @BindView(R.id.bind_qq)
    AppCompatTextView mBindQq;
    @BindView(R.id.tv_icon_wx)
    AppCompatTextView mTvWx;
    @BindView(R.id.bind_wx)
    AppCompatTextView mBindWx;
    @BindView(R.id.tv_icon_wb)
    AppCompatTextView mTvWb;
    @BindView(R.id.bind_wb)
    AppCompatTextView mBindWb;
    @BindView(R.id.bind_ssq)
    TextView bind_ssq;
    @BindView(R.id.revise_pwd_tv)
    AppCompatTextView mRevisePwdTv;
    @BindView(R.id.tv_icon_ssq)
    TextView tv_icon_ssq;

    /**
     * Refreshed on every onResume. Click handlers read its bind flags to choose between bind and
     * unbind, and the success callbacks change it before saving it globally. If no user is signed
     * in it stays null, and onResume returns before any handler is attached.
     */
    private UserInfo userModel;
    /**
     * Read once from the launching intent by bindBestsign; when it is absent, nothing is sent.
     */
    private BestsignCallbackInfo bestsignCallbackInfo;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The bar is kept under the view with id toolbar, and its dark status-bar icons are set to
        // suit the white status bar.
        mImmersionBar.titleBar(R.id.toolbar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountBindSetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The authorization screens of the social platforms return here, so the result must reach
        // UMShareAPI; without this the auth listeners would get no callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//回调
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setUpBackToolbar("账号绑定与设置");
        // Runs only at creation, so a bestsign callback carried by the intent is submitted once,
        // not on every resume.
        bindBestsign();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so that a phone, password or binding changed on another screen is
        // shown on return.
        userModel = GlobalUserInfo.getInstance().getUserModel();
        if (userModel == null) return;
        // An empty phone turns the action label into bind and the number text into " 未绑定";
        // otherwise the number follows "手机号" in the grey colour.
        mRevisePhone.setText(TextUtils.isEmpty(userModel.getPhone()) ? "绑定" : "修改");
        mPhone.setText(new SpanUtils().append("手机号")
                .setForegroundColor(getResources().getColor(R.color.c_222222))
                .append(TextUtils.isEmpty(userModel.getPhone()) ? " 未绑定" : " " + userModel.getPhone()).setForegroundColor(getResources().getColor(R.color.c_99999))
                .create());

        //是否设置了qq的信息
        if (TextUtils.equals(userModel.getBind_qq(), "1")) {
            mBindQq.setText("解绑");
            mBindQq.setSelected(true);
            mTvQq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_qq, 0, 0, 0);
        } else {
            mBindQq.setText("绑定");
            mBindQq.setSelected(false);
            mTvQq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_qq, 0, 0, 0);
        }

        //是否设置了微信的信息
        if (TextUtils.equals(userModel.getBind_weixin(), "1")) {
            mBindWx.setText("解绑");
            mBindWx.setSelected(true);
            mTvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_wx, 0, 0, 0);
        } else {
            mBindWx.setText("绑定");
            mBindWx.setSelected(false);
            mTvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_wx, 0, 0, 0);
        }

        //是否设置了微博的信息
        if (TextUtils.equals(userModel.getBind_weibo(), "1")) {
            mBindWb.setText("解绑");
            mBindWb.setSelected(true);
            mTvWb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_wb, 0, 0, 0);
        } else {
            mBindWb.setText("绑定");
            mBindWb.setSelected(false);
            mTvWb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_wb, 0, 0, 0);
        }
        //是否设置了电子合同的信息
        if (TextUtils.equals(userModel.getBind_bestsign(), "1")) {
            bind_ssq.setText("解绑");
            bind_ssq.setSelected(true);
            tv_icon_ssq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_ssq, 0, 0, 0);
        } else {
            bind_ssq.setText("绑定");
            bind_ssq.setSelected(false);
            tv_icon_ssq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_ssq, 0, 0, 0);
        }
        // Only "1" counts as a set password; any other value, including null, shows the
        // set-password label.
        if (TextUtils.equals(userModel.getIsset_pwd(), "1")) {
            mRevisePwdTv.setText("修改密码");
        } else {
            mRevisePwdTv.setText("设置密码");
        }
        // Attached only here, after the null check above, because every handler reads userModel.
        initListener();
    }

    private void initListener() {

        // Single debouncing ignores a repeat tap on the same view within 1000 ms, which keeps a
        // double tap from starting two requests.
        ClickUtils.applySingleDebouncing(mRevisePhone, 1000, v -> {
            startActivity(new Intent(this, RevisePwdActivity.class));
        });

        ClickUtils.applySingleDebouncing(mBindQq, 1000, v -> {
            // The installed-client check comes first; without the client the handler only shows a
            // toast, whether the account is bound or not.
            if (TsytUtil.isQQClientAvailable()) {
                if (TextUtils.equals(userModel.getBind_qq(), "1")) {
                    mPresenter.unBind("qq");
                } else {
                    showLoadingDialog(getString(R.string.authorizing), false);
                    // An existing SDK authorization is deleted first. That listener has an empty
                    // flag, so its completion sends nothing to the server.
                    if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.QQ)) {
                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, new CustomeUMAuthListener(""));
                    }
                    // Only this listener carries a non-empty flag, so only the profile fetch leads
                    // to a bindPlat request.
                    UMShareAPI.get(this).getPlatformInfo(this,
                            SHARE_MEDIA.QQ, new CustomeUMAuthListener("auth"));
                }
            } else
                ToastUtils.showShort(R.string.no_install_qq);
        });

        ClickUtils.applySingleDebouncing(mBindWx, 1000, v -> {
            if (TsytUtil.isWeixinAvilible()) {
                if (TextUtils.equals(userModel.getBind_weixin(), "1")) {
                    mPresenter.unBind("weixin");
                } else {
                    showLoadingDialog(getString(R.string.authorizing), false);
                    if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new CustomeUMAuthListener(""));
                    }
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new CustomeUMAuthListener("auth"));
                }
            } else
                ToastUtils.showShort(R.string.no_install_wx);
        });

        ClickUtils.applySingleDebouncing(mBindWb, 1000, v -> {
            if (TsytUtil.isSinaClientAvailable()) {
                if (TextUtils.equals(userModel.getBind_weibo(), "1")) {
                    mPresenter.unBind("weibo");
                } else {
                    showLoadingDialog(getString(R.string.authorizing), false);
                    if (UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.SINA)) {
                        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, new CustomeUMAuthListener(""));
                    }

                    UMShareAPI.get(this).getPlatformInfo(this,
                            SHARE_MEDIA.SINA, new CustomeUMAuthListener("auth"));
                }
            } else {
                ToastUtils.showShort(R.string.no_install_wb);
            }
        });

        // bestsign has no client check and no SDK authorization; binding starts by fetching a URL,
        // which bindingUrlSuccess then opens.
        ClickUtils.applySingleDebouncing(bind_ssq, 1000, v -> {
            if (TextUtils.equals(userModel.getBind_bestsign(), "1")) {
                mPresenter.unBind("bestsign");
            } else {
                showLoadingDialog("加载中...", true);
                mPresenter.bindingUrl();
            }

        });

        // Both the password set and password change actions open the same screen; "change_pwd" is
        // passed as the login scene, together with the stored phone code and number.
        ClickUtils.applySingleDebouncing(mRevisePwdTv, 1000, v -> {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("phone_code", userModel.getPhone_code());
            intent.putExtra("phone", userModel.getPhone());
            intent.putExtra("login_scene", "change_pwd");
            startActivity(intent);
        });
    }

    @Override
    public void unBindSuccess(BaseResponse<UnbindThirdPlatform> result) {
        // Changes only the rows whose flag in the response is exactly "0"; empty or other values
        // leave the row and userModel as they were. For example, a response with bind_weixin "0"
        // and every other flag empty resets just the weixin row.
        UnbindThirdPlatform data = result.getData();
        ToastUtils.showShort(result.getMessage());
        if (!TextUtils.isEmpty(data.getBind_qq()) && TextUtils.equals(data.getBind_qq(), "0")) {
            mBindQq.setText("绑定");
            mBindQq.setSelected(false);
            mTvQq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_qq, 0, 0, 0);
            userModel.setBind_qq(data.getBind_qq());
        }
        if (!TextUtils.isEmpty(data.getBind_weixin()) && TextUtils.equals(data.getBind_weixin(), "0")) {
            mBindWx.setText("绑定");
            mBindWx.setSelected(false);
            mTvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_wx, 0, 0, 0);
            userModel.setBind_weixin(data.getBind_weixin());
        }

        if (!TextUtils.isEmpty(data.getBind_weibo()) && TextUtils.equals(data.getBind_weibo(), "0")) {
            mBindWb.setText("绑定");
            mBindWb.setSelected(false);
            mTvWb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_wb, 0, 0, 0);
            userModel.setBind_weibo(data.getBind_weibo());
        }
        if (!TextUtils.isEmpty(data.getBind_bestsign()) && TextUtils.equals(data.getBind_bestsign(), "0")) {
            bind_ssq.setText("绑定");
            bind_ssq.setSelected(false);
            tv_icon_ssq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.unbind_ssq, 0, 0, 0);
            userModel.setBind_bestsign(data.getBind_bestsign());
        }
        // Saves the updated model globally so that other screens, and the next onResume here, see
        // the new flags.
        GlobalUserInfo.getInstance().setUserInfo(userModel);

    }

    private void bindBestsign() {
        // Non-null only when the launching intent carried this extra, for example on a return
        // after the binding URL. Its data's openid, uuid, nickname and avatar are sent as a
        // bestsign bind.
        bestsignCallbackInfo = (BestsignCallbackInfo) getIntent().getSerializableExtra("bestsignCallbackInfo");
        if (bestsignCallbackInfo != null) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("type", "bestsign");
            httpParams.put("openid", bestsignCallbackInfo.getData().getOpenid());
            httpParams.put("uuid", bestsignCallbackInfo.getData().getUuid());
            httpParams.put("nickname", bestsignCallbackInfo.getData().getNickname());
            httpParams.put("avatar", bestsignCallbackInfo.getData().getAvatar());
            // The presenter is set by injection; this guard skips the request if it is not set
            // yet.
            if (mPresenter != null) {
                mPresenter.bindPlat(httpParams);
            }
        }
    }

    /**
     * Receives UMShareAPI callbacks for both the deleteOauth and getPlatformInfo calls; the flag
     * decides whether a completion sends a bind request.
     */
    public class CustomeUMAuthListener implements UMAuthListener {

        private String flag;

        public CustomeUMAuthListener(String flag) {
            this.flag = flag;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {//授权开始的回调

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A listener with an empty flag is the deleteOauth one, so its completion is ignored.
            // Only action 2 goes on to build the request.
            if (!TextUtils.isEmpty(flag)) {
                if (action == 2) {
                    //获取信息
                    HttpParams httpParams = new HttpParams();

                    String gender = data.get("gender");

                    // qq and weixin use the same map keys: openid, unionid sent as uuid, and
                    // screen_name sent as nickname. The switch only chooses the type string.
                    if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.WEIXIN) {
                        switch (platform) {
                            case QQ:
                                httpParams.put("type", "qq");
                                break;
                            case WEIXIN:
                                httpParams.put("type", "weixin");
                                break;
                            default:
                                break;
                        }
                        httpParams.put("openid", data.get("openid"));
                        httpParams.put("uuid", data.get("unionid"));
                        httpParams.put("nickname", data.get("screen_name"));
                    } else if (platform == SHARE_MEDIA.SINA) {
                        httpParams.put("type", "weibo");
                        httpParams.put("openid", data.get("id"));
                        httpParams.put("uuid", data.get("id"));
                        httpParams.put("nickname", data.get("name"));
                    }
                    // Added for every platform. Any other platform would send only avatar, gender
                    // and share source, with no type.
                    httpParams.put("avatar", data.get("iconurl"));
                    httpParams.put("gender", gender);
                    String shareSource = GlobalUserInfo.getInstance().getShareSource();
                    // share_source is sent only when the global share source is non-empty;
                    // otherwise the key is left out.
                    if (!TextUtils.isEmpty(shareSource)) {
                        httpParams.put("share_source", shareSource);
                    }
                    if (mPresenter != null) {
                        mPresenter.bindPlat(httpParams);
                    }
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Closes the authorizing dialog opened by the click handler and shows the error text
            // after the prefix.
            hideLoading();
            ToastUtils.showShort("授权失败=" + t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
            ToastUtils.showShort("取消授权");
        }


    }

    @Override
    public void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> result) {
        // Also stores the response's type and status in userModel before the type check, so they
        // are saved even when the type matches no row.
        BindThirdPlatform data = result.getData();
        ToastUtils.showShort(result.getMessage());
        userModel.setType(data.getType());
        userModel.setStatus(data.getStatus());

        // The returned type string, not the tapped row, decides which row turns to bound. A type
        // other than the four strings updates no row.
        if (TextUtils.equals(data.getType(), "qq")) {
            mBindQq.setText("解绑");
            mBindQq.setSelected(true);
            mTvQq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_qq, 0, 0, 0);
            userModel.setBind_qq("1");
        } else if (TextUtils.equals(data.getType(), "weixin")) {
            mBindWx.setText("解绑");
            mBindWx.setSelected(true);
            mTvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_wx, 0, 0, 0);
            userModel.setBind_weixin("1");
        } else if (TextUtils.equals(data.getType(), "weibo")) {
            mBindWb.setText("解绑");
            mBindWb.setSelected(true);
            mTvWb.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_wb, 0, 0, 0);
            userModel.setBind_weibo("1");
        } else if (TextUtils.equals(data.getType(), "bestsign")) {
            bind_ssq.setText("解绑");
            bind_ssq.setSelected(true);
            tv_icon_ssq.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.bind_ssq, 0, 0, 0);
            userModel.setBind_bestsign("1");
        }
        GlobalUserInfo.getInstance().setUserInfo(userModel);
    }

    @Override
    public void bindingUrlSuccess(BaseResponse<BndingUrlInfo> result) {
        hideLoading();
        // Stores this screen's name under "bindBestsign" before leaving for the binding URL.
        SPUtils.getInstance().put("bindBestsign", "AccountBindSetActivity");
        NativeProtocolHelper.getInstance().jumpTo(this, result.getData().getUrl(), null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI keep its pending authorization state if the activity is recreated while
        // the platform screen is open.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so that no SDK callback refers to this finished
        // activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout whose ids the view binding below looks up.
        return R.layout.activity_untying;
    }
}
