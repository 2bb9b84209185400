/*
 * Dagger graph for QuestionSurveyFragment, combining QuestionSurveyModule bindings, AppComponent's
 * shared objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.QuestionSurveyModule;
import com.velridor.tsyt.mvp.contract.QuestionSurveyContract;
import com.velridor.tsyt.mvp.ui.dialog.QuestionSurveyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because the component is fragment-scoped, its scoped bindings must share this scope and last for
 * one component lifetime.
 */
@FragmentScope
@Component(modules = QuestionSurveyModule.class, dependencies = AppComponent.class)
public interface QuestionSurveyComponent {
    /**
     * Sets the fragment's injected members.
     */
    void inject(QuestionSurveyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QuestionSurveyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if a setter was skipped.
         */
        QuestionSurveyComponent build();
    }
}
