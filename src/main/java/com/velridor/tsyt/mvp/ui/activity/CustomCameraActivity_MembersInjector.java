/*
 * Injects the presenter into a CustomCameraActivity. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity's injector, which assigns the mPresenter
 * field the activity reads.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.CustomCameraPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCameraActivity_MembersInjector implements MembersInjector<CustomCameraActivity> {
  private final Provider<CustomCameraPresenter> mPresenterProvider;

  public CustomCameraActivity_MembersInjector(Provider<CustomCameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomCameraActivity> create(
      Provider<CustomCameraPresenter> mPresenterProvider) {
    return new CustomCameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
