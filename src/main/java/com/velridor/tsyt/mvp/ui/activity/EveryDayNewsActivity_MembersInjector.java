/*
 * Supplies the daily news activity with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it as the activity's mPresenter through the
 * base activity injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.EveryDayNewsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayNewsActivity_MembersInjector implements MembersInjector<EveryDayNewsActivity> {
  /**
   * Source of the presenter, queried once on each injectMembers call.
   */
  private final Provider<EveryDayNewsPresenter> mPresenterProvider;

  public EveryDayNewsActivity_MembersInjector(Provider<EveryDayNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDayNewsActivity> create(
      Provider<EveryDayNewsPresenter> mPresenterProvider) {
    return new EveryDayNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDayNewsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
