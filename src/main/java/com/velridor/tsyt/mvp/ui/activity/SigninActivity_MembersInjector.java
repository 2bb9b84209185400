/*
 * Injects a SigninActivity by taking a presenter from the provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SigninPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  public SigninActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SigninActivity> create(
      Provider<SigninPresenter> mPresenterProvider) {
    return new SigninActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    // The provider is called again on each injection, so every call may hand over a different
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
