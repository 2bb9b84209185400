/*
 * Supplies GiveLikeDetailActivity with its ReplyOrGiveLikeDetailPresenter for Dagger. create wraps
 * a provider. injectMembers takes one instance from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ReplyOrGiveLikeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveLikeDetailActivity_MembersInjector implements MembersInjector<GiveLikeDetailActivity> {
  private final Provider<ReplyOrGiveLikeDetailPresenter> mPresenterProvider;

  public GiveLikeDetailActivity_MembersInjector(
      Provider<ReplyOrGiveLikeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiveLikeDetailActivity> create(
      Provider<ReplyOrGiveLikeDetailPresenter> mPresenterProvider) {
    return new GiveLikeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiveLikeDetailActivity instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
