/*
 * Supplies a ProjectOfferBuyFragment with its presenter. create wraps the given provider, and each
 * injectMembers call takes one presenter from that provider and stores it, through the shared
 * base-fragment injector, into the fragment's mPresenter field, which certStatutsChange checks for
 * null before requesting the plan.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.ProjectOfferBuyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectOfferBuyFragment_MembersInjector
    implements MembersInjector<ProjectOfferBuyFragment> {
  private final Provider<ProjectOfferBuyPresenter> mPresenterProvider;

  public ProjectOfferBuyFragment_MembersInjector(
      Provider<ProjectOfferBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectOfferBuyFragment> create(
      Provider<ProjectOfferBuyPresenter> mPresenterProvider) {
    return new ProjectOfferBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectOfferBuyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
