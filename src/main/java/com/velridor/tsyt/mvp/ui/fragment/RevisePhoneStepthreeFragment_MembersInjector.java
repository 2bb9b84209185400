/*
 * Injects the presenter into RevisePhoneStepthreeFragment for Dagger. Each injectMembers call asks
 * the provider for a presenter and stores it as the fragment's mPresenter through the base
 * fragment's injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.RevisePhoneStepthreePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RevisePhoneStepthreeFragment_MembersInjector implements MembersInjector<RevisePhoneStepthreeFragment> {
  /**
   * A provider is kept rather than a presenter, so the presenter is obtained only when injection
   * happens.
   */
  private final Provider<RevisePhoneStepthreePresenter> mPresenterProvider;

  public RevisePhoneStepthreeFragment_MembersInjector(
      Provider<RevisePhoneStepthreePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePhoneStepthreeFragment> create(
      Provider<RevisePhoneStepthreePresenter> mPresenterProvider) {
    return new RevisePhoneStepthreeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepthreeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
