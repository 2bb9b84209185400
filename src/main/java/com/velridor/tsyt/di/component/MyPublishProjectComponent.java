/*
 * Dagger graph for MyPublishProjectActivity from MyPublishProjectModule and AppComponent's exposed
 * bindings, under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyPublishProjectModule;
import com.velridor.tsyt.mvp.contract.MyPublishProjectContract;
import com.velridor.tsyt.mvp.ui.activity.MyPublishProjectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyPublishProjectModule.class, dependencies = AppComponent.class)
public interface MyPublishProjectComponent {
    void inject(MyPublishProjectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound for the module's providers, and a null argument fails.
         */
        @BindsInstance
        Builder view(MyPublishProjectContract.View view);

        /**
         * Required, since build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        MyPublishProjectComponent build();
    }
}
