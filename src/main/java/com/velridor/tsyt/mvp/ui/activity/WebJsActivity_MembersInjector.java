/*
 * Injects a WebJsActivity's presenter. Each injectMembers call takes one instance from the
 * provider and stores it, through the shared base-activity injector, in the inherited presenter
 * field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.WebJsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebJsActivity_MembersInjector implements MembersInjector<WebJsActivity> {
  private final Provider<WebJsPresenter> mPresenterProvider;

  public WebJsActivity_MembersInjector(Provider<WebJsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebJsActivity> create(
      Provider<WebJsPresenter> mPresenterProvider) {
    return new WebJsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebJsActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether repeated
    // injections share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
