/*
 * Gives AddWXFriendDialogFragment its presenter: each call to injectMembers takes one instance
 * from the provider and passes it to BaseDialogFragment_MembersInjector, which stores it as the
 * dialog's mPresenter. This uses the dialog-fragment injector, not the plain fragment one. create
 * is a static factory that does the same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.AddWXFriendDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWXFriendDialogFragment_MembersInjector implements MembersInjector<AddWXFriendDialogFragment> {
  private final Provider<AddWXFriendDialogPresenter> mPresenterProvider;

  public AddWXFriendDialogFragment_MembersInjector(
      Provider<AddWXFriendDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWXFriendDialogFragment> create(
      Provider<AddWXFriendDialogPresenter> mPresenterProvider) {
    return new AddWXFriendDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWXFriendDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
