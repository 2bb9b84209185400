/*
 * Supplies SigninDialogFragment with its presenter. The injector keeps the provider it was built
 * with. Each injectMembers call takes a presenter from that provider and hands it, together with
 * the instance, to the base dialog fragment's presenter injection.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.SigninDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SigninDialogFragment_MembersInjector implements MembersInjector<SigninDialogFragment> {
  private final Provider<SigninDialogPresenter> mPresenterProvider;

  public SigninDialogFragment_MembersInjector(Provider<SigninDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SigninDialogFragment> create(
      Provider<SigninDialogPresenter> mPresenterProvider) {
    return new SigninDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SigninDialogFragment instance) {
    // get() is called once for every instance injected; whether the presenters are shared depends
    // on the provider.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
