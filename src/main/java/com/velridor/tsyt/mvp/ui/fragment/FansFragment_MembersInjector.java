/*
 * Supplies a FansFragment with its presenter. On each injectMembers call it takes one
 * FansPresenter from the stored Provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.FansPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FansFragment_MembersInjector implements MembersInjector<FansFragment> {
  private final Provider<FansPresenter> mPresenterProvider;

  public FansFragment_MembersInjector(Provider<FansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FansFragment> create(Provider<FansPresenter> mPresenterProvider) {
    return new FansFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(FansFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
