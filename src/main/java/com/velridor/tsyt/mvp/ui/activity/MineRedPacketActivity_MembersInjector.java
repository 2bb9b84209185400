/*
 * Fills the red-packet activity's presenter field from a provider. The constructor and create only
 * keep the provider; each injectMembers call takes an instance from it and passes it to the base
 * activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MineRedPacketPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineRedPacketActivity_MembersInjector implements MembersInjector<MineRedPacketActivity> {
  private final Provider<MineRedPacketPresenter> mPresenterProvider;

  public MineRedPacketActivity_MembersInjector(
      Provider<MineRedPacketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineRedPacketActivity> create(
      Provider<MineRedPacketPresenter> mPresenterProvider) {
    return new MineRedPacketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineRedPacketActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
