/*
 * Connects a WebSocket for one room to a screen's MessageListener. The constructor registers with
 * a Fragment's or Activity's lifecycle and builds a WebSocketManager. startWebSocket then connects
 * with this object as the receiver, so incoming text reaches onReceiveMessage. There it is matched
 * on its "type" field, parsed with Gson into an event class and forwarded to the matching listener
 * method. Outgoing sends share mWebSocket, which initWebSocketSuccess replaces. On ON_DESTROY,
 * close drops the listener, sends a leave message and disconnects.
 */
package com.velridor.tsyt.socket.event;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.entity.LiveChat;
import com.velridor.tsyt.socket.WebSocketManager;
import com.velridor.tsyt.socket.lsitener.MessageListener;
import com.velridor.tsyt.socket.lsitener.ReceiveMessageListener;
import com.velridor.tsyt.utils.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.koushikdutta.async.http.WebSocket;

import java.util.HashMap;

import org.json.JSONObject;

public class SocketSendEvent implements ReceiveMessageListener , LifecycleObserver {
    /**
     * Only close() reads this, to name the room in the leave message; pingSocketEvent takes its
     * own id.
     */
    private String mRoomId;

    /**
     * Set to null in close(), which is why every callback checks it first; after that, incoming
     * events are dropped without being parsed.
     */
    private MessageListener mMessageListener;

    private WebSocketManager mSocketManager;

    /**
     * Used by both send methods. It starts as whatever getWebSocket() returned at construction and
     * is replaced by the socket passed to initWebSocketSuccess.
     */
    private WebSocket mWebSocket;

    /**
     * Registering as an observer is what lets close() run on ON_DESTROY; the manager gets the same
     * Fragment and room id.
     */
    public SocketSendEvent(Fragment fragment, String roomId, MessageListener messageListener){
        mMessageListener = messageListener;
        mRoomId = roomId;
        fragment.getLifecycle().addObserver(this);
        mSocketManager = new WebSocketManager(fragment, roomId);
        mWebSocket = mSocketManager.getWebSocket();
    }

    /**
     * Same setup as the Fragment constructor, tied to the Activity's lifecycle instead.
     */
    public SocketSendEvent(FragmentActivity fragmentActivity, String roomId, MessageListener messageListener){
        mMessageListener = messageListener;
        mRoomId = roomId;
        fragmentActivity.getLifecycle().addObserver(this);
        mSocketManager = new WebSocketManager(fragmentActivity, roomId);
        mWebSocket = mSocketManager.getWebSocket();
    }


    /**
     * Passes this object as the receiver, so the manager's callbacks land in the methods below.
     */
    public void startWebSocket(String url){
        mSocketManager.startConnectWs(url, this);
    }


    /**
     * 发送消息
     */
    public void sendSocketEvent(String msg){
        // The message is dropped without notice while no socket is set; otherwise msg is sent
        // as-is.
        if(mWebSocket == null) return;
        mWebSocket.send(msg);
        LogUtils.wTag("发送", msg);
    }


    /**
     * 发送心跳
     */
    public void pingSocketEvent(String roomId){
        // The room id is the ping payload; as in sendSocketEvent, nothing is sent while mWebSocket
        // is null.
        if(mWebSocket == null) return;
        mWebSocket.ping(roomId);
        LogUtils.wTag("心跳发送", roomId);
    }

    @Override
    public void onReceiveMessage(String msg) {
        try {
            // Text that is not JSON throws here and is caught below, so that message is only
            // logged.
            JSONObject jsonObject = new JSONObject(msg);

            // A message whose type matches no case below is ignored.
            switch (jsonObject.optString("type")) {
                case EventType.ENTER_ROOM:  //有用户进入了直播间
                    if(mMessageListener != null){
                        EnterRoom enterRoom = GsonUtils.fromJson( jsonObject.optJSONObject("data").toString(), EnterRoom.class);
                        mMessageListener.enter(enterRoom);
                    }
                    break;

                case EventType.SEND_FLOWER:     //有用户给主播送了鲜花
                    if(mMessageListener != null){
                        // The remaining cases share this pattern: read "data", skip the callback
                        // when it is absent, otherwise parse it with Gson into the case's class
                        // and call the matching listener method.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            SendFlower sendFlower = GsonUtils.fromJson( data.toString(), SendFlower.class);
                            mMessageListener.flower(sendFlower);
                        }

                    }
                    break;

                // Kick-outs are matched by the literal "offline", not by a constant from
                // EventType, and go to MessageListener.offline.
                case "offline":         //有用户被踢了出去
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            GetOut getOut = GsonUtils.fromJson( data.toString(), GetOut.class);
                            mMessageListener.offline(getOut);
                        }

                    }
                    break;

