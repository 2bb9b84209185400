/*
 * Sets the presenter on an EContractFragment: each injectMembers call takes a presenter from the
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which stores it as the
 * fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.EContractPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EContractFragment_MembersInjector implements MembersInjector<EContractFragment> {
  private final Provider<EContractPresenter> mPresenterProvider;

  public EContractFragment_MembersInjector(Provider<EContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EContractFragment> create(
      Provider<EContractPresenter> mPresenterProvider) {
    return new EContractFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EContractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
