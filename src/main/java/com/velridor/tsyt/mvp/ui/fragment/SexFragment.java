/*
 * One page of a question survey that asks the user's sex. Tapping the male or female row records
 * "1" or "2", swaps the check images so only the chosen row shows the selected icon, and moves the
 * parent survey's pager to page 1. The choice is read back through getGender.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerSexComponent;
import com.velridor.tsyt.mvp.contract.SexContract;
import com.velridor.tsyt.mvp.presenter.SexPresenter;
import com.velridor.tsyt.mvp.ui.dialog.QuestionSurveyFragment;
import com.jess.arms.di.component.AppComponent;

public class SexFragment extends MvpLazyFragment<SexPresenter> implements SexContract.View {
    @BindView(R.id.iv_male)
    AppCompatImageView mIvMale;
    @BindView(R.id.iv_female)
    AppCompatImageView mIvFeMale;
    @BindView(R.id.male_ll)
    View mMaleLL;
    @BindView(R.id.female_ll)
    View mFemaleLl;

    /**
     * Stays null until a row is tapped, so getGender returns null if the user never chose.
     */
    private String gender = null;


    public static SexFragment newInstance() {
        return new SexFragment();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sex, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void lazyLoadData() {
        // Click handlers are set only at lazy load, and the parent fragment must be a
        // QuestionSurveyFragment, or this cast throws.
        QuestionSurveyFragment parentFragment = (QuestionSurveyFragment) getParentFragment();
        mMaleLL.setOnClickListener(v -> {
            gender = "1";
            mIvMale.setImageResource(R.mipmap.ic_pay_selector);
            mIvFeMale.setImageResource(R.mipmap.question_un_choose_hook);
            // Both rows lead to page 1, so the pager moves forward whichever sex is picked.
            parentFragment.mViewPager.setCurrentItem(1);
        });

        mFemaleLl.setOnClickListener(v -> {
            gender = "2";
            mIvMale.setImageResource(R.mipmap.question_un_choose_hook);
            mIvFeMale.setImageResource(R.mipmap.ic_pay_selector);
            parentFragment.mViewPager.setCurrentItem(1);
        });
    }

    public String getGender() {
        return gender;
    }
}
