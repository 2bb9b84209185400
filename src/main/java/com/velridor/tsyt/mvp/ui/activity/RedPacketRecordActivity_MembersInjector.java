/*
 * Supplies the activity's presenter by taking an instance from the provider and passing it to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create only keep the
 * provider. Each injectMembers call asks the provider again, so how instances are shared depends
 * on that provider.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.RedPacketRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketRecordActivity_MembersInjector
    implements MembersInjector<RedPacketRecordActivity> {
  private final Provider<RedPacketRecordPresenter> mPresenterProvider;

  public RedPacketRecordActivity_MembersInjector(
      Provider<RedPacketRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedPacketRecordActivity> create(
      Provider<RedPacketRecordPresenter> mPresenterProvider) {
    return new RedPacketRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
