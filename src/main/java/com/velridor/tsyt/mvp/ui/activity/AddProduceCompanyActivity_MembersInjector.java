/*
 * Injects AddProduceCompanyActivity by taking a presenter from the provider and storing it through
 * the base activity's mPresenter injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.AddProduceCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProduceCompanyActivity_MembersInjector implements MembersInjector<AddProduceCompanyActivity> {
  private final Provider<AddProduceCompanyPresenter> mPresenterProvider;

  public AddProduceCompanyActivity_MembersInjector(
      Provider<AddProduceCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddProduceCompanyActivity> create(
      Provider<AddProduceCompanyPresenter> mPresenterProvider) {
    return new AddProduceCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddProduceCompanyActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on how
    // that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
