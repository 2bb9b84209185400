/*
 * Injects ReportDialogFragment. The graph is fragment-scoped and draws on AppComponent plus
 * ReportModule, with the ReportContract.View handed in through the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ReportModule;
import com.velridor.tsyt.mvp.contract.ReportContract;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in ReportModule that carry this same scope are created once for each built component,
 * so every fresh component gets fresh instances.
 */
@FragmentScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
    void inject(ReportDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReportComponent build();
    }
}
