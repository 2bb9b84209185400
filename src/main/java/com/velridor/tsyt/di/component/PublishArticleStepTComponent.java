/*
 * Dagger graph that injects PublishArticleStepTActivity from PublishArticleStepTModule bindings,
 * AppComponent's exposed objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublishArticleStepTModule;
import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
import com.velridor.tsyt.mvp.ui.activity.PublishArticleStepTActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one instance per built component.
 */
@ActivityScope
@Component(modules = PublishArticleStepTModule.class, dependencies = AppComponent.class)
public interface PublishArticleStepTComponent {
    /**
     * Assigns the activity's injectable members.
     */
    void inject(PublishArticleStepTActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishArticleStepTContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must run before this is called.
         */
        PublishArticleStepTComponent build();
    }
}
