/*
 * Shows a web page inside a fragment. newInstance stores the target URL in the arguments bundle,
 * and the dependency graph injects the presenter. initView inflates a layout that holds a
 * LinearLayout root, and initData hands the URL and that root to an anonymous WebHelper. The
 * status bar gets dark icons.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerProjectWebComponent;
import com.velridor.tsyt.mvp.contract.ProjectWebContract;
import com.velridor.tsyt.mvp.presenter.ProjectWebPresenter;
import com.velridor.tsyt.view.web.WebHelper;
import com.jess.arms.di.component.AppComponent;

public class ProjectWebFragment extends MvpFragment<ProjectWebPresenter> implements ProjectWebContract.View {

    @BindView(R.id.ll_web_root)
    LinearLayout mLlWebRoot;


    /**
     * initData reads the URL back from the "url" key, so a fragment created without this factory
     * has no arguments and loads nothing.
     */
    public static ProjectWebFragment newInstance(String url) {
        ProjectWebFragment fragment = new ProjectWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph with this fragment as the view, then
        // injects into this instance, which sets the presenter.
        DaggerProjectWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_web, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments there is no URL, so the web helper is never created.
        if (arguments == null) {
            return;
        }

        String url = arguments.getString("url");

        // The helper is created only for what its constructor does and is not kept. Its two
        // overrides supply the URL from the arguments and mLlWebRoot as the root view, so
        // mLlWebRoot must already be bound from the layout inflated in initView.
        new WebHelper((AppCompatActivity) getActivity(), null, Color.parseColor("#fffffe")) {
            @Override
            public String getLoaderUrl() {
                return url;
            }

            @Override
            public ViewGroup getWebRootView() {
                return mLlWebRoot;
            }
        };
    }

}
