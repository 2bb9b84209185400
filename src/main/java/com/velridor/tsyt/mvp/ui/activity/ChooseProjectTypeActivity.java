/*
 * Lists project types and opens PublishProjectActivity for the row the user taps. initData builds
 * an empty list shared with the adapter, pads the title bar below the status bar, and calls
 * initStateView. projectSuccess replaces the list contents in place and shows the content state.
 * requestEnd shows the empty state only if the list is still empty. A tap on a row sends that
 * type's value with an empty scheduleId and project_step 1.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ProjectTypeAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerChooseProjectTypeComponent;
import com.velridor.tsyt.entity.ProjectTypes;
import com.velridor.tsyt.mvp.contract.ChooseProjectTypeContract;
import com.velridor.tsyt.mvp.presenter.ChooseProjectTypePresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目类型
 */

public class ChooseProjectTypeActivity extends MvpActivity<ChooseProjectTypePresenter> implements ChooseProjectTypeContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ProjectTypeAdapter mProjectTypeAdapter;
    /**
     * The same list instance is handed to the adapter. After initData it is only cleared and
     * refilled, so the adapter always sees the current items.
     */
    private List<ProjectTypes> mProjectTypes;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseProjectTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_project_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mProjectTypes = new ArrayList<>();
        mTvTitle.setText("发布项目");
        // Top padding is the status bar height plus 11dp, and bottom padding is 11dp. For example,
        // with a 24px status bar at density 2, top is 24 + 22 = 46px and bottom is 22px.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11));
        mProjectTypeAdapter = new ProjectTypeAdapter(mProjectTypes);
        mRecyclerView.setAdapter(mProjectTypeAdapter);
        initStateView();
        // position indexes mProjectTypes directly. This works because the adapter was built on
        // that same list.
        mProjectTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("project_type", mProjectTypes.get(position).getValue());
            // An empty scheduleId and step 1 start a new publish flow rather than resuming one.
            intent.putExtra("scheduleId", "");
            intent.putExtra("project_step", 1);
            intent.setClass(ChooseProjectTypeActivity.this, PublishProjectActivity.class);
            startActivity(intent);
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void projectSuccess(List<ProjectTypes> types) {
        // Clearing and refilling keeps the adapter's list reference, and notifyDataSetChanged
        // redraws every row.
        mProjectTypes.clear();
        mProjectTypes.addAll(types);
        mProjectTypeAdapter.notifyDataSetChanged();
        mSimpleMultiStateView.showContent();
    }

    @Override
    public void requestEnd() {
        // Only the empty case is handled here. When items are present, the state view is left as
        // it is.
        if (mProjectTypes.size() == 0) {
            mSimpleMultiStateView.showEmptyView();
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }
}
