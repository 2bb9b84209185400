/*
 * A Dagger members injector that fills the fragment's presenter field. Each injectMembers call
 * takes a presenter from the provider and passes it to the base dialog fragment's injector, which
 * sets the field.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.WebDetailDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDetailDialogFragment_MembersInjector implements MembersInjector<WebDetailDialogFragment> {
  private final Provider<WebDetailDialogPresenter> mPresenterProvider;

  public WebDetailDialogFragment_MembersInjector(
      Provider<WebDetailDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebDetailDialogFragment> create(
      Provider<WebDetailDialogPresenter> mPresenterProvider) {
    return new WebDetailDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebDetailDialogFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether instances are
    // shared.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
