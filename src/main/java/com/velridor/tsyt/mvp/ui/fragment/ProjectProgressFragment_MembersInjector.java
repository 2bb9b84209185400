/*
 * Injects a ProjectProgressFragment by getting a presenter from the stored provider and giving it
 * to the base fragment's presenter injector. create and the constructor only wrap the provider.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectProgressPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationRepeated")
public final class ProjectProgressFragment_MembersInjector implements MembersInjector<ProjectProgressFragment> {
  private final Provider<ProjectProgressPresenter> mPresenterProvider;

  public ProjectProgressFragment_MembersInjector(
      Provider<ProjectProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectProgressFragment> create(
      Provider<ProjectProgressPresenter> mPresenterProvider) {
    return new ProjectProgressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectProgressFragment instance) {
    // A presenter is fetched on every injection, so the provider's scope decides whether instances
    // are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
