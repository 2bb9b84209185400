/*
 * Fills the presenter field of a ProjectManagerActivity for Dagger. A presenter Provider arrives
 * through create or the constructor. Each injectMembers call gets one presenter from it and hands
 * it to the base activity's injector to store in the inherited field.
 */
package com.velridor.tsyt.mvp.ui.activity;

import com.velridor.tsyt.mvp.presenter.ProjectManagerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectManagerActivity_MembersInjector implements MembersInjector<ProjectManagerActivity> {
  /**
   * Set once; get() is called once for each activity that is injected.
   */
  private final Provider<ProjectManagerPresenter> mPresenterProvider;

  public ProjectManagerActivity_MembersInjector(
      Provider<ProjectManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectManagerActivity> create(
      Provider<ProjectManagerPresenter> mPresenterProvider) {
    return new ProjectManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
