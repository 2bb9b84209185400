/*
 * Copies the six views of a QuestionSurveyFragment's layout into its fields by id, loads its title
 * array, and later clears the views. The constructor binds from the given root view. unbind may
 * then run once, since the target reference is the only state and the first call nulls it.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.view.NoLeftScrollViewpager;

public class QuestionSurveyFragment_ViewBinding implements Unbinder {
  private QuestionSurveyFragment target;

  public QuestionSurveyFragment_ViewBinding(QuestionSurveyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing under source or the view has
    // another class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoLeftScrollViewpager.class);
    target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'mSkipTv'", AppCompatTextView.class);
    target.mCurrentNums = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mCurrentNums'", AppCompatTextView.class);
    target.mTypeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'mTypeTitle'", AppCompatTextView.class);
    target.mChooseMuiltyTv = Utils.findRequiredViewAsType(source, R.id.choose_muilty, "field 'mChooseMuiltyTv'", AppCompatTextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    // The title array is read from the source view's context resources. unbind leaves it set and
    // clears only the views.
    Context context = source.getContext();
    target.questionSurveyArray = context.getResources().getStringArray(R.array.question_survey_array);
  }

  @Override
  public void unbind() {
    QuestionSurveyFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSkipTv = null;
    target.mCurrentNums = null;
    target.mTypeTitle = null;
    target.mChooseMuiltyTv = null;
    target.mBtnSubmit = null;
  }
}
