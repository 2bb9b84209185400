/*
 * Loads a questionnaire and submits answers for a fragment-scoped survey screen. Both methods
 * obtain the ApiService proxy from the inherited repository manager. They return the response
 * stream after an IoMainScheduler transformer. Gson and Application are field-injected after
 * construction and cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.mvp.contract.QuestionSurveyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class QuestionSurveyModel extends BaseModel implements QuestionSurveyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionSurveyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, but neither request method reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QuestionNaire>> questionNaire() {
        // The caller passes nothing. The request body is a freshly built HttpParams, so whatever
        // parameters it carries come from that class alone.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .questionNaire(new HttpParams())
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddQuestionnaireInfo>> addQuestionnaire(HttpParams httpParams) {
        // Unlike questionNaire, this forwards the caller's HttpParams, which must already hold the
        // answers to submit.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addQuestionnaire(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
