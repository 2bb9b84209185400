/*
 * Dagger graph for RedPacketDialogNewFragment, combining RedPacketDialogNewModule, the
 * AppComponent dependency and a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RedPacketDialogNewModule;
import com.velridor.tsyt.mvp.contract.RedPacketDialogNewContract;
import com.velridor.tsyt.mvp.ui.fragment.RedPacketDialogNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RedPacketDialogNewModule.class, dependencies = AppComponent.class)
public interface RedPacketDialogNewComponent {
    /**
     * Sets the fragment's injected fields from a fully built graph.
     */
    void inject(RedPacketDialogNewFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null is rejected, and the instance is bound exactly as passed.
         */
        @BindsInstance
        Builder view(RedPacketDialogNewContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call builds a separate graph.
         */
        RedPacketDialogNewComponent build();
    }
}
