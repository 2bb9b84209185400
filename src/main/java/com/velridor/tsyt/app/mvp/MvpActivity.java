/*
 * Base activity for MVP screens that supplies the framework's IView behavior. It handles a wait
 * dialog, a tips dialog whose confirm action depends on a status code, snackbar messages, activity
 * launching and error-state display through HttpThrowableHelper. It also sets up the toolbar and
 * offers a permission-denied dialog that opens the app's settings page. At most one wait dialog
 * and one tips dialog are held; showing a new one dismisses the old one, and onPause dismisses
 * both.
 */
package com.velridor.tsyt.app.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.dialog.WaitDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.event.LogoutEvent;
import com.velridor.tsyt.mvp.ui.activity.BindPhoneActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.RealNameCertifyActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：MVP Activity基类
 */
public abstract class MvpActivity<P extends IPresenter> extends BaseActivity<P> implements IView {
    /**
     * Title view inside the toolbar layout; initToolbar sets it only when an R.id.toolbar view
     * exists, and setUpBackToolbar writes the title into it.
     */
    protected AppCompatTextView mTitleTv;
    protected Toolbar mToolbar;
    protected int offset = 0;
    /**
     * Holds only the most recent tips dialog, replaced on each showTipsDialog call.
     */
    private BaseDialog mMessageDialog;
    private BaseDialog mWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void showLoadingDialog(String message, boolean outside) {
        // A previous dialog that is still showing is dismissed first, because once the field is
        // overwritten, hideLoading could no longer reach it.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // A null or empty message becomes an empty string; outside decides whether the dialog can
        // be cancelled by the user.
        mWaitDialog = new WaitDialog.Builder(this)
                .setMessage(TextUtils.isEmpty(message) ? "" : message)
                .setCancelable(outside)
                .create();
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Only the latest wait dialog is tracked, so this dismisses whichever one
        // showLoadingDialog created last.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showTipsDialog(int status, String message) {
        skip(status, message);
    }


    /**
     * Only status 1003 gets cancel text; every other status passes an empty cancel text. On
     * confirm, 1002 and 1003 close the top activity unless it is MainActivity, posting LogoutEvent
     * in that case, then open PhoneLoginActivity. Status 1004 opens BindPhoneActivity with scene
     * set to bind, 1006 opens RealNameCertifyActivity and 1009 opens PhoneLoginActivity. Any other
     * status only dismisses the dialog.
     */
    private void skip(int status, String message) {
        if (mMessageDialog != null && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
        mMessageDialog = new MessageDialog.Builder(this)
                .setCancel(status == 1003 ? "取消" : "")
                .setTitle("")
                .setMessage(message)
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        if (status == 1003 || status == 1002) {
                            // Example: if the top activity is some detail screen, it is finished
                            // and LogoutEvent is posted; if it is MainActivity, neither happens,
                            // but the login screen still opens.
                            Activity topActivity = AppManager.getAppManager().getTopActivity();

                            if (topActivity != null && !(topActivity instanceof MainActivity)) {
                                topActivity.finish();
                                EventBus.getDefault().post(new LogoutEvent());
                            }
                            startActivity(new Intent(MvpActivity.this, PhoneLoginActivity.class));

                        } else if (status == 1004) {
                            Intent intent = new Intent(MvpActivity.this, BindPhoneActivity.class);
                            intent.putExtra("scene", "bind");
                            startActivity(intent);
                        } else if (status == 1006) {
                            Intent intent = new Intent(MvpActivity.this, RealNameCertifyActivity.class);
                            startActivity(intent);
                        } else if (status == 1009) {
                            startActivity(new Intent(MvpActivity.this, PhoneLoginActivity.class));
                        }
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).create();
        if (mMessageDialog != null && !mMessageDialog.isShowing()) {
            mMessageDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Dismissing both dialogs keeps neither showing once the activity leaves the foreground,
        // so a later hideLoading finds nothing to dismiss.
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        if (mMessageDialog != null && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 初始化Toolbar
     */
    @CallSuper
    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar = findViewById(R.id.toolbar);
        // Screens without an R.id.toolbar view skip the rest, which leaves mTitleTv null, so
        // setUpBackToolbar must not then be given a non-empty title.
        if (mToolbar == null) return;

        // 初始化标题控件
        mTitleTv = findViewById(R.id.title_tv);

        // Registering the toolbar as the support action bar is what lets setUpBackToolbar reach it
        // through getSupportActionBar.
        setSupportActionBar(mToolbar);
    }

    public void setUpBackToolbar(String title) {
        setUpBackToolbar(title, true);
    }

    /**
     * When isShowBack is true this enables the up arrow, whose press onOptionsItemSelected turns
     * into finish. It also hides the action bar's own title and shows a non-empty title in
     * mTitleTv instead.
     */
    public void setUpBackToolbar(String title, boolean isShowBack) {
        final ActionBar actionbar = getSupportActionBar();
        if (isShowBack) {
            if (actionbar != null) {
                actionbar.setDisplayHomeAsUpEnabled(true);
            }
            // requireNonNull throws NullPointerException when no action bar exists, so a true
            // isShowBack needs initToolbar to have found a toolbar.
            Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        }

        if (actionbar != null) {
            actionbar.setDisplayShowTitleEnabled(false);
        }
        if (!TextUtils.isEmpty(title))
            mTitleTv.setText(title);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onSelfDestroying() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void handleHttpThrowable(int code, String message) {
        // Any non-null tag on the state view is treated as isNestedScroll; a null
        // mSimpleMultiStateView is passed on and ignored by HttpThrowableHelper.
        HttpThrowableHelper.setCurrentError(code, message, mSimpleMultiStateView,
                mSimpleMultiStateView != null && mSimpleMultiStateView.getTag() != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen, and the super
        // call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void permissionToFail() {
        showMissingPermissionDialog();
    }

    protected void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        // 拒绝, 关闭对话框
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.setting, (dialog, which) -> startAppSettings());
        // With cancel disabled, the dialog closes only through its two buttons, not by back press
        // or an outside touch.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置 设置-》应用-》权限 权限设置界面
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI sends the settings screen to this app's own details page, where its
        // permissions can be changed.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
