/*
 * Receives RxJava results of type BaseResponse and routes them to a NetCallback, showing messages,
 * dialogs or toasts for failures. Each subscription's Disposable goes into a CompositeDisposable.
 * The observer registers itself on the given activity's or fragment's lifecycle, so ON_DESTROY
 * clears that collection and stops delivery of pending results. onNext handles server replies by
 * their status, while onError turns transport and parsing failures into snackbar text and a
 * callback with code -1.
 */
package com.velridor.tsyt.net;

import android.app.Dialog;
import android.content.Intent;
import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.utils.FilmToast;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import retrofit2.HttpException;

public class NetHelperObserver<T extends BaseResponse> implements Observer<T>, LifecycleObserver {

    private CompositeDisposable mCompositeDisposable;
    private FragmentActivity mActivity;
    private NetCallback<T> mNetCallback;


    public NetHelperObserver(FragmentActivity activity, NetCallback<T> netCallback) {
        mNetCallback = netCallback;
        mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
    }

    public NetHelperObserver(Fragment fragment, NetCallback<T> netCallback) {
        mNetCallback = netCallback;
        mActivity = fragment.getActivity();
        // Observes the fragment's own lifecycle, so disposal happens when the fragment is
        // destroyed, not its activity.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDispose(d);
    }

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {
            // Success is delivered only while the activity is not finishing; the failure branches
            // below skip that check, except for dialogs.
            if (mNetCallback != null && !mActivity.isFinishing()) {
                mNetCallback.onSuccess(t);
            }
        } else {
            int status = t.getStatus();
            String message = t.getMessage();
            // 1009 reports to the callback and clears the stored user. 1002 and 1003 show a dialog
            // and clear the user. 1005 and 1, 1000, 1001, 1008 show toasts through two different
            // helpers. 2 and 1006 show a dialog, and 1004 and 1007 only reach the callback. Any
            // other status is dropped and the callback hears nothing.
            switch (status) {
                case 1009:
                    mNetCallback.onError(status, message);
                    GlobalUserInfo.getInstance().clearUserModel();
                    break;
                case 1002:
                case 1003:
                    showTipsDialog(status, message);
                    GlobalUserInfo.getInstance().clearUserModel();
                    break;
                case 1005:
                    ToastUtils.showShort(message);
                    break;
                case 2:
                    showTipsDialog(status, message);
                    break;
                case 1006:
                    showTipsDialog(status, message);
                    break;
                case 1004:
                case 1007:
                    mNetCallback.onError(status, message);
                    break;
                case 1:
                case 1000:
                case 1001:
                case 1008:
                    FilmToast.showShort(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onComplete() {
    }

    public void addDispose(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    private void showTipsDialog(int status, String msg) {
        if (mActivity.isFinishing()) return;
        // Only status 1003 gets cancel text; confirm opens PhoneLoginActivity for 1003 and toasts
        // the same message for 1006, and every button dismisses the dialog.
        new MessageDialog.Builder(mActivity)
                .setCancel(status == 1003 ? "取消" : "")
                .setTitle("")
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (status == 1003) {
                            mActivity.startActivity(new Intent(mActivity, PhoneLoginActivity.class));
                        } else if (status == 1006) {
                            FilmToast.showShort(msg);
                        }
                        dialog.dismiss();

                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onError(Throwable t) {
        String msg = "";
        // Checks run in order and the first match sets the message; for example, a Retrofit
        // HttpException with code 404 goes through convertStatusCode, while any unmatched
        // throwable gets the generic unknown-error text.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException) {
            msg = "数据解析错误";
        } else if (t instanceof IllegalArgumentException) {
            msg = "请求地址错误";
        } else if (t instanceof UnknownServiceException) {
            msg = t.getMessage();
        } else if (t instanceof NetworkOnMainThreadException) {
            msg = "网络请求在主线程";
        } else {
            msg = "未知错误";
        }
        // The snackbar always shows the mapped text, but the callback gets -1 and the throwable's
        // raw message, not the text shown.
        ArmsUtils.snackbarText(msg);
        if (mNetCallback != null) {
            mNetCallback.onError(-1, t.getMessage());
        }
    }

    private String convertStatusCode(HttpException httpException) {
        String msg = "";
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // For codes other than 500, 404, 403 and 307, the reply's HTTP status message is used
            // as is; for example, a 502 shows the server's reason phrase.
            msg = httpException.message();
        }
        return msg;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // clear disposes every held subscription; the reference is then dropped, so a later
        // addDispose builds a new container.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
