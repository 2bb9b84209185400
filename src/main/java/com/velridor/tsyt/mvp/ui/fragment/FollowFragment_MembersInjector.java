/*
 * Supplies FollowFragment's presenter: injectMembers takes a FollowPresenter from the stored
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter together with the
 * fragment.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.FollowPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
  private final Provider<FollowPresenter> mPresenterProvider;

  public FollowFragment_MembersInjector(Provider<FollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowFragment> create(
      Provider<FollowPresenter> mPresenterProvider) {
    return new FollowFragment_MembersInjector(mPresenterProvider);
  }

  // The provider is queried on each call, so its scoping decides whether fragments share one
  // presenter.
  @Override
  public void injectMembers(FollowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
