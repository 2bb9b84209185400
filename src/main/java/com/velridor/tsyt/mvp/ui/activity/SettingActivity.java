/*
 * Settings screen that sends taps on its rows to other screens, clears the app cache, dials
 * customer service and signs the user out. initData pads the title bar below the status bar, shows
 * the service phone from GlobalUserInfo and the current cache size, and then attaches the logout
 * listener. Logout asks for confirmation in an AlertDialog and calls the presenter, which answers
 * through logoutSuccess. A tap on the phone row asks the presenter for permission, and the
 * presenter answers through requestPermissionSuccess, which shows the call dialog. mCacheSize and
 * mServicePhone hold what the screen last showed, and the click handlers reuse them.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.utils.CacheCleanManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSettingComponent;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.LogoutEvent;
import com.velridor.tsyt.mvp.contract.SettingContract;
import com.velridor.tsyt.mvp.presenter.SettingPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */

public class SettingActivity extends MvpActivity<SettingPresenter> implements SettingContract.View {
    int height = 0;

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_cache_text)
    TextView mTvCacheText;
    @BindView(R.id.tv_notify)
    TextView mNotify;
    @BindView(R.id.tv_bank_card)
    TextView mBankCard;

    @BindView(R.id.tv_account_bind)
    TextView mAccountBind;

    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_edit_person)
    TextView mEditPerson;
    @BindView(R.id.tv_risk)
    TextView mRisk;
    @BindView(R.id.tv_service_paper)
    TextView mServicePaper;
    @BindView(R.id.tv_kefu_phone)
    TextView mTvKefuPhone;
    @BindView(R.id.tv_about_info)
    TextView mAboutInfo;
    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.btn_login_out)
    TextView mBtnLognOut;

    /**
     * Held in a field so that the negative button and logoutSuccess can dismiss it after the click
     * handler that built it has returned.
     */
    private AlertDialog alertDialog;
    /**
     * Formatted size text from CacheCleanManager; it is compared with "0B" before any clearing.
     */
    private String mCacheSize = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * Read once in initData and used both for the dialog message and for the tel: URI.
     */
    private String mServicePhone;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding is the status bar height plus 11 dp: a 24 px status bar at density 2 gives
        // 24 + 22 = 46 px. Bottom padding is 11 dp.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        mServicePhone = GlobalUserInfo.getInstance().getServiceTel();
        mTvKefuPhone.setText(mServicePhone);
        initListener();
        mCacheSize = CacheCleanManager.getTotalCacheSize(this);
        mTvCacheText.setText(mCacheSize);
    }

    private void initListener() {

        // Clicks are debounced at 1000 ms, and each accepted click builds a new dialog that
        // replaces alertDialog. The negative button's color is set only after show(), because
        // AlertDialog creates its buttons when it is shown.
        ClickUtils.applySingleDebouncing(mBtnLognOut, 1000, view -> {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.exit_tips))
                    .setMessage(getString(R.string.dialog_login_out))
                    .setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                        if (mPresenter != null) {
                            mPresenter.logout();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> alertDialog.dismiss())
                    .create();
            //显示dialog
            alertDialog.show();
            //设置Negative按钮字体颜色
            alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        });
    }

    @Override
    public boolean useFragment() {
        return super.useFragment();
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Switches the status bar icons to dark on top of the base setup.
        mImmersionBar.statusBarDarkFont(true, (float) 0.2).init();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }


    /**
     * Runs after the presenter reports logout success. When a user is cached, it deletes that user
     * id's push aliases of types user_id and sponsor_id and ignores the results. It then clears
     * the cached user, posts LogoutEvent to other subscribers, opens the phone login screen and
     * closes this one.
     */
    @Override
    public void logoutSuccess() {
        alertDialog.dismiss();
        UserInfo userInfo = GlobalUserInfo.getInstance().getUserModel();
        if (userInfo != null) {
            FilmApplication.getApplication().mPushAgent.deleteAlias(userInfo.getUser_id(), "user_id", (isSuccess, message) -> {
            });
            FilmApplication.getApplication().mPushAgent.deleteAlias(GlobalUserInfo.getInstance().getUserModel().getUser_id(), "sponsor_id", (isSuccess, message) -> {
            });
        }
        // Cleared only after the alias calls, because those read the user id from the cached
        // model.
        GlobalUserInfo.getInstance().clearUserModel();
        EventBus.getDefault().post(new LogoutEvent());
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("skipType", "skipType");
        startActivity(intent);
        onSelfDestroying();
    }

    /**
     * Called back by the presenter after the permission it requested is granted; only then is the
     * dial dialog shown.
     */
    @Override
    public void requestPermissionSuccess() {
        showCallPhoneDialog();
    }

    private void showCallPhoneDialog() {
        // The dialog is 85% of the screen width: a 1080 px screen gives 1080 * 85 / 100 = 918 px.
        new MessageDialog.Builder(this)
                .setCancel("取消")
                .setConfirm("拨打")
                .setTitle("提示")
                .setWidth(ScreenUtils.getScreenWidth() * 85 / 100)
                .setMessage("确定拨打客服热线：" + mServicePhone)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        // ACTION_CALL places the call directly. An empty number shows a toast
                        // instead of building a tel: URI.
                        if (!TextUtils.isEmpty(mServicePhone)) {
                            Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mServicePhone));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        } else {
                            FilmToast.showShortCenter("电话号码为空");
                        }

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Sends each row tap to its action; most rows just start another screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_notify, R.id.tv_account_bind, R.id.tv_bank_card, R.id.l_clean_cache, R.id.tv_address, R.id.tv_edit_person, R.id.tv_risk, R.id.tv_service_paper, R.id.tv_about_info, R.id.tv_kefu_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_notify:
                startActivity(new Intent(this, NotifyManageActivity.class));
                break;
            case R.id.tv_bank_card:
                //银行卡
                startActivity(new Intent(this, CardListActivity.class));
                break;
            case R.id.tv_account_bind:
                startActivity(new Intent(this, AccountBindSetActivity.class));
                break;

            case R.id.l_clean_cache:
                // Clearing runs only when a size is known and is not "0B"; the size is then read
                // again, so the label shows what remains.
                if (!TextUtils.isEmpty(mCacheSize) && !mCacheSize.equalsIgnoreCase("0B")) {
                    CacheCleanManager.clearAllCache(getApplicationContext());
                    mCacheSize = CacheCleanManager.getTotalCacheSize(getApplicationContext());
                    mTvCacheText.setText(mCacheSize);
                } else {
                    FilmToast.showShortCenter("当前没有缓存");
                }
                break;

            case R.id.tv_address:
                //收货地址
                Intent intent = new Intent(this, ShoppingAddressActivity.class);
                intent.putExtra("FROM_PAGE", "SettingActivity");
                startActivity(intent);
                break;
            case R.id.tv_edit_person:
                //个人信息
                startActivity(new Intent(this, PersonInfomationActivity.class));
                break;
            case R.id.tv_risk:
                //风险提示
                InitApp.H5Urls initUrl = GlobalUserInfo.getInstance().getAppH5();
                if (initUrl != null) {
                    NativeProtocolHelper.getInstance().jumpTo(this, initUrl.getInvestment_risk_reminder(), null);
                }
                break;
            case R.id.tv_service_paper:
                //服务协议
                InitApp.H5Urls h5Urls = GlobalUserInfo.getInstance().getAppH5();
                if (h5Urls != null) {
                    NativeProtocolHelper.getInstance().jumpTo(this, h5Urls.getUser_agreement(), null);
                }
                break;
            case R.id.tv_about_info:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            // Dialing goes through the presenter's permission request first; the dialog appears
            // later from requestPermissionSuccess.
            case R.id.tv_kefu_phone:
                if (mPresenter != null) {
                    mPresenter.requestPermission();
                }
                break;
        }
    }
}
