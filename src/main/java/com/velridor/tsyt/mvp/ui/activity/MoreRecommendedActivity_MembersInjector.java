/*
 * Fills the recommended-list activity's presenter field from a provider. The constructor and
 * create only keep the provider; each injectMembers call takes an instance from it and hands it to
 * the base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MoreRecommendedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreRecommendedActivity_MembersInjector implements MembersInjector<MoreRecommendedActivity> {
  private final Provider<MoreRecommendedPresenter> mPresenterProvider;

  public MoreRecommendedActivity_MembersInjector(
      Provider<MoreRecommendedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreRecommendedActivity> create(
      Provider<MoreRecommendedPresenter> mPresenterProvider) {
    return new MoreRecommendedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreRecommendedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
