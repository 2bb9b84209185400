/*
 * Dagger graph for MyFousActivity from MyFousModule plus AppComponent's exposed bindings, under
 * activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyFousModule;
import com.velridor.tsyt.mvp.contract.MyFousContract;
import com.velridor.tsyt.mvp.ui.activity.MyFousActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyFousModule.class, dependencies = AppComponent.class)
public interface MyFousComponent {
    void inject(MyFousActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, which Dagger rejects when null.
         */
        @BindsInstance
        Builder view(MyFousContract.View view);

        /**
         * Required, or build() throws.
         */
        Builder appComponent(AppComponent appComponent);

        MyFousComponent build();
    }
}
