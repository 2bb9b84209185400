/*
 * Keeps one WebSocket connection for a room through AndroidAsync and turns connect, message and
 * close events into messages on a main-thread Handler, which forwards them to a
 * ReceiveMessageListener. startConnectWs stores the URL and listener and opens the connection.
 * After a successful connect, each pong schedules the next heartbeat ping five seconds later, and
 * a ping goes out only while the socket is open. Failed connects and error closes go through
 * reconnect, which counts attempts, schedules a new connect after 2.5 or 3 seconds, and reports a
 * reconnect error once the count passes 3. disconnect sets a flag that late connect callbacks
 * check, closes the socket and drops the Handler, and several helpers recreate the Handler when
 * they find it null.
 */
package com.velridor.tsyt.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.socket.lsitener.ReceiveMessageListener;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.Protocol;
import com.koushikdutta.async.http.WebSocket;

import java.io.IOException;
import java.util.WeakHashMap;

import retrofit2.HttpException;

public class WebSocketManager implements LifecycleObserver {

    //Handler消息
    private static final int RECONNECTION_CODE = 0X01;// 重连
    private static final int START_BEAT = 0X02;// 心跳时间
    private static final int RECEIVE_MSG = 0X03;// 收到消息
    private static final int INIT_WEB_SOCKET_SUCCESS = 0X04;// 初始化成功
    private static final int INIT_WEB_SOCKET_FAILURE = 0X05;// 初始化失败
    private static final int RECONNECT_ERROR = 0X06; // 无网络，重连错误
    private static final int RECONNECTION_CODE_ERROR = 0X07;//重连 关闭的消息

    private ReceiveMessageListener mMessageListener;
    private Handler mHandler;
    private String mSocketUrl;
    private WebSocket mWebSocket;
    //记录重连的次数
    private int mReconnectCount;
    //记录websocket的心跳检测次数
    private int mHeartbeatFailCount;
    private static final String TAG = "WebSocketManager";

    private long mMinInterval = 3 * 1000L;
    private long mMaxInterval = 60 * 1000L;
    private String mRoomId;
    /**
     * Written by disconnect and startConnectWs on the caller's thread and read inside AndroidAsync
     * callbacks on another thread, so volatile makes the write visible there.
     */
    private volatile boolean mDisconnected;

    /**
     * The room id is sent in every heartbeat payload, and the Handler must exist before any
     * connect callback posts to it.
     */
    public WebSocketManager(Fragment fragment, String roomId) {
        mRoomId = roomId;
        fragment.getLifecycle().addObserver(this);
        initHandler();
    }

    public WebSocketManager(FragmentActivity activity, String roomId) {
        mRoomId = roomId;
        activity.getLifecycle().addObserver(this);
        initHandler();
    }