                case EventType.LEAVE:         //有用户离开了直播间
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            LeaveRoom leaveRoom = GsonUtils.fromJson( data.toString(), LeaveRoom.class);
                            mMessageListener.leaveRoom(leaveRoom);
                        }

                    }
                    break;

                // The "start", "publish_done" and "publish" events all parse into LiveRoomStatus
                // but call different listener methods.
                case "start":         //主播开始直播
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            LiveRoomStatus liveRoomStatus = GsonUtils.fromJson( data.toString(), LiveRoomStatus.class);
                            mMessageListener.startLive(liveRoomStatus);
                        }

                    }
                    break;

                case "finish":         //主播结束直播
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            FinishLiveRoom finishLiveRoom = GsonUtils.fromJson( data.toString(), FinishLiveRoom.class);
                            mMessageListener.finish(finishLiveRoom);
                        }

                    }
                    break;
                case "publish_done":         //主播直播源停止
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            LiveRoomStatus liveRoomStatus = GsonUtils.fromJson( data.toString(), LiveRoomStatus.class);
                            mMessageListener.publishDone(liveRoomStatus);
                        }

                    }
                    break;
                case "publish":         //主播直播源打开
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            LiveRoomStatus liveRoomStatus = GsonUtils.fromJson( data.toString(), LiveRoomStatus.class);
                            mMessageListener.publish(liveRoomStatus);
                        }

                    }
                    break;
                case "no_talking":         //对用户禁言
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            NoTalking noTalking = GsonUtils.fromJson( data.toString(), NoTalking.class);
                            mMessageListener.noTalking(noTalking);
                        }

                    }
                    break;

                case EventType.SET_MANAGER:         //设置,取消直播间房管
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            SetManager setManager = GsonUtils.fromJson( data.toString(), SetManager.class);
                            mMessageListener.manager(setManager);
                        }

                    }
                    break;

                case "message":     //用户发送消息
                    if(mMessageListener != null){
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data != null){
                            LiveChat liveChat = GsonUtils.fromJson( data.toString(), LiveChat.class);
                            mMessageListener.message(liveChat);
                        }

                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure, including Gson errors from mismatched field types, is printed and that
            // message is skipped; later messages are still handled.
            e.printStackTrace();
        }
    }

    @Override
    public void initWebSocketSuccess(WebSocket webSocket) {
        // Sends made before this point used the socket from getWebSocket(), or were dropped if
        // that was null.
        mWebSocket = webSocket;
        if(mMessageListener != null){
            mMessageListener.initWebSocketListener(true);
        }
    }

    @Override
    public void initWebSocketFailure() {
        if(mMessageListener != null){
            mMessageListener.initWebSocketListener(false);
        }
    }

    /**
     * Left empty, so a closed socket is not reported to the MessageListener.
     */
    @Override
    public void closeWebSocket() {
    }

    @Override
    public void reconnectError() {
        if(mMessageListener != null){
            mMessageListener.reconnectError();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close(){
        // Cleared first so no callback reaches the destroyed screen while the socket winds down.
        mMessageListener = null;
        if(mWebSocket != null){
            // Builds a "leave" message carrying the room id and sends it before disconnect(),
            // while the socket is still open.
            HashMap<String, String> map = new HashMap<>();
            map.put("room_id",mRoomId);
            String jsonToString = StringUtils.jsonToString(EventType.LEAVE, "index", map);
            mWebSocket.send(jsonToString);
        }

        if (mSocketManager != null){
            mSocketManager.disconnect();
        }
    }
}
