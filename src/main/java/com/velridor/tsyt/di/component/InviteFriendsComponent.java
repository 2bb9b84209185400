/*
 * Dagger graph for InviteFriendsActivity from InviteFriendsModule plus AppComponent's bindings,
 * under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InviteFriendsModule;
import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.velridor.tsyt.mvp.ui.activity.InviteFriendsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteFriendsModule.class, dependencies = AppComponent.class)
public interface InviteFriendsComponent {
    void inject(InviteFriendsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound for the module's providers, and null is refused.
         */
        @BindsInstance
        Builder view(InviteFriendsContract.View view);

        /**
         * Required: build() throws IllegalStateException if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        InviteFriendsComponent build();
    }
}
