/*
 * Dagger graph for MoreRecommendedActivity, joining MoreRecommendedModule with AppComponent's
 * bindings, with scoped objects held once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MoreRecommendedModule;
import com.velridor.tsyt.mvp.contract.MoreRecommendedContract;
import com.velridor.tsyt.mvp.ui.activity.MoreRecommendedActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MoreRecommendedModule.class, dependencies = AppComponent.class)
public interface MoreRecommendedComponent {
    void inject(MoreRecommendedActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and a null argument fails.
         */
        @BindsInstance
        Builder view(MoreRecommendedContract.View view);

        /**
         * Must be set, or build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MoreRecommendedComponent build();
    }
}
