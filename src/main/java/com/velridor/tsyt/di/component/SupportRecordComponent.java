/*
 * Injects SupportRecordActivity. The activity-scoped graph uses AppComponent's bindings plus
 * SupportRecordModule, and the SupportRecordContract.View passed at build time can be injected
 * wherever that module needs it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SupportRecordModule;
import com.velridor.tsyt.mvp.contract.SupportRecordContract;
import com.velridor.tsyt.mvp.ui.activity.SupportRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SupportRecordModule.class, dependencies = AppComponent.class)
public interface SupportRecordComponent {
    void inject(SupportRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SupportRecordContract.View view);

        /**
         * The generated build throws IllegalStateException when this was skipped, because the
         * graph reads its shared bindings from it.
         */
        Builder appComponent(AppComponent appComponent);

        SupportRecordComponent build();
    }
}
