/*
 * Shows a vertical, three-column staggered grid whose adapter is filled in lazyLoadData with ten
 * copies of the string "1". Grid spacing is 4dp in white. The status bar starts with light text;
 * changeDark and changeWhite switch between dark and light text on request, each using the same
 * 0.3 value as the initial setup. Dagger injects the presenter through setupFragmentComponent.
 * initData does nothing, so all list setup happens in lazyLoadData.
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
import com.velridor.tsyt.adapter.LikeVideoAdapter;
import com.velridor.tsyt.adapter.decoration.GridSpacingItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerLikeVideoFComponent;
import com.velridor.tsyt.mvp.contract.LikeVideoContract;
import com.velridor.tsyt.mvp.presenter.LikeVideoPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LikeVideoFragment extends MvpLazyFragment<LikeVideoPresenter> implements LikeVideoContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private LikeVideoAdapter likeVideoAdapter;
    /**
     * Created once per fragment instance, so every lazyLoadData call appends another ten items to
     * the same list.
     */
    private List<String> data = new ArrayList<>();

    public static LikeVideoFragment newInstance() {
        return new LikeVideoFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Passing false selects light status-bar text. changeWhite repeats this call, and
        // changeDark passes true.
        mImmersionBar.statusBarDarkFont(false, 0.3f).init();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLikeVideoFComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_like_video, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoadData() {
        //这里处理数据加载逻辑
        for (int i = 0; i < 10; i++) {
            data.add("1");
        }
        likeVideoAdapter = new LikeVideoAdapter(data);
        // 3 is the span count, so the items flow into three vertical columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each call adds another decoration, so running lazyLoadData twice would stack the
        // spacing. 4dp is converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(4), getResources().getColor(R.color.white)));
        mRecyclerView.setAdapter(likeVideoAdapter);
    }

    /**
     * Does nothing while mImmersionBar is still null; otherwise it switches the status bar to dark
     * text.
     */
    public void changeDark() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.3f).init();
        }
    }

    /**
     * The inverse of changeDark. It restores the light text that initImmersionBar sets.
     */
    public void changeWhite() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false, 0.3f).init();
        }
    }
}
