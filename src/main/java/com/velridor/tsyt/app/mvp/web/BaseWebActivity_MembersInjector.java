/*
 * Dagger members injector for BaseWebActivity. It keeps the presenter provider, and in
 * injectMembers it asks the provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter to set on the activity.
 */
package com.velridor.tsyt.app.mvp.web;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseWebActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseWebActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseWebActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseWebActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseWebActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
