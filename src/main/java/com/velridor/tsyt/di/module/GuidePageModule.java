/*
 * Maps the guide page contract's Model to GuidePageModel, so injected code sees only the
 * interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.GuidePageContract;
import com.velridor.tsyt.mvp.model.GuidePageModel;

import dagger.Binds;
import dagger.Module;

/**
 * 用户引导页
 */
@Module
public abstract class GuidePageModule {

    @Binds
    abstract GuidePageContract.Model bindGuidePageModel(GuidePageModel model);

}
