/*
 * Injects a ProjectPreviewActorFragment by asking the provider for a presenter and setting it
 * through the base fragment's presenter injector. The static create and the constructor both just
 * wrap the given provider.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectPreviewActorPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationRepeated")
public final class ProjectPreviewActorFragment_MembersInjector implements MembersInjector<ProjectPreviewActorFragment> {
  private final Provider<ProjectPreviewActorPresenter> mPresenterProvider;

  public ProjectPreviewActorFragment_MembersInjector(
      Provider<ProjectPreviewActorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectPreviewActorFragment> create(
      Provider<ProjectPreviewActorPresenter> mPresenterProvider) {
    return new ProjectPreviewActorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectPreviewActorFragment instance) {
    // Asks the provider for a presenter on each call, so injecting twice may give a new presenter,
    // depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
