/*
 * Injects EditInputActivity's presenter: each injectMembers call gets an EditInputPresenter from
 * the stored provider and assigns it to the activity through the base activity's injector, and
 * create is a static factory for this injector.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.EditInputPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInputActivity_MembersInjector implements MembersInjector<EditInputActivity> {
  private final Provider<EditInputPresenter> mPresenterProvider;

  public EditInputActivity_MembersInjector(Provider<EditInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInputActivity> create(
      Provider<EditInputPresenter> mPresenterProvider) {
    return new EditInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
