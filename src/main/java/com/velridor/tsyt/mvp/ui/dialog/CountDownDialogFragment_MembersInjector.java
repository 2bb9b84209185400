/*
 * Injects CountDownDialogFragment's presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base dialog fragment's injector, so whether each fragment
 * gets a new presenter depends on how that provider is scoped.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import com.velridor.tsyt.mvp.presenter.CountDownDialogPresenter;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownDialogFragment_MembersInjector implements MembersInjector<CountDownDialogFragment> {
  private final Provider<CountDownDialogPresenter> mPresenterProvider;

  public CountDownDialogFragment_MembersInjector(Provider<CountDownDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountDownDialogFragment> create(
      Provider<CountDownDialogPresenter> mPresenterProvider) {
    return new CountDownDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountDownDialogFragment instance) {
    // The provider is queried once per injected fragment.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
