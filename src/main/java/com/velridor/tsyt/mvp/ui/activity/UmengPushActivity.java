package com.velridor.tsyt.mvp.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velridor.tsyt.R;
import com.velridor.tsyt.broadcastreceiver.NotificationBroadcast;
import com.velridor.tsyt.entity.ReceiveNewMsgEvent;
import com.velridor.tsyt.entity.push.UMengPushBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushActivity extends UmengNotifyClickActivity {
    private static String TAG = UmengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // body carries the push payload as JSON text. A malformed body ends in the JSONException
        // catch, and no badge, event or notification follows.
        String body = intent.getStringExtra("body");
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            UMessage uMessage = new UMessage(new JSONObject(body));

            UMengPushBean uMengPushBean = GsonUtils.fromJson(uMessage.custom, UMengPushBean.class);
            String header = uMengPushBean.getHeader();
            // An empty unread_total counts as 0, which clears the launcher badge.
            int unreadTotal = TextUtils.isEmpty(uMengPushBean.getUnread_total()) ? 0 : Integer.parseInt(uMengPushBean.getUnread_total());
            ShortcutBadger.applyCount(this, unreadTotal);
            // An "unread" header only posts the count through EventBus. Any other header also
            // raises a system notification.
            if (TextUtils.equals(header, "unread")) {
                LogUtils.dTag("UmengNotificationService",uMessage.custom);

                //只有未读
                EventBus.getDefault().post(new ReceiveNewMsgEvent(uMengPushBean.getUnread_total()));
            } else {
                showNotification(unreadTotal, msg);
            }

            LogUtils.iTag("UmengNotificationService", body);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void showNotification(int unreadTotal, UMessage msg) {

        // The millisecond clock truncated to int gives each notification its own id, so a new push
        // adds an entry instead of replacing the previous one.
        int notificationid = (int) System.currentTimeMillis();

        try {
            NotificationManager m_NotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                NotificationCompat.Builder mBuilder;
                // From Android O a notification must name a channel. Creating a channel whose id
                // already exists keeps its existing importance and light settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String id = "test";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(id, "tsyt", importance);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.setShowBadge(true);
                    m_NotificationManager.createNotificationChannel(mChannel);
                    mBuilder = new NotificationCompat.Builder(this, id);
                } else {
                    mBuilder = new NotificationCompat.Builder(this);
                }
                mBuilder.setNumber(unreadTotal);
                mBuilder.setContentTitle(msg.title);
                mBuilder.setContentText(msg.text);
                mBuilder.setAutoCancel(true);
                mBuilder.setTicker(msg.ticker);
                mBuilder.setSmallIcon(R.mipmap.logo, 1);
                mBuilder.setWhen(System.currentTimeMillis());

                // The click and dismiss intents are attached to the built Notification directly,
                // not through the builder.
                Notification notification = mBuilder.build();
                PendingIntent contentIntent = getClickPendingIntent(this, msg, notificationid);
                PendingIntent deleteIntent = getDismissPendingIntent(this, msg, notificationid);

                notification.deleteIntent = deleteIntent;
                notification.contentIntent = contentIntent;
                m_NotificationManager.notify(notificationid, notification);

            } else {
                Notification mNotification = new Notification(R.mipmap.logo, msg.ticker, System.currentTimeMillis());
                PendingIntent contentIntent = getClickPendingIntent(this, msg, notificationid);
                PendingIntent deleteIntent = getDismissPendingIntent(this, msg, notificationid);
                mNotification.deleteIntent = deleteIntent;
                mNotification.contentIntent = contentIntent;
                m_NotificationManager.notify(notificationid, mNotification);
            }
        } catch (Exception e) {
        }
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg, int id) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        // ACTION 11 marks the dismiss case for NotificationBroadcast, and the raw message JSON
        // travels in MSG.
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_DISMISS);
        // The request code is millis + 1 so it differs from the click intent's. PendingIntent
        // matching ignores extras, so equal codes would let FLAG_CANCEL_CURRENT cancel one of the
        // pair.
        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg, int id) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        // ACTION 10 marks the click case for NotificationBroadcast.
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_CLICK);
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
