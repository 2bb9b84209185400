/*
 * Dagger members injector for MyArticleFragment. It holds a presenter provider, and on
 * injectMembers it takes a presenter from that provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import com.velridor.tsyt.mvp.presenter.MyArticlePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticleFragment_MembersInjector implements MembersInjector<MyArticleFragment> {
  private final Provider<MyArticlePresenter> mPresenterProvider;

  public MyArticleFragment_MembersInjector(
      Provider<MyArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyArticleFragment> create(
      Provider<MyArticlePresenter> mPresenterProvider) {
    return new MyArticleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyArticleFragment instance) {
    // Calls get() once for each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
