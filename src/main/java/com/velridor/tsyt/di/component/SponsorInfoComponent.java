/*
 * Activity-scoped graph for SponsorInfoActivity. It combines AppComponent with SponsorInfoModule
 * and binds the SponsorInfoContract.View supplied through the builder so providers can use it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SponsorInfoModule;
import com.velridor.tsyt.mvp.contract.SponsorInfoContract;
import com.velridor.tsyt.mvp.ui.activity.SponsorInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SponsorInfoModule.class, dependencies = AppComponent.class)
public interface SponsorInfoComponent {
    void inject(SponsorInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SponsorInfoContract.View view);

        /**
         * Without this call the generated build throws IllegalStateException, since AppComponent
         * is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        SponsorInfoComponent build();
    }
}
