/*
 * Dagger injector for TestLaucherActivity. The constructor or create stores a presenter provider,
 * and each injectMembers call takes a presenter from it and sets it on the activity through the
 * base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.TestLaucherPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestLaucherActivity_MembersInjector implements MembersInjector<TestLaucherActivity> {
  private final Provider<TestLaucherPresenter> mPresenterProvider;

  public TestLaucherActivity_MembersInjector(Provider<TestLaucherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestLaucherActivity> create(
      Provider<TestLaucherPresenter> mPresenterProvider) {
    return new TestLaucherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestLaucherActivity instance) {
    // get() is called on every injection; this class does not cache the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
