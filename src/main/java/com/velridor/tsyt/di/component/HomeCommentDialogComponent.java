/*
 * Dagger graph for HomeCommentDialogFragment, using HomeCommentDialogModule and AppComponent's
 * bindings under fragment scope, so scoped objects live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.HomeCommentDialogModule;
import com.velridor.tsyt.mvp.contract.HomeCommentDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.HomeCommentDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeCommentDialogModule.class, dependencies = AppComponent.class)
public interface HomeCommentDialogComponent {
    void inject(HomeCommentDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph, and null is refused.
         */
        @BindsInstance
        Builder view(HomeCommentDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeCommentDialogComponent build();
    }
}
