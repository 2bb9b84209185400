/*
 * Shows a searchable list of country or area codes and returns the chosen one to the caller.
 * initData sets up the layout manager and asks the presenter to load the codes.
 * getCountryCodeSuccess joins the response groups into mAllCountry, adds a section-header
 * decoration and a divider, and creates the adapter and the side index bar. Typing in the search
 * field filters mAllCountry by area, code or pinyin and sends the result to the section
 * decoration, and to the adapter when there is a match. Picking an item finishes the screen with
 * result code 292 and the extras area and code.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.utils.ScreenUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ChooseCountryListAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.adapter.decoration.SectionItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerChooseCountryListComponent;
import com.velridor.tsyt.entity.CountryListResponse;
import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.velridor.tsyt.mvp.presenter.ChooseCountryListPresenter;
import com.velridor.tsyt.view.SideIndexBar;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryListActivity extends MvpActivity<ChooseCountryListPresenter> implements ChooseCountryListContract.View,
        SideIndexBar.OnIndexTouchedChangedListener, ChooseCountryListAdapter.onCountryItemClick {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    AppCompatTextView mTitle;
    @BindView(R.id.search_et)
    AppCompatEditText mSearchEt;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;
    @BindView(R.id.cp_overlay)
    AppCompatTextView mOverlayTextView;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mIndexBar;
    @BindView(R.id.cp_empty_view)
    View mEmptyView;
    @BindView(R.id.location_tv)
    AppCompatTextView mLocationTv;
    /**
     * Master list of every loaded entry. It is created in the constructor, so it is non-null
     * before any load.
     */
    private List<CountryListResponse.ListBean> mAllCountry;
    private LinearLayoutManager mLayoutManager;
    private ChooseCountryListAdapter chooseCountryListAdapter;
    /**
     * The list shown last: either mAllCountry itself or a filtered copy returned by searchCountry.
     */
    private List<CountryListResponse.ListBean> mResults;

    public ChooseCountryListActivity() {
        mAllCountry = new ArrayList<>();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.toolbar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseCountryListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_country_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setUpBackToolbar(getString(R.string.choose_country_area));
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(mLayoutManager);
        // mPresenter is set by injection in setupActivityComponent. If it is null, no load is
        // requested.
        if (mPresenter != null) {
            mPresenter.getCountryCode();
        }
        // The watcher is attached right away but ignores typing until the adapter exists and has
        // items.
        initListener();
    }

    /**
     * 国家码加载成功
     */
    @Override
    public void getCountryCodeSuccess(List<CountryListResponse> responses) {
        // Each response is one group. Their lists are appended in response order, so the adapter
        // and the decoration see one flat list.
        for (int i = 0; i < responses.size(); i++) {
            mAllCountry.addAll(responses.get(i).getList());
        }
        // Added at index 0 on purpose: the search watcher casts getItemDecorationAt(0) to
        // SectionItemDecoration and updates it with each result.
        mRecy.addItemDecoration(new SectionItemDecoration(this, mAllCountry), 0);
        // The divider decoration is added after the section one, so it sits at a later index. Its
        // last argument is 16dp converted to pixels.
        mRecy.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        chooseCountryListAdapter = new ChooseCountryListAdapter(this, mAllCountry);
        chooseCountryListAdapter.setOnCountryItemClick(this::onClickCountry);
        chooseCountryListAdapter.setLayoutManager(mLayoutManager);
        mRecy.setAdapter(chooseCountryListAdapter);
        mIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(this));
        // From here on, touching a letter on the bar calls onIndexChanged.
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);
    }

    /**
     * 定位信息
     */
    @Override
    public void getLocationSuccess(String location) {
        mLocationTv.setText("当前定位城市：" + location);
    }

    @Override
    public void onIndexChanged(String letter, int position) {
        // The index bar's listener is set only in getCountryCodeSuccess, after the adapter is
        // created. The position argument is not used; the adapter finds the section by letter.
        chooseCountryListAdapter.scrollToSection(letter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 添加监听器
     */
    private void initListener() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the codes have loaded, the adapter is null or empty and typing has no
                // effect.
                if (chooseCountryListAdapter != null && chooseCountryListAdapter.getItemCount() > 0) {
                    String query = s.toString();
                    if (TextUtils.isEmpty(query)) {
                        mEmptyView.setVisibility(View.GONE);
                        // An empty query restores the full list by reference, not as a copy, and
                        // hides the empty view.
                        mResults = mAllCountry;
                        ((SectionItemDecoration) mRecy.getItemDecorationAt(0)).setData(mResults);
                        chooseCountryListAdapter.updateData(mResults);
                    } else {
                        mResults = searchCountry(query);
                        ((SectionItemDecoration) mRecy.getItemDecorationAt(0)).setData(mResults);
                        // When nothing matches, the empty view is shown and updateData is not
                        // called in this branch.
                        if (mResults == null || mResults.isEmpty()) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                            chooseCountryListAdapter.updateData(mResults);
                        }
                    }
                    // Every text change, including clearing the field, scrolls the list back to
                    // the top.
                    mRecy.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * 搜索查询数据
     */
    public List<CountryListResponse.ListBean> searchCountry(String keyword) {
        // Matching uses String.contains on area, code and pinyin, so it is case-sensitive. For
        // example, the keyword "86" selects every entry whose code, area or pinyin contains "86".
        if (mAllCountry != null && mAllCountry.size() > 0) {
            List<CountryListResponse.ListBean> results = new ArrayList<>();
            for (CountryListResponse.ListBean list : mAllCountry) {
                if (list.getArea().contains(keyword) || list.getCode().contains(keyword) || list.getPinyin().contains(keyword)) {
                    // Each match is copied into a new ListBean carrying area, code, pinyin and
                    // first, so filtered entries are separate objects from those in mAllCountry.
                    CountryListResponse.ListBean model = new CountryListResponse.ListBean();
                    model.setArea(list.getArea());
                    model.setCode(list.getCode());
                    model.setPinyin(list.getPinyin());
                    model.setFirst(list.getFirst());
                    results.add(model);
                }
            }
            return results;
        }
        // Returns null only when mAllCountry is null or empty. The watcher treats null and an
        // empty list the same way.
        return null;
    }

    /**
     * 点击国家
     */
    @Override
    public void onClickCountry(String area, String code) {
        // The chosen area and code go back under the keys "area" and "code" with result code 292,
        // and the screen then closes.
        Intent intent = new Intent();
        intent.putExtra("area", area);
        intent.putExtra("code", code);
        setResult(292, intent);
        finish();
    }
}
