// Stand-in for MVPArms' IView (customised; not served): what a presenter may ask of its screen.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showLoadingDialog(String message, boolean cancelable) {
    }

    default void showTipsDialog(int status, String message) {
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
    }

    default void onSelfDestroying() {
    }

    default void handleHttpThrowable(int code, String message) {
    }

    default void permissionToFail() {
    }
}
