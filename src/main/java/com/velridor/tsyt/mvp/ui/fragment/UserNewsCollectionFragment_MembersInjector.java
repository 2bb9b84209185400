/*
 * Supplies a UserNewsCollectionFragment with its presenter. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it, together with the fragment,
 * to the base fragment's injector to be stored as the fragment's presenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.UserNewsCollectionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNewsCollectionFragment_MembersInjector implements MembersInjector<UserNewsCollectionFragment> {
  private final Provider<UserNewsCollectionPresenter> mPresenterProvider;

  public UserNewsCollectionFragment_MembersInjector(
      Provider<UserNewsCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserNewsCollectionFragment> create(
      Provider<UserNewsCollectionPresenter> mPresenterProvider) {
    return new UserNewsCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserNewsCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
