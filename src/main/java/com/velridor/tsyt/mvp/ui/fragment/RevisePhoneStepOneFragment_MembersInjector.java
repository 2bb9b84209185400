/*
 * Gives a RevisePhoneStepOneFragment its presenter. The provider passed in at construction or
 * through create is asked for one presenter on each injectMembers call. The base fragment's
 * injector then stores that presenter in mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.RevisePhoneStepOnePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePhoneStepOneFragment_MembersInjector implements MembersInjector<RevisePhoneStepOneFragment> {
  private final Provider<RevisePhoneStepOnePresenter> mPresenterProvider;

  public RevisePhoneStepOneFragment_MembersInjector(
      Provider<RevisePhoneStepOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevisePhoneStepOneFragment> create(
      Provider<RevisePhoneStepOnePresenter> mPresenterProvider) {
    return new RevisePhoneStepOneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RevisePhoneStepOneFragment instance) {
    // A fresh get() runs on every call, so the provider's scope decides whether repeated
    // injections share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
