/*
 * Supplies a ProgressDetailActivity with its presenter. Each injectMembers call takes a
 * ProgressDetailPresenter from the held provider and passes it to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ProgressDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressDetailActivity_MembersInjector implements MembersInjector<ProgressDetailActivity> {
  private final Provider<ProgressDetailPresenter> mPresenterProvider;

  public ProgressDetailActivity_MembersInjector(
      Provider<ProgressDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgressDetailActivity> create(
      Provider<ProgressDetailPresenter> mPresenterProvider) {
    return new ProgressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressDetailActivity instance) {
    // Provider.get() runs on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
