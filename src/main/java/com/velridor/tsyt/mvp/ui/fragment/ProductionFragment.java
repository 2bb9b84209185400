/*
 * Shows a three-column staggered grid of production items and controls the status-bar font colour.
 * lazyLoadData fills the list with ten copies of the string "1", creates the adapter and attaches
 * the layout manager, spacing and adapter to the RecyclerView. The presenter is injected through
 * DaggerProductionComponent but is not called in this file. changeDark and changeWhite let the
 * owning screen switch the status-bar font after the bar has been set up in initImmersionBar.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProductionAdapter;
import com.velridor.tsyt.adapter.decoration.GridSpacingItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProductionComponent;
import com.velridor.tsyt.mvp.contract.ProductionContract;
import com.velridor.tsyt.mvp.presenter.ProductionPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductionFragment extends MvpLazyFragment<ProductionPresenter> implements ProductionContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Backing list for productionAdapter. lazyLoadData appends to it, and the adapter is built on
     * top of it.
     */
    private List<String> data = new ArrayList<>();

    private ProductionAdapter productionAdapter;

    public static ProductionFragment newInstance() {
        return new ProductionFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //指定状态栏字体颜色
        mImmersionBar.statusBarDarkFont(false, 0.3f)
                .init();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProductionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_production, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void lazyLoadData() {
        // Adds ten identical entries, so the grid shows ten items.
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        productionAdapter = new ProductionAdapter(data);
        // Three columns that scroll vertically. Items in a column stack by their own heights.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,  StaggeredGridLayoutManager.VERTICAL));
        // Spacing of 4dp, converted to pixels, drawn in the white colour resource.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(4), getResources().getColor(R.color.white)));
        mRecyclerView.setAdapter(productionAdapter);
    }

    /**
     * 状态栏使用深色字体
     */
    public void changeDark(){
        // mImmersionBar is null until the bar has been set up, so calls made earlier do nothing.
        if (mImmersionBar != null)
            mImmersionBar.statusBarDarkFont(true, 0.3f)
                    .init();
    }

    /**
     * Restores the light font that initImmersionBar applies, using the same null guard as
     * changeDark.
     */
    public void changeWhite(){
        if (mImmersionBar != null)
            mImmersionBar.statusBarDarkFont(false, 0.3f)
                    .init();
    }
}
