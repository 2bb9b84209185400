// Stand-in for the live-course chat websocket server (not available): a relay on a free loopback port that passes
// a room's messages on in the form socket/SocketSendEvent parses; the user is the one of the "token" header's session.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidHandshakeException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.Handshakedata;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app sends {"type":t,"action":"index","data":{"room_id":..,...}} with t = enter, send_message, flower,
 * set_manager, get_out, no_talking, leave; heartbeats are ping frames, answered by pong. The relay answers
 * {"type":..,"data":{..}}: enter (the entrant also gets the room's recent messages), message (to the others:
 * the sender shows its own), flower, set_manager, offline, no_talking, leave.
 */
final class ChatRelay extends WebSocketServer {

    /** A room's state; the live-course endpoints may read it (managers, muted users, flowers). */
    static final class Room {
        final Set<WebSocket> members = new LinkedHashSet<>();
        final List<JsonObject> history = new ArrayList<>();
        final Set<String> managers = ConcurrentHashMap.newKeySet();
        final Set<String> muted = ConcurrentHashMap.newKeySet();
        final Set<String> removed = ConcurrentHashMap.newKeySet();
        volatile int flowers;
    }

    /** Who a connection is. */
    private static final class Member {
        String userId = "";
        String nickname = "游客";
        String avatar = "";
        String roomId;
    }

    private final ApiStub api;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private boolean running;

