/*
 * Injects the presenter into RevisePhoneStepTwoFragment for Dagger. Each injectMembers call asks
 * the provider for a presenter and stores it through the base fragment's injector as the
 * fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.RevisePhoneStepTwoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RevisePhoneStepTwoFragment_MembersInjector implements MembersInjector<RevisePhoneStepTwoFragment> {
  /**
   * A provider is kept rather than a presenter, so the presenter is obtained only when injection
   * happens.
   */
  private final Provider<RevisePhoneStepTwoPresenter> mPresenterProvider;

  public RevisePhoneStepTwoFragment_MembersInjector(
      Provider<RevisePhoneStepTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePhoneStepTwoFragment> create(
      Provider<RevisePhoneStepTwoPresenter> mPresenterProvider) {
    return new RevisePhoneStepTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepTwoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
