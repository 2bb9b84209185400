/*
 * Puts a LikeVideoPresenter into a LikeVideoFragment through
 * BaseFragment_MembersInjector.injectMPresenter. Each injectMembers call takes one value from the
 * provider given at construction.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.LikeVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeVideoFragment_MembersInjector implements MembersInjector<LikeVideoFragment> {
  private final Provider<LikeVideoPresenter> mPresenterProvider;

  public LikeVideoFragment_MembersInjector(Provider<LikeVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<LikeVideoFragment> create(
      Provider<LikeVideoPresenter> mPresenterProvider) {
    return new LikeVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LikeVideoFragment instance) {
    // Calls get on the provider once per injection, so the component's scoping decides whether the
    // presenter is shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
