/*
 * Lets the user search publisher companies and pick up to five of them, then returns the picks to
 * the caller. Selected ids are kept as one comma-joined string, mSelectorIds. It is seeded from
 * the ProjectLabel list in the "selector" extra, changed by taps on rows and by companies added
 * through AddProduceCompanyActivity, and sent with every page request. Pages load through the
 * presenter with an item offset and the current keyword. companyIndexSuccess replaces the list
 * when the offset is 0 and appends otherwise. Pressing back rebuilds the result from the rows
 * currently flagged as selected.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SearchCompanyAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSearchPublishCompanyComponent;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.entity.ProjectLabel;
import com.velridor.tsyt.mvp.contract.SearchPublishCompanyContract;
import com.velridor.tsyt.mvp.presenter.SearchPublishCompanyPresenter;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchPublishCompanyActivity extends MvpActivity<SearchPublishCompanyPresenter> implements OnRefreshLoadMoreListener,SearchPublishCompanyContract.View{

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.iv_add_company)
    ImageView mIvAddCompany;

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;

    private SearchCompanyAdapter mSearchCompanyAdapter;

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter notified; the
     * list object is not replaced.
     */
    private List<CompanyIndex> mPublishCompanies;

    /**
     * Item offset of the latest request. 0 means a first page, which companyIndexSuccess treats as
     * replacing the list.
     */
    private int mOffset;

    private String mKeyWord;
    /**
     * Comma-separated selected ids such as "3,7,9". Its segment count is the selection count
     * checked against the limit of five. It stays null until the first id is added.
     */
    private String mSelectorIds;

    /**
     * Request code for AddProduceCompanyActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD_COMPANY = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchPublishCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_publish_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pushes the title bar below the status bar plus 14 dp.
        mCTitleView.setPadding(0,ImmersionBar.getStatusBarHeight(this)+SizeUtils.dp2px(14f),0,0);

        // Previously chosen companies arrive as ProjectLabel entries whose value holds the company
        // id. Only the ids are carried into mSelector1.
        ArrayList<ProjectLabel> selector = this.getIntent().getParcelableArrayListExtra("selector");

        ArrayList<CompanyIndex> mSelector1 = new ArrayList<>();
        if (selector != null) {
            for (ProjectLabel projectLabel: selector){
                CompanyIndex companyIndex = new CompanyIndex();
                companyIndex.setId(projectLabel.getValue());
                mSelector1.add(companyIndex);
            }
        }
        initStateView();
        mEtSearch.requestFocus();
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.setSelection(0);

        mPublishCompanies = new ArrayList<>();

        mSearchCompanyAdapter = new SearchCompanyAdapter(mPublishCompanies);
        mRvSearch.setAdapter(mSearchCompanyAdapter);
        // Tapping a row toggles its is_selector flag and adds or removes its id. An unselected row
        // is refused once five ids are held, while a selected row can always be cleared.
        mSearchCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyIndex companyIndex = mPublishCompanies.get(position);
            int selcetorIdsLength = 0;
            if (!TextUtils.isEmpty(mSelectorIds)){
                // For example, "3,7,9" splits into 3 entries, so two more companies can still be
                // picked.
                selcetorIdsLength = mSelectorIds.split(",").length;
            }
            if (selcetorIdsLength >= 5&& companyIndex.getIs_selector() == 0){
                FilmToast.showShort("最多选择5个出品公司");
                return;
            }

            companyIndex.setIs_selector(companyIndex.getIs_selector() == 0 ? 1 :0);
            mSearchCompanyAdapter.notifyItemChanged(position,"selector");
            if (companyIndex.getIs_selector() == 1){
                setSelectorIds(companyIndex);
            }else {
                removeSelectorIds(companyIndex);
            }
        });

        // Seeding runs before the first request below, so the first page is requested with the
        // pre-selected ids.
        if (mSelector1.size() > 0){
            for (CompanyIndex companyIndex:mSelector1){
                setSelectorIds(companyIndex);
            }
        }


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);


        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is read only on the search action, so typing alone does not filter.
                // An empty keyword consumes the action without sending a request.
                mKeyWord = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(mKeyWord)) {
                    return true;
                }

                KeyboardUtils.hideSoftInput(mEtSearch);

                // Resetting the offset makes the response replace the list instead of appending to
                // it.
                mOffset = 0;
                mSimpleMultiStateView.showLoadingView();
                requestHttp(mOffset);

                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the keyword and reloads the unfiltered first page.
                // Non-empty edits do nothing until the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    mKeyWord = "";
                    mOffset = 0;
                    mSimpleMultiStateView.showLoadingView();
                    requestHttp(mOffset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // First load: offset 0, no keyword, and the seeded ids.
        requestHttp(mOffset);

    }

    /**
     * Rebuilds the string without any segment equal to the company's id. For example, removing 7
     * from "3,7,9" gives "3,9", and removing the only id gives "". A null or empty string is left
     * unchanged.
     */
    private void removeSelectorIds(CompanyIndex companyIndex) {
        if (!TextUtils.isEmpty(mSelectorIds)){
            String[] split = mSelectorIds.split(",");
            List<String> selector = new ArrayList<>();
            for (String s: split){
                if (!TextUtils.equals(s,companyIndex.getId())){
                    selector.add(s);
                }
            }
            int selectorSize = selector.size();
            if (selectorSize > 0){
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectorSize; i++) {
                   String id = selector.get(i);
                    if (i == selectorSize-1){
                        stringBuilder.append(id);
                    }else {
                        stringBuilder.append(id).append(",");
                    }
                }
                mSelectorIds = stringBuilder.toString();
            }else {
                mSelectorIds = "";
            }

         }
        LogUtils.wTag("选中的Id1",mSelectorIds);
    }

    /**
     * Appends the id after a comma, or sets it alone when nothing is held. No duplicate or count
     * check is made here; the row listener and onActivityResult check the count before calling.
     */
    private void setSelectorIds(CompanyIndex companyIndex) {
        if (companyIndex != null){
            StringBuilder stringBuilder = new StringBuilder();
            if (TextUtils.isEmpty(mSelectorIds)){
                mSelectorIds = stringBuilder.append(companyIndex.getId()).toString();
            }else {
                mSelectorIds = stringBuilder.append(mSelectorIds).append(",").append(companyIndex.getId()).toString();
            }
            LogUtils.wTag("选中的Id2",mSelectorIds);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //固定数据给传递过来
                ArrayList<ProjectLabel> selector = new ArrayList<>();
              // The result lists only the loaded rows flagged as selected, each as a ProjectLabel
              // of name and id. The "company" extra from the launching Intent is passed back
              // unchanged.
              for (CompanyIndex index: mPublishCompanies){
                  if (index.getIs_selector() == 1){
                      ProjectLabel projectLabel = new ProjectLabel();
                      projectLabel.setLabel(index.getName());
                      projectLabel.setValue(index.getId());
                      selector.add(projectLabel);
                  }
              }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selector",selector);
                intent.putExtra("company",getIntent().getStringExtra("company"));
                setResult(Activity.RESULT_OK,intent);
                onBackPressed();
                break;
            case R.id.iv_add_company:
                startActivityForResult(new Intent(this, AddProduceCompanyActivity.class), REQUEST_CODE_ADD_COMPANY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new company goes to the top of the list. It is marked selected only while fewer than
        // five ids are held: with four held it becomes the fifth, and with five it is shown
        // unselected.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_COMPANY && data != null) {
            CompanyIndex companyIndex = data.getParcelableExtra("content");

            int selectorSize = 0;
            if (!TextUtils.isEmpty(mSelectorIds)){
                selectorSize = mSelectorIds.split(",").length;
            }
            if (selectorSize < 5 && companyIndex != null){
                companyIndex.setIs_selector(1);
                setSelectorIds(companyIndex);
            }
            mPublishCompanies.add(0, companyIndex);
            mSearchCompanyAdapter.notifyItemInserted(0);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        mSimpleMultiStateView.showLoadingView();
        mOffset = 0;
        requestHttp(mOffset);
    }

    @Override
    public void companyIndexSuccess(List<CompanyIndex> companyIndices) {
        // Empty response: on the first page it clears the list and shows the empty view; on a
        // later page it marks that there is no more data. Non-empty response: the first page
        // replaces the list and later pages append. For example, 20 rows plus 20 new ones notify
        // an insert at positions 20 to 39.
        if (companyIndices != null) {
            if (companyIndices.size() == 0) {
                if (mOffset == 0) {
                    mPublishCompanies.clear();
                    mSearchCompanyAdapter.notifyDataSetChanged();
                    mSimpleMultiStateView.showEmptyView();
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (mOffset == 0) {
                    mPublishCompanies.clear();
                    mPublishCompanies.addAll(companyIndices);
                    mSearchCompanyAdapter.notifyDataSetChanged();
                    mSimpleMultiStateView.showContent();
                } else {
                    int insertStart = mPublishCompanies.size();
                    mPublishCompanies.addAll(companyIndices);
                    mSearchCompanyAdapter.notifyItemRangeInserted(insertStart, companyIndices.size());
                    mSimpleMultiStateView.showContent();
                }
            }
        }
    }

    @Override
    public void requestFinish() {
        // Each state is checked on its own, so only the indicator that is running is stopped.
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next offset is the number of rows already shown. With no rows there is nothing to
        // page from, so loading ends as having no more data.
        mOffset = mSearchCompanyAdapter.getItemCount();
        if (mOffset == 0) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        requestHttp(mOffset);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at offset 0 with the current keyword and selection, replacing
        // the list.
        mOffset = 0;
        requestHttp(mOffset);

    }


    private void requestHttp(int offset) {
        // No request is sent when injection left no presenter.
        if (mPresenter != null) {
            mPresenter.requestCompanyIndex(offset, mSelectorIds,mKeyWord);
        }
    }
}
