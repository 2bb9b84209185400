/*
 * Dagger graph for RevisePhoneStepthreeFragment. It merges AppComponent with
 * RevisePhoneStepthreeModule and makes the RevisePhoneStepthreeContract.View given to the builder
 * injectable within the fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RevisePhoneStepthreeModule;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepthreeContract;
import com.velridor.tsyt.mvp.ui.fragment.RevisePhoneStepthreeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RevisePhoneStepthreeModule.class, dependencies = AppComponent.class)
public interface RevisePhoneStepthreeComponent {
    void inject(RevisePhoneStepthreeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RevisePhoneStepthreeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RevisePhoneStepthreeComponent build();
    }
}
