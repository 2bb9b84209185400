/*
 * Injects a ShareDialogFragment by taking a presenter from the provider on each injectMembers call
 * and storing it through the base dialog fragment's injector.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.ShareDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<ShareDialogPresenter> mPresenterProvider;

  public ShareDialogFragment_MembersInjector(Provider<ShareDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(
      Provider<ShareDialogPresenter> mPresenterProvider) {
    return new ShareDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    // get() is called on every injection, so whether instances share a presenter depends on the
    // provider's scope.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
