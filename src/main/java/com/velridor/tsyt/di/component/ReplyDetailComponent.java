/*
 * Builds the Dagger graph for ReplyDetailActivity. Bindings come from AppComponent and
 * ReplyDetailModule, and the screen's view is supplied through the builder before build is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ReplyDetailModule;
import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.mvp.ui.activity.ReplyDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReplyDetailModule.class, dependencies = AppComponent.class)
public interface ReplyDetailComponent {
    void inject(ReplyDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReplyDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build throws IllegalStateException if appComponent was never set, so both
         * setters must run first, in either order.
         */
        ReplyDetailComponent build();
    }
}
