/*
 * Injects the presenter into SetNewPwdActivity: each injectMembers call takes a value from the
 * provider and stores it into mPresenter through the base activity's injector. create is a static
 * factory that does the same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SetNewPwdPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPwdActivity_MembersInjector implements MembersInjector<SetNewPwdActivity> {
  private final Provider<SetNewPwdPresenter> mPresenterProvider;

  public SetNewPwdActivity_MembersInjector(Provider<SetNewPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNewPwdActivity> create(
      Provider<SetNewPwdPresenter> mPresenterProvider) {
    return new SetNewPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
