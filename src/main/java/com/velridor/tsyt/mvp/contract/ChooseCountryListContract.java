/*
 * Defines the country-code picker's MVP contract: the Model fetches the country list as an RxJava
 * Observable of BaseResponse, and the View takes the unwrapped list, a location string, and
 * exposes its Activity.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CountryListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选择国家列表
 */

public interface ChooseCountryListContract {

    interface Model extends IModel {

        Observable<BaseResponse<List<CountryListResponse>>> getCountryCode();
    }

    interface View extends IView {

        Activity getActivity();

        void getCountryCodeSuccess(List<CountryListResponse> countryListResponse);

        void getLocationSuccess(String location);
    }
}
