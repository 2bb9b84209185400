/*
 * Injects a SearchPublishCompanyActivity by taking a presenter from the provider and storing it
 * through the base activity's injector, which sets the mPresenter field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.SearchPublishCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPublishCompanyActivity_MembersInjector implements MembersInjector<SearchPublishCompanyActivity> {
  private final Provider<SearchPublishCompanyPresenter> mPresenterProvider;

  public SearchPublishCompanyActivity_MembersInjector(
      Provider<SearchPublishCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPublishCompanyActivity> create(
      Provider<SearchPublishCompanyPresenter> mPresenterProvider) {
    return new SearchPublishCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPublishCompanyActivity instance) {
    // get() is called on each injection. Whether that returns a new presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
