/*
 * Base dialog fragment that implements the presenter-facing IView callbacks. It keeps one wait
 * dialog and one message dialog, and replaces each one on every new request. Confirming a message
 * dialog can finish the top activity, post a LogoutEvent, or open the phone login or bind phone
 * screen, depending on the status code. A missing permission shows a prompt that leads to the
 * system app settings page. Page resume and pause are reported to the Umeng analytics agent.
 */
package com.velridor.tsyt.app.mvp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.dialog.WaitDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.event.LogoutEvent;
import com.velridor.tsyt.mvp.ui.activity.BindPhoneActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog 在业务层的基类
 *
 * @param <P> Presenter 类型
 */
public abstract class MvpDialogFragment<P extends IPresenter> extends BaseDialogFragment<P> implements IView {


    public MvpDialogFragment() {
    }

    /**
     * Each show method overwrites these references, so it must dismiss the dialog still showing
     * first; otherwise that dialog would stay on screen with no field left to close it.
     */
    private BaseDialog mWaitDialog;
    private BaseDialog mMessageDialog;


    @Override
    public void showLoading() {

    }

    /**
     * Null or empty text becomes an empty message; cancelable decides whether the user can close
     * the wait dialog without the code calling hideLoading.
     */
    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }

        mWaitDialog = new WaitDialog.Builder(getActivity())
                // 消息文本可以不用填写
                .setMessage(TextUtils.isEmpty(text) ? "" : text)
                .setCancelable(cancelable)
                .create();
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    @Override
    public void showTipsDialog(int status, String msg) {
        skip(status, msg);
    }

    /**
     * Does nothing when no wait dialog exists yet or it is already closed.
     */
    @Override
    public void hideLoading() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }


    /**
     * Builds and shows the tips dialog. Only status 1003 gets the cancel label, and the confirm
     * action branches on status.
     */
    private void skip(int status, String msg) {
        if (mMessageDialog != null && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
        mMessageDialog = new MessageDialog.Builder(getActivity())
                .setCancel(status == 1003 ? "取消" : "")

                .setTitle("")
                // 内容必须要填写
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The dialog closes first in every branch, including statuses that take no
                        // further action.
                        dialog.dismiss();
                        // 根据状态码决定确认后的处理
                        if (status == 1003 || status == 1002) {
                            // Example: status 1002 arrives while some activity other than
                            // MainActivity is on top. That activity is finished, LogoutEvent is
                            // posted, and then login opens. If MainActivity is on top, only the
                            // login screen opens and no event is posted.
                            Activity topActivity = AppManager.getAppManager().getTopActivity();
                            if (topActivity != null && !(topActivity instanceof MainActivity)) {
                                topActivity.finish();
                                EventBus.getDefault().post(new LogoutEvent());
                            }
                            startActivity(new Intent(MvpDialogFragment.this.getContext(), PhoneLoginActivity.class));
                        } else if (status == 1004) {
                            Intent intent = new Intent(mContext, BindPhoneActivity.class);
                            intent.putExtra("scene", "bind");
                            startActivity(intent);
                        } else if (status == 1006) {
                            // Status 1006 repeats the same message as a short toast after the
                            // dialog closes.
                            FilmToast.showShort(msg);
                        } else if (status == 1009) {
                            // Status 1009 opens login without finishing anything or posting
                            // LogoutEvent; any other status only closes the dialog.
                            startActivity(new Intent(mContext, PhoneLoginActivity.class));
                        }

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .create();
        if (mMessageDialog != null && !mMessageDialog.isShowing()) {
            mMessageDialog.show();
        }
    }

    /**
     * Closes both dialogs when the fragment stops; later show calls build new ones.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();

        }
        if (mMessageDialog != null && mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();

        }
    }

    /**
     * Preconditions rejects a null message before ArmsUtils shows it as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {

    }

    @Override
    public void handleHttpThrowable(int code, String errorThrowableMsg) {
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Paired with the onPause report so the analytics agent sees when this page enters and leaves
     * the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    /**
     * 当因少权限而启动失败时调用
     */
    @Override
    public void permissionToFail() {
        showMissingPermissionDialog(getActivity());
    }

    /**
     * 显示缺失权限提示
     */
    protected void showMissingPermissionDialog(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        // 取消时仅关闭对话框
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()
        );

        builder.setPositiveButton(R.string.setting, (dialog, which) -> startAppSettings());
        // Back or an outside tap cannot close the prompt, so the user must pick cancel or
        // settings.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI built from this app's package name selects whose details page the
        // settings screen opens.
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }
}
