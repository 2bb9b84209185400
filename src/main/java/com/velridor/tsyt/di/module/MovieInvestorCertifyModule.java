/*
 * Maps MovieInvestorCertifyContract.Model to MovieInvestorCertifyModel, so the investor
 * certification screen receives its model through the interface only.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.MovieInvestorCertifyContract;
import com.velridor.tsyt.mvp.model.MovieInvestorCertifyModel;

import dagger.Binds;
import dagger.Module;

/**
 * 认证投资人
 */
@Module
public abstract class MovieInvestorCertifyModule {

    @Binds
    abstract MovieInvestorCertifyContract.Model bindMovieInvestorCertifyModel(MovieInvestorCertifyModel model);

}
