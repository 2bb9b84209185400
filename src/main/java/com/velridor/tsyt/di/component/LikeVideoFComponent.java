/*
 * Dagger graph for LikeVideoFragment that joins LikeVideoFModule with AppComponent's bindings,
 * with scoped objects held once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.LikeVideoFModule;
import com.velridor.tsyt.mvp.contract.LikeVideoContract;
import com.velridor.tsyt.mvp.ui.fragment.LikeVideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LikeVideoFModule.class, dependencies = AppComponent.class)
public interface LikeVideoFComponent {
    void inject(LikeVideoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view type comes from LikeVideoContract, and the given instance must be non-null.
         */
        @BindsInstance
        Builder view(LikeVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        LikeVideoFComponent build();
    }
}
