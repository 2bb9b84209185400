/*
 * Supplies a NotifyManageActivity with its presenter. The injector keeps a provider, and each time
 * injectMembers runs it fetches a presenter from that provider and hands it to the base activity's
 * presenter setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.NotifyManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyManageActivity_MembersInjector
    implements MembersInjector<NotifyManageActivity> {
  private final Provider<NotifyManagePresenter> mPresenterProvider;

  public NotifyManageActivity_MembersInjector(Provider<NotifyManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyManageActivity> create(
      Provider<NotifyManagePresenter> mPresenterProvider) {
    return new NotifyManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyManageActivity instance) {
    // Because get() is called on every injection, whether activities share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
