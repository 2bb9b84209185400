/*
 * Injects PublishActorCastFragment with bindings from PublishActorCastModule, objects exposed by
 * AppComponent, and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublishActorCastModule;
import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.mvp.ui.fragment.PublishActorCastFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PublishActorCastModule.class, dependencies = AppComponent.class)
public interface PublishActorCastComponent {
    /**
     * Fills the fragment's injected fields, so call it only on a fully built component.
     */
    void inject(PublishActorCastFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishActorCastContract.View view);

        /**
         * build() throws if this setter is skipped.
         */
        Builder appComponent(AppComponent appComponent);

        PublishActorCastComponent build();
    }
}
