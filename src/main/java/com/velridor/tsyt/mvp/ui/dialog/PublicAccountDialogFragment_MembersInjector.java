/*
 * Injects the presenter into a PublicAccountDialogFragment for Dagger. The provider is given once,
 * either to the constructor or through create. Each injectMembers call asks that provider for a
 * value and passes it to the base dialog fragment's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.PublicAccountPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicAccountDialogFragment_MembersInjector implements MembersInjector<PublicAccountDialogFragment> {
  private final Provider<PublicAccountPresenter> mPresenterProvider;

  public PublicAccountDialogFragment_MembersInjector(
      Provider<PublicAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicAccountDialogFragment> create(
      Provider<PublicAccountPresenter> mPresenterProvider) {
    return new PublicAccountDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicAccountDialogFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope, not on this class.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
