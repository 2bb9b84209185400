/*
 * Injects a ContractFragment's presenter. On each injectMembers call, the Provider passed to the
 * constructor or to create is asked for a ContractPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ContractPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractFragment_MembersInjector
    implements MembersInjector<ContractFragment> {
  private final Provider<ContractPresenter> mPresenterProvider;

  public ContractFragment_MembersInjector(Provider<ContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractFragment> create(
      Provider<ContractPresenter> mPresenterProvider) {
    return new ContractFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractFragment instance) {
    // injectMPresenter stores the result in the presenter field that ContractFragment reads as
    // mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
