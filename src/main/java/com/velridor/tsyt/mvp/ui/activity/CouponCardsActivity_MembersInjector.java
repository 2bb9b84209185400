/*
 * Injects a CouponCardsPresenter from its provider into the activity's mPresenter field through
 * the base activity injector. Each injectMembers call asks the provider again, so the provider's
 * scope decides whether the presenter is shared.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CouponCardsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCardsActivity_MembersInjector implements MembersInjector<CouponCardsActivity> {
  private final Provider<CouponCardsPresenter> mPresenterProvider;

  public CouponCardsActivity_MembersInjector(Provider<CouponCardsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponCardsActivity> create(
      Provider<CouponCardsPresenter> mPresenterProvider) {
    return new CouponCardsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponCardsActivity instance) {
    // Delegates to the base injector because mPresenter is declared on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
