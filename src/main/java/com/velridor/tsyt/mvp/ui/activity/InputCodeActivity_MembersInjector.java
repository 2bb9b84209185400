/*
 * Supplies an InputCodeActivity with its presenter. injectMembers takes one presenter from the
 * provider and stores it through the base activity's injector into the mPresenter field that the
 * activity uses.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.InputCodePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputCodeActivity_MembersInjector implements MembersInjector<InputCodeActivity> {
  private final Provider<InputCodePresenter> mPresenterProvider;

  public InputCodeActivity_MembersInjector(Provider<InputCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputCodeActivity> create(
      Provider<InputCodePresenter> mPresenterProvider) {
    return new InputCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputCodeActivity instance) {
    // Whether this is a fresh or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
