/*
 * Provides VideoListActivity's dependencies through an activity-scoped graph made from
 * AppComponent and VideoListModule, with the VideoListContract.View bound through the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.VideoListModule;
import com.velridor.tsyt.mvp.contract.VideoListContract;
import com.velridor.tsyt.mvp.ui.activity.VideoListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoListModule.class, dependencies = AppComponent.class)
public interface VideoListComponent {
    void inject(VideoListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoListContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoListComponent build();
    }
}
