/*
 * Injects a DemoActivity by drawing one presenter from the provider on each injectMembers call. It
 * hands that presenter to the base activity injector, which sets the inherited presenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.DemoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity> {
  private final Provider<DemoPresenter> mPresenterProvider;

  public DemoActivity_MembersInjector(Provider<DemoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector around the given provider, the same as using the constructor.
   */
  public static MembersInjector<DemoActivity> create(Provider<DemoPresenter> mPresenterProvider) {
    return new DemoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
