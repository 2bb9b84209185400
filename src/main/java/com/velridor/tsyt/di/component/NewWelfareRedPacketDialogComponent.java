/*
 * Dagger graph for NewWelfareRedPacketDialogFragment, joining NewWelfareRedPacketDialogModule with
 * the bindings AppComponent exposes, under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.NewWelfareRedPacketDialogModule;
import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.NewWelfareRedPacketDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewWelfareRedPacketDialogModule.class, dependencies = AppComponent.class)
public interface NewWelfareRedPacketDialogComponent {
    void inject(NewWelfareRedPacketDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph, and Dagger rejects null.
         */
        @BindsInstance
        Builder view(NewWelfareRedPacketDialogContract.View view);

        /**
         * Required: build() throws if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        NewWelfareRedPacketDialogComponent build();
    }
}
