/*
 * Dagger members injector for MyInviteFriendActivity. It holds a presenter provider and, on each
 * injection, passes the presenter it gets from that provider to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MyInviteFriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInviteFriendActivity_MembersInjector implements MembersInjector<MyInviteFriendActivity> {
  private final Provider<MyInviteFriendPresenter> mPresenterProvider;

  public MyInviteFriendActivity_MembersInjector(
      Provider<MyInviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInviteFriendActivity> create(
      Provider<MyInviteFriendPresenter> mPresenterProvider) {
    return new MyInviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInviteFriendActivity instance) {
    // get() is called once per injection, so whether the same presenter is reused depends on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
