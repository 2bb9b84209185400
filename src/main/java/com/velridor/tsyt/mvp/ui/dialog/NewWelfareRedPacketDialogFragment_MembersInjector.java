/*
 * Fills in a NewWelfareRedPacketDialogFragment's presenter from a provider given at construction.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.NewWelfareRedPacketDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWelfareRedPacketDialogFragment_MembersInjector implements MembersInjector<NewWelfareRedPacketDialogFragment> {
  private final Provider<NewWelfareRedPacketDialogPresenter> mPresenterProvider;

  public NewWelfareRedPacketDialogFragment_MembersInjector(
      Provider<NewWelfareRedPacketDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewWelfareRedPacketDialogFragment> create(
      Provider<NewWelfareRedPacketDialogPresenter> mPresenterProvider) {
    return new NewWelfareRedPacketDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewWelfareRedPacketDialogFragment instance) {
    // Each call asks the provider for a presenter and passes it to the base dialog fragment's
    // injector, which stores it as the fragment's mPresenter.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
