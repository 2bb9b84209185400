package com.velridor.tsyt.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velridor.tsyt.R;
import com.velridor.tsyt.broadcastreceiver.NotificationBroadcast;
import com.velridor.tsyt.entity.ReceiveNewMsgEvent;
import com.velridor.tsyt.entity.push.UMengPushBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("body");
        try {
            JSONObject jsonObject = new JSONObject(message);
            UMessage msg = new UMessage(jsonObject);

            UMessage message1 = new UMessage(new JSONObject(message));
            String custom = message1.custom;
            UMengPushBean mengPushBean = GsonUtils.fromJson(custom, UMengPushBean.class);
            String header = mengPushBean.getHeader();

            // The launcher badge is set for every message, before the branch. unread_total must
            // parse as a decimal integer.
            ShortcutBadger.applyCount(context, Integer.parseInt(mengPushBean.getUnread_total()));

            // An "unread" header only refreshes counts inside the app through the event bus. Any
            // other header becomes a system notification.
            if (TextUtils.equals(header, "unread")) {

                LogUtils.dTag(UmengNotificationService.class.getSimpleName(), message1.custom);

                EventBus.getDefault().post(new ReceiveNewMsgEvent(mengPushBean.getUnread_total()));

            } else {
                showNotification(context, msg);
            }

            LogUtils.iTag(UmengNotificationService.class.getSimpleName(), message);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a notification from the message title, text and ticker. Click and dismiss both go to
     * NotificationBroadcast with the raw message.
     */
    public void showNotification(Context context, UMessage uMessage) {
        NotificationCompat.Builder builder;
        Notification notification;
        PendingIntent pendingIntent;

        // The current time cut to int serves as the notification id. Each message therefore gets
        // its own entry instead of replacing the last one.
        int id = (int) System.currentTimeMillis();

        try {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // From API 26 every notification needs a channel. Registering the same channel id
                // on each message does not create duplicates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    String channelId = "test";
                    String channelName = "tsyt";
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

                    channel.enableLights(true);//设置提示灯
                    channel.setLightColor(Color.RED);//设置提示灯颜色
                    channel.setShowBadge(true);//显示角标
                    manager.createNotificationChannel(channel);//注册渠道

                    builder = new NotificationCompat.Builder(this, channelId);

                } else {
                    builder = new NotificationCompat.Builder(this);
                }

                builder.setContentTitle(uMessage.title);
                builder.setContentText(uMessage.text);
                builder.setAutoCancel(true);
                builder.setTicker(uMessage.ticker);
                builder.setSmallIcon(R.mipmap.logo, 1);
                builder.setWhen(System.currentTimeMillis());
                notification = builder.build();
                pendingIntent = getClickPendingIntent(this, uMessage, id);
                // Both intents carry the same MSG extra. The ACTION extra (10 click, 11 dismiss)
                // tells NotificationBroadcast which one fired.
                notification.deleteIntent = getDismissPendingIntent(this, uMessage, id);
                notification.contentIntent = pendingIntent;
                manager.notify(id, notification);

            } else {
                notification = new Notification(R.mipmap.logo,
                        uMessage.ticker,
                        System.currentTimeMillis());

                pendingIntent = getClickPendingIntent(this, uMessage, id);

                notification.deleteIntent = getDismissPendingIntent(this, uMessage, id);
                notification.contentIntent = pendingIntent;
                manager.notify(id, notification);
            }
        } catch (Exception e) {
        }
    }


    public PendingIntent getDismissPendingIntent(Context context, UMessage msg, int id) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_DISMISS);
        // Extras don't make PendingIntents distinct, so the request code does. The +1 keeps this
        // one apart from the click intent made in the same millisecond. FLAG_CANCEL_CURRENT
        // replaces any earlier one with the same code.
        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent getClickPendingIntent(Context context, UMessage msg, int id) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_CLICK);

        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis()), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
