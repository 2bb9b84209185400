/*
 * Dagger component for the video player detail activity. Its builder takes the screen's view and
 * the app-wide AppComponent, and build assembles bindings from VideoPlayerDetailModule. inject
 * then fills the activity's @Inject fields.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.VideoPlayerDetailModule;
import com.velridor.tsyt.mvp.contract.VideoPlayerDetailContract;
import com.velridor.tsyt.mvp.ui.activity.VideoPlayerDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayerDetailModule.class, dependencies = AppComponent.class)
public interface VideoPlayerDetailComponent {
    void inject(VideoPlayerDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger needs both view and appComponent before build, and throws IllegalStateException
         * if either is missing.
         */
        @BindsInstance
        Builder view(VideoPlayerDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoPlayerDetailComponent build();
    }
}
