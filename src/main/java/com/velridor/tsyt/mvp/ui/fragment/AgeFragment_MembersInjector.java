/*
 * Gives AgeFragment its presenter: each call to injectMembers takes one instance from the provider
 * and passes it to BaseFragment_MembersInjector, which stores it as mPresenter. create does the
 * same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.AgePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeFragment_MembersInjector implements MembersInjector<AgeFragment> {
  private final Provider<AgePresenter> mPresenterProvider;

  public AgeFragment_MembersInjector(Provider<AgePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgeFragment> create(Provider<AgePresenter> mPresenterProvider) {
    return new AgeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
