/*
 * Dagger wiring for PublishArticleActivity, built from PublishArticleModule, the AppComponent
 * dependency and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublishArticleModule;
import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.velridor.tsyt.mvp.ui.activity.PublishArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PublishArticleModule.class, dependencies = AppComponent.class)
public interface PublishArticleComponent {
    void inject(PublishArticleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as PublishArticleContract.View for the whole graph, and null is
         * refused.
         */
        @BindsInstance
        Builder view(PublishArticleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails when a setter was skipped.
         */
        PublishArticleComponent build();
    }
}
