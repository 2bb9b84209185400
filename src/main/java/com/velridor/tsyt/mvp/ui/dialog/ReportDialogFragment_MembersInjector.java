/*
 * Gives a ReportDialogFragment its presenter through Dagger members injection. The provider passed
 * to the constructor or to create is stored, and each injectMembers call sets one presenter from
 * it through the base dialog fragment's injection.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.ReportPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDialogFragment_MembersInjector implements MembersInjector<ReportDialogFragment> {
  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportDialogFragment_MembersInjector(Provider<ReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportDialogFragment> create(
      Provider<ReportPresenter> mPresenterProvider) {
    return new ReportDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDialogFragment instance) {
    // Uses the dialog-fragment base injector rather than the plain fragment one, which matches the
    // MvpDialogFragment superclass.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
