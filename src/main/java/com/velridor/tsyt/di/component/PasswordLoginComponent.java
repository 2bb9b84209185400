/*
 * Dagger graph for PasswordLoginFragment, combining PasswordLoginModule with AppComponent's
 * exposed objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PasswordLoginModule;
import com.velridor.tsyt.mvp.contract.PasswordLoginContract;
import com.velridor.tsyt.mvp.ui.fragment.PasswordLoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module must carry FragmentScope rather than ActivityScope, or the graph
 * will not compile.
 */
@FragmentScope
@Component(modules = PasswordLoginModule.class, dependencies = AppComponent.class)
public interface PasswordLoginComponent {
    /**
     * Populates the fragment's injected members.
     */
    void inject(PasswordLoginFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PasswordLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        PasswordLoginComponent build();
    }
}
