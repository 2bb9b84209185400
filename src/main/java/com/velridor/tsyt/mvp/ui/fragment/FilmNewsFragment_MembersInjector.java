/*
 * Supplies FilmNewsFragment's presenter: injectMembers takes a FilmNewsPresenter from the stored
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter together with the
 * fragment.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.FilmNewsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilmNewsFragment_MembersInjector implements MembersInjector<FilmNewsFragment> {
  private final Provider<FilmNewsPresenter> mPresenterProvider;

  public FilmNewsFragment_MembersInjector(Provider<FilmNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilmNewsFragment> create(
      Provider<FilmNewsPresenter> mPresenterProvider) {
    return new FilmNewsFragment_MembersInjector(mPresenterProvider);
  }

  // Each call asks the provider again, so the provider's scoping decides whether fragments share
  // one presenter.
  @Override
  public void injectMembers(FilmNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
