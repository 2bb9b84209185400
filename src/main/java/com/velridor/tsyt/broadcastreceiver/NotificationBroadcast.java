/*
 * Handles broadcasts about push notifications, where the intent carries an int action under ACTION
 * and the message JSON under MSG. The JSON is rebuilt into a UMessage and the action chosen by the
 * switch. On a click, the click is reported to UTrack, and if the custom payload's header is "url"
 * then NativeProtocolHelper opens that URL with MainActivity as the class argument, and a current
 * LaunchActivity is finished. On a dismiss, the dismissal is only reported. Other actions and
 * malformed JSON only produce log output.
 */
package com.velridor.tsyt.broadcastreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velridor.tsyt.entity.push.UMengPushBean;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivity;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.integration.AppManager;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
    private static final String TAG = NotificationBroadcast.class.getName();
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final String EXTRA_KEY_MSG = "MSG";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing action extra yields -1, which matches neither case and falls to default, so
        // the message is parsed but nothing is tracked.
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
        String msg = intent.getStringExtra(EXTRA_KEY_MSG);
        LogUtils.iTag("点击通知", msg);
        // Without a message nothing can be tracked, so the method returns before parsing; the log
        // call above has already run with the null value.
        if (msg == null) return;
        try {
            UMessage uMessage = new UMessage(new JSONObject(msg));
            switch (action) {
                //notification 被点击
                case ACTION_CLICK:
                    // The clear-previous-message flag is set on the shared UTrack instance before
                    // each report, in both the click and the dismiss branch.
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgClick(uMessage);
                    // uMessage.custom is the payload string; only a parsed bean whose header
                    // equals "url" leads to a jump, and TextUtils.equals treats a null header as
                    // no match.
                    UMengPushBean umengPushBean = GsonUtils.fromJson(uMessage.custom, UMengPushBean.class);
                    if (umengPushBean != null && TextUtils.equals(umengPushBean.getHeader(), "url")) {
                    NativeProtocolHelper.getInstance().jumpTo(context,true,null,umengPushBean.getUrl()
                    ,null, MainActivity.class);
                    // After the jump, if the activity AppManager reports as current is a
                    // LaunchActivity, it is finished.
                    Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
                    if (currentActivity!=null&&currentActivity instanceof LaunchActivity)
                        currentActivity.finish();
                    }
                    break;
                case ACTION_DISMISS:
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(uMessage);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.wTag("点击通知", e.getMessage());
        }
    }
}
