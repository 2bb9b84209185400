/*
 * Dagger graph for MyArticleFragment that combines MyArticleModule with AppComponent's bindings,
 * scoped per fragment component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MyArticleModule;
import com.velridor.tsyt.mvp.contract.MyArticleContract;
import com.velridor.tsyt.mvp.ui.fragment.MyArticleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyArticleModule.class, dependencies = AppComponent.class)
public interface MyArticleComponent {
    void inject(MyArticleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the non-null view injectable.
         */
        @BindsInstance
        Builder view(MyArticleContract.View view);

        /**
         * Needed before build(), which fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MyArticleComponent build();
    }
}
