/*
 * Dagger graph for LiveCourseActivity from LiveCourseModule plus AppComponent's exposed bindings,
 * under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.LiveCourseModule;
import com.velridor.tsyt.mvp.contract.LiveCourseContract;
import com.velridor.tsyt.mvp.ui.activity.LiveCourseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveCourseModule.class, dependencies = AppComponent.class)
public interface LiveCourseComponent {
    void inject(LiveCourseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable, and null is rejected.
         */
        @BindsInstance
        Builder view(LiveCourseContract.View view);

        /**
         * A required dependency: build() throws IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        LiveCourseComponent build();
    }
}
