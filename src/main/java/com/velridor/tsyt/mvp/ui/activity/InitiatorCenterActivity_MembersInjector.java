/*
 * Fills the presenter field of InitiatorCenterActivity for Dagger. Each injectMembers call asks
 * the stored provider for a presenter and writes it into the base activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.InitiatorCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class InitiatorCenterActivity_MembersInjector implements MembersInjector<InitiatorCenterActivity> {
  private final Provider<InitiatorCenterPresenter> mPresenterProvider;

  public InitiatorCenterActivity_MembersInjector(
      Provider<InitiatorCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InitiatorCenterActivity> create(
      Provider<InitiatorCenterPresenter> mPresenterProvider) {
    return new InitiatorCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InitiatorCenterActivity instance) {
    // The provider is called once per injection, so whether presenters are shared depends on the
    // binding's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
