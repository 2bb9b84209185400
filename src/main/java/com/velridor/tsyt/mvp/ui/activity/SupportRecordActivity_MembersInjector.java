/*
 * Dagger uses this to give a SupportRecordActivity its presenter. The injector stores the
 * provider, and each injectMembers call takes a SupportRecordPresenter from it and sets it through
 * the base activity's setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SupportRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportRecordActivity_MembersInjector implements MembersInjector<SupportRecordActivity> {
  private final Provider<SupportRecordPresenter> mPresenterProvider;

  public SupportRecordActivity_MembersInjector(Provider<SupportRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupportRecordActivity> create(
      Provider<SupportRecordPresenter> mPresenterProvider) {
    return new SupportRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupportRecordActivity instance) {
    // The provider is queried at injection time, so its scoping decides which presenter the
    // activity gets. The activity's null checks on mPresenter cover calls made before this runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
