/*
 * Injects the presenter into ActiveNoticeDialogFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it with get() and passes it to
 * BaseDialogFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 * Whether get() returns a new or a shared presenter depends on the provider's scope.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.ActiveNoticeDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveNoticeDialogFragment_MembersInjector
    implements MembersInjector<ActiveNoticeDialogFragment> {
  private final Provider<ActiveNoticeDialogPresenter> mPresenterProvider;

  public ActiveNoticeDialogFragment_MembersInjector(
      Provider<ActiveNoticeDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveNoticeDialogFragment> create(
      Provider<ActiveNoticeDialogPresenter> mPresenterProvider) {
    return new ActiveNoticeDialogFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ActiveNoticeDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
