/*
 * Supplies a DayNewsDetailActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity injector, which assigns it to the inherited
 * presenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.DayNewsDetailActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayNewsDetailActivity_MembersInjector
    implements MembersInjector<DayNewsDetailActivity> {
  private final Provider<DayNewsDetailActivityPresenter> mPresenterProvider;

  public DayNewsDetailActivity_MembersInjector(
      Provider<DayNewsDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor with this provider.
   */
  public static MembersInjector<DayNewsDetailActivity> create(
      Provider<DayNewsDetailActivityPresenter> mPresenterProvider) {
    return new DayNewsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DayNewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
