/*
 * Gives a RedPacketDialogFragment its presenter through Dagger members injection. The injector
 * keeps a presenter provider, and each injectMembers call takes one presenter from it and passes
 * it to the base fragment's presenter injection.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.RedPacketDialogPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDialogFragment_MembersInjector implements MembersInjector<RedPacketDialogFragment> {
  private final Provider<RedPacketDialogPresenter> mPresenterProvider;

  public RedPacketDialogFragment_MembersInjector(Provider<RedPacketDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedPacketDialogFragment> create(
      Provider<RedPacketDialogPresenter> mPresenterProvider) {
    return new RedPacketDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDialogFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // that provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
