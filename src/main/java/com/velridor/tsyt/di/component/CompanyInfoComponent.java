/*
 * Dagger component that injects CompanyInfoActivity from CompanyInfoModule plus AppComponent.
 * ActivityScope bindings are created once per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CompanyInfoModule;
import com.velridor.tsyt.mvp.contract.CompanyInfoContract;
import com.velridor.tsyt.mvp.ui.activity.CompanyInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompanyInfoModule.class, dependencies = AppComponent.class)
public interface CompanyInfoComponent {
    void inject(CompanyInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CompanyInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyInfoComponent build();
    }
}
