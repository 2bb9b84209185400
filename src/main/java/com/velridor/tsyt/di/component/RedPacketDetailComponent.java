/*
 * Dagger graph that injects RedPacketDetailActivity from RedPacketDetailModule bindings,
 * AppComponent's shared objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RedPacketDetailModule;
import com.velridor.tsyt.mvp.contract.RedPacketDetailContract;
import com.velridor.tsyt.mvp.ui.activity.RedPacketDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RedPacketDetailModule.class, dependencies = AppComponent.class)
public interface RedPacketDetailComponent {
    void inject(RedPacketDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as given and reaches any provider that needs its contract type.
         */
        @BindsInstance
        Builder view(RedPacketDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if a setter is missing.
         */
        RedPacketDetailComponent build();
    }
}
