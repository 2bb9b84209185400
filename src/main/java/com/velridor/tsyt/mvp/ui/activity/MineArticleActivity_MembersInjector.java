/*
 * Fills the activity's presenter field from a provider. The constructor and create only store the
 * provider; each injectMembers call takes an instance from it and hands it to the base activity's
 * injector, which sets the field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MineArticlePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineArticleActivity_MembersInjector implements MembersInjector<MineArticleActivity> {
  private final Provider<MineArticlePresenter> mPresenterProvider;

  public MineArticleActivity_MembersInjector(Provider<MineArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineArticleActivity> create(
      Provider<MineArticlePresenter> mPresenterProvider) {
    return new MineArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
