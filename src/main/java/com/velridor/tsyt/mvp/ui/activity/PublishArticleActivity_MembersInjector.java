/*
 * Supplies a PublishArticleActivity with its presenter: each injectMembers call asks the provider
 * for a presenter and stores it through the base activity's presenter injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PublishArticlePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishArticleActivity_MembersInjector implements MembersInjector<PublishArticleActivity> {
  // Held so that a presenter is only requested when an activity is injected, not when this
  // injector is built.
  private final Provider<PublishArticlePresenter> mPresenterProvider;

  public PublishArticleActivity_MembersInjector(
      Provider<PublishArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishArticleActivity> create(
      Provider<PublishArticlePresenter> mPresenterProvider) {
    return new PublishArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
