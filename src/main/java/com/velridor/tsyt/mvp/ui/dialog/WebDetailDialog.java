/*
 * Shows a web page inside a bottom-anchored dialog that a BaseDialog builder creates, instead of
 * the fragment's own dialog. The constructor inflates the layout and binds its root LinearLayout
 * with ButterKnife. It then creates a WebHelper whose overrides supply the given URL and that
 * LinearLayout as the container, and finally builds a cancelable dialog. show and dismiss act only
 * when the dialog is in the opposite state, and onDestroyView releases the view bindings.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.velridor.tsyt.view.web.WebHelper;
import com.blankj.utilcode.util.ScreenUtils;

@SuppressLint({"ValidFragment", "SetJavaScriptEnabled"})
public class WebDetailDialog extends BaseProjectDialogFragment {
    private final BaseDialog mDialog;
    private final Unbinder mUnbinder;
    @BindView(R.id.ll_web_root)
    LinearLayout mLlWebRoot;

    public WebDetailDialog(AppCompatActivity mActivity, String url) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.fragment_web_detail_dialog, null);
        // Binding runs before the WebHelper is created, so mLlWebRoot is already set when the
        // helper's getWebRootView override can be called.
        mUnbinder = ButterKnife.bind(this, inflate);
        new WebHelper(mActivity, null, Color.parseColor("#fffffe")) {
            @Override
            public String getLoaderUrl() {
                return url;
            }

            @Override
            public ViewGroup getWebRootView() {
                return mLlWebRoot;
            }
        };
        mDialog = new Builder<>(mActivity)
                .setContentView(inflate)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setWidth(ScreenUtils.getScreenWidth())
                .setHeight(ScreenUtils.getScreenHeight() * 4 / 5)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
    }

    @SuppressLint("ResWrongResources")
    public void show() {
        // Returning early when the dialog is already showing stops a second show call from showing
        // it again.
        if (mDialog == null || mDialog.isShowing()) {
            return;
        }
        mDialog.show();
    }

    @Override
    public void dismiss() {
        if (mDialog == null || !mDialog.isShowing()) {
            return;
        }
        mDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
