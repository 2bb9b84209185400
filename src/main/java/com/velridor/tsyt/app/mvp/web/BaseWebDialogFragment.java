package com.velridor.tsyt.app.mvp.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IPresenter;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.view.web.WebHelper;

/**
 * 内嵌网页的对话框 Fragment：initData 时把 WebView 放进 getWebRootView() 并加载 getLoaderUrl()
 * （为空则先不加载），随后调用 bindData；之后用 retryLoader 加载别的地址。
 */
public abstract class BaseWebDialogFragment<P extends IPresenter> extends MvpDialogFragment<P> {

    protected WebHelper mWebHelper;

    protected abstract String getLoaderUrl();

    protected abstract ViewGroup getWebRootView();

    protected abstract void bindData(Bundle savedInstanceState);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWebHelper = new WebHelper((AppCompatActivity) getActivity(), null, Color.WHITE) {
            @Override
            public String getLoaderUrl() {
                return BaseWebDialogFragment.this.getLoaderUrl();
            }

            @Override
            public ViewGroup getWebRootView() {
                return BaseWebDialogFragment.this.getWebRootView();
            }
        };
        bindData(savedInstanceState);
    }

    protected void retryLoader(String url) {
        mWebHelper.retryLoader(url);
    }
}
