/*
 * Supplies a GuidePageActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider, new or shared depending on how the provider is scoped, and passes it to the
 * base activity injector, which stores it on the instance. The static create does the same as the
 * constructor.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.GuidePagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePageActivity_MembersInjector implements MembersInjector<GuidePageActivity> {
  private final Provider<GuidePagePresenter> mPresenterProvider;

  public GuidePageActivity_MembersInjector(Provider<GuidePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuidePageActivity> create(
      Provider<GuidePagePresenter> mPresenterProvider) {
    return new GuidePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuidePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
