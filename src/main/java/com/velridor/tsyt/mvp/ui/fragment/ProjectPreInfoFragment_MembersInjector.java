/*
 * Injects a ProjectPreInfoFragment by taking a presenter from the stored provider and handing it
 * to the base fragment's presenter injector. create and the constructor do the same job.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectPreInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationRepeated")
public final class ProjectPreInfoFragment_MembersInjector implements MembersInjector<ProjectPreInfoFragment> {
  private final Provider<ProjectPreInfoPresenter> mPresenterProvider;

  public ProjectPreInfoFragment_MembersInjector(
      Provider<ProjectPreInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectPreInfoFragment> create(
      Provider<ProjectPreInfoPresenter> mPresenterProvider) {
    return new ProjectPreInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectPreInfoFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
