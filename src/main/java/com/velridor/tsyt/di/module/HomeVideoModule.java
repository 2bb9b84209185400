/*
 * Maps HomeVideoContract.Model to HomeVideoModel, so the video tab receives its model through the
 * interface only.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.HomeVideoContract;
import com.velridor.tsyt.mvp.model.HomeVideoModel;

import dagger.Binds;
import dagger.Module;

/**
 * 首页-视频
 */
@Module
public abstract class HomeVideoModule {

    @Binds
    abstract HomeVideoContract.Model bindHomeVideoModel(HomeVideoModel model);

}
