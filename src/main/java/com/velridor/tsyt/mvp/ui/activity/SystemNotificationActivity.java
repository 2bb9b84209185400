/*
 * Sets up a notification list screen on the MVP base activity. Dagger supplies the presenter in
 * setupActivityComponent, and initView names the layout. initData then sizes the status-bar
 * spacer, sets up the multi-state view and prepares the list. The list gets a vertical layout and
 * the spacing decoration defined in SystemNotifyMessagesActivity, and the refresh layout reports
 * pull and load-more gestures back to this class.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSystemNotificationComponent;
import com.velridor.tsyt.mvp.contract.SystemNotificationContract;
import com.velridor.tsyt.mvp.presenter.SystemNotificationPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SystemNotificationActivity extends MvpActivity<SystemNotificationPresenter> implements
        SystemNotificationContract.View, OnRefreshLoadMoreListener {


    /**
     * These fields are filled by SystemNotificationActivity_ViewBinding by id and are null again
     * after its unbind.
     */
    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title_tv)
    AppCompatTextView mTitleTv;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with this activity as its view, and inject hands the presenter
        // over through the members injector.
        DaggerSystemNotificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar points ImmersionBar at the title_bar view so the title sits below the status
        // bar. Dark status icons are requested, with 0.2 alpha as the fallback where dark icons
        // are not supported.
        mImmersionBar
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title_bar spacer is resized to exactly the status bar height. The cast requires its
        // layout params to be LinearLayout params and throws ClassCastException otherwise.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mTitleBar.setLayoutParams(layoutParams);
        initStateView();
        initRecycleView();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_notification;
    }

    private void initRecycleView() {
        getIntent().getStringExtra("type");
        getIntent().getStringExtra("cat_type");

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each item gets 36 dp below it, and the first item gets an extra 19 dp above it; both are
        // converted to pixels for the screen density.
        mRecyclerview.addItemDecoration(new SystemNotifyMessagesActivity.SpacesItemDecoration(SizeUtils.dp2px(36f), SizeUtils.dp2px(19f)));

        mSmartRefresh.setOnRefreshLoadMoreListener(this);

        // The back arrow behaves like the system back button.
        findViewById(R.id.iv_back).setOnClickListener(v ->{
            onBackPressed();
        });
    }




    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

}
