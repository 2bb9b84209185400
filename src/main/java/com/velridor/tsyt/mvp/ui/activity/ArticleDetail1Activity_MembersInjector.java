/*
 * Injects ArticleDetail1Activity by taking an ArticleDetail1Presenter from the provider and
 * passing it to the base activity injector, which stores it as the activity's presenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ArticleDetail1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetail1Activity_MembersInjector implements MembersInjector<ArticleDetail1Activity> {
  private final Provider<ArticleDetail1Presenter> mPresenterProvider;

  public ArticleDetail1Activity_MembersInjector(
      Provider<ArticleDetail1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetail1Activity> create(
      Provider<ArticleDetail1Presenter> mPresenterProvider) {
    return new ArticleDetail1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetail1Activity instance) {
    // The provider is queried on each call, so whether the presenter is fresh or shared comes down
    // to its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
