/*
 * One page of QuestionSurveyFragment's pager: it lists the age options passed in through
 * newInstance and records the one the user taps. initData builds the adapter from that list.
 * lazyLoadData attaches the click handler, so taps made before the lazy load do nothing. A tap
 * stores the chosen string, marks its adapter position and moves the parent's pager to page index
 * 2, and the parent can then read the choice through getAge.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.AgeAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerAgeComponent;
import com.velridor.tsyt.mvp.contract.AgeContract;
import com.velridor.tsyt.mvp.presenter.AgePresenter;
import com.velridor.tsyt.mvp.ui.dialog.QuestionSurveyFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class AgeFragment extends MvpLazyFragment<AgePresenter> implements AgeContract.View {
    @BindView(R.id.listview)
    ListView mListView;

    private AgeAdapter ageAdapter;
    private ArrayList<String> ageList;
    /**
     * Stays null until an item is tapped, so getAge returns null if nothing has been chosen.
     */
    private String age = null ;

    public static AgeFragment newInstance(ArrayList<String> ageList) {
        AgeFragment ageFragment = new AgeFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ageList", ageList);
        ageFragment.setArguments(bundle);
        return ageFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAgeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_age, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle data = getArguments();
        if (data != null) {
            ageList = data.getStringArrayList("ageList");
        }

        ageAdapter = new AgeAdapter(getActivity(), ageList);
        mListView.setAdapter(ageAdapter);
    }

    @Override
    protected void lazyLoadData() {
        // The cast requires this fragment to be hosted as a child of QuestionSurveyFragment.
        QuestionSurveyFragment parentFragment =  (QuestionSurveyFragment) getParentFragment();

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            age = ageList.get(position);
            ageAdapter.setCurrentPosition(position);
            // Always jumps to the fixed index 2, whatever this page's own index is.
            parentFragment.mViewPager.setCurrentItem(2);
        });
    }

    public String getAge() {
        return age;
    }
}
