/*
 * Declares a film-project search built from HttpParams. The view receives the
 * SearchFilmProjectResult payload in getFilmProjectResult and has a separate requestFinal callback
 * that takes no arguments.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmProjectResult;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SearchFilmProjectContract {
  interface Model extends IModel {

    Observable<BaseResponse<SearchFilmProjectResult>> searchFilmProject(HttpParams params);
  }

  interface View extends IView {

    void getFilmProjectResult(SearchFilmProjectResult info);

    void requestFinal();
  }
}
