/*
 * Dagger component that injects FilmIntroduceActivity from FilmIntroduceModule plus AppComponent.
 * ActivityScope bindings are cached per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FilmIntroduceModule;
import com.velridor.tsyt.mvp.contract.FilmIntroduceContract;
import com.velridor.tsyt.mvp.ui.activity.FilmIntroduceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FilmIntroduceModule.class, dependencies = AppComponent.class)
public interface FilmIntroduceComponent {
    void inject(FilmIntroduceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FilmIntroduceContract.View view);

        Builder appComponent(AppComponent appComponent);

        FilmIntroduceComponent build();
    }
}
