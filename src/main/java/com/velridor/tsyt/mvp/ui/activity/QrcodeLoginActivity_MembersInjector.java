/*
 * Gives QrcodeLoginActivity its presenter: injectMembers takes a QrcodeLoginPresenter from the
 * provider on every call and sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.QrcodeLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeLoginActivity_MembersInjector implements MembersInjector<QrcodeLoginActivity> {
  private final Provider<QrcodeLoginPresenter> mPresenterProvider;

  public QrcodeLoginActivity_MembersInjector(Provider<QrcodeLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<QrcodeLoginActivity> create(
      Provider<QrcodeLoginPresenter> mPresenterProvider) {
    return new QrcodeLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrcodeLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
