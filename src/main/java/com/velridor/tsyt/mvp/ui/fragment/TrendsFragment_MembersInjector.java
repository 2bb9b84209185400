/*
 * Gives a TrendsFragment its presenter. Each injectMembers call asks the provider passed at
 * construction for a TrendsPresenter, and the shared base-fragment helper stores it on the
 * instance as mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.TrendsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrendsFragment_MembersInjector implements MembersInjector<TrendsFragment> {
  private final Provider<TrendsPresenter> mPresenterProvider;

  public TrendsFragment_MembersInjector(Provider<TrendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrendsFragment> create(
      Provider<TrendsPresenter> mPresenterProvider) {
    return new TrendsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrendsFragment instance) {
    // Whether each call gets a new presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
