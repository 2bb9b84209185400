/*
 * Injects the presenter into the activity: injectMembers takes an instance from the provider and
 * hands it to the base activity's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PublishArticleStepTPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishArticleStepTActivity_MembersInjector implements MembersInjector<PublishArticleStepTActivity> {
  private final Provider<PublishArticleStepTPresenter> mPresenterProvider;

  public PublishArticleStepTActivity_MembersInjector(
      Provider<PublishArticleStepTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishArticleStepTActivity> create(
      Provider<PublishArticleStepTPresenter> mPresenterProvider) {
    return new PublishArticleStepTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishArticleStepTActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
