/*
 * Sets up dependency injection for RevisePhoneStepTwoFragment. AppComponent's shared bindings and
 * RevisePhoneStepTwoModule feed the graph, and the fragment's contract view is bound as an
 * instance through the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RevisePhoneStepTwoModule;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepTwoContract;
import com.velridor.tsyt.mvp.ui.fragment.RevisePhoneStepTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RevisePhoneStepTwoModule.class, dependencies = AppComponent.class)
public interface RevisePhoneStepTwoComponent {
    void inject(RevisePhoneStepTwoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RevisePhoneStepTwoContract.View view);

        /**
         * Required: without the parent component the generated build fails with
         * IllegalStateException, since the graph reads its shared bindings from it.
         */
        Builder appComponent(AppComponent appComponent);

        RevisePhoneStepTwoComponent build();
    }
}
