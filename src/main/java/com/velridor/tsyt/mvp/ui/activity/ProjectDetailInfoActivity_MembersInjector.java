/*
 * Fills the presenter field of a ProjectDetailInfoActivity for Dagger. The component supplies a
 * presenter Provider through create or the constructor. Each injectMembers call takes one
 * presenter from it and passes it to the base activity's injector, which stores it in the
 * inherited field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ProjectDetailInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailInfoActivity_MembersInjector implements MembersInjector<ProjectDetailInfoActivity> {
  /**
   * Set once in the constructor; get() runs once for each activity that is injected.
   */
  private final Provider<ProjectDetailInfoPresenter> mPresenterProvider;

  public ProjectDetailInfoActivity_MembersInjector(
      Provider<ProjectDetailInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailInfoActivity> create(
      Provider<ProjectDetailInfoPresenter> mPresenterProvider) {
    return new ProjectDetailInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
