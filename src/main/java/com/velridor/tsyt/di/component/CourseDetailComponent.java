/*
 * Dagger component that injects CourseDetailActivity from CourseDetailModule and AppComponent
 * bindings. Scoped instances last as long as the component that made them.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CourseDetailModule;
import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.mvp.ui.activity.CourseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CourseDetailModule.class, dependencies = AppComponent.class)
public interface CourseDetailComponent {
    void inject(CourseDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here is bound as CourseDetailContract.View; passing null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(CourseDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseDetailComponent build();
    }
}
