/*
 * Loads the questionnaire choices and submits a filled-in questionnaire for a fragment. Both
 * methods follow one path: a model call, the shared NetRequestTransformer, then a NetObserver
 * whose success callback forwards only the payload to the view. Loading takes no parameters, while
 * submitting passes through whatever HttpParams the caller built.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.mvp.contract.QuestionSurveyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per fragment scope, so the fragment's lifecycle sets how long the injected fields
 * live.
 */
@FragmentScope
public class QuestionSurveyPresenter extends BasePresenter<QuestionSurveyContract.Model, QuestionSurveyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come from Dagger; the four annotated fields are filled only after this
     * constructor.
     */
    @Inject
    public QuestionSurveyPresenter(QuestionSurveyContract.Model model, QuestionSurveyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Questionnaire options: age group, income, city, interests
     */
    public void questionNaire() {
        // No parameters are sent; the server decides which choices come back.
        mModel.questionNaire()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<QuestionNaire>>() {
                    @Override
                    public void onSuccess(BaseResponse<QuestionNaire> response) {
                        // Only the payload goes to the view, with no null check on the view or the
                        // payload.
                        mRootView.questionNaireSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 提交问卷
     */
    public void addQuestionNaire(HttpParams httpParams) {
        // The caller owns the answers; this method adds nothing to the params.
        mModel.addQuestionnaire(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<AddQuestionnaireInfo>>(mRootView, true, "正在提交", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddQuestionnaireInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddQuestionnaireInfo> response) {
                        // The view gets just the payload of the submit response.
                        mRootView.addQuestionNaireSuccess(response.getData());
                    }

                    // A failed submit produces no view call.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
