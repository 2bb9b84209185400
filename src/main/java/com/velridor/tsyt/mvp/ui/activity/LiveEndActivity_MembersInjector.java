/*
 * Injects a LiveEndActivity's presenter: each injectMembers call takes a LiveEndPresenter from the
 * provider given at construction and passes it to the base activity's injector, which sets the
 * inherited mPresenter field. create() wraps the provider in a new injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.LiveEndPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEndActivity_MembersInjector implements MembersInjector<LiveEndActivity> {
  private final Provider<LiveEndPresenter> mPresenterProvider;

  public LiveEndActivity_MembersInjector(Provider<LiveEndPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveEndActivity> create(
      Provider<LiveEndPresenter> mPresenterProvider) {
    return new LiveEndActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveEndActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
