/*
 * Supplies a PlayerListActivity with its presenter. Each injectMembers call asks the held provider
 * for a PlayerListPresenter and passes it to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PlayerListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListActivity_MembersInjector implements MembersInjector<PlayerListActivity> {
  private final Provider<PlayerListPresenter> mPresenterProvider;

  public PlayerListActivity_MembersInjector(Provider<PlayerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerListActivity> create(
      Provider<PlayerListPresenter> mPresenterProvider) {
    return new PlayerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerListActivity instance) {
    // Provider.get() runs on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
