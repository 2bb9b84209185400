/*
 * Binds the country-list model interface to ChooseCountryListModel and gives one RxPermissions per
 * activity-scoped component, built from the view's activity.
 */
package com.velridor.tsyt.di.module;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.velridor.tsyt.mvp.model.ChooseCountryListModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ChooseCountryListModule {

    @Binds
    abstract ChooseCountryListContract.Model bindChooseCountryListModel(ChooseCountryListModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ChooseCountryListContract.View view) {
        // The cast throws ClassCastException if getActivity() returns an activity that is not a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
