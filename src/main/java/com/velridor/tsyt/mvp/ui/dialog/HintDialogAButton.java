/*
 * Shows a centered single-button notice dialog that cannot be cancelled, with the message and
 * button label passed to show. It is built like the two-button HintDialog, at 270/375 of screen
 * width with a wrapped height. Its debounced button click goes to a listener. setAffirmListener
 * takes HintDialog.AffirmListener rather than the interface nested here, so callers pass
 * HintDialog's type.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.content.Context;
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

public class HintDialogAButton extends BaseProjectDialogFragment {


    private final BaseDialog mDialog;
    private TextView tv_hint;
    private TextView tv_affirm;
    private HintDialog.AffirmListener mAffirmListener;

    public interface AffirmListener {
        void affirm();
    }


    public HintDialogAButton(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_hint_a_button, null);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        tv_affirm = inflate.findViewById(R.id.tv_affirm);
        int width = ScreenUtils.getScreenWidth() * 270 / 375;
        // The context is cast to AppCompatActivity for the builder, so constructing with any other
        // kind of Context throws ClassCastException.
        mDialog = new BaseProjectDialogFragment.Builder<>((AppCompatActivity)context)
                .setContentView(inflate)
                .setAnimStyle(BaseDialog.AnimStyle.IOS)
                .setWidth(width)
                .setCancelable(false)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .create();
        // Taps within 1000 ms of an accepted one are ignored. The listener is read at click time,
        // and the dialog stays open after it runs.
        ClickUtils.applySingleDebouncing(tv_affirm, 1000, view -> {
            if (mAffirmListener != null) {
                mAffirmListener.affirm();
            }
        });
    }


    /**
     * @param hint 内容
     * @param affirmHint 确定文本
     */
    public void show(String hint, String affirmHint) {
        // Calling show while the dialog is already visible is ignored, texts included.
        if (mDialog != null && !mDialog.isShowing()) {
            tv_hint.setText(hint);
            tv_affirm.setText(affirmHint);
            mDialog.show();
        }
    }

    @Override
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setAffirmListener(HintDialog.AffirmListener affirmListener) {
        this.mAffirmListener = affirmListener;
    }
}
