/*
 * Shows a full-screen, five-page questionnaire (gender, age, income, city, interests) in a
 * ViewPager and submits the answers through the presenter. initData sizes the pager and asks the
 * presenter for the answer options. The page fragments and adapter are built only when
 * questionNaireSuccess comes back, and the click handlers read those fragments. Page changes
 * update the counter, title, skip link and submit button; the button shows, with a one-time pulse,
 * only on the last page. Submit and skip both send the same five fields. On success the dialog
 * closes and the stored user's questionnaire flag is set to "1".
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.tortevik.library.filepicker.adapter.FragmentPagerAdapter;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerQuestionSurveyComponent;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.EditUserInfoEvent;
import com.velridor.tsyt.mvp.contract.QuestionSurveyContract;
import com.velridor.tsyt.mvp.presenter.QuestionSurveyPresenter;
import com.velridor.tsyt.mvp.ui.fragment.AgeFragment;
import com.velridor.tsyt.mvp.ui.fragment.AnnualIncomeFragment;
import com.velridor.tsyt.mvp.ui.fragment.CityListFragment;
import com.velridor.tsyt.mvp.ui.fragment.InterestFragment;
import com.velridor.tsyt.mvp.ui.fragment.SexFragment;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.view.NoLeftScrollViewpager;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionSurveyFragment extends MvpDialogFragment<QuestionSurveyPresenter> implements QuestionSurveyContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    public NoLeftScrollViewpager mViewPager;

    @BindView(R.id.skip_tv)
    public AppCompatTextView mSkipTv;

    @BindView(R.id.tv_num)
    AppCompatTextView mCurrentNums;

    @BindView(R.id.type_title)
    AppCompatTextView mTypeTitle;

    /**
     * Page titles indexed by pager position; onPageSelected reads indexes 0 to 4, so the resource
     * needs at least five entries.
     */
    @BindArray(R.array.question_survey_array)
    String[] questionSurveyArray;

    @BindView(R.id.choose_muilty)
    AppCompatTextView mChooseMuiltyTv;

    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    private List<Fragment> fragmentList;
    /**
     * The page fragments are kept as fields so the click handlers can read each answer straight
     * from its page; they are assigned only in questionNaireSuccess.
     */
    private SexFragment sexFragment;
    private AgeFragment ageFragment;
    private AnnualIncomeFragment annualIncomeFragment;
    private CityListFragment cityListFragment;
    private InterestFragment interestFragment;

    public static QuestionSurveyFragment newInstance() {
        return new QuestionSurveyFragment();
    }

    @Override
    public void addQuestionNaireSuccess(AddQuestionnaireInfo addQuestionnaireInfo) {
        // The dialog is dismissed first and the welfare dialog, when the response carries a prize
        // list, is shown on the activity's fragment manager rather than this dialog's.
        dismiss();
        if (addQuestionnaireInfo.getNewcomer_benefits().getPrize_list() != null) {
            NewWelfareDialogFragment dialogFragment = NewWelfareDialogFragment.newInstance(addQuestionnaireInfo);
            dialogFragment.show(getActivity().getSupportFragmentManager(), NewWelfareDialogFragment.class.getSimpleName(), true);
        }
        // The event is posted and the cached user updated on every success, prize list or not.
        EventBus.getDefault().post(new EditUserInfoEvent());
        // The user model is read, changed and written back through setUserInfo so the stored copy
        // carries the new flag.
        UserInfo userInfo = GlobalUserInfo.getInstance().getUserModel();
        userInfo.setIs_questionnaire("1");
        GlobalUserInfo.getInstance().setUserInfo(userInfo);


    }

    @Override
    protected int initDialogAnim() {
        return 0;
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        // The window fills the screen with a fully transparent background, so only the layout's
        // own content is seen.
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Drawable drawable = new ColorDrawable(Color.parseColor("#00000000"));
            window.setBackgroundDrawable(drawable);
        }
        // Returning true for KEYCODE_BACK consumes the back key so it cannot close the dialog;
        // other keys return false and pass on.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter into
        // this fragment.
        DaggerQuestionSurveyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_question_survey, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Moves the skip text below the status bar by using the bar height plus 10dp as top
        // padding.
        mSkipTv.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()) + SizeUtils.dp2px(10), 0, 0);
        //设置宽高
        int width = ScreenUtils.getScreenWidth();
        // The pager is made square: its height is set to the screen width, so a 1080 px wide
        // screen gives a 1080 px tall pager.
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = width;
        mViewPager.setLayoutParams(layoutParams);
        // With as many offscreen pages as titles, all five page fragments keep their views while
        // the user moves between pages.
        mViewPager.setOffscreenPageLimit(questionSurveyArray.length);
        if (mPresenter != null) {
            // Pages appear only when the presenter calls back questionNaireSuccess; until then the
            // pager has no adapter.
            mPresenter.questionNaire();
        }
        mViewPager.setAllowedSwipeDirection(NoLeftScrollViewpager.SwipeDirection.LEFT);
        // Handlers are attached now, before the pages exist; they touch the page fragments only
        // when clicked.
        initListener();
    }

    @Override
    public void questionNaireSuccess(QuestionNaire questionNaire) {
        // The casts require the entity's getters to return ArrayList instances, otherwise a
        // ClassCastException is thrown here.
        ArrayList<String> senior_age = (ArrayList<String>) questionNaire.getAge();
        ArrayList<String> income_section = (ArrayList<String>) questionNaire.getIncome();
        QuestionNaire.CitylistBeanX citylistBeanX = questionNaire.getCitylist();
        ArrayList<QuestionNaire.InterestBean> tagsBeanList = (ArrayList<QuestionNaire.InterestBean>) questionNaire.getInterest();

        fragmentList = new ArrayList<>();
        sexFragment = new SexFragment();
        ageFragment = AgeFragment.newInstance(senior_age);
        annualIncomeFragment = AnnualIncomeFragment.newInstance(income_section);
        cityListFragment = CityListFragment.newInstance(citylistBeanX);
        interestFragment = InterestFragment.newInstance(tagsBeanList);

        // This order (sex, age, income, city, interest) must match questionSurveyArray and the
        // position 4 check in onPageSelected.
        fragmentList.add(sexFragment);
        fragmentList.add(ageFragment);
        fragmentList.add(annualIncomeFragment);
        fragmentList.add(cityListFragment);
        fragmentList.add(interestFragment);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        // ViewPager does not call onPageSelected for the initial page, so the counter and title
        // for page 0 are set by hand below.
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setPageMargin(SizeUtils.dp2px(25));
        mCurrentNums.setText("1/5");
        mTypeTitle.setText(questionSurveyArray[0]);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Skip is INVISIBLE, keeping its space, only on the first page.
        mSkipTv.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Position 4 is the last of five pages. There the multi-choice hint and submit button show
        // and the pulse starts. On any other page, the button's animation is cleared before it is
        // hidden.
        if (position == 4) {
            mChooseMuiltyTv.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.VISIBLE);

            playAnimation();
        } else {
            mBtnSubmit.clearAnimation();
            mChooseMuiltyTv.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
        }
        // The counter is 1-based: position 2 shows "3/5".
        mCurrentNums.setText(position + 1 + "/5");
        mTypeTitle.setText(questionSurveyArray[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * Scale bounds for the submit-button pulse: it grows to 110% and returns to 100%.
     */
    private static final float ZOOM_MAX = 1.1f;
    private static final float ZOOM_MIN = 1.0f;

    /**
     * Grows the button from 1.0 to 1.1 about its centre while fading alpha to 0.8 over 500 ms,
     * accelerating. fillAfter holds the enlarged state until ScaleAnimationListener starts the
     * reverse step, so each call gives one pulse out and back.
     */
    public void playAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(ZOOM_MIN, ZOOM_MAX, ZOOM_MIN, ZOOM_MAX, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.8f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new ScaleAnimationListener());
        mBtnSubmit.startAnimation(animationSet);
    }

    private class ScaleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Reverse step: 1.1 to 1.0 and alpha 0.8 to 1 over 600 ms, decelerating. fillAfter
            // false lets the button settle on its plain look. This set has no listener, so nothing
            // follows it.
            AnimationSet mScaleDowns = new AnimationSet(true);
            ScaleAnimation scaleDownAnimation = new ScaleAnimation(ZOOM_MAX, ZOOM_MIN, ZOOM_MAX, ZOOM_MIN, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            AlphaAnimation anima = new AlphaAnimation(0.8f, 1);
            mScaleDowns.addAnimation(scaleDownAnimation);
            mScaleDowns.addAnimation(anima);
            mScaleDowns.setDuration(600);
            mScaleDowns.setInterpolator(new DecelerateInterpolator());
            mScaleDowns.setFillAfter(false);
            mBtnSubmit.startAnimation(mScaleDowns);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private void initListener() {
        //submit
        ClickUtils.applySingleDebouncing(mBtnSubmit, 1000, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String sexStr = sexFragment.getGender();
                String ageStr = ageFragment.getAge();
                String incomeStr = annualIncomeFragment.getIncome();
                String cititStr = cityListFragment.getCityId();
                List<String> mInterestArrays = interestFragment.getmListId();
                StringBuilder interestStr = new StringBuilder();
                // Ids are joined by stripping the brackets from List.toString, so [3, 7, 12]
                // becomes "3, 7, 12" with comma-space separators; a null or empty list leaves "".
                if (mInterestArrays != null && mInterestArrays.size() > 0) {
                    String tmp = mInterestArrays.toString();
                    interestStr.append(tmp.substring(1, tmp.length() - 1));

                }
                if (mPresenter != null) {
                    //submit data
                    HttpParams parems = new HttpParams();
                    // Submit sends each answer exactly as its page returns it.
                    parems.put("gender", sexStr);
                    parems.put("age", ageStr);
                    parems.put("income", incomeStr);
                    parems.put("city", cititStr);
                    parems.put("interest", interestStr.toString());
                    mPresenter.addQuestionNaire(parems);
                }
            }
        });
        // skip
        ClickUtils.applySingleDebouncing(mSkipTv, 1000, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sex = sexFragment.getGender();
                String age = ageFragment.getAge();
                String income = annualIncomeFragment.getIncome();
                String city = cityListFragment.getCityId();

                List<String> mInterestArrays = interestFragment.getmListId();
                StringBuilder interest = new StringBuilder();
                if (mInterestArrays != null && mInterestArrays.size() > 0) {
                    String tmp = mInterestArrays.toString();
                    interest.append(tmp.substring(1, tmp.length() - 1));

                }

                if (mPresenter != null) {
                    //submit data
                    HttpParams parems = new HttpParams();
                    // Unlike submit, skip turns null or empty answers into "", so unanswered pages
                    // are sent as empty strings.
                    parems.put("gender", TextUtils.isEmpty(sex) ? "" : sex);
                    parems.put("age", TextUtils.isEmpty(age) ? "" : age);
                    parems.put("income", TextUtils.isEmpty(income) ? "" : income);
                    parems.put("city", TextUtils.isEmpty(city) ? "" : city);
                    parems.put("interest", interest.toString());
                    mPresenter.addQuestionNaire(parems);
                }
            }
        });
    }

}
