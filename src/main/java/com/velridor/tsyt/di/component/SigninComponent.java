/*
 * Dagger wiring for SigninActivity. The graph combines AppComponent with SigninModule, and the
 * activity's SigninContract.View is bound at build time.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SigninModule;
import com.velridor.tsyt.mvp.contract.SigninContract;
import com.velridor.tsyt.mvp.ui.activity.SigninActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SigninModule.class, dependencies = AppComponent.class)
public interface SigninComponent {
    void inject(SigninActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SigninContract.View view);

        Builder appComponent(AppComponent appComponent);

        SigninComponent build();
    }
}
