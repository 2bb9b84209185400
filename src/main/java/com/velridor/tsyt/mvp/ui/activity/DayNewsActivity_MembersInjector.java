/*
 * Injects the presenter into a DayNewsActivity. injectMembers takes one presenter from the
 * provider per call and hands it to the base activity's injector, which assigns mPresenter. create
 * and the constructor only store the provider for later calls.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.DayNewsActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayNewsActivity_MembersInjector implements MembersInjector<DayNewsActivity> {
  private final Provider<DayNewsActivityPresenter> mPresenterProvider;

  public DayNewsActivity_MembersInjector(Provider<DayNewsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DayNewsActivity> create(
      Provider<DayNewsActivityPresenter> mPresenterProvider) {
    return new DayNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DayNewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
