/*
 * Injects AgentWebActivity by obtaining a presenter from the provider and setting it through the
 * base activity's mPresenter injector. Because the provider is asked on every injectMembers call,
 * whether two activities share a presenter depends on how the provider is scoped.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.AgentWebPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentWebActivity_MembersInjector implements MembersInjector<AgentWebActivity> {
  private final Provider<AgentWebPresenter> mPresenterProvider;

  public AgentWebActivity_MembersInjector(Provider<AgentWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgentWebActivity> create(
      Provider<AgentWebPresenter> mPresenterProvider) {
    return new AgentWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgentWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
