/*
 * Dagger component for WebJsActivity. The builder binds the activity's view and AppComponent,
 * bindings come from WebJsModule, and inject fills the activity's @Inject fields.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.WebJsModule;
import com.velridor.tsyt.mvp.contract.WebJsContract;
import com.velridor.tsyt.mvp.ui.activity.WebJsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebJsModule.class, dependencies = AppComponent.class)
public interface WebJsComponent {
    void inject(WebJsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebJsContract.View view);

        /**
         * From the app-wide graph, only what AppComponent exposes as provision methods is visible
         * here.
         */
        Builder appComponent(AppComponent appComponent);

        WebJsComponent build();
    }
}
