package com.velridor.tsyt.socket.lsitener;

import com.koushikdutta.async.http.WebSocket;

public interface ReceiveMessageListener {

    void onReceiveMessage( String msg );     //收到消息

    /**
     * Callbacks given to WebSocketManager.startConnectWs. SocketSendEvent implements them and
     * keeps the socket handed to initWebSocketSuccess for later sends.
     */
    void initWebSocketSuccess(WebSocket mWebSocket);    //连接WebSocket成功

    void initWebSocketFailure();    //连接WebSocket失败

    void closeWebSocket();  //关闭WebSocket

    void reconnectError();//重连失败

}
