/*
 * Dagger graph for UserInfoDialogFragment. It draws on AppComponent and UserInfoDialogModule
 * within fragment scope, and the dialog's contract view is bound as an instance through the
 * builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.UserInfoDialogModule;
import com.velridor.tsyt.mvp.contract.UserInfoDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.UserInfoDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in UserInfoDialogModule are kept per component instance, so showing the dialog
 * with a new component yields new ones.
 */
@FragmentScope
@Component(modules = UserInfoDialogModule.class, dependencies = AppComponent.class)
public interface UserInfoDialogComponent {
    void inject(UserInfoDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserInfoDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserInfoDialogComponent build();
    }
}
