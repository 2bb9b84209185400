/*
 * Supplies the presenter of a SearchMovieNewsFragment. The constructor and create only keep the
 * provider; injectMembers draws one presenter from it and passes it to the base fragment's
 * presenter setter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.SearchMovieNewsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMovieNewsFragment_MembersInjector implements MembersInjector<SearchMovieNewsFragment> {
  private final Provider<SearchMovieNewsPresenter> mPresenterProvider;

  public SearchMovieNewsFragment_MembersInjector(
      Provider<SearchMovieNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMovieNewsFragment> create(
      Provider<SearchMovieNewsPresenter> mPresenterProvider) {
    return new SearchMovieNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMovieNewsFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
