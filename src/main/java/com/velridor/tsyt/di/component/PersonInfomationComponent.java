/*
 * Wires PersonInfomationActivity through Dagger, merging PersonInfomationModule bindings with what
 * AppComponent exposes and the view handed to the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PersonInfomationModule;
import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.velridor.tsyt.mvp.ui.activity.PersonInfomationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to this component's lifetime, with one instance per build.
 */
@ActivityScope
@Component(modules = PersonInfomationModule.class, dependencies = AppComponent.class)
public interface PersonInfomationComponent {
    /**
     * Fills the activity's injected members.
     */
    void inject(PersonInfomationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonInfomationContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonInfomationComponent build();
    }
}
