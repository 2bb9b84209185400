/*
 * Dagger graph that injects PerfectInformationActivity, built from PerfectInformationModule, the
 * AppComponent dependency and a caller-supplied view instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PerfectInformationModule;
import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
import com.velridor.tsyt.mvp.ui.activity.PerfectInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PerfectInformationModule.class, dependencies = AppComponent.class)
public interface PerfectInformationComponent {
    void inject(PerfectInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as the graph's PerfectInformationContract.View, so providers
         * that ask for that type receive this exact object.
         */
        @BindsInstance
        Builder view(PerfectInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or appComponent setter was skipped.
         */
        PerfectInformationComponent build();
    }
}
