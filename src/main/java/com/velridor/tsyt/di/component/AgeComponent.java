/*
 * Dagger component in fragment scope that injects AgeFragment from AgeModule plus the bindings
 * exposed by AppComponent. Before build(), the builder must receive the AgeContract.View, bound
 * directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AgeModule;
import com.velridor.tsyt.mvp.contract.AgeContract;
import com.velridor.tsyt.mvp.ui.fragment.AgeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AgeModule.class, dependencies = AppComponent.class)
public interface AgeComponent {
    void inject(AgeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AgeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AgeComponent build();
    }
}
