/*
 * Fills the fragment's presenter. The constructor or create keeps the given Provider, and each
 * injectMembers call takes a presenter from it and stores it in the fragment's mPresenter field
 * through the base fragment's injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.AnnualIncomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualIncomeFragment_MembersInjector implements MembersInjector<AnnualIncomeFragment> {
  private final Provider<AnnualIncomePresenter> mPresenterProvider;

  public AnnualIncomeFragment_MembersInjector(Provider<AnnualIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualIncomeFragment> create(
      Provider<AnnualIncomePresenter> mPresenterProvider) {
    return new AnnualIncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualIncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
