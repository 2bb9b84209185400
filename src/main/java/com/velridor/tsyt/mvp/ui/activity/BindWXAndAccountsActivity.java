/*
 * Shows two steps, binding a WeChat account and following the official account, and leaves for
 * MineRedPacketActivity once the server reports both done. The starting button states come from a
 * CheckwxInfo intent extra. The bind button runs Umeng authorization, and CustomeUMAuthListener
 * hands the returned profile to the presenter's bindPlat. The follow button opens WeChat and then
 * asks for confirmation before calling the presenter's checkwx. Results come back through
 * bindPlatFormSuccess and checkwxSuccess, which restyle the same two buttons, and Umeng state is
 * saved with the activity and released on destroy.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerBindWXAndAccountsComponent;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.BindWXAndAccountsContract;
import com.velridor.tsyt.mvp.presenter.BindWXAndAccountsPresenter;
import com.velridor.tsyt.mvp.ui.dialog.HintDialog;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.TsytUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**绑定微信和关注公众号
 */
public class BindWXAndAccountsActivity extends MvpActivity<BindWXAndAccountsPresenter> implements BindWXAndAccountsContract.View {


    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_bind_wx)
    TextView tv_bind_wx;
    @BindView(R.id.tv_follow_account)
    TextView tv_follow_account;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_wxand_accounts;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes the app component and this view into the Dagger component, whose inject call
        // fills mPresenter; the listeners below still null-check mPresenter before using it.
        DaggerBindWXAndAccountsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvTitle.setText("开启红包功能");
        // The extra may be absent, in which case both buttons keep the state set by the layout.
        CheckwxInfo checkwxInfo= (CheckwxInfo) getIntent().getSerializableExtra("checkwxInfo");
        if (checkwxInfo!=null){
            // A value of "0" selects and enables the button and "1" deselects and disables it; any
            // other value, including null, leaves it untouched. checkwxSuccess repeats this
            // mapping, so the two must be changed together.
            if (TextUtils.equals(checkwxInfo.getBind_wx(),"0")){
                tv_bind_wx.setSelected(true);
                tv_bind_wx.setEnabled(true);
            }else if (TextUtils.equals(checkwxInfo.getBind_wx(),"1")){
                tv_bind_wx.setSelected(false);
                tv_bind_wx.setEnabled(false);
            }
            // Same mapping as above, applied to the follow button using the subscribe flag.
            if (TextUtils.equals(checkwxInfo.getIs_subscribe(),"0")){
                tv_follow_account.setSelected(true);
                tv_follow_account.setEnabled(true);
            }else if (TextUtils.equals(checkwxInfo.getIs_subscribe(),"1")){
                tv_follow_account.setSelected(false);
                tv_follow_account.setEnabled(false);
            }
        }
        initListener();
    }

    private void initListener(){
        // Debounced to one click per 1000 ms, so a quick double tap starts only one authorization.
        ClickUtils.applySingleDebouncing(tv_bind_wx, 1000, view -> {
            if (TsytUtil.isWeixinAvilible()){
                // Any stored authorization is deleted first. Its listener gets an empty flag, so
                // its onComplete skips the bind request.
                if (UMShareAPI.get(BindWXAndAccountsActivity.this).isAuthorize(BindWXAndAccountsActivity.this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(BindWXAndAccountsActivity.this).deleteOauth(BindWXAndAccountsActivity.this, SHARE_MEDIA.WEIXIN, new CustomeUMAuthListener(""));
                }
                // The "auth" flag is what lets onComplete forward the returned profile to
                // bindPlat.
                UMShareAPI.get(BindWXAndAccountsActivity.this).getPlatformInfo(BindWXAndAccountsActivity.this, SHARE_MEDIA.WEIXIN, new CustomeUMAuthListener("auth"));
            }else {
                ToastUtils.showShort(R.string.no_install_wx);
            }

        });

        ClickUtils.applySingleDebouncing(tv_follow_account, 1000, view -> {
            if (TsytUtil.isWeixinAvilible()){
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
            }else {
                ToastUtils.showShort(R.string.no_install_wx);
            }
            // The confirmation dialog is shown after either branch. Confirming calls checkwx,
            // whose answer arrives in checkwxSuccess, and the dialog is dismissed after that call
            // has been made.
            HintDialog hintDialog = new HintDialog(this);
            hintDialog.show("您是否已关注天使影投公众号？", "我已关注", "取消");
            hintDialog.setAffirmListener(() -> {
                if (mPresenter!=null){
                    mPresenter.checkwx();
                }
                hintDialog.dismiss();
            });

        });
    }

    //自定义的回调监听器
    public class CustomeUMAuthListener implements UMAuthListener {
        /**
         * An empty flag means completions are ignored; a non-empty flag means a completion sends a
         * bind request.
         */
        private String flag;
        public CustomeUMAuthListener(String flag) {
            this.flag = flag;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Binds only when action is 2 and the flag is non-empty. For example, the deleteOauth
            // listener has flag "", so its completion does nothing.
            if (!TextUtils.isEmpty(flag) && action == 2) {
                HttpParams httpParams = new HttpParams();
                // Only WeChat completions fill in the fields; for any other platform the request
                // is still sent, with empty params.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // 标准返回值
                    httpParams.put("type", "weixin");
                    httpParams.put("openid", data.get("openid"));
                    // The server's uuid field receives the profile's unionid.
                    httpParams.put("uuid", data.get("unionid"));
                    httpParams.put("nickname", data.get("screen_name"));
                    httpParams.put("avatar",data.get("iconurl"));
                }
                if (mPresenter != null) {
                    mPresenter.bindPlat(httpParams);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Puts the exception's text into the toast.
            ToastUtils.showShort("授权失败="+t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消授权");
        }
    }

    /**
     * 绑定第三方平台
     */
    @Override
    public void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> response) {
        // Marks the shared user model as WeChat-bound so later reads see it. Unlike
        // checkwxSuccess, the bind button is only deselected and relabelled here, not disabled,
        // and the follow button is not touched.
        BindThirdPlatform info = response.getData();
        UserInfo model = GlobalUserInfo.getInstance().getUserModel();
        model.setType(info.getType());
        model.setStatus(info.getStatus());
        model.setBind_weixin("1");
        GlobalUserInfo.getInstance().setUserInfo(model);
        tv_bind_wx.setSelected(false);
        tv_bind_wx.setText("已绑定");
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void checkwxSuccess(CheckwxInfo checkwxInfo) {
        // A null result leaves both buttons as they are.
        if (checkwxInfo!=null){
            if (TextUtils.equals(checkwxInfo.getBind_wx(),"0")){
                tv_bind_wx.setSelected(true);
                tv_bind_wx.setEnabled(true);
            }else if (TextUtils.equals(checkwxInfo.getBind_wx(),"1")){
                tv_bind_wx.setSelected(false);
                tv_bind_wx.setEnabled(false);
            }
            if (TextUtils.equals(checkwxInfo.getIs_subscribe(),"0")){
                tv_follow_account.setSelected(true);
                tv_follow_account.setEnabled(true);
            }else if (TextUtils.equals(checkwxInfo.getIs_subscribe(),"1")){
                tv_follow_account.setSelected(false);
                tv_follow_account.setEnabled(false);
            }
            // Only when both flags are "1" does this screen close; any open MineRedPacketActivity
            // is then killed and replaced by a new instance.
            if (TextUtils.equals(checkwxInfo.getBind_wx(),"1") && TextUtils.equals(checkwxInfo.getIs_subscribe(),"1")){
                finish();
                AppManager.getAppManager().killActivity(MineRedPacketActivity.class);
                startActivity(new Intent(this, MineRedPacketActivity.class));
            }
        }
    }

    /**
     * Connected to iv_back by the view binding class, which routes clicks here through a
     * debouncing listener.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands the outgoing state bundle to Umeng as well.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng instance obtained for this activity.
        UMShareAPI.get(this).release();
    }

}
