/*
 * Search entry screen with three ways to search: typing a keyword and pressing the keyboard's
 * search action, tapping a history row, or tapping a hot-search label. Each way stores the keyword
 * in the local history table through DbUtil, then opens SearchFilmResultActivity with a
 * shared-element transition. History is reread from the database on every onResume. At most two
 * rows show until the user taps the show-all label. Hot searches arrive from the presenter in
 * hotSearchSuccess and become labels in a FlexboxLayout. A QR icon asks the presenter for
 * permission and opens QrCodeActivity on success.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SearchFilmHistoryAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.db.DbUtil;
import com.velridor.tsyt.di.component.DaggerSearchFilmNewsComponent;
import com.velridor.tsyt.entity.HotSearch;
import com.velridor.tsyt.entity.SearchHistory;
import com.velridor.tsyt.mvp.contract.SearchFilmContract;
import com.velridor.tsyt.mvp.presenter.SearchFilmPresenter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class SearchFilmActivity extends MvpActivity<SearchFilmPresenter> implements SearchFilmContract.View {

    // request code for the search result page
    private static final int SEARCH_ACTIVITY = 293;

    @BindView(R.id.left_iv)
    AppCompatImageView mLeftIv;
    @BindView(R.id.search_et)
    AppCompatEditText mSearchEt;


    @BindView(R.id.recycler_history)
    RecyclerView mRecy;
    @BindView(R.id.clear_history_tv)
    AppCompatTextView mClearTv;
    @BindView(R.id.flex_layout_history)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.history_page)
    View mHistoryPage;

    @BindView(R.id.ll)
    View mLl;
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    @BindView(R.id.iv_qrcode)
    AppCompatImageView mIvQrCode;

    @BindView(R.id.underline)
    View underline;

    @BindView(R.id.hot_proj_tv)
    AppCompatTextView mHotProjTv;

    /**
     * The rows the history adapter currently shows. Row clicks index into this list. It can be a
     * two-element subList view of a database query result.
     */
    private List<SearchHistory> searchHistoryList;
    /**
     * Created in initData; initListener and fillHistory both use it, so it must exist before
     * either runs.
     */
    private SearchFilmHistoryAdapter searchFilmHistoryAdapter;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.head_rootview)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.3f)
                .init();
    }

    /**
     * Taken from the launching Intent's "search_type" extra and passed unchanged to the result
     * page. It is null when the extra is absent.
     */
    private String searchType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_film;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFilmNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the result page. This branch reads an extra from
        // data, so it relies on the result page having sent back an Intent. The keyboard is shown
        // again only when that Intent carries a non-empty keyword.
        if (resultCode == RESULT_OK && requestCode == SEARCH_ACTIVITY) {
            String keyword = data.getStringExtra("keyword");
            if (TextUtils.isEmpty(keyword)) return;
            SoftKeyBoardUtils.getInstance().showKeyboard(this);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so the hint and searchType are set before any listener can start a search
        // that reads searchType.
        parseInt();
        //获取热门搜索
        initHotSearchData();
        // The adapter is created and attached before initListener, which registers row listeners
        // on it.
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        searchFilmHistoryAdapter = new SearchFilmHistoryAdapter();
        mRecy.setAdapter(searchFilmHistoryAdapter);
        initListener();
    }

    private void initHotSearchData() {
        // With no injected presenter, no request is sent and the hot-search views keep whatever
        // visibility the layout gives them.
        if (mPresenter != null) {
            mPresenter.getHotSearch();
        }
    }


    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE shows the keyboard each time this window gains input
        // focus, not only on this call.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示软键盘
        showSoftInputFromWindow(this, mSearchEt);
        // Reloading here means the list includes keywords saved just before the result page
        // opened, once the user comes back.
        fillHistory();
    }

    /**
     * Reads the search type and an optional hint from the launching Intent. A missing or empty
     * hint leaves the layout's own hint in place.
     */
    private void parseInt() {
        Intent intent = getIntent();
        if (intent != null) {
            searchType = intent.getStringExtra("search_type");
            String search_tips = intent.getStringExtra("search_tips");
            if (!TextUtils.isEmpty(search_tips)) mSearchEt.setHint(search_tips);
        }
    }

    private void fillHistory() {
        //获取db数据
        searchHistoryList = DbUtil.getInstance().queryHistoryList();

        // 0 rows hides the history block. 1 or 2 rows show in full with the clear-all label. With
        // 3 or more rows, only the first two show and the label becomes the show-all text that the
        // clear button's listener checks. Example: 5 rows gives subList(0, 2), which shows rows 0
        // and 1.
        if (searchHistoryList.size() > 0 && !searchHistoryList.isEmpty()) {
            if (searchHistoryList.size() == 1) {
                mClearTv.setText(R.string.clear_all_history);
            } else if (searchHistoryList.size() == 2) {
                mClearTv.setText(R.string.clear_all_history);
            } else {
                mClearTv.setText(R.string.all_search_history);
                searchHistoryList = searchHistoryList.subList(0, 2);
            }
            mHistoryPage.setVisibility(View.VISIBLE);
            searchFilmHistoryAdapter.setNewData(searchHistoryList);
        } else {
            mHistoryPage.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Every search action returns false, whether it starts a search or only shows a toast.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索
                String inputStr = mSearchEt
                        .getText()
                        .toString()
                        .trim();
                // A keyword that is empty after trimming shows a toast and is neither stored nor
                // searched, so saveDB never receives an empty value from here.
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort(R.string.search_tips);
                    return false;
                }
                saveDB(inputStr);
                skipActivity(inputStr);
            }
            return false;
        });

        // The button's current text decides what a tap does. The show-all text appends the hidden
        // rows and switches the label to clear-all; any other text deletes every history row and
        // hides the block. Taps within 1000 ms of the previous one are ignored.
        ClickUtils.applySingleDebouncing(mClearTv, 1000l, v -> {
            if (TextUtils.equals(mClearTv.getText().toString(), getString(R.string.all_search_history))) {
                //点击了查看全部搜索历史要查看全部，否则清空列表
                List<SearchHistory> searchHistories = DbUtil.getInstance().queryHistoryList();
                // Rows 0 and 1 are already shown, so the rest are appended. Example: 5 stored rows
                // gives subList(2, 5), which adds rows 2, 3 and 4.
                List<SearchHistory> searchHistories1 = searchHistories.subList(2, searchHistories.size());
                searchFilmHistoryAdapter.addData(searchHistories1);
                KeyboardUtils.hideSoftInput(mClearTv);
                mClearTv.setText(R.string.clear_all_history);
            } else {
                DbUtil.getInstance().deleteAll();
                mHistoryPage.setVisibility(View.GONE);
            }
        });

        ClickUtils.applySingleDebouncing(mIvQrCode, 1000l, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getScanPermission();
            }
        });

        // Child clicks come from the per-row delete button. They reread the table and index it by
        // adapter position, so that position has to match the query order.
        searchFilmHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<SearchHistory> data = DbUtil.getInstance().queryHistoryList();
            if (data != null && data.size() > 0) {
                // Reading the row before the id check means every child click, not only a delete
                // tap, looks up data at this position.
                SearchHistory clickedSearchHistory = data.get(position);
                if (view.getId() == R.id.clear_keywords_ib) {
                    //删除本条数据库数据
                    DbUtil.getInstance().deleteKeyWords(clickedSearchHistory.getKeyword());
                    data.remove(position);
                    searchHistoryList = data;
                    //刷新列表
                    searchFilmHistoryAdapter.setNewData(data);
                    // If rows remain, the list now shows all of them, so the label switches to
                    // clear-all even if it read show-all before.
                    if (data.size() == 0) {
                        mHistoryPage.setVisibility(View.GONE);
                    } else {
                        mClearTv.setText(R.string.clear_all_history);
                        searchFilmHistoryAdapter.setNewData(data);
                    }
                }
            }
        });

        searchFilmHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Indexes searchHistoryList as last set by fillHistory or a row deletion, not a fresh query.
            if (searchHistoryList != null && searchHistoryList.size() > 0) {
                SearchHistory searchHistory = searchHistoryList.get(position);
                String keyword = searchHistory.getKeyword();
                //准备跳转
                fillEtData(keyword);
            }
        });
    }


    /**
     * Stores and searches right away. The 1000 ms post then fills the search box while the result
     * page opens, and setSelection puts the cursor after the last character.
     */
    private void fillEtData(String value) {
        //准备跳转
        saveDB(value);
        skipActivity(value);
        new Handler().postDelayed(() -> {
            mSearchEt.setText(value);
            mSearchEt.setSelection(value.length());
        }, 1000);
    }

    @OnClick(R.id.left_iv)
    public void onLeftIv(View view) {
        // finishAfterTransition plays the reverse of any entering transition before the activity
        // closes.
        finishAfterTransition();
        KeyboardUtils.hideSoftInput(this);
    }

    void skipActivity(String value) {
        KeyboardUtils.hideSoftInput(this);
        //打开结果页面，做sharedElement
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(mIvSearch, "search"), Pair.create(mLl, "viewll"));
        Intent intent = new Intent(this, SearchFilmResultActivity.class);
        intent.putExtra("keyword", value);
        intent.putExtra("search_type", searchType);
        // The result page answers through onActivityResult with SEARCH_ACTIVITY as its request
        // code.
        ActivityCompat.startActivityForResult(this, intent, SEARCH_ACTIVITY, compat.toBundle());
    }

    /**
     * @param value 关键字去重
     */
    void saveDB(String value) {
        //去重
        List<SearchHistory> searchHistories = DbUtil.getInstance().queryHistoryList();
        // Every stored row equal to value is deleted before the insert, so the table ends up with
        // one freshly inserted row for that keyword.
        if (searchHistories.size() > 0 && !searchHistories.isEmpty()) {
            for (SearchHistory search : searchHistories) {
                if (TextUtils.equals(value, search.getKeyword())) {
                    DbUtil.getInstance().deleteKeyWords(value);
                }
            }
        }
        DbUtil.getInstance().insertKeyWords(value);
    }

    @Override
    public void getPermissionSuccess() {
        // Called after the permission requested by getScanPermission is granted; it opens the QR
        // scanning screen.
        Intent mIntent = new Intent(this, QrCodeActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void hotSearchSuccess(List<HotSearch> hotSearches) {
        // A null or empty list hides the whole hot-search section: the underline, the heading and
        // the label container.
        if (hotSearches != null && hotSearches.size() > 0) {
            underline.setVisibility(View.VISIBLE);
            mFlexboxLayout.setVisibility(View.VISIBLE);
            mHotProjTv.setVisibility(View.VISIBLE);
            // Clearing first means a repeated callback replaces the labels instead of adding a
            // second set.
            mFlexboxLayout.removeAllViews();
            for (HotSearch hotSearch : hotSearches) {
                View inflate = LayoutInflater
                        .from(this)
                        .inflate(R.layout.hotkeywords_item, null);
                TextView viewById = (TextView) inflate.findViewById(R.id.tv_label);
                String label = hotSearch.getLabel();
                // The label text picks an icon drawn to the right of the title. Any other label,
                // or none, shows the title without an icon.
                if (TextUtils.equals("热", label)) {
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.hot_icon, 0);
                } else if (TextUtils.equals("新", label)) {
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.new_icon, 0);
                } else if (TextUtils.equals("荐", label)) {
                    viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.recommend_icon, 0);
                }
                viewById.setText(hotSearch.getTitle());

                // A label tap takes the same path as a history-row tap, so hot keywords are also
                // stored in history.
                viewById.setOnClickListener(v -> {
                    //准备跳转
                    fillEtData(hotSearch.getTitle());
                });
                mFlexboxLayout.addView(inflate);
            }
        } else {
            underline.setVisibility(View.GONE);
            mFlexboxLayout.setVisibility(View.GONE);
            mHotProjTv.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
