/*
 * Dagger component that injects CompleteInformationActivity from CompleteInformationModule and the
 * provisions of AppComponent. ActivityScope bindings live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CompleteInformationModule;
import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
import com.velridor.tsyt.mvp.ui.activity.CompleteInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompleteInformationModule.class, dependencies = AppComponent.class)
public interface CompleteInformationComponent {
    void inject(CompleteInformationActivity activity);

    /**
     * build() throws IllegalStateException unless view and appComponent have both been set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompleteInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompleteInformationComponent build();
    }
}
