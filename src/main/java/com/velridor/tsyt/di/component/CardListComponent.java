/*
 * Dagger component that injects CardListActivity from CardListModule plus AppComponent provisions.
 * Scoped bindings are shared only inside one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CardListModule;
import com.velridor.tsyt.mvp.contract.CardListContract;
import com.velridor.tsyt.mvp.ui.activity.CardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CardListModule.class, dependencies = AppComponent.class)
public interface CardListComponent {
    void inject(CardListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CardListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardListComponent build();
    }
}
