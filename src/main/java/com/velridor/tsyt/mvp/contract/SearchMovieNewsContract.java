/*
 * Declares a search request whose model method takes HttpParams and returns an observable of
 * BaseResponse wrapping SearchFilmTVResult. The view gets the payload and has an argument-free
 * requestFinal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmTVResult;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SearchMovieNewsContract {
  interface Model extends IModel {

    Observable<BaseResponse<SearchFilmTVResult>> searchFilmTV(HttpParams params);
  }

  interface View extends IView {

    void getFilmTVResult(SearchFilmTVResult info);

    void requestFinal();
  }
}
