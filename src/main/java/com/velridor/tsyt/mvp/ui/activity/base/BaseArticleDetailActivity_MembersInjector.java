/*
 * Supplies a BaseArticleDetailActivity, and so any subclass passed in, with its presenter. It
 * draws one instance from the provider per injectMembers call and stores it in the inherited
 * presenter field via the base-activity injector.
 */
package com.velridor.tsyt.mvp.ui.activity.base;

import com.velridor.tsyt.mvp.presenter.ArticleDetail2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseArticleDetailActivity_MembersInjector implements MembersInjector<BaseArticleDetailActivity> {
  private final Provider<ArticleDetail2Presenter> mPresenterProvider;

  public BaseArticleDetailActivity_MembersInjector(
      Provider<ArticleDetail2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseArticleDetailActivity> create(
      Provider<ArticleDetail2Presenter> mPresenterProvider) {
    return new BaseArticleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseArticleDetailActivity instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
