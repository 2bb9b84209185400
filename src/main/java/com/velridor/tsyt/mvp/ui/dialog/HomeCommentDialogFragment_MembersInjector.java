/*
 * Supplies the presenter to a HomeCommentDialogFragment. Each injectMembers call asks the provider
 * for a HomeCommentDialogPresenter and hands it to the base dialog fragment's injector, which
 * stores it in mPresenter. The provider is kept from construction, and create is a static factory
 * for the same object.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.HomeCommentDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCommentDialogFragment_MembersInjector implements MembersInjector<HomeCommentDialogFragment> {
  private final Provider<HomeCommentDialogPresenter> mPresenterProvider;

  public HomeCommentDialogFragment_MembersInjector(
      Provider<HomeCommentDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCommentDialogFragment> create(
      Provider<HomeCommentDialogPresenter> mPresenterProvider) {
    return new HomeCommentDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCommentDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
