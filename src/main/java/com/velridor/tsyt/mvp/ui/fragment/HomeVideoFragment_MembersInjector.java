/*
 * Supplies HomeVideoFragment's presenter: a provider is kept from the constructor or create(), and
 * each injectMembers call takes one presenter from it and sets it through the base fragment's
 * injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.HomeVideoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVideoFragment_MembersInjector implements MembersInjector<HomeVideoFragment> {
  private final Provider<HomeVideoPresenter> mPresenterProvider;

  public HomeVideoFragment_MembersInjector(Provider<HomeVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeVideoFragment> create(
      Provider<HomeVideoPresenter> mPresenterProvider) {
    return new HomeVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
