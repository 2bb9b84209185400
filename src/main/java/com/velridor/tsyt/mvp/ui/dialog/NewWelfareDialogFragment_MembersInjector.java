/*
 * Supplies the presenter to the newcomer-reward dialog. Each injectMembers call asks the provider
 * for a presenter and stores it through the base dialog fragment's injector, and create is a
 * static factory for the same object.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.NewWelfareDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWelfareDialogFragment_MembersInjector implements MembersInjector<NewWelfareDialogFragment> {
  private final Provider<NewWelfareDialogPresenter> mPresenterProvider;

  public NewWelfareDialogFragment_MembersInjector(
      Provider<NewWelfareDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewWelfareDialogFragment> create(
      Provider<NewWelfareDialogPresenter> mPresenterProvider) {
    return new NewWelfareDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewWelfareDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
