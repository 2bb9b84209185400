/*
 * A Dagger-injected dialog fragment that shows a web page for a URL passed in through its
 * arguments. newInstance stores the URL under the key "url". bindData reads it back and calls
 * retryLoader, while getLoaderUrl and getWebRootView give the base class the address and the
 * container. setWindowAttributes pins the window to the bottom at full width with a faint dark
 * background, and a touch outside it cancels the dialog.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.web.BaseWebDialogFragment;
import com.velridor.tsyt.di.component.DaggerWebDetailDialogComponent;
import com.velridor.tsyt.mvp.contract.WebDetailDialogContract;
import com.velridor.tsyt.mvp.presenter.WebDetailDialogPresenter;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;

@SuppressLint({"ValidFragment", "SetJavaScriptEnabled"})
public class WebDetailDialogFragment extends BaseWebDialogFragment<WebDetailDialogPresenter>
        implements WebDetailDialogContract.View {
    @BindView(R.id.ll_web_root)
    LinearLayout mLlWebRoot;
    private String mWebUrl;

    // Keeping the URL in the arguments Bundle lets Android restore it when it recreates the
    // fragment.
    public static WebDetailDialogFragment newInstance(String url) {
        WebDetailDialogFragment dialog = new WebDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWebDetailDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_detail_dialog, container, false);
    }

    @Override
    protected void bindData(Bundle savedInstanceState) {
        // This needs the arguments set by newInstance, because getArguments() returns null on an
        // instance built any other way.
        mWebUrl = getArguments().getString("url");

        // mWebUrl is assigned first, so getLoaderUrl returns this URL for the load.
        retryLoader(mWebUrl);
    }

    @Override
    protected String getLoaderUrl() {
        return mWebUrl;
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BottomAnimStyle;
    }

    @Override
    protected ViewGroup getWebRootView() {
        return mLlWebRoot;
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        final Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The height is 554/750 of the screen height, multiplied before dividing, so a screen
            // height of 1500 gives 1500 * 554 / 750 = 1108 pixels.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 554 / 750);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }


}
