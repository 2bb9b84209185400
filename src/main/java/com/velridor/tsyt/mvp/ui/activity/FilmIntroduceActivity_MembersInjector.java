/*
 * Gives FilmIntroduceActivity its presenter. It holds a provider, and on each injectMembers call
 * it takes one presenter from that provider and passes it to the base activity injector, which
 * stores it on the instance.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.FilmIntroducePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 功能描述: FilmIntroduceActivity_MembersInjector
 */
public final class FilmIntroduceActivity_MembersInjector
    implements MembersInjector<FilmIntroduceActivity> {
  private final Provider<FilmIntroducePresenter> mPresenterProvider;

  public FilmIntroduceActivity_MembersInjector(
      Provider<FilmIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<FilmIntroduceActivity> create(
      Provider<FilmIntroducePresenter> mPresenterProvider) {
    return new FilmIntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilmIntroduceActivity instance) {
    // The provider's get runs each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
