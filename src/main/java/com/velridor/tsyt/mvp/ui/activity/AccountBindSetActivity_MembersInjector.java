/*
 * Gives AccountBindSetActivity its presenter: injectMembers takes one AccountBindSetPresenter from
 * the provider and stores it in mPresenter through the base activity's setter, which the
 * activity's presenter calls depend on.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.AccountBindSetPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBindSetActivity_MembersInjector implements MembersInjector<AccountBindSetActivity> {
  private final Provider<AccountBindSetPresenter> mPresenterProvider;

  public AccountBindSetActivity_MembersInjector(
      Provider<AccountBindSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountBindSetActivity> create(
      Provider<AccountBindSetPresenter> mPresenterProvider) {
    return new AccountBindSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBindSetActivity instance) {
    // Asks the provider on each call; whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
