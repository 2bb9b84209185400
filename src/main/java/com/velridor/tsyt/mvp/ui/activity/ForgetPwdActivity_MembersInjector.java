/*
 * Gives ForgetPwdActivity its presenter. It asks the provider it holds for a presenter each time
 * injectMembers runs, and the base activity injector stores that presenter on the instance.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 功能描述: ForgetPwdActivity_MembersInjector
 */
public final class ForgetPwdActivity_MembersInjector
    implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
