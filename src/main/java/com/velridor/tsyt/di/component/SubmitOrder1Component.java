/*
 * Supplies SubmitOrder1Activity's dependencies through an activity-scoped graph. The graph merges
 * AppComponent with SubmitOrder1Module and binds the SubmitOrder1Contract.View handed to the
 * builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SubmitOrder1Module;
import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
import com.velridor.tsyt.mvp.ui.activity.SubmitOrder1Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SubmitOrder1Module.class, dependencies = AppComponent.class)
public interface SubmitOrder1Component {
    void inject(SubmitOrder1Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SubmitOrder1Contract.View view);

        Builder appComponent(AppComponent appComponent);

        SubmitOrder1Component build();
    }
}
