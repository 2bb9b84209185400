/*
 * Dagger graph for MainActivity from MainModule and AppComponent's exposed bindings, under
 * activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MainModule;
import com.velridor.tsyt.mvp.contract.MainContract;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and null is refused.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * Needed before build(), which throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
