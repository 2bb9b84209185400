/*
 * Supplies FinancingPlanFragment's presenter: injectMembers takes a FinancingPlanPresenter from
 * the stored provider and hands it to BaseFragment_MembersInjector.injectMPresenter together with
 * the fragment.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.FinancingPlanPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancingPlanFragment_MembersInjector implements MembersInjector<FinancingPlanFragment> {
  private final Provider<FinancingPlanPresenter> mPresenterProvider;

  public FinancingPlanFragment_MembersInjector(
      Provider<FinancingPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinancingPlanFragment> create(
      Provider<FinancingPlanPresenter> mPresenterProvider) {
    return new FinancingPlanFragment_MembersInjector(mPresenterProvider);
  }

  // The provider is asked on every call, so its scoping decides whether instances share one
  // presenter.
  @Override
  public void injectMembers(FinancingPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
