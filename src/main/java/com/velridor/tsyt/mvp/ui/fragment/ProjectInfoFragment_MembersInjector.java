/*
 * Supplies a ProjectInfoFragment with its presenter. create wraps the given provider, and each
 * injectMembers call takes one presenter from that provider and stores it, through the shared
 * base-fragment injector, into the fragment's mPresenter field, which the fragment checks for null
 * before requesting data.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoFragment_MembersInjector implements MembersInjector<ProjectInfoFragment> {
  private final Provider<ProjectInfoPresenter> mPresenterProvider;

  public ProjectInfoFragment_MembersInjector(Provider<ProjectInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectInfoFragment> create(
      Provider<ProjectInfoPresenter> mPresenterProvider) {
    return new ProjectInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
