/*
 * Builds a centred prompt asking the user to turn on push notifications, as a BaseDialog owned by
 * this object. Its open button forwards to an OpenNotifyListener. Its close icon records the
 * current time in GlobalUserInfo and then dismisses. show and dismiss act on the BaseDialog and do
 * nothing when it is already in the requested state. A listener must be set before the open button
 * is tapped, or the tap does nothing.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * @descri 推送提示弹窗
 */
public class NotificationTipDialog extends BaseProjectDialogFragment {

    private final BaseDialog mDialog;
    private OpenNotifyListener mOpenNotifyListener;

    public NotificationTipDialog(AppCompatActivity activity) {
        View contentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_notification_tip, null);
        TextView tvOpen = contentView.findViewById(R.id.tv_open);
        ImageView ivDismiss = contentView.findViewById(R.id.iv_dismiss);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Scales a width of 270 out of 375 to the screen. On a 1080-pixel screen, 1080 * 270 =
        // 291600, and 291600 / 375 = 777 after integer division.
        int dialogWidth = screenWidth * 270 / 375;
        // Built as not cancelable, so it closes through the close icon or a caller's dismiss.
        // Tapping open does not close it.
        mDialog = new Builder<>(activity)
                .setContentView(contentView)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setWidth(dialogWidth)
                .setCancelable(false)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .create();
        ClickUtils.applySingleDebouncing(tvOpen, 1000, v -> {
            if (mOpenNotifyListener != null) {
                mOpenNotifyListener.openNotify();
            }
        });
        ClickUtils.applySingleDebouncing(ivDismiss, 1000, v -> {
            // Records when the prompt was closed, before dismissing it.
            GlobalUserInfo.getInstance().setNotificationTipTime(System.currentTimeMillis());
            dismiss();
        });
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also records the time when the fragment's view is destroyed, updating the same value as
        // the close icon does.
        GlobalUserInfo.getInstance().setNotificationTipTime(System.currentTimeMillis());
    }

    public void setOpenNotifyListener(OpenNotifyListener openNotifyListener) {
        mOpenNotifyListener = openNotifyListener;
    }

    public interface OpenNotifyListener {
        void openNotify();
    }
}
