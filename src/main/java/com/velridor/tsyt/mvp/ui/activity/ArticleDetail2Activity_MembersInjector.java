/*
 * Gives an ArticleDetail2Activity its presenter. create wraps the supplied provider in a new
 * injector, and each injectMembers call takes one presenter from that provider and passes it,
 * along with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ArticleDetail2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetail2Activity_MembersInjector
    implements MembersInjector<ArticleDetail2Activity> {
  private final Provider<ArticleDetail2Presenter> mPresenterProvider;

  public ArticleDetail2Activity_MembersInjector(
      Provider<ArticleDetail2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetail2Activity> create(
      Provider<ArticleDetail2Presenter> mPresenterProvider) {
    return new ArticleDetail2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetail2Activity instance) {
    // get() runs on every call, so injecting the same activity twice asks the provider for a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
