/*
 * Fills the presenter field of a ProjectCouponCardActivity for Dagger. The component passes a
 * presenter Provider to create or to the constructor. Each injectMembers call pulls one presenter
 * from that Provider and hands it to the base activity's injector, which writes it into the
 * inherited field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ProjectCouponCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCouponCardActivity_MembersInjector implements MembersInjector<ProjectCouponCardActivity> {
  /**
   * Set once in the constructor; get() is called once for each activity that is injected.
   */
  private final Provider<ProjectCouponCardPresenter> mPresenterProvider;

  public ProjectCouponCardActivity_MembersInjector(
      Provider<ProjectCouponCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectCouponCardActivity> create(
      Provider<ProjectCouponCardPresenter> mPresenterProvider) {
    return new ProjectCouponCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectCouponCardActivity instance) {
    // A null instance is not checked here; the presenter is passed straight to the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
