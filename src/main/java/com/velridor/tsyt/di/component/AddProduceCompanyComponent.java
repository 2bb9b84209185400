/*
 * Dagger component in activity scope that injects AddProduceCompanyActivity from
 * AddProduceCompanyModule and the bindings AppComponent exposes. The builder binds the given
 * AddProduceCompanyContract.View instance directly and needs the AppComponent as well before
 * build() can produce the component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AddProduceCompanyModule;
import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.mvp.ui.activity.AddProduceCompanyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddProduceCompanyModule.class, dependencies = AppComponent.class)
public interface AddProduceCompanyComponent {
    void inject(AddProduceCompanyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddProduceCompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddProduceCompanyComponent build();
    }
}
