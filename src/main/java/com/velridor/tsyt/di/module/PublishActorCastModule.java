/*
 * Binds PublishActorCastModel as the PublishActorCastContract.Model and builds a fragment-bound
 * RxPermissions from the view, so the component must already provide a
 * PublishActorCastContract.View.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.mvp.model.PublishActorCastModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PublishActorCastModule {

    @Binds
    abstract PublishActorCastContract.Model bindPublishActorCastModel(PublishActorCastModel model);
    /**
    * 提供 RxPermissions
    */
     @FragmentScope
     @Provides
    static RxPermissions provideRxPermissions(PublishActorCastContract.View view){
    // Built from the fragment, not its activity; @FragmentScope makes Dagger reuse this one
    // instance within the fragment-scoped component.
    return new RxPermissions(view.getFragment());
}
}