    private void initHandler() {

        // Bound to the main looper, so listener callbacks run on the main thread whichever thread
        // posted the message.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case RECONNECT_ERROR:
                        // Reconnect gives up here: at count 4 or more the listener is told and
                        // every queued message is dropped, which also cancels pending heartbeats
                        // and reconnects.
                        if (mReconnectCount > 3) {
                            if (mMessageListener != null) {
                                mMessageListener.reconnectError();
                            }
                            mHandler.removeCallbacksAndMessages(null);
                            break;
                        }
                        // Otherwise reconnect is tried again off the main thread, and that attempt
                        // raises the count by one.
                        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                            reconnect();
                        });

                        break;
                    case RECONNECTION_CODE:// 重连
                        onConnect();
                        break;
                    case RECONNECTION_CODE_ERROR: // 发送异常需要重连并要检查网络

                        // Reached 1.5 seconds after the socket closes with an exception.
                        ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                            reconnect();
                        });

                        break;
                    case START_BEAT:
                        if (mWebSocket == null || !mWebSocket.isOpen()) {
                            // Returns without sending, so the heartbeat chain stops while the
                            // socket is closed or missing.
                            return;
                        }

                        mHeartbeatFailCount = 0;
                        if (GlobalUserInfo.getInstance().isLogin()) {

                            WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();
                            weakHashMap.put("room_id", mRoomId);
                            weakHashMap.put("user_id", GlobalUserInfo.getInstance().getUserModel().getUser_id());
                            // The heartbeat is sent as the ping payload, and the server's pong
                            // triggers the next START_BEAT through the pong callback; when the
                            // user is not logged in no ping is sent, so no pong arrives and the
                            // chain ends.
                            mWebSocket.ping(StringUtils.jsonToString("heartbeat", "index", weakHashMap));

                        } else {
                            FilmToast.showShortCenter("请先登录");
                        }

                        break;
                    case INIT_WEB_SOCKET_SUCCESS://连上

                        if (mMessageListener != null) {
                            WebSocket webSocket = (WebSocket) msg.obj;
                            mMessageListener.initWebSocketSuccess(webSocket);
                        }
                        break;

                    case INIT_WEB_SOCKET_FAILURE: // 连接失败

                        if (mMessageListener != null) {
                            mMessageListener.initWebSocketFailure();
                        }
                        break;

                    case RECEIVE_MSG: // 收到消息
                        String respnose = (String) msg.obj;
                        if (mMessageListener != null) {
                            mMessageListener.onReceiveMessage(respnose);
                        }
                        break;

                    default:
                        break;
                }

            }

        };

    }

    /**
     * Must run before any reconnect, because onConnect reads mSocketUrl; clearing the flag lets a
     * manager that was disconnected connect again.
     */
    public void startConnectWs(String socketUrl, ReceiveMessageListener messageListener) {
        mMessageListener = messageListener;
        mSocketUrl = socketUrl;
        mDisconnected = false;
        onConnect();
    }

    public WebSocket getWebSocket() {
        return mWebSocket;
    }


    private void onConnect() {

        AsyncHttpClient httpClient = AsyncHttpClient.getDefaultInstance();

        String url = mSocketUrl.replace("ws://", "http://") // http（https）
                .replace("wss://", "https://"); // ws（ss）
        AsyncHttpPost asyncHttpRequest = new AsyncHttpPost(url);

        asyncHttpRequest.addHeader("token", GlobalUserInfo.getInstance().getAccessToken());
        asyncHttpRequest.addHeader("type", "app");
        asyncHttpRequest.setTimeout(25 * 1000);
        asyncHttpRequest.setLogging("天使影投课程Socket", Log.INFO);

        // This callback runs on AndroidAsync's thread, not the main thread, which is why results
        // reach the listener through mHandler.
        httpClient.websocket(asyncHttpRequest, Protocol.HTTP_1_1.name(), (ex, webSocket) -> {

            if (ex != null) { // socket 连接异常
                LogUtils.eTag(TAG, "socket 连接异常：\n" + ex.getMessage());
                // A failure that arrives after disconnect is ignored, so no reconnect starts.
                if (mDisconnected) {
                    return;
                }
                loadFailure();
                reconnect();
            } else {

                if (mDisconnected) {
                    // A socket that opens after disconnect is closed at once so it does not
                    // outlive the manager.
                    webSocket.close();
                    return;
                }

                mReconnectCount = 0;
                // loadSuccess assigns mWebSocket, which the callback setup below dereferences, so
                // it has to come first.
                loadSuccess(webSocket);

                //收到pong后开始下一次心跳
                mWebSocket.setPongCallback(message -> {
                    startHeartbeat();
                    LogUtils.iTag(TAG, "   Pong   socket接收到的消息：\n" + message);
                });

                mWebSocket.setStringCallback(message -> {
                    // Empty text frames are logged but not forwarded to the listener.
                    if (!TextUtils.isEmpty(message)) {
                        Message handMessage = Message.obtain();
                        handMessage.what = RECEIVE_MSG;
                        handMessage.obj = message;
                        mHandler.sendMessage(handMessage);
                    }

                    LogUtils.iTag(TAG, "      socket接收到的消息：\n" + message);
                });

                mWebSocket.setClosedCallback(ex1 -> {
                    if (ex1 != null) {
                        LogUtils.wTag(TAG, ex1.getMessage());
                        handleExp(ex1);
                        // The retry is posted with a 1.5 second delay and then handled as
                        // RECONNECTION_CODE_ERROR.
                        mHandler.sendEmptyMessageDelayed(RECONNECTION_CODE_ERROR, 1500L);
                    } else {
                        // Copied to a local because disconnect can null mHandler from another
                        // thread between the check and the post.
                        Handler handler = mHandler;
                        if (handler != null) {
                            handler.post(() -> {
                                if (mWebSocket != null && mMessageListener != null) {
                                    mMessageListener.closeWebSocket();
                                }
                            });
                        }
                    }
                });

            }
        });
    }


    /**
     * IOExceptions are only logged, a retrofit HttpException is shown to the user as a toast, and
     * any other exception type is ignored.
     */
    private void handleExp(Exception exp) {

        if (exp instanceof IOException) {
            IOException ioExp = (IOException) exp;
            LogUtils.eTag(TAG, ioExp.getMessage());
        } else if (exp instanceof HttpException) {
            HttpException httpException = (HttpException) exp;
            convertStatusCode(httpException);
        }
    }

    /**
     * HTTP状态码
     */
    private void convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 502) {
            msg = "错误网关";
        } else if (httpException.code() == 503) {
            msg = "服务不可用";
        } else if (httpException.code() == 504) {
            msg = "网关超时";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 413) {
            msg = "无法处理请求，请求实体过大";
        } else if (httpException.code() == 415) {
            msg = "请求的格式不受请求页面的支持";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }

        FilmToast.showShortCenter(msg);
    }

    private void loadFailure() {
        // When the Handler was already released it is recreated, and the failure is not reported
        // for this call.
        if (mHandler == null) {
            initHandler();
            return;
        }
        mHandler.sendEmptyMessage(INIT_WEB_SOCKET_FAILURE);
    }


    private void loadSuccess(WebSocket webSocket) {

        mWebSocket = webSocket;

        Message message = Message.obtain();
        message.obj = mWebSocket;
        message.what = INIT_WEB_SOCKET_SUCCESS;
        if (mHandler == null) {
            initHandler();
        }
        mHandler.sendMessage(message);

    }


    /**
     * Every call raises the count. With no network it posts RECONNECT_ERROR after 1.5 seconds, and
     * that message either retries or gives up. With a closed socket it cancels the heartbeat and
     * reconnects after 2.5 seconds, and when no socket was ever opened it waits 3 seconds. When
     * the socket is already open nothing is scheduled. For example, the fourth call makes the
     * count 4, so reconnectError runs instead.
     */
    private void reconnect() {
        mReconnectCount++;
        if (!NetworkUtils.isAvailable()) {
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(RECONNECT_ERROR, 1500L);
            }
            return;
        }

        // 已经链接但未连接上
        if (mWebSocket != null && !mWebSocket.isOpen()) {
            cancelHeartbeat();
            if (mReconnectCount > 3) {
                reconnectError();
                return;
            }
            mHandler.sendEmptyMessageDelayed(RECONNECTION_CODE, 2500L);
        } else if (mWebSocket == null) {//第一次没链接成功
            if (mHandler == null) {//handler已释放时重新创建
                initHandler();
            }
            if (mReconnectCount > 3) {
                reconnectError();
                return;
            }
            mHandler.sendEmptyMessageDelayed(RECONNECTION_CODE, 3000L);
        }

    }


    /**
     * The count is already above 3 whenever this is called, so the message makes the Handler
     * notify the listener and clear its queue.
     */
    private void reconnectError() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(RECONNECT_ERROR);
        }
    }

    public void disconnect() {

        // The flag is set first so that a connect still in flight drops its result.
        mDisconnected = true;
        if (mWebSocket != null) {

            cancelHeartbeat();
            cancelConnect();

            mWebSocket.close();
            mWebSocket = null;
            LogUtils.wTag(TAG, ">>>>>>>>>>>>>WebSocket>>>>>>>>>>>>>关闭成功");
        }

        if (mHandler != null) {
            // Clearing the queue removes any pending reconnect or heartbeat, and nulling the
            // Handler makes later callbacks skip their posts.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    // 取消链接
    public void cancelConnect() {
        // Resets the retry count and drops a pending reconnect, but does not stop a connect
        // already in flight.
        mReconnectCount = 0;
        if (mHandler != null) {
            mHandler.removeMessages(RECONNECTION_CODE);
        }
    }

    private void startHeartbeat() {

        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(START_BEAT, 5 * 1000);
        } else {
            // A released Handler is recreated here so the heartbeat can still be scheduled.
            initHandler();
            mHandler.sendEmptyMessageDelayed(START_BEAT, 5 * 1000);
        }

    }

    private void cancelHeartbeat() {

        // Removes only pending START_BEAT messages and leaves any queued reconnect in place.
        mHeartbeatFailCount = 0;
        if (mHandler != null) {
            mHandler.removeMessages(START_BEAT);
        }
    }

}
