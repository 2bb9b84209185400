/*
 * Injects the presenter into AppUpdateDialogFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it with get() and passes it to
 * BaseDialogFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 * Whether get() returns a new or a shared presenter depends on the provider's scope.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.AppUpdateDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateDialogFragment_MembersInjector
    implements MembersInjector<AppUpdateDialogFragment> {
  private final Provider<AppUpdateDialogPresenter> mPresenterProvider;

  public AppUpdateDialogFragment_MembersInjector(
      Provider<AppUpdateDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppUpdateDialogFragment> create(
      Provider<AppUpdateDialogPresenter> mPresenterProvider) {
    return new AppUpdateDialogFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(AppUpdateDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
