/*
 * Dagger graph for MyFansActivity that joins MyFansModule with AppComponent's bindings, scoped to
 * one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyFansModule;
import com.velridor.tsyt.mvp.contract.MyFansContract;
import com.velridor.tsyt.mvp.ui.activity.MyFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyFansModule.class, dependencies = AppComponent.class)
public interface MyFansComponent {
    void inject(MyFansActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and a null argument fails.
         */
        @BindsInstance
        Builder view(MyFansContract.View view);

        /**
         * Must be supplied before build().
         */
        Builder appComponent(AppComponent appComponent);

        MyFansComponent build();
    }
}
