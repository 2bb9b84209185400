/*
 * Dagger graph for MyInviteFriendActivity that combines MyInviteFriendModule with the bindings
 * AppComponent exposes, with scoped objects held once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyInviteFriendModule;
import com.velridor.tsyt.mvp.contract.MyInviteFriendContract;
import com.velridor.tsyt.mvp.ui.activity.MyInviteFriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyInviteFriendModule.class, dependencies = AppComponent.class)
public interface MyInviteFriendComponent {
    void inject(MyInviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph as a non-null instance.
         */
        @BindsInstance
        Builder view(MyInviteFriendContract.View view);

        /**
         * A required dependency: build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MyInviteFriendComponent build();
    }
}
