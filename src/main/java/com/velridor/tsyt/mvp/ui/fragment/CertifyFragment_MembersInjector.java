/*
 * Dagger members injector for CertifyFragment: injectMembers takes a CertifyPresenter from its
 * provider and sets it as the fragment's presenter through the base fragment injector.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.CertifyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertifyFragment_MembersInjector implements MembersInjector<CertifyFragment> {
  private final Provider<CertifyPresenter> mPresenterProvider;

  public CertifyFragment_MembersInjector(Provider<CertifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertifyFragment> create(
      Provider<CertifyPresenter> mPresenterProvider) {
    return new CertifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertifyFragment instance) {
    // Calls get on every injection; whether that yields a new presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
