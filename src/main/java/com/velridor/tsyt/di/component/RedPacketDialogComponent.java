/*
 * Wires RedPacketDialogFragment through Dagger with RedPacketDialogModule bindings, AppComponent's
 * exposed objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RedPacketDialogModule;
import com.velridor.tsyt.mvp.contract.RedPacketDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.RedPacketDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Under FragmentScope, scoped bindings must match this scope and last for one component lifetime.
 */
@FragmentScope
@Component(modules = RedPacketDialogModule.class, dependencies = AppComponent.class)
public interface RedPacketDialogComponent {
    /**
     * Fills the fragment's injectable members.
     */
    void inject(RedPacketDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RedPacketDialogContract.View view);

        /**
         * This is a required dependency, and build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        RedPacketDialogComponent build();
    }
}
