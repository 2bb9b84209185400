/*
 * Dagger component in activity scope that injects ArticleDetail2Activity using
 * ArticleDetail2Module and the bindings exposed by AppComponent. Its builder takes the
 * ArticleDetail2Contract.View as a bound instance and the AppComponent; both must be set before
 * build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ArticleDetail2Module;
import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.velridor.tsyt.mvp.ui.activity.ArticleDetail2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ArticleDetail2Module.class, dependencies = AppComponent.class)
public interface ArticleDetail2Component {
    void inject(ArticleDetail2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ArticleDetail2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleDetail2Component build();
    }
}
