/*
 * Shows the annual-income choices of a survey as a list and remembers the one the user taps. The
 * list given to newInstance is stored in the arguments and read back in initData to fill the
 * adapter. On lazy load, a click handler records the chosen string, highlights its row and moves
 * the parent survey's pager to index 3. getIncome returns that choice, or null until a row has
 * been tapped.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.AgeAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerAnnualIncomeComponent;
import com.velridor.tsyt.mvp.contract.AnnualIncomeContract;
import com.velridor.tsyt.mvp.presenter.AnnualIncomePresenter;
import com.velridor.tsyt.mvp.ui.dialog.QuestionSurveyFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

//问卷调查年收入
public class AnnualIncomeFragment extends MvpLazyFragment<AnnualIncomePresenter> implements
		AnnualIncomeContract.View {

	@BindView(R.id.listview)
	ListView mListView;
	private ArrayList<String> incomeList;
	private AgeAdapter ageAdapter;
	/**
	 * Stays null until a row is tapped; getIncome returns this value.
	 */
	private String income = null;

	public static AnnualIncomeFragment newInstance(ArrayList<String> incomeList) {
		AnnualIncomeFragment fragment = new AnnualIncomeFragment();
		Bundle args = new Bundle();
		args.putStringArrayList("incomeList", incomeList);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerAnnualIncomeComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_annual_income, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (getArguments() != null) {
			incomeList = getArguments().getStringArrayList("incomeList");
		}
		ageAdapter = new AgeAdapter(getActivity(), incomeList);
		mListView.setAdapter(ageAdapter);
	}

	@Override protected void lazyLoadData() {
		// The parent fragment must be a QuestionSurveyFragment, or this cast throws
		// ClassCastException.
		QuestionSurveyFragment fragment = (QuestionSurveyFragment) getParentFragment();

		mListView.setOnItemClickListener((parent, view, position, id) -> {
			// The position indexes incomeList directly, which works because the adapter was built
			// from this same list.
			income = incomeList.get(position);
			ageAdapter.setCurrentPosition(position);

			fragment.mViewPager.setCurrentItem(3);
		});

	}

	public String getIncome() {
		return income;
	}
}
