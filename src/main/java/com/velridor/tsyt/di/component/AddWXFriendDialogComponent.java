/*
 * Dagger component in fragment scope that injects AddWXFriendDialogFragment from
 * AddWXFriendDialogModule and the bindings AppComponent exposes. The builder binds the given
 * AddWXFriendDialogContract.View instance directly and needs the AppComponent as well before
 * build() can produce the component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AddWXFriendDialogModule;
import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
import com.velridor.tsyt.mvp.ui.fragment.AddWXFriendDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AddWXFriendDialogModule.class, dependencies = AppComponent.class)
public interface AddWXFriendDialogComponent {
    void inject(AddWXFriendDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddWXFriendDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddWXFriendDialogComponent build();
    }
}
