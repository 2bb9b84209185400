/*
 * Dagger members injector for SearchFilmProjectFragment. It keeps a Provider of
 * SearchFilmProjectPresenter, and each injectMembers call takes one presenter from it and assigns
 * it to the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.SearchFilmProjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmProjectFragment_MembersInjector implements MembersInjector<SearchFilmProjectFragment> {
  private final Provider<SearchFilmProjectPresenter> mPresenterProvider;

  public SearchFilmProjectFragment_MembersInjector(
      Provider<SearchFilmProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFilmProjectFragment> create(
      Provider<SearchFilmProjectPresenter> mPresenterProvider) {
    return new SearchFilmProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFilmProjectFragment instance) {
    // The provider is asked on every call, so whether presenters are shared depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
