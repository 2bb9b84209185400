/*
 * Dagger component in activity scope that injects ArticleDetailActivity using ArticleDetailModule
 * and the bindings exposed by AppComponent. Its builder takes the ArticleDetailContract.View as a
 * bound instance and the AppComponent; both must be set before build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ArticleDetailModule;
import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleDetailModule.class, dependencies = AppComponent.class)
public interface ArticleDetailComponent {
    void inject(ArticleDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ArticleDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDetailComponent build();
    }

}
