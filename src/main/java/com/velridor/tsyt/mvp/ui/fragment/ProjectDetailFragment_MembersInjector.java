/*
 * Fills a project detail fragment's presenter from a provider. Each injectMembers call takes a
 * value from the provider and hands it to the base fragment injector, which stores it as the
 * fragment's presenter. create is a static shortcut for the constructor.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectDetailPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailFragment_MembersInjector implements MembersInjector<ProjectDetailFragment> {
  private final Provider<ProjectDetailPresenter> mPresenterProvider;

  public ProjectDetailFragment_MembersInjector(
      Provider<ProjectDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDetailFragment> create(
      Provider<ProjectDetailPresenter> mPresenterProvider) {
      return new ProjectDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
