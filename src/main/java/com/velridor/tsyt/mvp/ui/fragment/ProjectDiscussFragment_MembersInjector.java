/*
 * Fills a project discuss fragment's presenter from a provider. Each injectMembers call pulls a
 * value from the provider and passes it to the base fragment injector, which stores it as the
 * fragment's presenter. create wraps the constructor as a static factory.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectDiscussPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDiscussFragment_MembersInjector implements MembersInjector<ProjectDiscussFragment> {
  private final Provider<ProjectDiscussPresenter> mPresenterProvider;

  public ProjectDiscussFragment_MembersInjector(
      Provider<ProjectDiscussPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDiscussFragment> create(
      Provider<ProjectDiscussPresenter> mPresenterProvider) {
      return new ProjectDiscussFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDiscussFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
