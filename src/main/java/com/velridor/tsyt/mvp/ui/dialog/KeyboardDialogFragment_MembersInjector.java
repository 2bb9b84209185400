/*
 * Supplies the keypad dialog's presenter. The provider given to create or to the constructor is
 * stored, and each injectMembers call takes a presenter from it and sets it on the fragment
 * through the base dialog fragment's injector.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.KeyboardPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardDialogFragment_MembersInjector implements MembersInjector<KeyboardDialogFragment> {
  private final Provider<KeyboardPresenter> mPresenterProvider;

  public KeyboardDialogFragment_MembersInjector(Provider<KeyboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeyboardDialogFragment> create(
      Provider<KeyboardPresenter> mPresenterProvider) {
    return new KeyboardDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeyboardDialogFragment instance) {
    // The provider is queried once for each fragment injected.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
