/*
 * Dagger members injector for the activity: create wraps a presenter provider, and injectMembers
 * takes a fresh presenter from that provider on each call and stores it in the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PerfectInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInformationActivity_MembersInjector implements MembersInjector<PerfectInformationActivity> {
  private final Provider<PerfectInformationPresenter> mPresenterProvider;

  public PerfectInformationActivity_MembersInjector(
      Provider<PerfectInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInformationActivity> create(
      Provider<PerfectInformationPresenter> mPresenterProvider) {
    return new PerfectInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
