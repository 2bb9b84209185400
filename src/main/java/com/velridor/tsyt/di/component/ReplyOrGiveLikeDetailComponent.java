/*
 * Gives GiveLikeDetailActivity its dependencies through Dagger. The graph joins AppComponent's
 * bindings with ReplyOrGiveLikeDetailModule, and the view passed to the builder is available to
 * that module's providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ReplyOrGiveLikeDetailModule;
import com.velridor.tsyt.mvp.contract.ReplyOrGiveLikeDetailContract;
import com.velridor.tsyt.mvp.ui.activity.GiveLikeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReplyOrGiveLikeDetailModule.class, dependencies = AppComponent.class)
public interface ReplyOrGiveLikeDetailComponent {
    void inject(GiveLikeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReplyOrGiveLikeDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReplyOrGiveLikeDetailComponent build();
    }
}
