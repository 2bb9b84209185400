/*
 * Maps CouponCardsContract.Model to CouponCardsModel, so injection of the interface is satisfied
 * by that class.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.CouponCardsContract;
import com.velridor.tsyt.mvp.model.CouponCardsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponCardsModule {

    @Binds
    abstract CouponCardsContract.Model bindCouponCardsModel(CouponCardsModel model);
}
