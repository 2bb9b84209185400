/*
 * Dagger uses this to give a SubmitOrderActivity its presenter. The provider is stored when the
 * injector is built. Each injectMembers call takes one SubmitOrderPresenter from it and passes
 * that to the base activity's presenter setter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SubmitOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderActivity_MembersInjector implements MembersInjector<SubmitOrderActivity> {
  private final Provider<SubmitOrderPresenter> mPresenterProvider;

  public SubmitOrderActivity_MembersInjector(Provider<SubmitOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(
      Provider<SubmitOrderPresenter> mPresenterProvider) {
    return new SubmitOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
    // The provider is asked for a presenter at injection time, not at construction, so the
    // provider's own scoping decides which instance the activity receives.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
