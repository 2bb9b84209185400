/*
 * Shows search results for a keyword passed in the launching Intent, either as three tabs or as a
 * single project page, depending on the search_type extra. initData reads the extras, fills the
 * search box and builds a TabPagerAdapter whose pages come from getFragment, which checks the same
 * searchType so the tab titles and fragments match. Touching the search box makes it focusable and
 * focuses it; gaining focus returns the current text as a RESULT_OK result and closes the screen.
 * The IME search action only records the trimmed text in the search history store.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.TabPagerAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.db.DbUtil;
import com.velridor.tsyt.di.component.DaggerSearchFilmResultComponent;
import com.velridor.tsyt.entity.SearchHistory;
import com.velridor.tsyt.mvp.contract.SearchFilmResultContract;
import com.velridor.tsyt.mvp.presenter.SearchFilmResultPresenter;
import com.velridor.tsyt.mvp.ui.fragment.SearchAllFragment;
import com.velridor.tsyt.mvp.ui.fragment.SearchFilmProjectFragment;
import com.velridor.tsyt.mvp.ui.fragment.SearchMovieNewsFragment;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;
import java.util.List;

public class SearchFilmResultActivity extends MvpActivity<SearchFilmResultPresenter> implements SearchFilmResultContract.View, TabPagerAdapter.TabPagerListener {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.tabs)
    public TabLayout mTab;

    /**
     * Tab titles for the all-results mode. Its length sets the page count, so it has to fit
     * getFragment: position 0 is all, 1 is projects and any higher position is news.
     */
    @BindArray(R.array.search_all)
    String[] array;
    /**
     * Titles used when searchType is anything other than "search_all"; every position of that
     * adapter gets a project fragment.
     */
    @BindArray(R.array.search_film_project)
    String[] arrayFilmProject;

    private TabPagerAdapter tabPagerAdapter;

    @BindView(R.id.search_et)
    AppCompatEditText mEdit;

    @BindView(R.id.tv_cancel)
    AppCompatTextView mTvCancel;

    /**
     * Keyword handed to every page fragment. It is set once from the Intent and is not changed by
     * later typing or searching here.
     */
    private String keyword;

    private String searchType; //是 电影 还是 项目
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar offsets the header view by the status bar height, and the bar is set to use
        // dark status-bar icons.
        mImmersionBar.titleBar(R.id.head_rootview)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the view,
        // then injects fields such as the presenter.
        DaggerSearchFilmResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("keyword");
            searchType = intent.getStringExtra("search_type");
            // A non-empty keyword is shown, but the box is made unfocusable so the keyboard stays
            // closed until the touch listener turns focus back on. The cursor is placed after the
            // last character.
            if (!TextUtils.isEmpty(keyword)){
                mEdit.setText(keyword);
                mEdit.setFocusable(false);
                mEdit.setSelection(mEdit.length());
            }
        }


        // TextUtils.equals accepts a null searchType, so a missing extra falls into the
        // single-page branch.
        if (TextUtils.equals(searchType,"search_all")){
            tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), array.length, Arrays.asList(array));
            // Keeps up to three pages on each side alive, so switching among the three tabs does
            // not recreate their fragments.
            mViewPager.setOffscreenPageLimit(3);
        }else {
            // With a single page the tab strip is hidden, but it is still wired to the pager
            // below.
            mTab.setVisibility(View.GONE);
            tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), arrayFilmProject.length, Arrays.asList(arrayFilmProject));
        }

        // The adapter asks this activity for each page's fragment through getFragment.
        tabPagerAdapter.setListener(this);
        mViewPager.setAdapter(tabPagerAdapter);
        mTab.setupWithViewPager(mViewPager);

        initListener();

    }

    private void initListener() {
        // Debounced to one click per 1000 ms so repeated taps do not finish twice. Cancel closes
        // without setting a result.
        ClickUtils.applySingleDebouncing(mTvCancel, 1000L, view -> this.finishAfterTransition());

        // Gaining focus ends this screen and returns the current text as the "keyword" extra with
        // RESULT_OK.
        mEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                Intent intent = new Intent();
                intent.putExtra("keyword",mEdit.getText().toString());
                setResult(Activity.RESULT_OK,intent);
                this.finishAfterTransition();
            }
        });

        // Returning false leaves the action to default handling. Empty or whitespace-only input
        // shows a toast instead of being saved.
        mEdit.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                String s = mEdit.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showShort(R.string.search_tips);
                } else {
                    saveDB(s);
                }
            }
            return false;
        });

        mEdit.setOnTouchListener((v, event) -> {
            // Guard for a touch that arrives after the view field was cleared.
            if (mEdit == null) {
                return  false;
            }


                //设置成可编辑
                mEdit.setFocusable(true);
                // Turning focus back on and requesting it fires the focus listener above, which
                // closes this screen with the text as the result.
                mEdit.setFocusableInTouchMode(true);
                mEdit.requestFocus();

            // Returning false lets the EditText go on handling the touch normally.
            return false;
        });
    }

    /**
     * 保存数据到数据库
     */
     void saveDB(String s) {
        // Deletes any stored row with the same keyword before inserting, so a repeated search is
        // kept once, as a fresh insert. A null or empty history goes straight to the insert.
        List<SearchHistory> searchHistories = DbUtil.getInstance().queryHistoryList();
        if (searchHistories != null && searchHistories.size() > 0){
            for (SearchHistory history: searchHistories){
                if (TextUtils.equals(s,history.getKeyword())){
                    DbUtil.getInstance().deleteKeyWords(s);
                }
            }
        }
        DbUtil.getInstance().insertKeyWords(s);
    }

    @Override
    public Fragment getFragment(int position) {

        // This has to agree with the branch in initData. For example, with three "search_all"
        // titles, positions 0, 1 and 2 give all, project and news fragments.
        if (TextUtils.equals(searchType,"search_all")){
            switch (position) {
                case 0:
                    //全部
                    return SearchAllFragment.newInstance(keyword);
                case 1: //项目
                    return SearchFilmProjectFragment.newInstance(keyword);
                default: //新闻
                    return SearchMovieNewsFragment.newInstance(keyword);
            }
        }else {
            //项目
            return SearchFilmProjectFragment.newInstance(keyword);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_film_result;
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
