/*
 * Dagger component in activity scope that injects ArticleDetail1Activity using
 * ArticleDetail1Module and the bindings exposed by AppComponent. Its builder takes the
 * ArticleDetail1Contract.View as a bound instance and the AppComponent; both must be set before
 * build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ArticleDetail1Module;
import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail1Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleDetail1Module.class, dependencies = AppComponent.class)
public interface ArticleDetail1Component {
    void inject(ArticleDetail1Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ArticleDetail1Contract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDetail1Component build();
    }
}
