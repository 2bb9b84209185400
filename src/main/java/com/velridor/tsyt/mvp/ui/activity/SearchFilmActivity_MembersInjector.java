/*
 * Gives a SearchFilmActivity its presenter. injectMembers takes a presenter from the provider on
 * each call and stores it through the base activity's injector. The static create method builds
 * the same object as the constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SearchFilmPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmActivity_MembersInjector implements MembersInjector<SearchFilmActivity> {
  private final Provider<SearchFilmPresenter> mPresenterProvider;

  public SearchFilmActivity_MembersInjector(Provider<SearchFilmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFilmActivity> create(
      Provider<SearchFilmPresenter> mPresenterProvider) {
    return new SearchFilmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFilmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
