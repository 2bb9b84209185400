/*
 * Dagger member injector for CompanyInfoActivity: on each injectMembers call it takes a presenter
 * from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CompanyInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoActivity_MembersInjector
    implements MembersInjector<CompanyInfoActivity> {
  private final Provider<CompanyInfoPresenter> mPresenterProvider;

  public CompanyInfoActivity_MembersInjector(Provider<CompanyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyInfoActivity> create(
      Provider<CompanyInfoPresenter> mPresenterProvider) {
    return new CompanyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoActivity instance) {
    // Calls get on every injection, so the provider alone decides whether a presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
