/*
 * Gives ChooseCountryListActivity its presenter. create wraps a presenter provider. Each
 * injectMembers call takes one presenter from that provider and passes it to the base activity's
 * injector, which stores it on the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ChooseCountryListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryListActivity_MembersInjector implements MembersInjector<ChooseCountryListActivity> {
  private final Provider<ChooseCountryListPresenter> mPresenterProvider;

  public ChooseCountryListActivity_MembersInjector(
      Provider<ChooseCountryListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCountryListActivity> create(
      Provider<ChooseCountryListPresenter> mPresenterProvider) {
    return new ChooseCountryListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCountryListActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
