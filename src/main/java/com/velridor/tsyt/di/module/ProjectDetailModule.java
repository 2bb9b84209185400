/*
 * Binds ProjectDetailModel as the ProjectDetailContract.Model and builds an RxPermissions from the
 * view's fragment, so a ProjectDetailContract.View must already be in the graph.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.mvp.model.ProjectDetailModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProjectDetailModule {

    @Binds
    abstract ProjectDetailContract.Model bindProjectDetailModel(ProjectDetailModel model);

    /**
    * 提供 RxPermissions
    */
     @FragmentScope
     @Provides
    static RxPermissions provideRxPermissions(ProjectDetailContract.View view){
    // The helper is tied to the fragment, not an activity, and @FragmentScope makes Dagger reuse
    // one instance within the fragment-scoped component.
    return new RxPermissions(view.getFragment());
}
}
