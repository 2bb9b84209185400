/*
 * Gives an EarningsCalculatorActivity its presenter. injectMembers takes one presenter from the
 * provider on each call and hands it to the base activity injector, which stores it in the
 * inherited presenter field. create is a static factory equal to the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.EarningsCalculatorPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningsCalculatorActivity_MembersInjector
    implements MembersInjector<EarningsCalculatorActivity> {
  private final Provider<EarningsCalculatorPresenter> mPresenterProvider;

  public EarningsCalculatorActivity_MembersInjector(
      Provider<EarningsCalculatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarningsCalculatorActivity> create(
      Provider<EarningsCalculatorPresenter> mPresenterProvider) {
    return new EarningsCalculatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarningsCalculatorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
