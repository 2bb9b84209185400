/*
 * Dagger members injector for MvpActivity. create wraps a presenter provider, and injectMembers
 * takes one value from it and passes it to BaseActivity's injector to set the activity's presenter
 * field.
 */
package com.velridor.tsyt.app.mvp;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<P extends IPresenter> implements MembersInjector<MvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<MvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
