/*
 * Shows the user's contracts on five swipeable tabs, each a ContractFragment given a status key in
 * its arguments. setupActivityComponent supplies the presenter and initView returns the layout.
 * initData then fills the tab labels before building the pager, because both the tab loop and the
 * adapter read mTabs. An optional "contract_status" intent extra picks the page that opens first,
 * and the back icon closes the screen.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ContractFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerOrderContractComponent;
import com.velridor.tsyt.mvp.contract.OrderContractContract;
import com.velridor.tsyt.mvp.presenter.OrderContractPresenter;
import com.velridor.tsyt.mvp.ui.fragment.ContractFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同管理界面
 */
public class OrderContractActivity extends MvpActivity<OrderContractPresenter> implements OrderContractContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    DrawerViewPager viewpager;

    /**
     * Both lists are filled in the same order, so position i of each describes the same page.
     */
    private List<String> mTabs = new ArrayList<>();
    private List<ContractFragment> contractFragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and calling inject fills mPresenter through
        // OrderContractActivity_MembersInjector.
        DaggerOrderContractComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the title view below the status bar and switches the status-bar icons to a dark
        // colour.
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_contract;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIvTitle.setText("我的合同");
        addTabs();
        initTabLayout();
    }

    private void addTabs() {
        mTabs.add("全部");
        mTabs.add("待生成");
        mTabs.add("待签署");
        mTabs.add("已签署");
        mTabs.add("已失效");
    }

    private void initTabLayout() {
        // This is null when the screen is opened without the extra, and in that case the first
        // page stays selected.
        String fromType = getIntent().getStringExtra("contract_status");
        for (int i = 0; i < mTabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabs.get(i)));
        }
        // Each fragment receives its status key as the "type" argument: all, generating, sent,
        // complete and invalid, in the same order as the tab labels.
        ContractFragment all = ContractFragment.newInstance();
        Bundle orderAll = new Bundle();
        orderAll.putString("type", "all");
        all.setArguments(orderAll);

        ContractFragment generating = ContractFragment.newInstance();
        Bundle pendingShipmentBundle = new Bundle();
        pendingShipmentBundle.putString("type", "generating");
        generating.setArguments(pendingShipmentBundle);

        ContractFragment sent = ContractFragment.newInstance();
        Bundle beReceived = new Bundle();
        beReceived.putString("type", "sent");
        sent.setArguments(beReceived);

        ContractFragment complete = ContractFragment.newInstance();
        Bundle completeBundle = new Bundle();
        completeBundle.putString("type", "complete");
        complete.setArguments(completeBundle);

        ContractFragment invalid = ContractFragment.newInstance();
        Bundle invalidBundle = new Bundle();
        invalidBundle.putString("type", "invalid");
        invalid.setArguments(invalidBundle);

        contractFragments.add(all);
        contractFragments.add(generating);
        contractFragments.add(sent);
        contractFragments.add(complete);
        contractFragments.add(invalid);
        ContractFragmentAdapter orderFragmentAdapter = ContractFragmentAdapter.newInstance(getSupportFragmentManager(), contractFragments, mTabs);
        viewpager.setAdapter(orderFragmentAdapter);
        // A limit of size minus one, here 4, keeps all five pages alive, so none is torn down when
        // the user swipes away from it.
        viewpager.setOffscreenPageLimit(mTabs.size() - 1);
        if (fromType != null) {
            // The switch maps a status key to its page index, for example "sent" to 2. An empty
            // string selects page 0, and a key with no case, such as "all", leaves the pager on
            // page 0; both jumps are made without animation.
            switch (fromType) {
                case "":
                    viewpager.setCurrentItem(0, false);
                    break;
                case "generating":
                    viewpager.setCurrentItem(1, false);
                    break;
                case "sent":
                    viewpager.setCurrentItem(2, false);
                    break;
                case "complete":
                    viewpager.setCurrentItem(3, false);
                    break;
                case "invalid":
                    viewpager.setCurrentItem(4, false);
                    break;
            }
        }
        // Linking the tabs last lets the TabLayout take its selected tab from the page already
        // chosen above.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, so bound clicks always pass this check.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
