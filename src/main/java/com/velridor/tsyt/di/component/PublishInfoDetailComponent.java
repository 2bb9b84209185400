/*
 * Wires PublishInfoDetailFragment through Dagger, layering PublishInfoDetailModule over
 * AppComponent and binding a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublishInfoDetailModule;
import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.mvp.ui.fragment.PublishInfoDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings here must be FragmentScope, matching this component.
 */
@FragmentScope
@Component(modules = PublishInfoDetailModule.class, dependencies = AppComponent.class)
public interface PublishInfoDetailComponent {
    void inject(PublishInfoDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable by its contract type, and null is rejected.
         */
        @BindsInstance
        Builder view(PublishInfoDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublishInfoDetailComponent build();
    }
}
