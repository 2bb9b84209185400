/*
 * Supplies a LiveCourseActivity with its presenter: Dagger calls injectMembers, which takes one
 * LiveCoursePresenter from the stored provider and hands it to the base activity's injector to set
 * the mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.LiveCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseActivity_MembersInjector implements MembersInjector<LiveCourseActivity> {
  private final Provider<LiveCoursePresenter> mPresenterProvider;

  public LiveCourseActivity_MembersInjector(Provider<LiveCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCourseActivity> create(
      Provider<LiveCoursePresenter> mPresenterProvider) {
    return new LiveCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseActivity instance) {
    // get() is called on every injection, so whether the activity receives a new or a shared
    // presenter depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
