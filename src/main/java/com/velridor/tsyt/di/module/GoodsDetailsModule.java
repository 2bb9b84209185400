/*
 * Tells Dagger to supply GoodsDetailsModel wherever GoodsDetailsContract.Model is injected, so
 * callers depend only on the contract.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.GoodsDetailsContract;
import com.velridor.tsyt.mvp.model.GoodsDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * 商品详情
 */
@Module
public abstract class GoodsDetailsModule {

    @Binds
    abstract GoodsDetailsContract.Model bindGoodsDetailsModel(GoodsDetailsModel model);

}
