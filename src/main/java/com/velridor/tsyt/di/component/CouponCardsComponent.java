/*
 * Dagger component that injects CouponCardsActivity from CouponCardsModule plus AppComponent
 * provisions. ActivityScope bindings are made once per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CouponCardsModule;
import com.velridor.tsyt.mvp.contract.CouponCardsContract;
import com.velridor.tsyt.mvp.ui.activity.CouponCardsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponCardsModule.class, dependencies = AppComponent.class)
public interface CouponCardsComponent {
    void inject(CouponCardsActivity activity);

    /**
     * build() raises IllegalStateException when view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponCardsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponCardsComponent build();
    }
}
