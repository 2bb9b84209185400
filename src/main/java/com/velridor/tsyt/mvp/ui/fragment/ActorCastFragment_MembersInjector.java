/*
 * Gives ActorCastFragment its presenter: each call to injectMembers takes one instance from the
 * provider and passes it to BaseFragment_MembersInjector, which stores it as the fragment's
 * mPresenter. create is a static factory that does the same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ActorCastPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorCastFragment_MembersInjector implements MembersInjector<ActorCastFragment> {
  private final Provider<ActorCastPresenter> mPresenterProvider;

  public ActorCastFragment_MembersInjector(Provider<ActorCastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActorCastFragment> create(
      Provider<ActorCastPresenter> mPresenterProvider) {
    return new ActorCastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActorCastFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
