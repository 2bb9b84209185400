/*
 * Puts an InterestPresenter into an InterestFragment through
 * BaseFragment_MembersInjector.injectMPresenter. Each injectMembers call takes one value from the
 * provider passed in at construction.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.InterestPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestFragment_MembersInjector implements MembersInjector<InterestFragment> {
  private final Provider<InterestPresenter> mPresenterProvider;

  public InterestFragment_MembersInjector(Provider<InterestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<InterestFragment> create(
      Provider<InterestPresenter> mPresenterProvider) {
    return new InterestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterestFragment instance) {
    // Calls get on the provider once per injection, so the component's scoping decides whether the
    // presenter is shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
