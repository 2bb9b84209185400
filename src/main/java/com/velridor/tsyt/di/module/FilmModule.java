/*
 * Binds FilmContract.Model to FilmModel for Dagger injection of the interface.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.FilmContract;
import com.velridor.tsyt.mvp.model.FilmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FilmModule {

    @Binds
    abstract FilmContract.Model bindFilmModel(FilmModel model);
}
