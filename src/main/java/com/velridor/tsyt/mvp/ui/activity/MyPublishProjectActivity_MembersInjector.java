/*
 * Dagger members injector for MyPublishProjectActivity. It keeps a presenter provider and, on each
 * injection, passes a presenter taken from it to BaseActivity_MembersInjector.injectMPresenter for
 * the given activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MyPublishProjectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublishProjectActivity_MembersInjector implements MembersInjector<MyPublishProjectActivity> {
  private final Provider<MyPublishProjectPresenter> mPresenterProvider;

  public MyPublishProjectActivity_MembersInjector(
      Provider<MyPublishProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPublishProjectActivity> create(
      Provider<MyPublishProjectPresenter> mPresenterProvider) {
    return new MyPublishProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPublishProjectActivity instance) {
    // The provider is asked once per injection, so reuse of a presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
