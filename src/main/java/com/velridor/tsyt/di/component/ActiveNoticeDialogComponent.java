/*
 * Dagger component in fragment scope that injects ActiveNoticeDialogFragment from
 * ActiveNoticeDialogModule and the bindings AppComponent exposes. The builder binds the given
 * ActiveNoticeDialogContract.View instance directly and needs the AppComponent as well before
 * build() can produce the component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ActiveNoticeDialogModule;
import com.velridor.tsyt.mvp.contract.ActiveNoticeDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.ActiveNoticeDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ActiveNoticeDialogModule.class, dependencies = AppComponent.class)
public interface ActiveNoticeDialogComponent {
    void inject(ActiveNoticeDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActiveNoticeDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActiveNoticeDialogComponent build();
    }
}
