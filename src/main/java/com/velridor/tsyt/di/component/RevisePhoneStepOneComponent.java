/*
 * Supplies RevisePhoneStepOneFragment's dependencies through a fragment-scoped Dagger graph. The
 * graph combines AppComponent with RevisePhoneStepOneModule and exposes the fragment's view, bound
 * at build time, to that module.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RevisePhoneStepOneModule;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepOneContract;
import com.velridor.tsyt.mvp.ui.fragment.RevisePhoneStepOneFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RevisePhoneStepOneModule.class, dependencies = AppComponent.class)
public interface RevisePhoneStepOneComponent {
    void inject(RevisePhoneStepOneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view here with NullPointerException, because the parameter is not
         * marked nullable.
         */
        @BindsInstance
        Builder view(RevisePhoneStepOneContract.View view);

        Builder appComponent(AppComponent appComponent);

        RevisePhoneStepOneComponent build();
    }
}
