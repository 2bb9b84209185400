/*
 * Binds the course-detail model and gives one RxPermissions per activity-scoped component, built
 * from the course-detail view.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.mvp.model.CourseDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CourseDetailModule {

    @Binds
    abstract CourseDetailContract.Model bindCourseDetailModel(CourseDetailModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CourseDetailContract.View view) {
        // The activity is passed without a cast, so the type returned by getActivity() must
        // already suit an RxPermissions constructor.
        return new RxPermissions(view.getActivity());
    }
}
