/*
 * Supplies a RedPacketDetailActivity with its presenter. create wraps a presenter provider, and
 * injectMembers asks that provider for an instance on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.RedPacketDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDetailActivity_MembersInjector implements MembersInjector<RedPacketDetailActivity> {
  private final Provider<RedPacketDetailPresenter> mPresenterProvider;

  public RedPacketDetailActivity_MembersInjector(
      Provider<RedPacketDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedPacketDetailActivity> create(
      Provider<RedPacketDetailPresenter> mPresenterProvider) {
    return new RedPacketDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on how the provider was bound, not
    // on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
