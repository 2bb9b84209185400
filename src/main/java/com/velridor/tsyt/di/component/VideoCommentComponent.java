/*
 * Injects VideoCommentActivity. The activity-scoped graph merges AppComponent's shared bindings
 * with VideoCommentModule and binds the VideoCommentContract.View handed to the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.VideoCommentModule;
import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoCommentModule.class, dependencies = AppComponent.class)
public interface VideoCommentComponent {
    void inject(VideoCommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view lets module providers take VideoCommentContract.View as a parameter; a
         * null argument throws NullPointerException.
         */
        @BindsInstance
        Builder view(VideoCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoCommentComponent build();
    }
}
