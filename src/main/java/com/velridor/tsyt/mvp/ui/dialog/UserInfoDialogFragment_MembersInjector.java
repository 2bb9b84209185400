/*
 * Supplies UserInfoDialogFragment with its presenter. A provider is kept from construction, and
 * each injectMembers call takes a presenter from it and passes it, with the instance, to the base
 * dialog fragment's presenter injection.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.UserInfoDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoDialogFragment_MembersInjector
    implements MembersInjector<UserInfoDialogFragment> {
  private final Provider<UserInfoDialogPresenter> mPresenterProvider;

  public UserInfoDialogFragment_MembersInjector(
      Provider<UserInfoDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UserInfoDialogFragment> create(
      Provider<UserInfoDialogPresenter> mPresenterProvider) {
    return new UserInfoDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
