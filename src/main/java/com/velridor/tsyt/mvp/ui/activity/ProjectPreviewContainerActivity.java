/*
 * Hosts one of four project-preview pages in the f_container frame, chosen by the "from" intent
 * extra. initData reads the extra and, when it is present, setFrom maps it to a page index, sets
 * the title and right-hand button, and swaps in the matching fragment. initData then sizes the
 * status-bar spacer and wires both header buttons to onBackPressed. Dagger injects the presenter
 * in setupActivityComponent, and initView supplies the layout that holds the container.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerProjectPreviewContainerComponent;
import com.velridor.tsyt.mvp.contract.ProjectPreviewContainerContract;
import com.velridor.tsyt.mvp.presenter.ProjectPreviewContainerPresenter;
import com.velridor.tsyt.mvp.ui.fragment.ProjectPreInfoFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectPreviewActorFragment;
import com.velridor.tsyt.mvp.ui.fragment.ProjectWebFragment;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

public class ProjectPreviewContainerActivity extends MvpActivity<ProjectPreviewContainerPresenter> implements ProjectPreviewContainerContract.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Uses the same component wiring as the other screens: app dependencies plus this activity
        // as the contract view, then presenter injection.
        DaggerProjectPreviewContainerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //from：detail，actor，disclosure，contract
        String from = getIntent().getStringExtra("from");
        // A switch on a null String throws NullPointerException, so this guard is needed; without
        // the extra no page is attached and only the header setup below runs.
        if (from != null) {
            setFrom(from);
        }
        // The spacer gets the system status-bar height so the header sits below the bar.
        ViewGroup.LayoutParams viewStatusBarLayoutParams = mViewStatusBar.getLayoutParams();
        viewStatusBarLayoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mViewStatusBar.setLayoutParams(viewStatusBarLayoutParams);

        // Only the color is set here; the button's text and visibility depend on the page chosen
        // in setFrom.
        mTvRightOpo.setTextColor(0xFFFDCB08);

        ClickUtils.applySingleDebouncing(mIvBack, 1000, view -> {
            onBackPressed();
        });

        // The right-hand button also just goes back, ignoring repeat taps within 1000 ms.
        ClickUtils.applySingleDebouncing(mTvRightOpo, 1000, view -> {
            onBackPressed();
        });
    }


    /**
     * Works in two steps: the extra is mapped to an index, then the index picks the title, the
     * button and the fragment. For example, "actor" gives 1, which shows the right-hand button and
     * puts a ProjectPreviewActorFragment into f_container. Any other value keeps -1 and matches no
     * case, so no header text or fragment is set.
     */
    private void setFrom(String from) {
        int type = -1;
        switch (from) {
            case "detail":
                type = 0;
                break;
            case "actor":
                type = 1;
                break;
            case "disclosure":
                type = 2;
                break;
            case "contract":
                type = 3;
                break;
        }
        // The transaction is opened on every call, but only the four known cases commit it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (type) {
            case 0:
                mTvTitle.setText("项目详情");
                mTvRightOpo.setText("编辑");
                mTvRightOpo.setVisibility(View.VISIBLE);
                // replace removes any fragment already in f_container, and the class's simple name
                // becomes the tag for findFragmentByTag.
                fragmentTransaction.replace(R.id.f_container, ProjectWebFragment.newInstance("https://www.duba.com/"), ProjectWebFragment.class.getSimpleName());
                fragmentTransaction.commit();
                break;
            case 1:
                mTvTitle.setText("演员阵容");
                mTvRightOpo.setText("确定");
                mTvRightOpo.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.f_container, ProjectPreviewActorFragment.newInstance(), ProjectPreviewActorFragment.class.getSimpleName());
                fragmentTransaction.commit();
                break;
            case 2:
                mTvTitle.setText("信息披露");
                mTvRightOpo.setText("确定");
                mTvRightOpo.setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.f_container, ProjectPreInfoFragment.newInstance(), ProjectPreInfoFragment.class.getSimpleName());
                fragmentTransaction.commit();
                break;
            case 3:
                // Unlike the other pages, this one neither labels nor shows the right-hand button,
                // so the button keeps whatever visibility the layout gives it.
                mTvTitle.setText("电子合同");
                fragmentTransaction.replace(R.id.f_container, ProjectWebFragment.newInstance("http://www.baidu.com/"), ProjectWebFragment.class.getSimpleName());
                fragmentTransaction.commit();
                break;
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_preview_container;
    }
}
