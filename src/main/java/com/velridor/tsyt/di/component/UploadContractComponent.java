/*
 * Supplies UploadContractFragment's dependencies. The fragment-scoped graph joins AppComponent
 * with UploadContractModule and exposes the UploadContractContract.View given to the builder to
 * that module's providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.UploadContractModule;
import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.velridor.tsyt.mvp.ui.fragment.UploadContractFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = UploadContractModule.class, dependencies = AppComponent.class)
public interface UploadContractComponent {
    void inject(UploadContractFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UploadContractContract.View view);

        Builder appComponent(AppComponent appComponent);

        UploadContractComponent build();
    }
}
