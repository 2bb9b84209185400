/*
 * Bridge object exposed to page JavaScript in a WebView. Its methods either return JSON strings
 * (user, version, device info) or parse a JSON argument from the page and trigger native work:
 * opening screens, showing a red-packet dialog, sending analytics events, launching a WeChat mini
 * program and routing e-signing callbacks. Sharing and file upload are handed to the listener that
 * the host activity supplies. Where a payload is parsed as JSONObject or JSONArray, a parse error
 * is printed and swallowed, so a malformed payload makes that call do nothing. The WebView invokes
 * these methods on a background thread, which is why resize hops onto the UI thread.
 */
package com.velridor.tsyt.utils.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.BestsignCallbackInfo;
import com.velridor.tsyt.entity.OpenGallery;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.entity.WebUserInfo;
import com.velridor.tsyt.entity.WxXiaoChengxu;
import com.velridor.tsyt.mvp.ui.activity.AccountBindSetActivity;
import com.velridor.tsyt.mvp.ui.activity.CompleteInformationActivity;
import com.velridor.tsyt.mvp.ui.activity.ImagePreviewActivity;
import com.velridor.tsyt.mvp.ui.activity.OrderContractActivity;
import com.velridor.tsyt.mvp.ui.activity.PerfectInformationActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.WebJsActivity;
import com.velridor.tsyt.mvp.ui.dialog.NewWelfareRedPacketDialogFragment;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidInterface {

    private AppCompatActivity mActivity;
    private OnRequestPermissionsListener mListener;
    private WebView mWebView;

    public AndroidInterface(AppCompatActivity mActivity, WebView webView, OnRequestPermissionsListener listener) {
        this.mActivity = mActivity;
        this.mListener = listener;
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void resize(float height) {
        // The layout change must run on the UI thread. Width is the full app screen width and the
        // page's height is in dp; for example, 300 dp on a density-2 screen becomes 600 px. The
        // call replaces any existing layout params.
        mActivity.runOnUiThread(() -> {
            mWebView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getAppScreenWidth(), SizeUtils.dp2px(height)));
        });
    }

    @JavascriptInterface
    public String getUser() {
        // When logged in, only avatar, gender, user_id, nickname and openid are exposed. Otherwise
        // the page receives {"user_id":""}, so an empty user_id means no session.
        if (GlobalUserInfo.getInstance().isLogin()) {
            UserInfo userInfo = GlobalUserInfo.getInstance().getUserModel();
            WebUserInfo info = new WebUserInfo();
            info.setAvatar(userInfo.getAvatar());
            info.setGender(userInfo.getGender());
            info.setUser_id(userInfo.getUser_id());
            info.setNickname(userInfo.getNickname());
            info.setOpenid(userInfo.getOpenid());
            return GsonUtils.toJson(info);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

    @JavascriptInterface
    public void goToLogin() {
        Intent intent = new Intent(mActivity, PhoneLoginActivity.class);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void share(String value) {
        // Gson maps the page's JSON onto ShareContent, and the host listener performs the actual
        // share.
        ShareContent shareContent = GsonUtils.fromJson(value, ShareContent.class);
        mListener.shareTo(shareContent);
    }

    @JavascriptInterface
    public void follow(String value) {
        try {
            JSONObject data = new JSONObject(value);
            // optString returns "" for any missing key, so absent fields reach followStatus as
            // empty strings rather than null.
            followStatus(data.optString("status"), data.optString("idol_uid"), data.optString("_callbackId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void followStatus(String status, String uid, String callbackId) {

    }

    @JavascriptInterface
    public void uploadFile(String path) {
        // The path goes unchanged to the host, which decides how to request permissions and
        // upload.
        mListener.onRequestPermissions(path);
    }

    @JavascriptInterface
    public void renderComment(String params) {
        try {
            JSONObject data = new JSONObject(params);
            // Missing type or id become empty strings, as in follow.
            renderComment(data.optString("type"), data.optString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void renderComment(String type, String id) {

    }

    @JavascriptInterface
    public void popupRedpack(String params) {
        try {
            JSONObject data = new JSONObject(params);
            // The dialog expects a ReceiveAwardInfo, so the flat page fields are wrapped in a
            // MyRedpackBean inside one; missing fields become "".
            ReceiveAwardInfo.MyRedpackBean myRedpackBean = new ReceiveAwardInfo.MyRedpackBean();
            myRedpackBean.setName(data.optString("name"));
            myRedpackBean.setId(data.optString("id"));
            myRedpackBean.setSubtitle(data.optString("subtitle"));
            myRedpackBean.setAvatar(data.optString("avatar"));
            myRedpackBean.setType(data.optString("type"));
            ReceiveAwardInfo receiveAwardInfo = new ReceiveAwardInfo();
            receiveAwardInfo.setMy_redpack(myRedpackBean);
            NewWelfareRedPacketDialogFragment newWelfareRedPacketDialogFragment = NewWelfareRedPacketDialogFragment.newInstance(receiveAwardInfo);
            newWelfareRedPacketDialogFragment.show(mActivity.getSupportFragmentManager(), NewWelfareRedPacketDialogFragment.class.getSimpleName(), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openWxAPP(String params) {
        // The page supplies the mini program's user name, path and type, and sendReq hands the
        // request to the WeChat app.
        WxXiaoChengxu wxXiaoChengxu = GsonUtils.fromJson(params, WxXiaoChengxu.class);
        //微信appId
        String appId = "WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序原始id
        req.userName = wxXiaoChengxu.getUserName();
        //小程序路径
        req.path = wxXiaoChengxu.getPath();
        //打开小程序类型
        req.miniprogramType = wxXiaoChengxu.getMiniProgramType(); //正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }

    @JavascriptInterface
    public String getVersion() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The same 34 appears in AppUpdateHelper as the current version code, so the two
            // values should change together.
            jsonObject.put("vcode", 34);
            jsonObject.put("version", "2.1.7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void goTo(String value) {
        try {
            JSONObject data = new JSONObject(value);
            String url = data.optString("url");
            // Only the url field is read; any other keys in the payload are ignored.
            NativeProtocolHelper.getInstance().jumpTo(mActivity, false, null, url, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void navigateBack(String value) {
        // The value is only logged; the host activity is finished regardless of its content.
        LogUtils.wTag("返回", value);
        mActivity.finish();
    }

    @JavascriptInterface
    public void uploadUmengEvent(String params) {
        try {
            JSONObject data = new JSONObject(params);
            // event_data is a string holding a JSON array of pairs, each read as [key, value]. For
            // example, [["page","home"],["n",3]] gives {page: "home", n: 3}, and a repeated key
            // keeps its last value. An empty pair is skipped. A one-element pair, or a missing
            // event_data (parsed as ""), throws JSONException, and then nothing is sent.
            JSONArray jsonArray = new JSONArray(data.optString("event_data"));
            Map<String, Object> stringObjectMap = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                for (int j = 0; j < jsonArray1.length(); j++) {
                    stringObjectMap.put(String.valueOf(jsonArray1.get(0)), jsonArray1.get(1));
                }
            }

            MobclickAgent.onEventObject(mActivity, data.optString("event_id"), stringObjectMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // notch_screen is 1 when ImmersionBar reports a navigation bar and 0 otherwise.
            // notch_screen_height is the status bar height as ImmersionBar reports it.
            jsonObject.put("notch_screen", ImmersionBar.hasNavigationBar(mActivity) == true ? 1 : 0);
            jsonObject.put("notch_screen_height", ImmersionBar.getStatusBarHeight(mActivity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void openGallery(String params) {
        // A null payload or a null image list opens nothing.
        OpenGallery openGallery = GsonUtils.fromJson(params, OpenGallery.class);
        if (openGallery == null) {
            return;
        }

        List<String> images = openGallery.getImages();
        if (images == null) {
            return;
        }

        String current = openGallery.getCurrent();
        // Position defaults to 0 when current is not in the list, and the first match wins on
        // duplicates. For example, images [a, b, c] with current "b" give 1, while current "x"
        // gives 0.
        int position = 0;
        for (int i = 0; i < images.size(); i++) {
            if (TextUtils.equals(current, images.get(i))) {
                position = i;
                break;
            }

        }

        Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
        // The cast holds because Gson builds a List field as an ArrayList, which the extra needs
        // as a Serializable.
        intent.putExtra("images", (ArrayList) images);
        intent.putExtra("position", position);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void bestsignCallback(String params) {
        LogUtils.eTag("js回调", params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            // For "bind", existing instances of both screens are closed before anything else
            // happens. The screen saved under bindBestsign then decides the next step:
            // AccountBindSetActivity is restarted with the info as an extra, while the other two
            // screens get it through a static field they read themselves. If bindBestsign is
            // absent, SPUtils returns "", no branch matches and the info is dropped.
            if (jsonObject.optString("type").equals("bind")) {
                BestsignCallbackInfo bestsignCallbackInfo = GsonUtils.fromJson(params, BestsignCallbackInfo.class);
                AppManager.getAppManager().killActivity(AccountBindSetActivity.class);
                AppManager.getAppManager().killActivity(WebJsActivity.class);
                if (SPUtils.getInstance().getString("bindBestsign").equals("AccountBindSetActivity")) {
                    Intent intent = new Intent(mActivity, AccountBindSetActivity.class);
                    intent.putExtra("bestsignCallbackInfo", bestsignCallbackInfo);
                    mActivity.startActivity(intent);
                } else if (SPUtils.getInstance().getString("bindBestsign").equals("CompleteInformationActivity")) {
                    CompleteInformationActivity.bestsignCallbackInfo = bestsignCallbackInfo;
                } else if (SPUtils.getInstance().getString("bindBestsign").equals("PerfectInformationActivity")) {
                    PerfectInformationActivity.bestsignCallbackInfo = bestsignCallbackInfo;
                }
            } else if (jsonObject.optString("type").equals("sign_complete")) {
                // For "sign_complete", the contract and web screens are closed and a fresh
                // OrderContractActivity is started. Any other type, including a missing one, does
                // nothing.
                AppManager.getAppManager().killActivity(OrderContractActivity.class);
                AppManager.getAppManager().killActivity(WebJsActivity.class);
                mActivity.startActivity(new Intent(mActivity, OrderContractActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity: shareTo receives parsed share content, and
     * onRequestPermissions receives the raw path from uploadFile.
     */
    public interface OnRequestPermissionsListener {
        void shareTo(ShareContent data);

        void onRequestPermissions(String data);
    }
}
