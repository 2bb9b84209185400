/*
 * Fills the presenter field of a ProjectPreviewContainerActivity for Dagger. The component hands a
 * presenter Provider to create or the constructor. Each injectMembers call takes one presenter
 * from it and passes it to the base activity's injector, which writes the inherited field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ProjectPreviewContainerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectPreviewContainerActivity_MembersInjector implements MembersInjector<ProjectPreviewContainerActivity> {
  /**
   * Set once; get() runs a single time for each activity that is injected.
   */
  private final Provider<ProjectPreviewContainerPresenter> mPresenterProvider;

  public ProjectPreviewContainerActivity_MembersInjector(
      Provider<ProjectPreviewContainerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectPreviewContainerActivity> create(
      Provider<ProjectPreviewContainerPresenter> mPresenterProvider) {
    return new ProjectPreviewContainerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectPreviewContainerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
