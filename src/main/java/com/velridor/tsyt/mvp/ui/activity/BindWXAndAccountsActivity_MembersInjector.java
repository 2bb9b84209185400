/*
 * Supplies BindWXAndAccountsActivity's presenter. Each injectMembers call takes one value from the
 * provider and passes it to the base activity's injector, which stores it as mPresenter. create is
 * a static factory equal to calling the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.BindWXAndAccountsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWXAndAccountsActivity_MembersInjector implements MembersInjector<BindWXAndAccountsActivity> {
  private final Provider<BindWXAndAccountsPresenter> mPresenterProvider;

  public BindWXAndAccountsActivity_MembersInjector(
      Provider<BindWXAndAccountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindWXAndAccountsActivity> create(
      Provider<BindWXAndAccountsPresenter> mPresenterProvider) {
    return new BindWXAndAccountsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindWXAndAccountsActivity instance) {
    // get() runs once per injection, so the provider's scope decides whether instances share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
