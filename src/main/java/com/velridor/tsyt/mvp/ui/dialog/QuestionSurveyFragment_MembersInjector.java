/*
 * Injects the presenter into a QuestionSurveyFragment for Dagger. The provider is given through
 * the constructor or create. On each injectMembers call, one value from it goes to the base dialog
 * fragment's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.QuestionSurveyPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionSurveyFragment_MembersInjector implements MembersInjector<QuestionSurveyFragment> {
  private final Provider<QuestionSurveyPresenter> mPresenterProvider;

  public QuestionSurveyFragment_MembersInjector(
      Provider<QuestionSurveyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionSurveyFragment> create(
      Provider<QuestionSurveyPresenter> mPresenterProvider) {
    return new QuestionSurveyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionSurveyFragment instance) {
    // A new get() runs per injection; sharing between fragments follows the provider's scope.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
