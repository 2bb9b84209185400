/*
 * Dagger component in fragment scope that injects ArticleFragment from ArticleModule plus the
 * bindings exposed by AppComponent. Before build(), the builder must receive the
 * ArticleContract.View, bound directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ArticleModule;
import com.velridor.tsyt.mvp.contract.ArticleContract;
import com.velridor.tsyt.mvp.ui.fragment.ArticleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    void inject(ArticleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ArticleContract.View view);

        Builder appComponent(AppComponent appComponent);

        ArticleComponent build();
    }
}
