/*
 * Injects a ProjectStatusFragment by taking a presenter from the stored provider and setting it
 * through the base fragment's presenter injector. The static create and the constructor both just
 * keep the provider.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectStatusPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationRepeated")
public final class ProjectStatusFragment_MembersInjector implements MembersInjector<ProjectStatusFragment> {
  private final Provider<ProjectStatusPresenter> mPresenterProvider;

  public ProjectStatusFragment_MembersInjector(
      Provider<ProjectStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectStatusFragment> create(
      Provider<ProjectStatusPresenter> mPresenterProvider) {
    return new ProjectStatusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectStatusFragment instance) {
    // Calls get() on each injection, so whether the presenter is shared depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
