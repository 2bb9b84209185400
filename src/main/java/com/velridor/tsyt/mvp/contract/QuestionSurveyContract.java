/*
 * questionNaire takes no parameters, while addQuestionnaire sends HttpParams and returns
 * AddQuestionnaireInfo. Each payload reaches its own View callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddQuestionnaireInfo;
import com.velridor.tsyt.entity.QuestionNaire;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QuestionSurveyContract {
    interface View extends IView {

        void questionNaireSuccess(QuestionNaire questionNaire);

        void addQuestionNaireSuccess(AddQuestionnaireInfo questionNaire);


    }

    interface Model extends IModel{
        /**
         * This is the only Model method in this contract that takes no parameters at all.
         */
        Observable<BaseResponse<QuestionNaire>> questionNaire();

        Observable<BaseResponse<AddQuestionnaireInfo>> addQuestionnaire(HttpParams httpParams);
    }
}
