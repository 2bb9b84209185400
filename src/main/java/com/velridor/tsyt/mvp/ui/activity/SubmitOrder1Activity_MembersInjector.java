/*
 * Gives SubmitOrder1Activity its presenter: each injectMembers call takes one presenter from the
 * provider and passes it to the shared base-activity injector, which sets the activity's presenter
 * field. The static create method only wraps the constructor, for callers that prefer a factory.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SubmitOrder1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrder1Activity_MembersInjector implements MembersInjector<SubmitOrder1Activity> {
  private final Provider<SubmitOrder1Presenter> mPresenterProvider;

  public SubmitOrder1Activity_MembersInjector(
      Provider<SubmitOrder1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitOrder1Activity> create(
      Provider<SubmitOrder1Presenter> mPresenterProvider) {
    return new SubmitOrder1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrder1Activity instance) {
    // Calls get() on each injection, so whether repeated injections share one presenter instance
    // is decided by the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
