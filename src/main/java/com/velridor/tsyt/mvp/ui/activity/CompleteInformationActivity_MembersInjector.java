/*
 * Dagger members injector that gets a presenter from its provider and hands it to the base
 * activity's injector, which sets mPresenter on the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CompleteInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInformationActivity_MembersInjector implements MembersInjector<CompleteInformationActivity> {
  private final Provider<CompleteInformationPresenter> mPresenterProvider;

  public CompleteInformationActivity_MembersInjector(
      Provider<CompleteInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteInformationActivity> create(
      Provider<CompleteInformationPresenter> mPresenterProvider) {
    return new CompleteInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteInformationActivity instance) {
    // A new provider get() runs on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
