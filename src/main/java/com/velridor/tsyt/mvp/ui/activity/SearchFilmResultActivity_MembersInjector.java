/*
 * Injects a SearchFilmResultActivity by taking a presenter from the provider and storing it
 * through the base activity's injector, which sets the mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SearchFilmResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilmResultActivity_MembersInjector implements MembersInjector<SearchFilmResultActivity> {
  private final Provider<SearchFilmResultPresenter> mPresenterProvider;

  public SearchFilmResultActivity_MembersInjector(
      Provider<SearchFilmResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFilmResultActivity> create(
      Provider<SearchFilmResultPresenter> mPresenterProvider) {
    return new SearchFilmResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFilmResultActivity instance) {
    // get() is called on each injection. Whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
