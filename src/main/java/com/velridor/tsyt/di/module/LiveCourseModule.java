/*
 * Maps LiveCourseContract.Model to LiveCourseModel, so the live course screen depends only on the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.LiveCourseContract;
import com.velridor.tsyt.mvp.model.LiveCourseModel;

import dagger.Binds;
import dagger.Module;

/**
 * 直播课
 */
@Module
public abstract class LiveCourseModule {

    @Binds
    abstract LiveCourseContract.Model bindLiveCourseModel(LiveCourseModel model);

}
