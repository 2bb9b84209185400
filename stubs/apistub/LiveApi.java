// Stand-in for the app's own backend (not available): live courses (schedule, reminders, the room's detail
// with the chat relay's address, moderation card, end summary), the message centre and bank-card recognition.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Courses come from seed/courses.json; a reminder is a live_notices row, and the room's managers, muted and
 * removed users and flowers live in the chat relay. {@link #finishCourse} ends a course as its lecturer would: the
 * relay tells the room "finish" with the summary.
 * <p>
 * Message kinds: {@link #MESSAGE_KINDS} answers the single-kind lists for "like" (likes on my news and my comments,
 * read from the news area's tables), "system" (seed/messages.json, per sender), "follow" (PeopleApi's new fans) and
 * NewsApi's "comment" and "dailypush". Reading a list marks what it returned read; hiding a sender's messages removes
 * them from the centre.
 */
final class LiveApi {
    /** The message lists this class answers, by cat_type. */
    static final Map<String, ApiStub.Endpoint> MESSAGE_KINDS = new HashMap<>();

    private static ApiStub current;

    private LiveApi() {
    }

    static void register(ApiStub api) {
        current = api;
        api.on("/live/live_schedule", LiveApi::liveSchedule);
        api.on("/live/course_list", LiveApi::courseList);
        api.onUser("/live/add_notice", LiveApi::addNotice);
        api.on("/live/course_detail", LiveApi::courseDetail);
        api.on("/live/user_card", LiveApi::userCard);
        api.on("/live/finish_detail", req -> finishInfo(req.db, course(req)));
        MESSAGE_KINDS.put("like", LiveApi::likeMessages);
        MESSAGE_KINDS.put("system", LiveApi::systemMessages);
        MESSAGE_KINDS.put("follow", PeopleApi::followMessages);
        api.onUser("/message_v2/single_list", LiveApi::messageList);
        api.onUser("/message/get_list", LiveApi::messageList);
        api.onUser("/message_v2/index", LiveApi::messageIndex);
        api.onUser("/message_v2/msg_list", LiveApi::messageSenders);
        api.onUser("/message_v2/hide_unread", LiveApi::hideMessages);
        api.onUser("/bank_card/card_identification", LiveApi::cardIdentify);
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonObject o, String field) {
        return o == null ? "" : AccountApi.str(o, field);
    }

    private static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The logged-in user's id, or "". */
    private static String uid(Req req) {
        JsonObject u = req.user();
        return u == null ? "" : str(u, "user_id");
    }

    private static JsonObject user(Db db, String uid) {
        JsonObject u = db.find("users", "user_id", uid);
        return u == null ? new JsonObject() : u;
    }

    private static boolean has(Db db, String table, String field, String value, String uid) {
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field)) && uid.equals(str(o, "user_id"))) return true;
        }
        return false;
    }

    private static void mark(Db db, String table, String field, String value, String uid) {
        if (has(db, table, field, value, uid)) return;
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        row.addProperty("user_id", uid);
        row.addProperty("time", now());
        db.insert(table, row);
    }

    private static int count(Db db, String table, String field, String value) {
        int c = 0;
        for (JsonElement e : db.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) c++;
        }
        return c;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String ago(long time) {
        long d = now() - time;
        if (d < 60) return "刚刚";
        if (d < 3600) return d / 60 + "分钟前";
        if (d < 86400) return d / 3600 + "小时前";
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    private static String dateTime(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(time * 1000));
    }

    /** The rows newest first by their epoch "time". */
    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(num(b, "time"), num(a, "time")));
        return rows;
    }

    // ---------------------------------------------------------------- live courses

    private static JsonObject course(Req req) {
        JsonObject c = req.db.find("courses", "id", req.need("course_id", "参数错误"));
        if (c == null) throw ApiStub.fail(1, "课程不存在");
        return c;
    }

    private static List<JsonObject> courses(Db db) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.table("courses")) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Long.compare(num(a, "start_time"), num(b, "start_time")));
        return list;
    }

    /** The banner is the first course on air (else the first one); one tab per course date. */
    private static Object liveSchedule(Req req) {
        List<JsonObject> list = courses(req.db);
        JsonObject data = new JsonObject();
        if (list.isEmpty()) return null;
        JsonObject top = list.get(0);
        for (JsonObject c : list) {
            if (num(c, "status") == 1) {
                top = c;
                break;
            }
        }
        JsonObject image = new JsonObject();
        image.addProperty("common", str(top, "cover_url"));
        JsonObject ad = new JsonObject();
        ad.add("image", image);
        ad.addProperty("url", "tsyt://app/live_course/detail?id=" + str(top, "id"));
        data.add("ad", ad);
        Map<String, String> dates = new LinkedHashMap<>();
        for (JsonObject c : list) dates.putIfAbsent(str(c, "course_date"), str(c, "course_date_str"));
        JsonArray days = new JsonArray();
        for (Map.Entry<String, String> d : dates.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("course_date", d.getKey());
            o.addProperty("course_date_str", d.getValue());
            days.add(o);
        }
        data.add("live_list", days);
        return data;
    }

    /** The courses of course_date, by start time, as CurrentCourse (notice_str: my reminder). */
    private static Object courseList(Req req) {
        String me = uid(req);
        JsonArray out = new JsonArray();
        for (JsonObject c : courses(req.db)) {
            if (!req.has("course_date") || req.str("course_date").equals(str(c, "course_date"))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "title", "avatar", "lecturer_name", "lecturer_label",
                        "course_date_str", "course_start_str"}) {
                    o.addProperty(f, str(c, f));
                }
                o.addProperty("status", num(c, "status"));
                o.addProperty("notice_str", has(req.db, "live_notices", "course_id", str(c, "id"), me) ? 1 : 0);
                out.add(o);
            }
        }
        return req.page(out);
    }

    /** Turns my reminder of a course that has not ended on or off. */
    private static Object addNotice(Req req) {
        JsonObject c = course(req);
        if (num(c, "status") == 2) throw ApiStub.fail(1, "直播已结束");
        String id = str(c, "id");
        String me = uid(req);
        boolean on = has(req.db, "live_notices", "course_id", id, me);
        if (on) {
            JsonArray t = req.db.table("live_notices");
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject o = t.get(i).getAsJsonObject();
                if (id.equals(str(o, "course_id")) && me.equals(str(o, "user_id"))) t.remove(i);
            }
        } else {
            mark(req.db, "live_notices", "course_id", id, me);
        }
        JsonObject data = new JsonObject();
        data.addProperty("course_id", id);
        data.addProperty("notice_status", on ? 0 : 1);
        data.addProperty("course_status", num(c, "status"));
        return ApiStub.ok(data, on ? "已取消提醒" : "已开启提醒");
    }

    /** The room as LiveDetail, with my role and mute state, the flowers so far and the chat relay's address. */
    private static Object courseDetail(Req req) {
        JsonObject c = course(req);
        String id = str(c, "id");
        String me = uid(req);
        ChatRelay.Room room = current.relay.room(id);
        JsonObject d = new JsonObject();
        for (String f : new String[]{"title", "app", "stream", "m3u8url", "cover_url", "course_date_str",
                "course_start_str", "course_end_str", "start_time"}) {
            d.addProperty(f, str(c, f));
        }
        d.addProperty("course_date", num(c, "start_time"));
        d.addProperty("course_start", num(c, "start_time"));
        d.addProperty("course_end", num(c, "end_time"));
        d.addProperty("status", num(c, "status"));
        long zan = num(c, "zan_sum") + room.flowers;
        d.addProperty("zan_sum", zan);
        d.addProperty("zan_sum_str", String.valueOf(zan));
        d.addProperty("is_owener", !me.isEmpty() && me.equals(str(c, "lecturer_id")) ? "1" : "0");
        d.addProperty("is_manager", room.managers.contains(me) ? "1" : "0");
        d.addProperty("comment_status", room.muted.contains(me) ? "0" : "1");
        d.addProperty("is_black", room.removed.contains(me) ? 1 : 0);
        int notice = has(req.db, "live_notices", "course_id", id, me) ? 1 : 0;
        d.addProperty("notice_status", notice);
        d.addProperty("notice_str", notice);
        d.addProperty("websocket_host", current.relay.url());
        return d;
    }

    /** A room member's card (UserInfo) for the moderation dialog: their role, mute and follow state. */
    private static Object userCard(Req req) {
        JsonObject target = req.db.find("users", "user_id", req.need("user_id", "参数错误"));
        if (target == null) throw ApiStub.fail(1, "用户不存在");
        String tid = str(target, "user_id");
        JsonObject c = course(req);
        ChatRelay.Room room = current.relay.room(str(c, "id"));
        JsonObject v = AccountApi.view(req.db, target);
        v.addProperty("is_owener", tid.equals(str(c, "lecturer_id")) ? "1" : "0");
        v.addProperty("is_manager", room.managers.contains(tid) ? "1" : "0");
        v.addProperty("comment_status", room.muted.contains(tid) ? "0" : "1");
        v.addProperty("is_black", room.removed.contains(tid) ? "1" : "0");
        String me = uid(req);
        boolean follows = false;
        for (JsonElement e : req.db.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (me.equals(str(f, "user_id")) && tid.equals(str(f, "follow_user_id"))) {
                follows = true;
            }
        }
        v.addProperty("follow_status", follows ? 1 : 0);
        return v;
    }

    /** The summary of a course (LiveFinishDetail): flowers, viewers and its length as scheduled. */
    private static JsonObject finishInfo(Db db, JsonObject c) {
        ChatRelay.Room room = current.relay.room(str(c, "id"));
        long zan = num(c, "zan_sum") + room.flowers;
        long start = num(c, "start_time");
        long end = Math.max(start, num(c, "end_time"));
        long minutes = Math.max(0, end - start) / 60;
        JsonObject f = new JsonObject();
        f.addProperty("zan_sum", String.valueOf(zan));
        f.addProperty("zan_sum_str", String.valueOf(zan));
        f.addProperty("start_time", dateTime(start));
        f.addProperty("end_time", dateTime(end));
        f.addProperty("lecturer_name", str(c, "lecturer_name"));
        f.addProperty("lecturer_label", str(c, "lecturer_label"));
        f.addProperty("avatar", str(c, "avatar"));
        f.addProperty("cover_url", str(c, "cover_url"));
        f.addProperty("duration", String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60));
        f.addProperty("total", String.valueOf(num(c, "total") + room.members.size()));
        return f;
    }

    /**
     * Ends a course as its lecturer would (there is no lecturer's app here): it is marked ended and the room is
     * told "finish" with the summary, which takes the audience to the end page.
     */
    static void finishCourse(String courseId) {
        ApiStub.start();
        Db db = current.db;
        JsonObject info;
        synchronized (db) {
            JsonObject c = db.find("courses", "id", courseId);
            if (c == null) throw new IllegalArgumentException("no course " + courseId);
            c.addProperty("status", 2);
            info = finishInfo(db, c);
        }
        JsonObject data = new JsonObject();
        data.add("finish_info", info);
        current.relay.broadcast(courseId, "finish", data);
    }

    // ---------------------------------------------------------------- messages

    private static Object messageList(Req req) {
        String kind = req.has("cat_type") ? req.str("cat_type") : req.str("type");
        ApiStub.Endpoint list = MESSAGE_KINDS.get(kind);
        return list == null ? new JsonArray() : list.call(req);
    }

    /** Likes others gave my news and my comments, newest first, as LikeData (key: what marks it read). */
    private static List<JsonObject> likes(Db db, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.table("news_likes")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject news = db.find("news", "id", str(l, "news_id"));
            if (news == null || !me.equals(str(news, "user_id")) || me.equals(str(l, "user_id"))) continue;
            JsonObject m = like(db, l, "like_news", "n" + str(news, "id"));
            m.addProperty("rel_title", str(news, "title"));
            m.addProperty("protocol", "tsyt://app/news/detail?id=" + str(news, "id") + "&type=" + str(news, "type"));
            out.add(m);
        }
        for (JsonElement e : db.table("news_comment_likes")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject comment = db.find("news_comments", "comment_id", str(l, "comment_id"));
            if (comment == null || !me.equals(str(comment, "user_id")) || me.equals(str(l, "user_id"))) continue;
            JsonObject news = db.find("news", "id", str(comment, "news_id"));
            JsonObject m = like(db, l, "like_comment", "c" + str(comment, "comment_id"));
            m.addProperty("rel_title", str(news, "title"));
            m.addProperty("protocol", news == null ? "" : "tsyt://app/news/detail?id=" + str(news, "id") + "&type=" + str(news, "type"));
            JsonObject content = new JsonObject();
            content.addProperty("type", "2".equals(str(comment, "type")) ? "voice" : "text");
            content.addProperty("text", str(comment, "content"));
            content.addProperty("duration", str(comment, "duration"));
            m.add("comment_content", content);
            out.add(m);
        }
        for (JsonObject m : out) m.addProperty("read_status", has(db, "like_reads", "key", str(m, "key"), me) ? "1" : "0");
        return newest(out);
    }

    private static JsonObject like(Db db, JsonObject l, String type, String target) {
        JsonObject sender = user(db, str(l, "user_id"));
        JsonObject m = new JsonObject();
        m.addProperty("key", target + ":" + str(l, "user_id"));
        m.addProperty("type", type);
        m.addProperty("send_uid", str(l, "user_id"));
        m.addProperty("send_nickname", str(sender, "nickname"));
        m.addProperty("send_avatar", str(sender, "avatar"));
        m.addProperty("send_is_investors", str(sender, "is_investors"));
        m.addProperty("send_cert_type", str(sender, "cert_type"));
        m.addProperty("time", num(l, "time"));
        m.addProperty("time_detail", ago(num(l, "time")));
        return m;
    }

    private static Object likeMessages(Req req) {
        String me = uid(req);
        JsonArray page = new JsonArray();
        for (JsonObject m : likes(req.db, me)) page.add(m);
        page = req.page(page);
        for (JsonElement e : page) mark(req.db, "like_reads", "key", str(e.getAsJsonObject(), "key"), me);
        return page;
    }

    /** The system notifications for me (user_id "" is for everyone) that I have not hidden, newest first. */
    private static List<JsonObject> notices(Db db, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if ((str(m, "user_id").isEmpty() || me.equals(str(m, "user_id")))
                    && !has(db, "message_hides", "send_uid", str(m, "send_uid"), me)) {
                out.add(m);
            }
        }
        return newest(out);
    }

    /** A sender's notifications (send_uid, else all) as SysNotify; they count as read once listed. */
    private static Object systemMessages(Req req) {
        String me = uid(req);
        JsonArray all = new JsonArray();
        for (JsonObject m : notices(req.db, me)) {
            if (req.has("send_uid") && !req.str("send_uid").equals(str(m, "send_uid"))) continue;
            JsonObject o = m.deepCopy();
            o.addProperty("time_before", ago(num(m, "time")));
            all.add(o);
        }
        JsonArray page = req.page(all);
        for (JsonElement e : page) mark(req.db, "message_reads", "id", str(e.getAsJsonObject(), "id"), me);
        return page;
    }

    /** Others' comments on my news and replies to my comments that I have not read (the news area's tables). */
    private static int unreadComments(Db db, String me) {
        int unread = 0;
        for (JsonElement e : db.table("news_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (me.equals(str(c, "user_id"))) continue;
            JsonObject target = "0".equals(str(c, "reply_id")) || str(c, "reply_id").isEmpty()
                    ? db.find("news", "id", str(c, "news_id"))
                    : db.find("news_comments", "comment_id", str(c, "reply_id"));
            if (target != null && me.equals(str(target, "user_id"))
                    && !has(db, "msg_reads", "comment_id", str(c, "comment_id"), me)) {
                unread++;
            }
        }
        return unread;
    }

    private static int unreadNotices(Db db, String me, String sendUid) {
        int unread = 0;
        for (JsonObject m : notices(db, me)) {
            if ((sendUid == null || sendUid.equals(str(m, "send_uid"))) && !has(db, "message_reads", "id", str(m, "id"), me)) {
                unread++;
            }
        }
        return unread;
    }

    /** The top row (MsgHomeTopData): comments, likes and daily pushes with their unread counts. */
    private static Object messageIndex(Req req) {
        String me = uid(req);
        int likes = 0;
        for (JsonObject m : likes(req.db, me)) {
            if ("0".equals(str(m, "read_status"))) likes++;
        }
        JsonArray top = new JsonArray();
        top.add(category("comment", "评论", unreadComments(req.db, me)));
        top.add(category("like", "点赞", likes));
        top.add(category("dailypush", "每日推送", 0));
        int total = unreadNotices(req.db, me, null);
        for (JsonElement e : top) total += e.getAsJsonObject().get("unread").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("unread_total", total);
        data.add("message_list", top);
        return data;
    }

    private static JsonObject category(String catType, String title, int unread) {
        JsonObject o = new JsonObject();
        o.addProperty("cat_type", catType);
        o.addProperty("title", title);
        o.addProperty("icon", "");
        o.addProperty("unread", unread);
        return o;
    }

    /** The list below (MsgHomeBottomData): one row per notification sender, with its last message. */
    private static Object messageSenders(Req req) {
        String me = uid(req);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : notices(req.db, me)) {
            String sender = str(m, "send_uid");
            if (rows.containsKey(sender)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cat_type", "system");
            o.addProperty("type", str(m, "type"));
            o.addProperty("send_uid", sender);
            o.addProperty("last_id", str(m, "id"));
            o.addProperty("send_nickname", str(m, "send_nickname"));
            o.addProperty("send_avatar", str(m, "send_avatar"));
            o.addProperty("title", str(m, "title"));
            o.addProperty("create_time", num(m, "time"));
            o.addProperty("time_before", ago(num(m, "time")));
            o.addProperty("time_detail", ago(num(m, "time")));
            o.addProperty("unread", unreadNotices(req.db, me, sender));
            rows.put(sender, o);
        }
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject o : rows.values()) {
            list.add(o);
            total += o.get("unread").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("unread_total", total);
        data.add("message_list", list);
        return data;
    }

    /** Hides a sender's notifications from the centre. */
    private static Object hideMessages(Req req) {
        String sender = req.need("send_uid", "参数错误");
        mark(req.db, "message_hides", "send_uid", sender, uid(req));
        return ApiStub.ok(null, "已删除");
    }

    // ---------------------------------------------------------------- bank cards

    /**
     * Card recognition needs an OCR service, which the stand-in has not: it checks the photo was uploaded and
     * answers honestly that no number was read.
     */
    private static Object cardIdentify(Req req) {
        String url = req.need("img_url", "请上传银行卡照片");
        int at = url.indexOf(OssStub.BUCKET + "/");
        if (at < 0 || req.db.object(url.substring(at + OssStub.BUCKET.length() + 1)) == null) throw ApiStub.fail(1, "银行卡照片不存在");
        throw ApiStub.fail(1, "未能识别银行卡号，请手动输入");
    }
}
