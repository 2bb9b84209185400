/*
 * Gives ChooseProjectTypeActivity its presenter. The static create method stores a provider. Each
 * injectMembers call fetches a presenter from that provider and hands it to the base activity's
 * injector, which sets it on the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ChooseProjectTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseProjectTypeActivity_MembersInjector implements MembersInjector<ChooseProjectTypeActivity> {
  private final Provider<ChooseProjectTypePresenter> mPresenterProvider;

  public ChooseProjectTypeActivity_MembersInjector(
      Provider<ChooseProjectTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseProjectTypeActivity> create(
      Provider<ChooseProjectTypePresenter> mPresenterProvider) {
    return new ChooseProjectTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseProjectTypeActivity instance) {
    // Under the usual Dagger rules, an unscoped provider returns a new presenter on each
    // injection, while a scoped one returns the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
