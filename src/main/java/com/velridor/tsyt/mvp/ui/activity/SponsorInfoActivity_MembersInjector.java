/*
 * Supplies SponsorInfoActivity's presenter for Dagger. injectMembers asks the provider for a
 * SponsorInfoPresenter and stores it in the activity's mPresenter field through the base
 * activity's injector. create builds this injector from that provider.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SponsorInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorInfoActivity_MembersInjector
    implements MembersInjector<SponsorInfoActivity> {
  private final Provider<SponsorInfoPresenter> mPresenterProvider;

  public SponsorInfoActivity_MembersInjector(
      Provider<SponsorInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SponsorInfoActivity> create(
      Provider<SponsorInfoPresenter> mPresenterProvider) {
    return new SponsorInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SponsorInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
