/*
 * Puts a MainPagerPresenter into a MainPagerFragment through
 * BaseFragment_MembersInjector.injectMPresenter. Each injectMembers call takes one value from the
 * provider given at construction.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.MainPagerPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPagerFragment_MembersInjector implements MembersInjector<MainPagerFragment> {
  private final Provider<MainPagerPresenter> mPresenterProvider;

  public MainPagerFragment_MembersInjector(Provider<MainPagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<MainPagerFragment> create(
      Provider<MainPagerPresenter> mPresenterProvider) {
    return new MainPagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainPagerFragment instance) {
    // Calls get on the provider once per injection, so the component's scoping decides whether the
    // presenter is shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
