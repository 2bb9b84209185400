/*
 * Injects a ProjectWebFragment's presenter. The instance holds a provider for ProjectWebPresenter,
 * and on each injectMembers call it asks that provider for a presenter and stores it through the
 * base fragment's presenter injector. create is a static shorthand for the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectWebPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectWebFragment_MembersInjector implements MembersInjector<ProjectWebFragment> {
  private final Provider<ProjectWebPresenter> mPresenterProvider;

  public ProjectWebFragment_MembersInjector(Provider<ProjectWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectWebFragment> create(
      Provider<ProjectWebPresenter> mPresenterProvider) {
    return new ProjectWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
