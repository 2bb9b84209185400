/*
 * Supplies a PersonInfomationActivity with its presenter: it holds a presenter Provider and, on
 * each injectMembers call, obtains a presenter and passes it to the base activity's injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.PersonInfomationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfomationActivity_MembersInjector implements MembersInjector<PersonInfomationActivity> {
  private final Provider<PersonInfomationPresenter> mPresenterProvider;

  public PersonInfomationActivity_MembersInjector(
      Provider<PersonInfomationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfomationActivity> create(
      Provider<PersonInfomationPresenter> mPresenterProvider) {
    return new PersonInfomationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfomationActivity instance) {
    // A presenter is requested from the provider on every call; whether it is new or shared
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
