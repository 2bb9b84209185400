/*
 * Dagger component that injects ExchangeRecordActivity from ExchangeRecordModule and AppComponent
 * provisions. ActivityScope bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ExchangeRecordModule;
import com.velridor.tsyt.mvp.contract.ExchangeRecordContract;
import com.velridor.tsyt.mvp.ui.activity.ExchangeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExchangeRecordModule.class, dependencies = AppComponent.class)
public interface ExchangeRecordComponent {
    void inject(ExchangeRecordActivity activity);

    /**
     * build() throws IllegalStateException unless both view and appComponent have been supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExchangeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExchangeRecordComponent build();
    }
}
