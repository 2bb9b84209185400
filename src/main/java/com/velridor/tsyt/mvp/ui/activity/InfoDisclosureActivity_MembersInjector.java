/*
 * Fills the presenter field of InfoDisclosureActivity for Dagger. The provider given at
 * construction is asked for a presenter on each injectMembers call, and the result is written into
 * the base activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.InfoDisclosurePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class InfoDisclosureActivity_MembersInjector implements MembersInjector<InfoDisclosureActivity> {
  private final Provider<InfoDisclosurePresenter> mPresenterProvider;

  public InfoDisclosureActivity_MembersInjector(
      Provider<InfoDisclosurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoDisclosureActivity> create(
      Provider<InfoDisclosurePresenter> mPresenterProvider) {
    return new InfoDisclosureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoDisclosureActivity instance) {
    // The provider is called once per injection, so the scope of the presenter binding decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
