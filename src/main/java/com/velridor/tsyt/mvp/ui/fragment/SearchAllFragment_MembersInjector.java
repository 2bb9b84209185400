/*
 * Dagger members injector for SearchAllFragment. It holds a Provider of SearchAllPresenter, and on
 * each injectMembers call it takes one presenter from the provider and stores it in the fragment's
 * mPresenter through BaseFragment_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.SearchAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SearchAllPresenter> mPresenterProvider;

  public SearchAllFragment_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchAllFragment> create(
      Provider<SearchAllPresenter> mPresenterProvider) {
    return new SearchAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    // The provider is asked on every call, so whether presenters are shared depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
