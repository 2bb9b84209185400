/*
 * Address requests for an activity-scoped screen: fetching the region tree, and adding, deleting
 * and editing an address. Each method fills an HttpParams, obtains ApiService from the repository
 * manager, calls the matching endpoint and composes the result with IoMainScheduler. Nothing here
 * subscribes, so the caller subscribes. addAddress and editAddress send the same seven fields from
 * an AddAdressBean, and editAddress adds the address id.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.mvp.contract.EditAddressContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EditAddressModel extends BaseModel implements EditAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<UserChooseArea>>> getRegionTree() {
        // No entries are put in, so the request carries only what a freshly created HttpParams
        // holds.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getRegionTree(new HttpParams())
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> addAddress(AddAdressBean addAdressBean) {
        // Every getter is called on the bean, so it must be non-null. The getDefaultX value is
        // sent under the key is_default, and the three region ids are copied as the bean holds
        // them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("province_id",addAdressBean.getProvince_id());
        httpParams.put("city_id",addAdressBean.getCity_id());
        httpParams.put("area_id",addAdressBean.getArea_id());
        httpParams.put("username",addAdressBean.getUsername());
        httpParams.put("address",addAdressBean.getAddress());
        httpParams.put("phone",addAdressBean.getPhone());
        httpParams.put("is_default",addAdressBean.getDefaultX());
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addAddress(httpParams)
                .compose(new IoMainScheduler<>());
    }


    @Override
    public Observable<BaseResponse<String>> deleteAddress(String add_id) {
        HttpParams httpParams = new HttpParams();
        // The only parameter is add_id, the same key editAddress fills from the bean's getId.
        httpParams.put("add_id",add_id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .deleteAddress(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> editAddress(AddAdressBean addAdressBean) {
        HttpParams httpParams = new HttpParams();
        // This id key is the only difference from addAddress; the seven fields after it are built
        // identically.
        httpParams.put("add_id", addAdressBean.getId());
        httpParams.put("province_id",addAdressBean.getProvince_id());
        httpParams.put("city_id",addAdressBean.getCity_id());
        httpParams.put("area_id",addAdressBean.getArea_id());
        httpParams.put("username",addAdressBean.getUsername());
        httpParams.put("address",addAdressBean.getAddress());
        httpParams.put("phone",addAdressBean.getPhone());
        httpParams.put("is_default",addAdressBean.getDefaultX());
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .editAddress(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
