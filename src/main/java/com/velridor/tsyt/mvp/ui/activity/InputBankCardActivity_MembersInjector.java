/*
 * Fills the presenter field of InputBankCardActivity for Dagger. Each injectMembers call asks the
 * stored provider for a presenter and writes it into the base activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.InputBankCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class InputBankCardActivity_MembersInjector implements MembersInjector<InputBankCardActivity> {
  private final Provider<InputBankCardPresenter> mPresenterProvider;

  public InputBankCardActivity_MembersInjector(
      Provider<InputBankCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputBankCardActivity> create(
      Provider<InputBankCardPresenter> mPresenterProvider) {
    return new InputBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputBankCardActivity instance) {
    // The provider is called once per injection, so the binding's scope decides whether presenters
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
