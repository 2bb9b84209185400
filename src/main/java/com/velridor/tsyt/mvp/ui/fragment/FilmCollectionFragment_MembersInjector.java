/*
 * Supplies FilmCollectionFragment with its presenter. create wraps a Provider of
 * FilmCollectionPresenter, and injectMembers takes a presenter from it and hands it to
 * BaseFragment_MembersInjector to store in the fragment's mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.FilmCollectionPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmCollectionFragment_MembersInjector implements MembersInjector<FilmCollectionFragment> {
  private final Provider<FilmCollectionPresenter> mPresenterProvider;

  public FilmCollectionFragment_MembersInjector(
      Provider<FilmCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilmCollectionFragment> create(
      Provider<FilmCollectionPresenter> mPresenterProvider) {
    return new FilmCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilmCollectionFragment instance) {
    // One get() per injection; whether that yields a new or a shared presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
