/*
 * Gives SearchPublishCompanyActivity its dependencies. The activity-scoped graph is formed from
 * AppComponent plus SearchPublishCompanyModule, and the view handed to the builder is injectable
 * within it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SearchPublishCompanyModule;
import com.velridor.tsyt.mvp.contract.SearchPublishCompanyContract;
import com.velridor.tsyt.mvp.ui.activity.SearchPublishCompanyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchPublishCompanyModule.class, dependencies = AppComponent.class)
public interface SearchPublishCompanyComponent {
    void inject(SearchPublishCompanyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchPublishCompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call this only after both setters have run; a missing appComponent makes the generated
         * build throw IllegalStateException.
         */
        SearchPublishCompanyComponent build();
    }
}
