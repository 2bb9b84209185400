/*
 * Dagger graph for VideoDetailActivity. It combines AppComponent with VideoDetailModule and makes
 * the VideoDetailContract.View supplied at build time available for injection.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.VideoDetailModule;
import com.velridor.tsyt.mvp.contract.VideoDetailContract;
import com.velridor.tsyt.mvp.ui.activity.VideoDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailModule.class, dependencies = AppComponent.class)
public interface VideoDetailComponent {
    void inject(VideoDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call this only after both setters have run; a missing appComponent makes the generated
         * build throw IllegalStateException.
         */
        VideoDetailComponent build();
    }
}
