/*
 * Fills the fragment's presenter. The constructor or create keeps the given Provider, and each
 * injectMembers call takes a presenter from it and stores it in the fragment's mPresenter field
 * through the base fragment's injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.AgentJsWebPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentJsWebFragment_MembersInjector implements MembersInjector<AgentJsWebFragment> {
  private final Provider<AgentJsWebPresenter> mPresenterProvider;

  public AgentJsWebFragment_MembersInjector(Provider<AgentJsWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentJsWebFragment> create(
      Provider<AgentJsWebPresenter> mPresenterProvider) {
    return new AgentJsWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentJsWebFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
