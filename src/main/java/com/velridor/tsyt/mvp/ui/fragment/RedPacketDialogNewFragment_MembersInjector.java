/*
 * Gives a RedPacketDialogNewFragment its presenter. The provider passed in at construction or
 * through create is asked for one presenter on each injectMembers call. The base dialog fragment's
 * injector then stores that presenter in the fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.RedPacketDialogNewPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketDialogNewFragment_MembersInjector implements MembersInjector<RedPacketDialogNewFragment> {
  private final Provider<RedPacketDialogNewPresenter> mPresenterProvider;

  public RedPacketDialogNewFragment_MembersInjector(
      Provider<RedPacketDialogNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedPacketDialogNewFragment> create(
      Provider<RedPacketDialogNewPresenter> mPresenterProvider) {
    return new RedPacketDialogNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDialogNewFragment instance) {
    // A fresh get() runs on every call, so the provider's scope decides whether repeated
    // injections share one presenter.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