    ChatRelay(ApiStub api) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), Collections.singletonList(new PostUpgradeDraft()));
        this.api = api;
        setDaemon(true);
        setReuseAddr(true);
        setConnectionLostTimeout(0);
    }

    /** Starts the relay on first use and gives its ws:// address. */
    String url() {
        synchronized (this) {
            if (!running) {
                running = true;
                start();
            }
        }
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat relay did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "ws://127.0.0.1:" + getPort() + "/chat";
    }

    Room room(String id) {
        return rooms.computeIfAbsent(id, k -> new Room());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Member m = new Member();
        Db db = api.db;
        synchronized (db) {
            Db.Session s = db.sessions.get(handshake.getFieldValue("token"));
            JsonObject user = s == null || s.userId == null ? null : db.find("users", "user_id", s.userId);
            if (user != null) {
                m.userId = AccountApi.str(user, "user_id");
                m.nickname = AccountApi.str(user, "nickname");
                m.avatar = AccountApi.str(user, "avatar");
            }
        }
        conn.setAttachment(m);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        Member m = conn.getAttachment();
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        JsonObject in = msg.has("data") && msg.get("data").isJsonObject() ? msg.getAsJsonObject("data") : new JsonObject();
        String roomId = AccountApi.str(in, "room_id");
        if (roomId.isEmpty()) return;
        Room room = room(roomId);
        JsonObject out = new JsonObject();
        switch (AccountApi.str(msg, "type")) {
            case "enter":
                leave(conn);
                m.roomId = roomId;
                room.members.add(conn);
                out.addProperty("avatar", m.avatar);
                out.addProperty("online_total", String.valueOf(room.members.size()));
                out.addProperty("online_total_str", String.valueOf(room.members.size()));
                out.addProperty("msg", m.nickname + " 进入了直播间");
                sendOthers(room, conn, "enter", out);
                JsonArray list = new JsonArray();
                for (JsonObject h : room.history) list.add(h);
                out.add("message_list", list);
                send(conn, "enter", out);
                break;
            case "send_message":
                if (room.muted.contains(m.userId)) return;
                out.addProperty("type", "voice".equals(AccountApi.str(in, "type")) ? "voice" : "text");
                out.addProperty("send_uid", m.userId);
                out.addProperty("send_nickname", m.nickname);
                out.addProperty("send_avatar", m.avatar);
                for (String f : new String[]{"content", "font_size", "color", "voice_url", "voice_duration"}) {
                    out.addProperty(f, AccountApi.str(in, f));
                }
                String atUid = AccountApi.str(in, "at_uids");
                if (!atUid.isEmpty()) {
                    JsonObject at = new JsonObject();
                    at.addProperty("user_id", atUid);
                    JsonObject atUser = api.db.find("users", "user_id", atUid);
                    at.addProperty("username", atUser == null ? "" : AccountApi.str(atUser, "nickname"));
                    JsonArray ats = new JsonArray();
                    ats.add(at);
                    out.add("at", ats);
                }
                room.history.add(out);
                if (room.history.size() > 50) room.history.remove(0);
                sendOthers(room, conn, "message", out);
                break;
            case "flower":
                int num = Math.max(0, parseInt(AccountApi.str(in, "num")));
                room.flowers += num;
                out.addProperty("room_id", roomId);
                out.addProperty("total_num", room.flowers);
                out.addProperty("total_num_str", String.valueOf(room.flowers));
                out.addProperty("num", num);
                sendOthers(room, conn, "flower", out);
                out.addProperty("num", 0); // the sender has shown its own flowers
                send(conn, "flower", out);
                break;
            case "set_manager":
                String target = AccountApi.str(in, "user_id");
                boolean manager = room.managers.add(target) || !room.managers.remove(target);
                moderate(room, conn, target, "set_manager", manager ? "你已被设为房管" : "你已被取消房管",
                        manager ? "已设为房管" : "已取消房管", "is_manager", manager ? 1 : 0);
                break;
            case "no_talking":
                String mutedId = AccountApi.str(in, "user_id");
                boolean mute = room.muted.add(mutedId) || !room.muted.remove(mutedId);
                moderate(room, conn, mutedId, "no_talking", mute ? "你已被禁言" : "你已被解除禁言",
                        mute ? "已禁言" : "已解除禁言", "comment_status", mute ? 0 : 1);
                break;
            case "get_out":
                room.removed.add(AccountApi.str(in, "user_id"));
                moderate(room, conn, AccountApi.str(in, "user_id"), "offline", "你已被移出直播间", "已移出直播间", null, 0);
                break;
            case "leave":
                leave(conn);
                break;
            default:
                break;
        }
    }

    /**
     * The target gets is_manager 0 (it is the subject, and applies the change), the operator gets 1 and only a toast.
     */
    private void moderate(Room room, WebSocket operator, String targetId, String type, String targetMsg,
                          String operatorMsg, String field, int value) {
        for (WebSocket c : new ArrayList<>(room.members)) {
            Member cm = c.getAttachment();
            if (!targetId.equals(cm.userId)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("msg", targetMsg);
            d.addProperty("is_manager", 0);
            d.addProperty("is_owener", 0);
            if (field != null) d.addProperty(field, value);
            send(c, type, d);
        }
        JsonObject d = new JsonObject();
        d.addProperty("msg", operatorMsg);
        d.addProperty("is_manager", 1);
        d.addProperty("is_owener", 1);
        if (field != null) d.addProperty(field, value);
        send(operator, type, d);
    }

    private void leave(WebSocket conn) {
        Member m = conn.getAttachment();
        if (m == null || m.roomId == null) return;
        Room room = room(m.roomId);
        room.members.remove(conn);
        m.roomId = null;
        JsonObject out = new JsonObject();
        out.addProperty("online_total", room.members.size());
        out.addProperty("online_total_str", String.valueOf(room.members.size()));
        sendOthers(room, conn, "leave", out);
    }

    /** Sends a server event (e.g. the lecturer's "finish") to everyone in the room. */
    synchronized void broadcast(String roomId, String type, JsonObject data) {
        for (WebSocket c : new ArrayList<>(room(roomId).members)) send(c, type, data);
    }

    private static void sendOthers(Room room, WebSocket from, String type, JsonObject data) {
        for (WebSocket c : new ArrayList<>(room.members)) {
            if (c != from) send(c, type, data);
        }
    }

    private static void send(WebSocket c, String type, JsonObject data) {
        if (!c.isOpen()) return;
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("data", data);
        c.send(msg.toString());
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[apistub] chat relay: " + ex);
    }

    /**
     * The app's websocket client upgrades a POST request; the library takes only GET, so the request line is
     * read as GET.
     */
    static final class PostUpgradeDraft extends Draft_6455 {
        @Override
        public Handshakedata translateHandshake(ByteBuffer buf) throws InvalidHandshakeException {
            int p = buf.position();
            if (startsWith(buf, p, "POST ")) {
                buf.put(p + 1, (byte) 'G').put(p + 2, (byte) 'E').put(p + 3, (byte) 'T').put(p + 4, (byte) ' ');
            }
            if (startsWith(buf, p, "PGET ")) {
                buf.position(p + 1);
            }
            return super.translateHandshake(buf);
        }

        private static boolean startsWith(ByteBuffer buf, int p, String s) {
            byte[] b = s.getBytes(StandardCharsets.US_ASCII);
            if (buf.limit() - p < b.length) return false;
            for (int i = 0; i < b.length; i++) {
                if (buf.get(p + i) != b[i]) return false;
            }
            return true;
        }

        @Override
        public Draft copyInstance() {
            return new PostUpgradeDraft();
        }
    }
}
