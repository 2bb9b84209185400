/*
 * Dagger graph for MyProjectFragment, joining MyProjectModule with AppComponent's bindings, under
 * fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyProjectModule;
import com.velridor.tsyt.mvp.contract.MyProjectContract;
import com.velridor.tsyt.mvp.ui.fragment.MyProjectFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyProjectModule.class, dependencies = AppComponent.class)
public interface MyProjectComponent {
    void inject(MyProjectFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable, and null is rejected.
         */
        @BindsInstance
        Builder view(MyProjectContract.View view);

        /**
         * Must be set before build(), which throws otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        MyProjectComponent build();
    }
}
