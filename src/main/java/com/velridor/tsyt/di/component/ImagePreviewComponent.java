/*
 * Dagger graph for ImagePreviewActivity from ImagePreviewModule and AppComponent's exposed
 * bindings, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ImagePreviewModule;
import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.velridor.tsyt.mvp.ui.activity.ImagePreviewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ImagePreviewModule.class, dependencies = AppComponent.class)
public interface ImagePreviewComponent {
    void inject(ImagePreviewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable; null is rejected.
         */
        @BindsInstance
        Builder view(ImagePreviewContract.View view);

        /**
         * Must be supplied, since build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        ImagePreviewComponent build();
    }
}
