package com.velridor.tsyt.app.mvp.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IPresenter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.view.web.WebHelper;

/**
 * Lazily loaded fragment with an embedded web page: initData puts the WebView into getWebRootView() and loads
 * getLoaderUrl() (nothing yet when it is empty), then calls bindData; retryLoader loads another URL later.
 */
public abstract class BaseWebFragment<P extends IPresenter> extends MvpLazyFragment<P> {

    protected WebHelper mWebHelper;

    protected abstract String getLoaderUrl();

    protected abstract ViewGroup getWebRootView();

    protected abstract void bindData(Bundle savedInstanceState);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWebHelper = new WebHelper((AppCompatActivity) getActivity(), null, Color.WHITE) {
            @Override
            public String getLoaderUrl() {
                return BaseWebFragment.this.getLoaderUrl();
            }

            @Override
            public ViewGroup getWebRootView() {
                return BaseWebFragment.this.getWebRootView();
            }
        };
        bindData(savedInstanceState);
    }

    protected void retryLoader(String url) {
        mWebHelper.retryLoader(url);
    }
}
