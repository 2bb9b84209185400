/*
 * Shows a centered two-button confirmation dialog that cannot be cancelled, with the message and
 * button labels set on each show call. The constructor inflates the layout, finds the three text
 * views, and builds a BaseDialog 270/375 of screen width with its height wrapped to the content. A
 * confirm tap only calls the AffirmListener and leaves the dialog open, so closing it is up to the
 * listener. A cancel tap dismisses.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class HintDialog extends BaseProjectDialogFragment {


    private final BaseDialog mDialog;
    private TextView tv_hint;
    private TextView tv_affirm;
    private TextView tv_cancel;
    private AffirmListener mAffirmListener;

    public interface AffirmListener {
        void affirm();
    }


    public HintDialog(AppCompatActivity context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        tv_affirm = inflate.findViewById(R.id.tv_affirm);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        // On a 1080-pixel-wide screen this gives 1080 * 270 / 375 = 777 pixels, since integer
        // division drops the .6.
        int width = ScreenUtils.getScreenWidth() * 270 / 375;
        mDialog = new BaseProjectDialogFragment.Builder<>(context)
                .setContentView(inflate)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setWidth(width)
                .setCancelable(false)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .create();
        // Both buttons ignore taps within 1000 ms of an accepted one. The listener is read at
        // click time and may be unset, in which case confirm does nothing.
        ClickUtils.applySingleDebouncing(tv_affirm, 1000, view -> {
            if (mAffirmListener != null) {
                mAffirmListener.affirm();
            }
        });
        ClickUtils.applySingleDebouncing(tv_cancel, 1000, view -> {
            dismiss();
        });
    }


    /**
     * @param hint 内容
     * @param affirmHint 确定文本
     * @param cancelHint 取消文本
     */
    public void show(String hint, String affirmHint,String cancelHint) {
        // Texts are set only when the dialog is hidden, so calling show while it is visible leaves
        // the current message and labels unchanged.
        if (mDialog != null && !mDialog.isShowing()) {
            tv_hint.setText(hint);
            tv_affirm.setText(affirmHint);
            tv_cancel.setText(cancelHint);
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setAffirmListener(AffirmListener affirmListener) {
        this.mAffirmListener = affirmListener;
    }
}
