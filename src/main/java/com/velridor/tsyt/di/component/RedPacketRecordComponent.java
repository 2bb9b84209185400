/*
 * Connects RedPacketRecordActivity to a Dagger object graph. The generated component takes shared
 * bindings from AppComponent, adds those declared in RedPacketRecordModule, and fills the
 * activity's @Inject fields when inject runs.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RedPacketRecordModule;
import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.velridor.tsyt.mvp.ui.activity.RedPacketRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RedPacketRecordModule.class, dependencies = AppComponent.class)
public interface RedPacketRecordComponent {
    void inject(RedPacketRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers take a
         * RedPacketRecordContract.View parameter without a module field to hold it.
         */
        @BindsInstance
        Builder view(RedPacketRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        RedPacketRecordComponent build();
    }
}
