/*
 * Dagger members injector for ReplyDetailActivity: it keeps a ReplyDetailPresenter provider, and
 * injectMembers takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ReplyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReplyDetailActivity_MembersInjector implements MembersInjector<ReplyDetailActivity> {
  private final Provider<ReplyDetailPresenter> mPresenterProvider;

  public ReplyDetailActivity_MembersInjector(Provider<ReplyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplyDetailActivity> create(
      Provider<ReplyDetailPresenter> mPresenterProvider) {
    return new ReplyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
