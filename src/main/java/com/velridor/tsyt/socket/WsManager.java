/*
 * Opens a Socket.IO client for a URL and ties it to an activity's lifecycle. initWsManager
 * rewrites the scheme, registers the connect, disconnect, error and timeout listeners, and
 * connects. On connect it emits a flower entity carrying a random count; on disconnect, connect
 * error or timeout it calls connect again.
 */
package com.velridor.tsyt.socket;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.socket.event.LiveEntity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Random;

/**
 * A Socket.IO connection tied to an activity. On ON_DESTROY it removes its listeners and then
 * disconnects.
 */
public class WsManager implements LifecycleObserver {

    private String TAG = getClass().getSimpleName();
    private Socket mSocket;

    public void initWsManager(FragmentActivity activity, String url) {

        // The observer is registered before the URL check, so onDestroy still runs for an empty
        // URL, with mSocket left null and guarded there.
        activity.getLifecycle().addObserver(this);

        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            IO.Options options = new IO.Options();
            url = url.replace("ws://", "http://") // http（https）
                    .replace("wss://", "https://"); // ws（ss）

            mSocket = IO.socket(url, options);

            LiveEntity<String> entity = new LiveEntity<>();
            entity.setType("send_message");
            entity.setData("1000");

            mSocket.on(Socket.EVENT_CONNECT, onConnect);
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            // Timeouts share the error listener, so both lead to an immediate new connect.
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.connect();

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mSocket != null) {
            // Listeners come off before disconnect, so onDisconnect cannot call connect again
            // after the activity is destroyed.
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            mSocket.disconnect();
        }
    }

    /**
     * Field initializers run at construction, so these listeners already exist when initWsManager
     * passes them to on().
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.eTag(TAG, GsonUtils.toJson(args));

            if (mSocket != null) {

                LiveEntity<Integer> entity = new LiveEntity<>();
                entity.setType("flower");
                // nextInt(4) gives 0 to 3, so the sent value is 2 to 5.
                entity.setData(new Random().nextInt(4) + 2);
                // The entity's string form is emitted as the event name, with no arguments.
                mSocket.emit(entity.toString());
            }
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.eTag(TAG, GsonUtils.toJson(args));
            // Any disconnect while the listener is still attached starts a new connect at once,
            // with no delay or attempt limit.
            mSocket.connect();
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            LogUtils.eTag(TAG, GsonUtils.toJson(args));

            mSocket.connect();

        }
    };


}
