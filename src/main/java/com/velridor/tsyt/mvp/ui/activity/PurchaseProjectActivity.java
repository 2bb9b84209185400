/*
 * Shows the user's orders in eight tabs, each an OrderFragment filtered by a "type" argument and
 * paged by a DrawerViewPager linked to a TabLayout. initData sets the title, fills the tab label
 * list, then builds the fragments in the same order as the labels and hands both lists to
 * OrderFragmentAdapter. An optional "order_status" intent extra chooses the tab opened first. The
 * back icon closes the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.OrderFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPurchaseProjectComponent;
import com.velridor.tsyt.mvp.contract.PurchaseProjectContract;
import com.velridor.tsyt.mvp.presenter.PurchaseProjectPresenter;
import com.velridor.tsyt.mvp.ui.fragment.OrderFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProjectActivity extends MvpActivity<PurchaseProjectPresenter> implements PurchaseProjectContract.View {
    /**
     * mTabs and orderFragments are index-aligned: label i belongs to fragment i, and both orders
     * define the tab positions used by the status switch below.
     */
    private List<String> mTabs = new ArrayList<>();
    private List<OrderFragment> orderFragments = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    DrawerViewPager viewpager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseProjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_project;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvTitle.setText("我的订单");
        addTabs();
        initTabLayout();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title view below the status bar and requests dark status bar text.
        mImmersionBar.titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The order of these labels must match the order in which the fragments are added to
     * orderFragments.
     */
    private void addTabs() {
        mTabs.add("全部");
        mTabs.add("待支付");
        mTabs.add("已预定");
        mTabs.add("已支付");
        mTabs.add("退款中");
        mTabs.add("分账中");
        mTabs.add("已完成");
        mTabs.add("已关闭");
    }

    private void initTabLayout() {
        // When the extra is absent this is null, and the pager stays on the first tab.
        String orderStutas = getIntent().getStringExtra("order_status");
        // These tabs are replaced when setupWithViewPager runs at the end, which repopulates the
        // TabLayout from the adapter.
        for (int i = 0; i < mTabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabs.get(i)));
        }
        // Each fragment receives its filter through the "type" bundle argument, from "all" for the
        // first tab to "close" for the last.
        OrderFragment orderFragment = OrderFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "all");
        orderFragment.setArguments(bundle);

        OrderFragment orderWaitFragment = OrderFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "wait");
        orderWaitFragment.setArguments(bundle2);

        OrderFragment orderBookingFragment = OrderFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "booking");
        orderBookingFragment.setArguments(bundle3);

        OrderFragment orderComFragment = OrderFragment.newInstance();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "com_pay");
        orderComFragment.setArguments(bundle4);

        OrderFragment orderBackFragment = OrderFragment.newInstance();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "back");
        orderBackFragment.setArguments(bundle5);

        OrderFragment orderDevideFragment = OrderFragment.newInstance();
        Bundle bundle6 = new Bundle();
        bundle6.putString("type", "devide");
        orderDevideFragment.setArguments(bundle6);

        OrderFragment orderCompleteFragment = OrderFragment.newInstance();
        Bundle bundle7 = new Bundle();
        bundle7.putString("type", "complete");
        orderCompleteFragment.setArguments(bundle7);

        OrderFragment orderCloseFragment = OrderFragment.newInstance();
        Bundle bundle8 = new Bundle();
        bundle8.putString("type", "close");
        orderCloseFragment.setArguments(bundle8);
        orderFragments.add(orderFragment);
        orderFragments.add(orderWaitFragment);
        orderFragments.add(orderBookingFragment);
        orderFragments.add(orderComFragment);
        orderFragments.add(orderBackFragment);
        orderFragments.add(orderDevideFragment);
        orderFragments.add(orderCompleteFragment);
        orderFragments.add(orderCloseFragment);
        OrderFragmentAdapter orderFragmentAdapter = OrderFragmentAdapter.newInstance(getSupportFragmentManager(), orderFragments, mTabs);
        viewpager.setAdapter(orderFragmentAdapter);
        // A limit of 7 with eight pages keeps every page within range of any current page, so none
        // is destroyed while switching tabs.
        viewpager.setOffscreenPageLimit(mTabs.size() -1);
        if (orderStutas != null) {
            // Maps the status extra to a tab index. "" gives 0, "0" gives 1, "1" to "5" give 3 to
            // 7, and "6" gives 2; for example, "3" opens index 5, whose fragment has type
            // "devide". Any other value keeps page 0.
            switch (orderStutas) {
                case "":
                    // Passing false jumps to the page without a scroll animation.
                    viewpager.setCurrentItem(0, false);
                    break;
                case "0":
                    viewpager.setCurrentItem(1, false);
                    break;
                case "1":
                    viewpager.setCurrentItem(3, false);
                    break;
                case "2":
                    viewpager.setCurrentItem(4, false);
                    break;
                case "3":
                    viewpager.setCurrentItem(5, false);
                    break;
                case "4":
                    viewpager.setCurrentItem(6, false);
                    break;
                case "5":
                    viewpager.setCurrentItem(7, false);
                    break;
                case "6":
                    viewpager.setCurrentItem(2, false);
                    break;
                default:
                    break;
            }
        }

        // Runs after the current item is set, so the selected tab follows the pager's current
        // page.
        tabLayout.setupWithViewPager(viewpager);
    }


    /**
     * Only the back icon is bound here, and it finishes the activity with no confirmation.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
