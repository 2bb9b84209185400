/*
 * Injects the presenter into a CalculateResultActivity. Each injectMembers call takes one instance
 * from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter. The static
 * create method builds an injector around a given provider.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CalculateResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateResultActivity_MembersInjector implements MembersInjector<CalculateResultActivity> {
  private final Provider<CalculateResultPresenter> mPresenterProvider;

  public CalculateResultActivity_MembersInjector(Provider<CalculateResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalculateResultActivity> create(
      Provider<CalculateResultPresenter> mPresenterProvider) {
    return new CalculateResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalculateResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
