// Stand-in for the app's own backend (not available): start and shell - app init, version, share-install
// attribution and boost, the home short-video feed, likes/collects, trends, notices, news categories and
// the new-user welfare red packet.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static apistub.AccountApi.str;

/**
 * Tables: app_starts (its last record, if any, is the splash ad), activity_icons (its last record is the campaign
 * icon), app_versions (its last record is the current package; the OSS store keeps its file unless the record has a
 * download_url), home_videos (the short-video feed; their comments are NewsApi's news_comments), news_likes /
 * news_collects {user_id, news_id}, follows {user_id, follow_user_id} and project_collections {user_id, project_id}
 * (PeopleApi's), dynamics and dynamic_zans {user_id, dynamic_id}, notices and notice_closes {token, id},
 * news_categories, share_sources {share_source, url, popup}, boosts {token, share_source}, video_cursors {token, next};
 * the welfare packet goes into WalletApi's redpacks (type "newcomer").
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(ApiStub api) {
        api.on("/common/appInit", HomeApi::appInit);
        api.on("/packages/get_last_package", HomeApi::lastPackage);
        api.on("/packages/incr_download_num", HomeApi::incrDownloadNum);
        api.on("/common/get_share_info", HomeApi::shareInfo);
        api.on("/common/boost", HomeApi::boost);
        api.on("/video/index", HomeApi::videoIndex);
        api.on("/news/news_videos", HomeApi::newsVideos);
        api.onUser("/news/newslike", HomeApi::newsLike);
        api.onUser("/news/newscollect", HomeApi::newsCollect);
        api.onUser("/dynamic/get_list", HomeApi::dynamicList);
        api.onUser("/dynamic/zan", HomeApi::dynamicZan);
        api.on("/news/categorylist", req -> req.db.table("news_categories"));
        api.on("/notice/get_list", HomeApi::noticeList);
        api.on("/notice/close", HomeApi::noticeClose);
        api.on("/home/get_banner", req -> req.db.seed("home_banner"));
        api.on("/home/news_list", NewsApi::newsList);
        api.on("/home/get_recommend_news", HomeApi::recommendNews);
        api.onUser("/user/receive_award", HomeApi::receiveAward);
    }

    /**
     * seed/app_init.json plus the session: a request without a known token gets a new one; the user is the
     * one logged in on the token, if any.
     */
    private static Object appInit(Req req) {
        String token = req.db.sessions.containsKey(req.token()) ? req.token() : req.db.newToken();
        JsonObject data = req.db.seed("app_init").getAsJsonObject();
        data.addProperty("access_token", token);
        data.addProperty("oss_endpoint", req.db.ossUrl);
        // A splash ad put into the app_starts table (none by default) replaces the seed's empty one.
        JsonArray starts = req.db.table("app_starts");
        if (starts.size() > 0) data.add("app_start", starts.get(starts.size() - 1));
        // So does a campaign icon put into the activity_icons table (none by default).
        JsonArray icons = req.db.table("activity_icons");
        if (icons.size() > 0) data.add("activity_icon", icons.get(icons.size() - 1));
        Db.Session session = req.db.sessions.get(token);
        JsonObject user = session.userId == null ? null : req.db.find("users", "user_id", session.userId);
        if (user != null) data.add("user", AccountApi.view(req.db, user));
        return data;
    }

    // ---- version and attribution ----

    /** The last package; without a download_url of its own, its file is kept in the OSS store at packages/file_name. */
    private static Object lastPackage(Req req) {
        JsonArray versions = req.db.table("app_versions");
        if (versions.size() == 0) return null;
        JsonObject v = versions.get(versions.size() - 1).getAsJsonObject();
        if (!v.has("download_url")) {
            String key = "packages/" + str(v, "file_name");
            req.db.objects.putIfAbsent(key, ("tsyt android " + str(v, "appv")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            v.addProperty("download_url", req.db.ossUrl + "/" + OssStub.BUCKET + "/" + key);
        }
        return v;
    }

    private static Object incrDownloadNum(Req req) {
        JsonArray versions = req.db.table("app_versions");
        if (versions.size() > 0) {
            JsonObject v = versions.get(versions.size() - 1).getAsJsonObject();
            v.addProperty("download_num", num(v, "download_num") + 1);
        }
        return null;
    }

    /** The sharer's link and invite popup; is_first echoes is_install. The token remembers whose link it came by. */
    private static Object shareInfo(Req req) {
        String source = req.str("share_source");
        JsonObject data = new JsonObject();
        data.addProperty("is_first", "1".equals(req.str("is_install")) ? "1" : "0");
        data.addProperty("url", "");
        JsonObject share = source.isEmpty() ? null : req.db.find("share_sources", "share_source", source);
        if (share != null) {
            data.addProperty("url", str(share, "url"));
            if (share.has("popup")) data.add("popup", share.get("popup"));
            rememberSource(req, source);
        }
        return data;
    }

    private static void rememberSource(Req req, String source) {
        JsonObject seen = req.db.find("share_views", "token", req.token());
        if (seen == null) {
            seen = new JsonObject();
            seen.addProperty("token", req.token());
            req.db.insert("share_views", seen);
        }
        seen.addProperty("share_source", source);
    }

    /** Helps the friend whose share link this token came by, once. */
    private static Object boost(Req req) {
        JsonObject seen = req.db.find("share_views", "token", req.token());
        if (seen == null) throw ApiStub.fail(1, "没有可助力的好友");
        String source = str(seen, "share_source");
        for (JsonElement e : req.db.table("boosts")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "token").equals(req.token()) && str(b, "share_source").equals(source)) {
                throw ApiStub.fail(1, "你已经为好友助力过了");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("token", req.token());
        b.addProperty("share_source", source);
        req.db.insert("boosts", b);
        return ApiStub.ok(null, "助力成功");
    }

    // ---- the short-video feed ----

    /**
     * The next `length` videos of the feed, going round; with news_id the feed restarts at that video.
     * Each token keeps its place.
     */
    private static Object videoIndex(Req req) {
        JsonArray all = req.db.table("home_videos");
        JsonArray out = new JsonArray();
        if (all.size() == 0) return out;
        JsonObject cursor = req.db.find("video_cursors", "token", req.token());
        if (cursor == null) {
            cursor = new JsonObject();
            cursor.addProperty("token", req.token());
            cursor.addProperty("next", 0);
            req.db.insert("video_cursors", cursor);
        }
        int start = num(cursor, "next");
        if (req.has("news_id")) {
            start = 0;
            for (int i = 0; i < all.size(); i++) {
                if (str(all.get(i).getAsJsonObject(), "id").equals(req.str("news_id"))) start = i;
            }
        }
        int n = Math.min(Math.max(1, req.num("length", 10)), all.size());
        for (int i = 0; i < n; i++) {
            out.add(videoView(req, all.get((start + i) % all.size()).getAsJsonObject()));
        }
        cursor.addProperty("next", (start + n) % all.size());
        return out;
    }

    /** What the app reads as NewVideoInfo. */
    private static JsonObject videoView(Req req, JsonObject video) {
        JsonObject v = video.deepCopy();
        String uid = uid(req);
        JsonObject author = req.db.find("users", "user_id", str(video, "user_id"));
        v.addProperty("nickname", author == null ? "" : str(author, "nickname"));
        v.addProperty("avatar", author == null ? "" : str(author, "avatar"));
        v.addProperty("is_follow", follows(req.db, uid, str(video, "user_id")) || str(video, "user_id").equals(uid) ? "1" : "0");
        v.addProperty("user_like_status", has(req.db, "news_likes", uid, "news_id", str(video, "id")) ? "1" : "0");
        v.addProperty("user_collect_status", has(req.db, "news_collects", uid, "news_id", str(video, "id")) ? "1" : "0");
        v.addProperty("zan_sum_str", String.valueOf(num(video, "zan_sum")));
        v.addProperty("comment_sum_str", String.valueOf(NewsApi.commentCount(req.db, str(video, "id"))));
        v.addProperty("share_str", String.valueOf(num(video, "share_sum")));
        v.addProperty("width", num(video, "video_width"));
        v.addProperty("height", num(video, "video_height"));
        return v;
    }

    /** The news videos list (NewsVideo), paged by offset and length. */
    private static Object newsVideos(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.page(req.db.table("home_videos"))) {
            JsonObject v = videoView(req, e.getAsJsonObject());
            JsonObject n = new JsonObject();
            for (String f : new String[]{"id", "title", "user_id", "nickname", "avatar", "user_collect_status"}) {
                n.addProperty(f, str(v, f));
            }
            n.addProperty("url", str(v, "video_url"));
            n.addProperty("cover", str(v, "video_cover"));
            n.addProperty("width", num(v, "video_width"));
            n.addProperty("height", num(v, "video_height"));
            n.addProperty("zan_str", str(v, "zan_sum_str"));
            n.addProperty("comment_str", str(v, "comment_sum_str"));
            n.addProperty("share_str", str(v, "share_str"));
            n.addProperty("like_status", str(v, "user_like_status"));
            out.add(n);
        }
        return out;
    }

    /** The home's top news: a page of the published articles and videos, the most read first (NewsApi's list items). */
    private static Object recommendNews(Req req) {
        List<JsonObject> news = NewsApi.published(req.db);
        news.removeIf(n -> "ad".equals(str(n, "type")));
        news.sort((a, b) -> Integer.compare(num(b, "pv"), num(a, "pv")));
        JsonArray out = new JsonArray();
        for (JsonObject n : news) out.add(NewsApi.listItem(req, n));
        return req.page(out);
    }

    /** A news item (video or article) by id, from the feed or the news table. */
    private static JsonObject newsItem(Req req, String id) {
        JsonObject item = req.db.find("home_videos", "id", id);
        if (item == null) item = req.db.find("news", "id", id);
        if (item == null) throw ApiStub.fail(1, "内容不存在");
        return item;
    }

    /** Likes (status 1) or unlikes (status 0) a news item; without status it toggles. */
    private static Object newsLike(Req req) {
        String id = req.need("news_id", "参数错误");
        JsonObject item = newsItem(req, id);
        String uid = uid(req);
        boolean liked = has(req.db, "news_likes", uid, "news_id", id);
        boolean like = req.has("status") ? "1".equals(req.str("status")) : !liked;
        if (like != liked) {
            toggle(req.db, "news_likes", uid, "news_id", id, like);
            item.addProperty("zan_sum", Math.max(0, num(item, "zan_sum") + (like ? 1 : -1)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("news_id", id);
        data.addProperty("user_like_status", like ? "1" : "0");
        data.addProperty("num", String.valueOf(num(item, "zan_sum")));
        return ApiStub.ok(data, like ? "点赞成功" : "已取消点赞");
    }

    private static Object newsCollect(Req req) {
        String id = req.need("news_id", "参数错误");
        newsItem(req, id);
        String uid = uid(req);
        boolean collect = !has(req.db, "news_collects", uid, "news_id", id);
        toggle(req.db, "news_collects", uid, "news_id", id, collect);
        JsonObject data = new JsonObject();
        data.addProperty("news_id", id);
        data.addProperty("user_collect_status", collect ? "1" : "0");
        return ApiStub.ok(data, collect ? "收藏成功" : "已取消收藏");
    }

    // ---- trends ----

    /** Dynamics of the users the user follows and of the projects collected or ordered, newest first. */
    private static Object dynamicList(Req req) {
        String uid = uid(req);
        JsonArray mine = new JsonArray();
        for (JsonElement e : req.db.table("dynamics")) {
            JsonObject d = e.getAsJsonObject();
            String source = str(d, "source");
            String projectId = d.has("project") ? str(d.getAsJsonObject("project"), "id") : "";
            boolean show = "follow_user".equals(source) ? follows(req.db, uid, str(d, "user_id"))
                    : "collection_project".equals(source) ? has(req.db, "project_collections", uid, "project_id", projectId)
                    : "order_project".equals(source) && ordered(req.db, uid, projectId);
            if (show) mine.add(dynamicView(req, d));
        }
        return req.page(mine);
    }

    private static JsonObject dynamicView(Req req, JsonObject d) {
        String uid = uid(req);
        JsonObject v = d.deepCopy();
        v.remove("user_id");
        JsonObject author = req.db.find("users", "user_id", str(d, "user_id"));
        if (author != null) v.add("user", userBean(req, author));
        if (v.has("project")) {
            JsonObject p = v.getAsJsonObject("project");
            p.addProperty("is_collection", has(req.db, "project_collections", uid, "project_id", str(p, "id")) ? "1" : "0");
        }
        v.addProperty("is_zan", has(req.db, "dynamic_zans", uid, "dynamic_id", str(d, "id")) ? "1" : "0");
        v.addProperty("zan_sum", String.valueOf(num(d, "zan_sum")));
        JsonArray zanUsers = new JsonArray();
        for (JsonElement e : req.db.table("dynamic_zans")) {
            JsonObject z = e.getAsJsonObject();
            JsonObject u = str(z, "dynamic_id").equals(str(d, "id")) ? req.db.find("users", "user_id", str(z, "user_id")) : null;
            if (u != null) zanUsers.add(userBean(req, u));
        }
        v.add("zan_users", zanUsers);
        return v;
    }

    private static JsonObject userBean(Req req, JsonObject user) {
        JsonObject u = new JsonObject();
        String id = str(user, "user_id");
        u.addProperty("user_id", id);
        u.addProperty("nickname", str(user, "nickname"));
        u.addProperty("avatar", str(user, "avatar"));
        u.addProperty("protocol", "tsyt://app/personal/home?user_id=" + id);
        u.addProperty("is_follow", follows(req.db, uid(req), id) ? "1" : "0");
        return u;
    }

    private static Object dynamicZan(Req req) {
        String id = req.need("id", "参数错误");
        JsonObject d = req.db.find("dynamics", "id", id);
        if (d == null) throw ApiStub.fail(1, "动态不存在");
        String uid = uid(req);
        boolean zan = "1".equals(req.str("status"));
        if (zan != has(req.db, "dynamic_zans", uid, "dynamic_id", id)) {
            toggle(req.db, "dynamic_zans", uid, "dynamic_id", id, zan);
            d.addProperty("zan_sum", Math.max(0, num(d, "zan_sum") + (zan ? 1 : -1)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_zan", zan ? "1" : "0");
        data.addProperty("zan_sum", String.valueOf(num(d, "zan_sum")));
        return data;
    }

    // ---- notices ----

    /** Campaign notices this token has not closed. */
    private static Object noticeList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.table("notices")) {
            String id = str(e.getAsJsonObject(), "id");
            if (!has(req.db, "notice_closes", req.token(), "id", id, "token")) out.add(e);
        }
        return out;
    }

    private static Object noticeClose(Req req) {
        String id = req.need("id", "参数错误");
        if (!has(req.db, "notice_closes", req.token(), "id", id, "token")) {
            JsonObject c = new JsonObject();
            c.addProperty("token", req.token());
            c.addProperty("id", id);
            req.db.insert("notice_closes", c);
        }
        return ApiStub.ok(null, "已关闭");
    }

    // ---- new-user welfare ----

    /** Hands the user the new-user red packet, once: an unopened packet in WalletApi's redpacks, opened by /redpack/open. */
    private static Object receiveAward(Req req) {
        String uid = uid(req);
        if (has(req.db, "redpacks", uid, "type", "newcomer")) throw ApiStub.fail(1, "新人福利已领取");
        JsonObject p = new JsonObject();
        p.addProperty("id", req.db.nextId("redpacks", "id"));
        p.addProperty("user_id", uid);
        p.addProperty("name", "天使影投");
        p.addProperty("subtitle", "新人专享红包");
        p.addProperty("avatar", "");
        p.addProperty("type", "newcomer");
        p.addProperty("amount", "8.88");
        p.addProperty("unit", "元");
        p.addProperty("status", "0");
        req.db.insert("redpacks", p);
        JsonObject view = p.deepCopy();
        view.remove("user_id");
        view.remove("amount");
        view.remove("unit");
        view.remove("status");
        JsonObject data = new JsonObject();
        data.add("my_redpack", view);
        return ApiStub.ok(data, "领取成功");
    }

    // ---- helpers ----

    private static String uid(Req req) {
        Db.Session s = req.session();
        return s == null || s.userId == null ? "" : s.userId;
    }

    private static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean follows(Db db, String uid, String target) {
        return has(db, "follows", uid, "follow_user_id", target);
    }

    /** Whether the user has an order for the project (orders are kept by the order area). */
    private static boolean ordered(Db db, String uid, String projectId) {
        return has(db, "orders", uid, "project_id", projectId);
    }

    private static boolean has(Db db, String table, String uid, String field, String value) {
        return has(db, table, uid, field, value, "user_id");
    }

    private static boolean has(Db db, String table, String owner, String field, String value, String ownerField) {
        if (owner.isEmpty()) return false;
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (owner.equals(str(o, ownerField)) && value.equals(str(o, field))) return true;
        }
        return false;
    }

    /** Adds or removes the record {user_id: uid, field: value}. */
    private static void toggle(Db db, String table, String uid, String field, String value, boolean on) {
        JsonArray t = db.table(table);
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (uid.equals(str(o, "user_id")) && value.equals(str(o, field))) t.remove(i);
        }
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", uid);
            o.addProperty(field, value);
            t.add(o);
        }
    }
}
