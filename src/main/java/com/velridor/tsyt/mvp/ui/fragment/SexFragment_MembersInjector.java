/*
 * Supplies the presenter of a SexFragment: the constructor and create keep a provider, and
 * injectMembers draws one presenter from it and hands it to the base fragment's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.SexPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexFragment_MembersInjector implements MembersInjector<SexFragment> {
  private final Provider<SexPresenter> mPresenterProvider;

  public SexFragment_MembersInjector(Provider<SexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SexFragment> create(
      Provider<SexPresenter> mPresenterProvider) {
    return new SexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
