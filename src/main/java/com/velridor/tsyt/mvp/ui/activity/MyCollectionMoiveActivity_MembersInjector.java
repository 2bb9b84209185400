/*
 * Sets the presenter on a MyCollectionMoiveActivity, taking a fresh instance from the given
 * provider on each injection.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.MyCollectionMoivePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionMoiveActivity_MembersInjector implements MembersInjector<MyCollectionMoiveActivity> {
  private final Provider<MyCollectionMoivePresenter> mPresenterProvider;

  public MyCollectionMoiveActivity_MembersInjector(
      Provider<MyCollectionMoivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectionMoiveActivity> create(
      Provider<MyCollectionMoivePresenter> mPresenterProvider) {
    return new MyCollectionMoiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionMoiveActivity instance) {
    // Delegates to the base activity's injector, which stores the presenter in the base class's
    // presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
