/*
 * Starts an Alipay or WeChat payment from a server-provided order object. getInstance stores the
 * given context as the shared static context and activity that every later pay call uses. For
 * Alipay, the blocking payV2 runs on a new thread and posts its result map to a static Handler,
 * which reports success, cancel or error through PayListenerUtils. For WeChat, the order number
 * and app id are stored in GlobalUserInfo and a PayReq is sent to the WeChat app if it is
 * installed.
 */
package com.velridor.tsyt.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.WxPay;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {
    private static String TAG=PayUtils.class.getSimpleName();
    private static PayUtils instance= null;
    private static Context mContext;
    private static Activity mActivity;

    private PayUtils() {

    }

    /**
     * Creates the singleton once but replaces the static context on every call, so pay uses
     * whichever context was passed last. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static PayUtils getInstance(Context context) {
        if (PayUtils.instance == null) {
            instance = new PayUtils();
        }
        mContext= context;
        mActivity= (Activity) mContext;
        return instance;
    }

    /**
     * Any object that is neither Alipay nor WxPay, including null, is ignored and no callback
     * follows.
     */
    public void pay(Object object) {
        if (object instanceof Alipay) {
            toAliPay((Alipay) object);
        }else if(object instanceof WxPay){
            toWXPay((WxPay) object);
        }

    }

    private static void toYinLianPay(String signData) {
    }

    /**
     * The what code that marks Alipay result messages for mHandler.
     */
    static final int SDK_PAY_FLAG = 0x3E9;
    //支付宝
    private static void toAliPay(final Alipay alipay) {
        // payV2 blocks until the user finishes paying, so it runs on its own thread instead of the
        // caller's.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay1 = new PayTask(mActivity);
            // 调用支付接口，获取支付结果
            String payInfo = alipay.getThird_data();
            Map<String, String> payV2 = alipay1.payV2(payInfo, true);
            Alipay.TradeDataBean tradeDataBean = alipay.getTrade_data();
            // The order number is saved only after payV2 returns, just before the result is
            // posted.
            GlobalUserInfo.getInstance().setRelNo(tradeDataBean.getRel_no());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = payV2;
            // Hands the result map to the Handler, so the listener calls run on its thread rather
            // than the payment thread.
            mHandler.sendMessage(msg);
        };
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * new Handler() binds to the Looper of whichever thread first initialises the PayUtils class.
     */
    private static Handler mHandler = new Handler() {
                //resultStatus为9000代表支付成功，6001代表取消
                @SuppressWarnings("unchecked")
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case SDK_PAY_FLAG: {
                            Map<String, String> resultMap = (Map<String, String>) msg.obj;
                            // A missing resultStatus is null, which matches neither code, so it is
                            // reported as an error.
                            String resultStatus = resultMap.get("resultStatus");
                            if (TextUtils.equals(resultStatus, "9000")) {
                                PayListenerUtils.getInstance().addSuccess();
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                PayListenerUtils.getInstance().addCancel();
                            } else {
                                PayListenerUtils.getInstance().addError();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            };
    //微信
    private static void toWXPay(WxPay objectObjectMap){
        WxPay.ThirdDataBean third_data = objectObjectMap.getThird_data();
        WxPay.TradeDataBean trade_data = objectObjectMap.getTrade_data();
        String relNo = trade_data.getRel_no();
        // The order number and app id are stored before the install check, so they are set even
        // when no request is sent.
        GlobalUserInfo.getInstance().setRelNo(relNo);
        String appid = third_data.getAppid();
        GlobalUserInfo.getInstance().setPayAppId(appid);
        // The true argument asks the SDK to check the app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appid, true);
        api.registerApp(appid);
        // If WeChat is not installed, only a toast is shown and no listener callback is made here.
        if (api.isWXAppInstalled()){
            PayReq payReq = new PayReq();
            payReq.appId = appid;
            payReq.partnerId = third_data.getPartnerid();
            payReq.prepayId = third_data.getPrepayid();
            payReq.packageValue = third_data.getPackageX();
            payReq.nonceStr = third_data.getNoncestr();
            payReq.timeStamp = third_data.getTimestamp();
            payReq.sign = third_data.getSign();
            api.sendReq(payReq);
        }else{
            ToastUtils.showShort(mContext.getString(R.string.please_install_wx));
        }
    }
}
