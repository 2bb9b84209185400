/*
 * Dagger graph for InputBankCardActivity from InputBankCardModule and AppComponent's exposed
 * bindings, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InputBankCardModule;
import com.velridor.tsyt.mvp.contract.InputBankCardContract;
import com.velridor.tsyt.mvp.ui.activity.InputBankCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InputBankCardModule.class, dependencies = AppComponent.class)
public interface InputBankCardComponent {
    void inject(InputBankCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph, and passing null is rejected.
         */
        @BindsInstance
        Builder view(InputBankCardContract.View view);

        /**
         * Must be set, or build() throws.
         */
        Builder appComponent(AppComponent appComponent);

        InputBankCardComponent build();
    }
}
