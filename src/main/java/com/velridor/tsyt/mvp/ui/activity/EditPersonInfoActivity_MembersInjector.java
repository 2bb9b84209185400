/*
 * Supplies the edit-profile activity with its presenter. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and stores it as the activity's mPresenter through the
 * base activity injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.EditPersonInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonInfoActivity_MembersInjector implements MembersInjector<EditPersonInfoActivity> {
  /**
   * Source of the presenter, queried once on each injectMembers call.
   */
  private final Provider<EditPersonInfoPresenter> mPresenterProvider;

  public EditPersonInfoActivity_MembersInjector(Provider<EditPersonInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPersonInfoActivity> create(
      Provider<EditPersonInfoPresenter> mPresenterProvider) {
    return new EditPersonInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
