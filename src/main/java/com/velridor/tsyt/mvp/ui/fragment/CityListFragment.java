/*
 * Shows a scrollable list of cities for one page of a questionnaire, built from the CitylistBeanX
 * passed in through newInstance. initData reads that object from the arguments and flattens its
 * city groups behind two header entries. It hands the same list to the section decoration and the
 * adapter, and the side index bar scrolls the adapter to a section. lazyLoadData records the
 * parent QuestionSurveyFragment. A city tap stores the chosen ID, which the parent can read
 * through getCityId, and switches the parent's pager page.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.utils.ScreenUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.CityListAdapter;
import com.velridor.tsyt.adapter.decoration.CitySectionItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerCityListComponent;
import com.velridor.tsyt.entity.HotCity;
import com.velridor.tsyt.entity.LocatedCity;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.interfaces.InnerListener;
import com.velridor.tsyt.mvp.contract.CityListContract;
import com.velridor.tsyt.mvp.presenter.CityListPresenter;
import com.velridor.tsyt.mvp.ui.dialog.QuestionSurveyFragment;
import com.velridor.tsyt.view.SideIndexBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class CityListFragment extends MvpLazyFragment<CityListPresenter> implements CityListContract.View , SideIndexBar.OnIndexTouchedChangedListener, InnerListener {
    /**
     * A single flat list shared by the decoration and the adapter. Positions 0 and 1 hold header
     * placeholders, and all cities follow, one group after another.
     */
    private List<QuestionNaire.CitylistBeanX.CitylistBean.ListBean> mAllCities = new ArrayList<>();
    /**
     * The Bundle key under which newInstance stores the serializable city data and initData reads
     * it back.
     */
    private static final java.lang.String QUESTIONNAIRE = "citylistBeanX";
    private QuestionNaire.CitylistBeanX citylistBeanX;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyCler;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mSideIndexBar;
    @BindView(R.id.cp_overlay)
    AppCompatTextView mCpOverLay;
    private CityListAdapter cityListAdapter;
    private QuestionSurveyFragment parentFragment;

    /**
     * Passing the data through arguments rather than a field lets the framework restore it when it
     * recreates the fragment.
     */
    public static CityListFragment newInstance(QuestionNaire.CitylistBeanX citylistBeanX) {
        CityListFragment cityListFragment = new CityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUESTIONNAIRE, citylistBeanX);
        cityListFragment.setArguments(bundle);
        return cityListFragment;
    }
    /**
     * The ID of the last tapped city. It stays null until clickItem runs and is overwritten by
     * each later tap.
     */
    private String cityId =null;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCityListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_list, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            citylistBeanX = (QuestionNaire.CitylistBeanX) getArguments().getSerializable(QUESTIONNAIRE);
        }
        // This needs citylistBeanX to be set above, so the fragment must be created through
        // newInstance.
        List<QuestionNaire.CitylistBeanX.CitylistBean> list = citylistBeanX.getCitylist();
        List<QuestionNaire.CitylistBeanX.HotlistBean> hotlistBeans = citylistBeanX.getHotlist();
        // The two placeholders take positions 0 and 1 ahead of the cities. For example, with
        // groups of 3 and 2 cities, the list holds 7 entries and the first city sits at position
        // 2.
        mAllCities.add(0, new LocatedCity(null, null, "定位城市", null,null,null));
        mAllCities.add(1, new HotCity(null, null, "热门城市", null,null,null));
        for (int i = 0; i < list.size(); i++) {
            mAllCities.addAll(list.get(i).getList());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyCler.setLayoutManager(linearLayoutManager);
        CitySectionItemDecoration sectionItemDecoration = new CitySectionItemDecoration(getActivity(), mAllCities);
        mRecyCler.addItemDecoration(sectionItemDecoration, 0); // 添加分类Title的分割线
        cityListAdapter = new CityListAdapter(getActivity(), mAllCities,hotlistBeans);
        cityListAdapter.setLayoutManager(linearLayoutManager);
        cityListAdapter.setmInnerListener(this);
        mRecyCler.setAdapter(cityListAdapter);
        mSideIndexBar.setNavigationBarHeight(ScreenUtils.getNavigationBarHeight(getActivity()));
        // Touches on the index bar are reported to onIndexChanged, and the overlay view is handed
        // to the bar for display.
        mSideIndexBar.setOverlayTextView(mCpOverLay).setOnIndexChangedListener(this);


    }



    @Override
    protected void lazyLoadData() {
        // This assumes the fragment is a child of QuestionSurveyFragment. clickItem relies on this
        // field, so item clicks work only after lazyLoadData has run.
        parentFragment = (QuestionSurveyFragment) getParentFragment();
    }


    @Override
    public void onIndexChanged(String tag, int position) {
        // The tag from the side bar names the section the adapter scrolls to.
        cityListAdapter.scrollToSection(tag);
    }

    @Override
    public void clickItem(int position,String cityId) {
        // The ID is saved before the page switch so the parent can read it through getCityId once
        // the next page shows.
        this.cityId =cityId;
        parentFragment.mViewPager.setCurrentItem(4);
    }

    public String  getCityId(){
        return cityId;
    }
}
