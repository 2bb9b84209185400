/*
 * Dagger component that injects CurrentCourseFragment from CurrentCourseModule plus AppComponent.
 * FragmentScope bindings are cached for one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CurrentCourseModule;
import com.velridor.tsyt.mvp.contract.CurrentCourseContract;
import com.velridor.tsyt.mvp.ui.fragment.CurrentCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CurrentCourseModule.class, dependencies = AppComponent.class)
public interface CurrentCourseComponent {
    void inject(CurrentCourseFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CurrentCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CurrentCourseComponent build();
    }
}
