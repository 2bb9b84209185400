/*
 * Supplies SponsorManageActivity's presenter for Dagger. injectMembers takes a
 * SponsorManagePresenter from the provider and hands it to the base activity's injector, which
 * stores it in the activity's mPresenter field. create builds this injector from that provider.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SponsorManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorManageActivity_MembersInjector
    implements MembersInjector<SponsorManageActivity> {
  private final Provider<SponsorManagePresenter> mPresenterProvider;

  public SponsorManageActivity_MembersInjector(
      Provider<SponsorManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SponsorManageActivity> create(
      Provider<SponsorManagePresenter> mPresenterProvider) {
    return new SponsorManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SponsorManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
