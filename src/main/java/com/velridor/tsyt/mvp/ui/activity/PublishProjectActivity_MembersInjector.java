/*
 * Supplies PublishProjectActivity with its presenter. The constructor or create keeps a Provider,
 * and injectMembers takes a PublishProjectPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PublishProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PublishProjectActivity_MembersInjector implements MembersInjector<PublishProjectActivity> {
  private final Provider<PublishProjectPresenter> mPresenterProvider;

  public PublishProjectActivity_MembersInjector(
      Provider<PublishProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishProjectActivity> create(
      Provider<PublishProjectPresenter> mPresenterProvider) {
    return new PublishProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishProjectActivity instance) {
    // Calls get() on each injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
