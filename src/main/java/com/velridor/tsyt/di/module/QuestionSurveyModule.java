/*
 * Dagger module with a single binding that injects QuestionSurveyModel wherever
 * QuestionSurveyContract.Model is requested.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.QuestionSurveyContract;
import com.velridor.tsyt.mvp.model.QuestionSurveyModel;

import dagger.Binds;

@dagger.Module
public abstract class QuestionSurveyModule {
    @Binds
    abstract QuestionSurveyContract.Model bindQuestionSurveyModel(QuestionSurveyModel model);
}
