// Stand-in for the app's own backend (not available): people and the user's own things - artists, companies,
// follows and fans, search, collected projects, recommendations, sharing for points, my projects and their financing plan.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Seeds: actors (artist_id, profile fields, album, award, works), companies (with project_ids and cases),
 * hot_searches, spo_projects (the sponsor's own projects, each with its financing "plan"). It reads "projects" and
 * "news" (the other areas' seeds) and "orders" for sales. State it writes: follows {user_id, follow_user_id,
 * create_time}, project_collections {user_id, project_id, create_time}, share_keys, shares (points are added to the
 * user) and spo_projects (the saved steps of a project being published are PublishApi's).
 */
final class PeopleApi {
    private static final int SHARE_POINTS_PROJECT = 10;
    private static final int SHARE_POINTS_NEWS = 5;

    private PeopleApi() {
    }

    static void register(ApiStub api) {
        api.on("/project_show/artist_detail_new", PeopleApi::artistDetail);
        api.on("/project_show/awards_record", req -> req.page(array(artist(req), "works")));
        api.on("/company/detail", PeopleApi::companyDetail);
        api.on("/company/cases", req -> req.page(array(company(req), "cases")));
        api.on("/company/project", PeopleApi::companyProjects);

        api.onUser("/follow/follow", PeopleApi::follow);
        api.onUser("/follow/followList", PeopleApi::followList);
        api.onUser("/follow/fanList", PeopleApi::fanList);

        api.on("/search/get_hot_search", req -> req.db.table("hot_searches"));
        api.on("/search/getResult", PeopleApi::search);
        api.on("/search/getResultAll", PeopleApi::searchAll);

        api.onUser("/project_collection/collection", PeopleApi::collect);
        api.onUser("/collection/get_project_collect", PeopleApi::myCollections);
        api.onUser("/collection/cancel_pro_collect", PeopleApi::cancelCollections);
        api.on("/collection/other_project_collect", req -> collections(req, req.need("user_id", "参数错误")));
        api.on("/dynamic/get_recommend_list", PeopleApi::recommendations);

        api.on("/share/getParams", PeopleApi::shareParams);
        api.on("/share/shareResult", PeopleApi::shareResult);

        api.onUser("/spo_project/get_list", PeopleApi::myProjects);
        api.onUser("/spo_project/change_status", PeopleApi::changeStatus);
        api.onUser("/spo_project/delete", PeopleApi::deleteProject);
        api.onUser("/spo_project/submit_review", req -> review(req, "3", "审核中"));
        api.onUser("/spo_project/revoke_review", req -> review(req, "5", "待提交审核"));
        api.onUser("/spo_project/start_settlement", req -> settle(req, "can_sub", "1", "分账中"));
        api.onUser("/spo_project/start_refund", req -> settle(req, null, "2", "退款中"));
        api.onUser("/project_preview/baseInfo", PeopleApi::previewBaseInfo);
        api.onUser("/project_preview/subPlan", req -> obj(myProject(req), "plan"));
    }

    // ---- helpers ----

    private static String str(JsonObject o, String field) {
        return AccountApi.str(o, field);
    }

    private static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : new JsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private static String uid(Req req) {
        JsonObject user = req.user();
        return user == null ? "" : str(user, "user_id");
    }

    private static List<JsonObject> rows(Db db, String table, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) list.add(o);
        }
        return list;
    }

    private static JsonObject pair(Db db, String table, String f1, String v1, String f2, String v2) {
        for (JsonObject o : rows(db, table, f1, v1)) {
            if (v2.equals(str(o, f2))) return o;
        }
        return null;
    }

    /** The rows newest first (records are appended, so the table's order reversed). */
    private static JsonArray newestFirst(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }

    /** 620000 -> "62万", 1500 -> "1500元". */
    private static String money(double yuan) {
        BigDecimal v = BigDecimal.valueOf(yuan >= 10000 ? yuan / 10000 : yuan).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return v.toPlainString() + (yuan >= 10000 ? "万" : "元");
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    // ---- projects as the lists show them ----

    private static JsonObject project(Db db, String id) {
        return db.find("projects", "id", id);
    }

    private static boolean online(JsonObject p) {
        return p != null && !"1".equals(str(p, "offline"));
    }

    /** Shares sold: the seed figure plus the paid orders of the project's current kind (booking while preheating). */
    private static double sold(Db db, JsonObject p) {
        String type = "preheating".equals(str(p, "pro_status")) ? "booking" : "buy";
        double n = num(p, "sold");
        for (JsonObject o : rows(db, "orders", "pro_id", str(p, "id"))) {
            String kind = str(o, "type").isEmpty() ? "buy" : str(o, "type");
            if ("1".equals(str(o, "is_paid")) && type.equals(kind)) n += num(o, "quantity");
        }
        return n;
    }

    /** A project list row (ProjectShowIndex, CompanyProject, the collection and recommendation rows). */
    private static JsonObject projectRow(Db db, JsonObject p) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "title", "thumb", "pro_status", "movie_type", "movie_type_str", "movie_status",
                "movie_status_str", "director_name", "user_id", "blockchain_saved", "days_remaining", "create_time_str"}) {
            r.addProperty(f, str(p, f));
        }
        r.addProperty("pro_status_text", str(p, "pro_status"));
        r.add("tags", array(p, "tags"));
        double sold = sold(db, p);
        double stock = num(p, "stock");
        r.addProperty("progress_speed", stock == 0 ? 0 : BigDecimal.valueOf(sold * 100 / stock).setScale(1, RoundingMode.HALF_UP).doubleValue());
        r.addProperty("raise_amount", str(p, "raise_amount"));
        r.addProperty("raise_amount_str", money(num(p, "raise_amount")));
        r.addProperty("sales", String.valueOf((long) sold));
        r.addProperty("sales_str", (long) sold + "份");
        r.addProperty("total_sales", String.valueOf((long) (sold * num(p, "raise_price"))));
        r.addProperty("total_sales_str", money(sold * num(p, "raise_price")));
        int paid = 0;
        for (JsonObject o : rows(db, "orders", "pro_id", str(p, "id"))) {
            if ("1".equals(str(o, "is_paid"))) paid++;
        }
        r.addProperty("support_num", String.valueOf(array(p, "supporters").size() + paid));
        r.addProperty("collect_str", String.valueOf(rows(db, "project_collections", "project_id", str(p, "id")).size()));
        r.addProperty("comment_sum_str", String.valueOf(rows(db, "project_comments", "project_id", str(p, "id")).size()));
        r.addProperty("pv_str", str(p, "pv"));
        JsonObject sponsor = db.find("users", "user_id", str(p, "user_id"));
        r.addProperty("nickname", sponsor == null ? "" : str(sponsor, "nickname"));
        return r;
    }

    // ---- artists and companies ----

    private static JsonObject artist(Req req) {
        JsonObject a = req.db.find("actors", "artist_id", req.str("artist_id"));
        if (a == null) throw ApiStub.fail(1, "艺人不存在");
        return a;
    }

    private static Object artistDetail(Req req) {
        JsonObject a = artist(req);
        JsonObject profile = new JsonObject();
        for (String f : new String[]{"real_name", "stage_name", "avatar", "intro"}) profile.addProperty(f, str(a, f));
        profile.add("label", array(a, "label"));
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.add("album", array(a, "album"));
        data.add("award", array(a, "award"));
        return data;
    }

    private static JsonObject company(Req req) {
        JsonObject c = req.db.find("companies", "id", req.str("id"));
        if (c == null) throw ApiStub.fail(1, "公司不存在");
        return c;
    }

    private static Object companyDetail(Req req) {
        JsonObject c = company(req);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"name", "avatar", "bg_image", "introduction", "phone", "website", "address"}) {
            data.addProperty(f, str(c, f));
        }
        return data;
    }

    private static Object companyProjects(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement id : array(company(req), "project_ids")) {
            JsonObject p = project(req.db, id.getAsString());
            if (online(p)) list.add(projectRow(req.db, p));
        }
        return req.page(list);
    }

    // ---- follows ----

    /** Follows or unfollows user_id (1004 without a bound phone); both users' follow and fan counts are recounted from the table. */
    private static Object follow(Req req) {
        AccountApi.needPhone(req);
        String uid = uid(req);
        String other = req.need("user_id", "参数错误");
        if (other.equals(uid)) throw ApiStub.fail(1, "不能关注自己");
        JsonObject target = req.db.find("users", "user_id", other);
        if (target == null) throw ApiStub.fail(1, "用户不存在");
        JsonObject row = pair(req.db, "follows", "user_id", uid, "follow_user_id", other);
        boolean following = row == null;
        if (following) {
            row = new JsonObject();
            row.addProperty("user_id", uid);
            row.addProperty("follow_user_id", other);
            row.addProperty("create_time", now());
            req.db.insert("follows", row);
        } else {
            req.db.table("follows").remove(row);
        }
        JsonObject me = req.user();
        me.addProperty("follow_num_str", String.valueOf(rows(req.db, "follows", "user_id", uid).size()));
        target.addProperty("fans_num_str", String.valueOf(rows(req.db, "follows", "follow_user_id", other).size()));
        JsonObject data = new JsonObject();
        data.addProperty("status", following ? 1 : 0);
        data.addProperty("fans_num_str", str(target, "fans_num_str"));
        data.addProperty("follow_num_str", str(me, "follow_num_str"));
        return ApiStub.ok(data, following ? "关注成功" : "已取消关注");
    }

    /** A user as the follow lists show them (MyFocusBean). */
    private static JsonObject person(Db db, String userId, boolean followed) {
        JsonObject u = db.find("users", "user_id", userId);
        JsonObject v = new JsonObject();
        v.addProperty("user_id", userId);
        for (String f : new String[]{"nickname", "avatar", "sign", "is_investors", "cert_type"}) {
            v.addProperty(f, u == null ? "" : str(u, f));
        }
        v.addProperty("is_follow", followed ? "1" : "0");
        return v;
    }

    private static Object followList(Req req) {
        String uid = uid(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(rows(req.db, "follows", "user_id", uid))) {
            list.add(person(req.db, str(e.getAsJsonObject(), "follow_user_id"), true));
        }
        return req.page(list);
    }

    /** The users who follow me; is_follow tells whether I follow them back. */
    private static Object fanList(Req req) {
        String uid = uid(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(rows(req.db, "follows", "follow_user_id", uid))) {
            String fan = str(e.getAsJsonObject(), "user_id");
            list.add(person(req.db, fan, pair(req.db, "follows", "user_id", uid, "follow_user_id", fan) != null));
        }
        return req.page(list);
    }

    /**
     * The new-follower messages (FollowPushBean), newest first: the kind "follow" of LiveApi's message lists.
     */
    static Object followMessages(Req req) {
        String uid = req.needUser().get("user_id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(rows(req.db, "follows", "follow_user_id", uid))) {
            JsonObject f = e.getAsJsonObject();
            JsonObject fan = person(req.db, str(f, "user_id"), pair(req.db, "follows", "user_id", uid, "follow_user_id", str(f, "user_id")) != null);
            JsonObject v = new JsonObject();
            for (String field : new String[]{"nickname", "avatar", "is_investors", "cert_type"}) v.addProperty("send_" + field, str(fan, field));
            v.addProperty("send_uid", str(fan, "user_id"));
            v.addProperty("time_before", str(f, "create_time"));
            v.addProperty("is_follow", str(fan, "is_follow"));
            list.add(v);
        }
        return req.page(list);
    }

    // ---- search ----

    private static JsonArray searchProjects(Db db, String keyword) {
        JsonArray list = new JsonArray();
        if (keyword.isEmpty()) return list;
        for (JsonElement e : db.table("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (!online(p)) continue;
            String text = str(p, "title") + " " + str(p, "movie_name") + " " + str(p, "director_name") + " " + array(p, "tags");
            if (contains(text, keyword)) list.add(projectRow(db, p));
        }
        return list;
    }

    /** Published news whose title matches, as the article lists read them (ArticleListMultiple). */
    private static JsonArray searchNews(Req req, String keyword) {
        JsonArray list = new JsonArray();
        if (keyword.isEmpty()) return list;
        for (JsonElement e : req.db.table("news")) {
            JsonObject n = e.getAsJsonObject();
            if ("1".equals(str(n, "deleted")) || (n.has("verify") && !"2".equals(str(n, "verify")))) continue;
            if (contains(str(n, "title"), keyword)) list.add(NewsApi.listItem(req, n));
        }
        return list;
    }

    /** One page of projects (type "project") or news (type "news") matching the keyword. */
    private static Object search(Req req) {
        String keyword = req.str("keyword").trim();
        JsonObject data = new JsonObject();
        data.add("list", req.page("news".equals(req.str("type")) ? searchNews(req, keyword) : searchProjects(req.db, keyword)));
        return data;
    }

    /** The first three projects and news; more_status 1 when there are more. */
    private static Object searchAll(Req req) {
        String keyword = req.str("keyword").trim();
        JsonObject data = new JsonObject();
        data.addProperty("keyword", keyword);
        data.add("pro", firstThree(searchProjects(req.db, keyword)));
        data.add("art", firstThree(searchNews(req, keyword)));
        return data;
    }

    private static JsonObject firstThree(JsonArray all) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < all.size() && i < 3; i++) list.add(all.get(i));
        JsonObject block = new JsonObject();
        block.addProperty("more_status", all.size() > 3 ? 1 : 0);
        block.add("list", list);
        return block;
    }

    // ---- collections and recommendations ----

    private static Object collect(Req req) {
        String uid = uid(req);
        String id = req.need("project_id", "参数错误");
        if (project(req.db, id) == null) throw ApiStub.fail(1010, "项目不存在");
        JsonObject row = pair(req.db, "project_collections", "user_id", uid, "project_id", id);
        boolean collected = row == null;
        if (collected) {
            row = new JsonObject();
            row.addProperty("user_id", uid);
            row.addProperty("project_id", id);
            row.addProperty("create_time", now());
            req.db.insert("project_collections", row);
        } else {
            req.db.table("project_collections").remove(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", collected ? "1" : "0");
        data.addProperty("collest_sum", String.valueOf(rows(req.db, "project_collections", "project_id", id).size()));
        data.addProperty("res", collected ? "收藏成功" : "已取消收藏");
        data.addProperty("is_buy_pro", pair(req.db, "orders", "user_id", uid, "pro_id", id) != null ? "1" : "0");
        return ApiStub.ok(data, collected ? "收藏成功" : "已取消收藏");
    }

    /** The user's collected projects, newest first (MovieCollect / UserProjectCollect); status "0" when taken offline. */
    private static Object collections(Req req, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(rows(req.db, "project_collections", "user_id", userId))) {
            JsonObject p = project(req.db, str(e.getAsJsonObject(), "project_id"));
            if (p == null) continue;
            JsonObject r = projectRow(req.db, p);
            r.addProperty("status", online(p) ? "1" : "0");
            list.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("list", req.page(list));
        return data;
    }

    private static Object myCollections(Req req) {
        return collections(req, uid(req));
    }

    /** pro_id: the project ids, comma separated (a trailing comma is allowed). */
    private static Object cancelCollections(Req req) {
        String uid = uid(req);
        int removed = 0;
        for (String id : req.str("pro_id").split(",")) {
            JsonObject row = pair(req.db, "project_collections", "user_id", uid, "project_id", id.trim());
            if (row != null) {
                req.db.table("project_collections").remove(row);
                removed++;
            }
        }
        if (removed == 0) throw ApiStub.fail(1, "请选择要取消收藏的项目");
        return ApiStub.ok("已取消收藏", "已取消收藏");
    }

    /**
     * Offset 0: up to three projects the user has not collected, a block of users they do not follow (item_type
     * 1), then the other projects; later offsets are empty.
     */
    private static Object recommendations(Req req) {
        String uid = uid(req);
        JsonArray list = new JsonArray();
        if (req.num("offset", 0) > 0) return list;
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : req.db.table("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (!online(p) || pair(req.db, "project_collections", "user_id", uid, "project_id", str(p, "id")) != null) continue;
            JsonObject row = projectRow(req.db, p);
            JsonObject card = new JsonObject();
            card.addProperty("item_type", 0);
            for (String f : new String[]{"id", "title", "thumb", "raise_amount_str", "blockchain_saved", "pro_status"}) {
                card.addProperty(f, str(row, f));
            }
            card.add("progress_speed", row.get("progress_speed"));
            card.add("tag", array(p, "tags"));
            card.addProperty("protocol", "tsyt://app/project/detail?id=" + str(p, "id"));
            card.addProperty("is_collection", "0");
            cards.add(card);
        }
        JsonArray people = new JsonArray();
        for (JsonElement e : req.db.table("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = str(u, "user_id");
            if (id.equals(uid) || pair(req.db, "follows", "user_id", uid, "follow_user_id", id) != null) continue;
            JsonObject v = new JsonObject();
            for (String f : new String[]{"user_id", "nickname", "avatar", "cert_type", "is_investors"}) v.addProperty(f, str(u, f));
            v.addProperty("cert_name", "com".equals(str(u, "cert_type")) ? "企业认证" : "per".equals(str(u, "cert_type")) ? "个人认证" : "");
            v.addProperty("is_follow", "0");
            people.add(v);
        }
        for (int i = 0; i < cards.size() && i < 3; i++) list.add(cards.get(i));
        if (people.size() > 0) {
            JsonObject block = new JsonObject();
            block.addProperty("item_type", 1);
            block.add("data", people);
            list.add(block);
        }
        for (int i = 3; i < cards.size(); i++) list.add(cards.get(i));
        return list;
    }

    // ---- sharing for points ----

    /** The share card of a project ("project"), a news item or video ("news", "news_video") or the app, with a new share_key. */
    private static Object shareParams(Req req) {
        String type = req.str("type");
        String id = req.str("id");
        JsonObject data = new JsonObject();
        if ("project".equals(type)) {
            JsonObject p = project(req.db, id);
            if (p == null) throw ApiStub.fail(1010, "项目不存在");
            data.addProperty("title", str(p, "title"));
            data.addProperty("descr", "导演" + str(p, "director_name") + "作品，正在影视众筹，一起来投电影");
            data.addProperty("thumb", str(p, "thumb"));
        } else if (type.startsWith("news") && req.db.find("news", "id", id) != null) {
            JsonObject n = req.db.find("news", "id", id);
            data.addProperty("title", str(n, "title"));
            data.addProperty("descr", str(n, "summary"));
            data.addProperty("thumb", str(n, "image"));
        } else {
            data.addProperty("title", "影视众筹，一起来投电影");
            data.addProperty("descr", "发现好项目，成为电影出品人");
            data.addProperty("thumb", "");
        }
        data.addProperty("url", req.db.url("/h5/share/" + (type.isEmpty() ? "app" : type) + ".html?id=" + id));
        String key = UUID.randomUUID().toString().replace("-", "");
        JsonObject row = new JsonObject();
        row.addProperty("share_key", key);
        row.addProperty("type", type);
        row.addProperty("id", id);
        req.db.insert("share_keys", row);
        data.addProperty("share_key", key);
        return data;
    }

    /**
     * Records a share (status "1" done, "2" failed). The first successful share of a project (10 points) and of news
     * (5 points) each day earns the logged-in user points; receive_points tells how many were added.
     */
    private static Object shareResult(Req req) {
        JsonObject key = req.db.find("share_keys", "share_key", req.need("share_key", "分享参数错误"));
        if (key == null) throw ApiStub.fail(1, "分享参数错误");
        String channel = req.str("share_channel");
        String type = str(key, "type");
        String uid = uid(req);
        String today = now().substring(0, 10);
        boolean done = "1".equals(req.str("status"));
        int points = 0;
        if (done && !uid.isEmpty() && ("project".equals(type) || type.startsWith("news"))) {
            boolean first = true;
            for (JsonObject s : rows(req.db, "shares", "user_id", uid)) {
                if (type.equals(str(s, "type")) && today.equals(str(s, "date")) && num(s, "points") > 0) first = false;
            }
            if (first) {
                points = "project".equals(type) ? SHARE_POINTS_PROJECT : SHARE_POINTS_NEWS;
                JsonObject user = req.user();
                user.addProperty("points", String.valueOf((long) num(user, "points") + points));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("share_key", str(key, "share_key"));
        row.addProperty("user_id", uid);
        row.addProperty("type", type);
        row.addProperty("id", str(key, "id"));
        row.addProperty("channel", channel);
        row.addProperty("status", done ? "1" : "2");
        row.addProperty("date", today);
        row.addProperty("points", String.valueOf(points));
        req.db.insert("shares", row);
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("share_channel_name", channelName(channel));
        data.addProperty("receive_points", points);
        int sum = 0;
        for (JsonObject s : rows(req.db, "shares", "id", str(key, "id"))) {
            if (type.equals(str(s, "type")) && "1".equals(str(s, "status"))) sum++;
        }
        data.addProperty("share_sum", String.valueOf(sum));
        return data;
    }

    private static String channelName(String channel) {
        switch (channel) {
            case "wx":
                return "微信好友";
            case "friends":
                return "微信朋友圈";
            case "qq":
                return "QQ好友";
            case "qzone":
                return "QQ空间";
            case "weibo":
                return "新浪微博";
            default:
                return channel;
        }
    }

    // ---- my projects, the financing plan and the preview ----

    private static JsonObject myProject(Req req) {
        JsonObject p = req.db.find("spo_projects", "id", req.str("id"));
        if (p == null || !uid(req).equals(str(p, "user_id"))) throw ApiStub.fail(1, "项目不存在");
        return p;
    }

    /** The user's projects of one status ("" all), newest first, as ProjectContent. */
    private static Object myProjects(Req req) {
        String uid = uid(req);
        String status = req.str("pro_status");
        String keyword = req.str("keyword");
        JsonArray all = new JsonArray();
        for (JsonElement e : newestFirst(rows(req.db, "spo_projects", "user_id", uid))) {
            JsonObject p = e.getAsJsonObject();
            if (!status.isEmpty() && !status.equals(str(p, "pro_status"))) continue;
            if (!keyword.isEmpty() && !contains(str(p, "title"), keyword)) continue;
            JsonObject v = p.deepCopy();
            v.remove("plan");
            v.addProperty("pro_id", str(p, "id"));
            v.addProperty("sch_title", str(p, "title"));
            v.addProperty("sch_thumb", str(p, "thumb"));
            v.addProperty("sch_create_time", str(p, "create_time"));
            v.addProperty("is_refund", str(obj(p, "plan"), "is_refund"));
            v.addProperty("min_amount", str(obj(p, "plan"), "min_amount"));
            v.addProperty("total_sales", String.valueOf((long) (num(p, "sales") * num(p, "raise_price"))));
            all.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalnum", all.size());
        data.add("list", req.page(all));
        return data;
    }

    /** status 1 puts the project online, 0 takes it offline. */
    private static Object changeStatus(Req req) {
        JsonObject p = myProject(req);
        boolean on = "1".equals(req.str("status"));
        if (!"1".equals(str(p, on ? "can_online" : "can_offline"))) throw ApiStub.fail(1, "当前状态不可" + (on ? "上架" : "下架"));
        p.addProperty("online_status", on ? "1" : "0");
        p.addProperty("can_online", on ? "0" : "1");
        p.addProperty("can_offline", on ? "1" : "0");
        return ApiStub.ok(null, on ? "已上架" : "已下架");
    }

    private static Object deleteProject(Req req) {
        JsonObject p = myProject(req);
        if (!"1".equals(str(p, "can_del"))) throw ApiStub.fail(1, "该项目不可删除");
        req.db.table("spo_projects").remove(p);
        JsonObject schedule = req.db.find("spo_schedules", "schedule_id", str(p, "sch_id"));
        if (schedule != null) req.db.table("spo_schedules").remove(schedule);
        return ApiStub.ok(null, "删除成功");
    }

    /** Submitting (child status 3) or withdrawing (5) an unpublished project's review. */
    private static Object review(Req req, String childStatus, String text) {
        JsonObject p = myProject(req);
        if (!"0".equals(str(p, "pro_status"))) throw ApiStub.fail(1, "项目已发布");
        if ("3".equals(childStatus) && "1".equals(str(p, "child_status"))) throw ApiStub.fail(1, "请先完善项目资料");
        p.addProperty("child_status", childStatus);
        p.addProperty("child_status_str", text);
        return ApiStub.ok(null, "3".equals(childStatus) ? "已提交审核" : "已撤回审核");
    }

    /** Settlement (child status 1, only when can_sub) or refund (2) of a finished project. */
    private static Object settle(Req req, String flag, String childStatus, String text) {
        JsonObject p = myProject(req);
        if (flag != null && !"1".equals(str(p, flag))) throw ApiStub.fail(1, "当前状态不可操作");
        p.addProperty("pro_status", "6");
        p.addProperty("pro_status_str", "已结算");
        p.addProperty("child_status", childStatus);
        p.addProperty("child_status_str", text);
        p.addProperty("can_sub", "0");
        return ApiStub.ok(null, text);
    }

    /** The preview of a project's basics (PreviewBaseInfo). */
    private static Object previewBaseInfo(Req req) {
        JsonObject p = myProject(req);
        JsonObject v = new JsonObject();
        for (String f : new String[]{"title", "start_time", "end_time", "movie_name", "director_name", "movie_duration",
                "shoot_time", "show_time", "movie_desc"}) {
            v.addProperty(f, str(p, f));
        }
        v.addProperty("refund_tip", "众筹未达到最低金额时，已支付款项将全额退还");
        JsonArray images = new JsonArray();
        if (!str(p, "thumb").isEmpty()) {
            JsonObject image = new JsonObject();
            image.addProperty("type", "image");
            image.addProperty("url", str(p, "thumb"));
            images.add(image);
        }
        v.add("video_image", images);
        JsonArray types = new JsonArray();
        for (String[] t : new String[][]{{"院线电影", "1"}, {"网络电影", "0"}}) {
            JsonObject label = new JsonObject();
            label.addProperty("label", t[0]);
            label.addProperty("value", t[1]);
            label.addProperty("selected", t[1].equals(str(p, "movie_type")) ? 1 : 0);
            types.add(label);
        }
        v.add("movie_type_select", types);
        JsonObject status = new JsonObject();
        status.addProperty("label", str(p, "movie_status"));
        status.addProperty("value", str(p, "movie_status"));
        status.addProperty("selected", 1);
        JsonArray statuses = new JsonArray();
        statuses.add(status);
        v.add("movie_status_select", statuses);
        for (String f : new String[]{"movie_themes", "movie_languages", "production_ids", "issuer_ids"}) v.add(f, array(p, f));
        return v;
    }
}
