/*
 * Dagger graph for MessageFragment, built from MessageModule plus the bindings AppComponent
 * exposes, under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MessageModule;
import com.velridor.tsyt.mvp.contract.MessageContract;
import com.velridor.tsyt.mvp.ui.fragment.MessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as a non-null instance.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        /**
         * Required: build() throws IllegalStateException if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
