/*
 * Binds PersonInfomationModel as the PersonInfomationContract.Model and builds an activity-scoped
 * RxPermissions from the view's getActivityMaster() result, which requires a
 * PersonInfomationContract.View in the graph.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.velridor.tsyt.mvp.model.PersonInfomationModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonInfomationModule {

    @Binds
    abstract PersonInfomationContract.Model bindPersonInfomationModel(PersonInfomationModel model);



    /**
    * 提供 RxPermissions
    */
     @ActivityScope
     @Provides
    static RxPermissions provideRxPermissions(PersonInfomationContract.View view){
    // getActivityMaster() must return a FragmentActivity; any other value makes this cast throw
    // ClassCastException when the binding is built.
    return new RxPermissions((FragmentActivity) view.getActivityMaster());
}
}
