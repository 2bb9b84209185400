/*
 * Binds CurrentCourseContract.Model to CurrentCourseModel, so injecting the interface gives that
 * concrete model.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CurrentCourseContract;
import com.velridor.tsyt.mvp.model.CurrentCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CurrentCourseModule {

    @Binds
    abstract CurrentCourseContract.Model bindCurrentCourseModel(CurrentCourseModel model);
}
