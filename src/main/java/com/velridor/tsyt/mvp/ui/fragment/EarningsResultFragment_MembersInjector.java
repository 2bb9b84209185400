/*
 * Supplies an EarningsResultFragment with its presenter. It keeps a Provider, and on each
 * injectMembers call it takes one presenter from that Provider and passes it, together with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does
 * the same as the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.EarningsResultPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarningsResultFragment_MembersInjector implements MembersInjector<EarningsResultFragment> {
  private final Provider<EarningsResultPresenter> mPresenterProvider;

  public EarningsResultFragment_MembersInjector(Provider<EarningsResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarningsResultFragment> create(
      Provider<EarningsResultPresenter> mPresenterProvider) {
    return new EarningsResultFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(EarningsResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
