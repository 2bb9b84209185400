/*
 * Supplies an UploadContractFragment with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it, together with the fragment, to the base
 * fragment's injector to be stored as the fragment's presenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.UploadContractPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadContractFragment_MembersInjector implements MembersInjector<UploadContractFragment> {
  private final Provider<UploadContractPresenter> mPresenterProvider;

  public UploadContractFragment_MembersInjector(
      Provider<UploadContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadContractFragment> create(
      Provider<UploadContractPresenter> mPresenterProvider) {
    return new UploadContractFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadContractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
