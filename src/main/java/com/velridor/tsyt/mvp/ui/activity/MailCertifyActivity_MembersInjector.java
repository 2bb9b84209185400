/*
 * Injects MailCertifyActivity's presenter: create() wraps a presenter provider, and each
 * injectMembers call draws one presenter from it and passes it to the base activity's injector.
 * That injector stores it in the inherited mPresenter field, which the activity checks for null
 * before each use.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MailCertifyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailCertifyActivity_MembersInjector implements MembersInjector<MailCertifyActivity> {
  private final Provider<MailCertifyPresenter> mPresenterProvider;

  public MailCertifyActivity_MembersInjector(Provider<MailCertifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailCertifyActivity> create(
      Provider<MailCertifyPresenter> mPresenterProvider) {
    return new MailCertifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailCertifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
