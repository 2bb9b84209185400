/*
 * Supplies the activity's presenter through Dagger: injectMembers takes a value from the provider
 * and hands it to the base activity's injector, which stores it in mPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ActorDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorDetailsActivity_MembersInjector implements MembersInjector<ActorDetailsActivity> {
  private final Provider<ActorDetailsPresenter> mPresenterProvider;

  public ActorDetailsActivity_MembersInjector(Provider<ActorDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActorDetailsActivity> create(
      Provider<ActorDetailsPresenter> mPresenterProvider) {
    return new ActorDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActorDetailsActivity instance) {
    // The provider is asked on each call; its scope decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
