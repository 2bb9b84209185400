/*
 * Sets the presenter on a CurrentCourseFragment: each injectMembers call takes a presenter from
 * the provider and hands it to BaseFragment_MembersInjector.injectMPresenter, which stores it as
 * the fragment's mPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.CurrentCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentCourseFragment_MembersInjector implements MembersInjector<CurrentCourseFragment> {
  private final Provider<CurrentCoursePresenter> mPresenterProvider;

  public CurrentCourseFragment_MembersInjector(
      Provider<CurrentCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CurrentCourseFragment> create(
      Provider<CurrentCoursePresenter> mPresenterProvider) {
    return new CurrentCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CurrentCourseFragment instance) {
    // Whether this is a new presenter each time depends on the provider passed to the constructor.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
