// Stand-in for the app's own backend (not available): film projects (list, detail, cast, progress, disclosure, companies, comments).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Tables: "projects" (seed/projects.json; each record carries its cast, plan, progress, disclosure files, seed
 * supporters and the figures of the earnings calculation), "project_comments" (seed/project_comments.json;
 * reply_id "0" for a comment, root_id the thread's first comment), "report_reasons" (seed), and the state this
 * area writes: "project_supports" {user_id, project_id} and "reports". It reads "project_collections"
 * {user_id, project_id} and "follows" {user_id, follow_user_id}, which PeopleApi writes. A project's sales and
 * supporters are its seed figures plus the paid orders of table "orders" (pro_id, quantity, type buy|booking,
 * is_paid "1", user_id, create_time).
 */
final class ProjectApi {
    private static final int PAGE = 12;

    private ProjectApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
        api.on("/project_show/index2", ProjectApi::index);
        api.on("/project_show/baseInfo", ProjectApi::baseInfo);
        api.on("/project_show/pro_info", ProjectApi::proInfo);
        api.on("/project_show/detail", req -> detail(req, project(req, "id")));
        api.onUser("/project_show/infoDisclosure", ProjectApi::infoDisclosure);
        api.on("/project_show/subPlan", ProjectApi::subPlan);
        api.on("/project_show/form_team", req -> project(req, "pro_id").getAsJsonArray("cast"));
        api.on("/project_show/progress_new", ProjectApi::progress);
        api.on("/project_show/progress_detail", ProjectApi::progressUrl);
        api.on("/project_show/progress_detail_new", ProjectApi::progressDetail);
        api.on("/project_show/supportRecord", ProjectApi::supportRecord);
        api.on("/project_show/incomeCalculator", ProjectApi::incomeCalculator);
        api.onUser("/project_show/support", ProjectApi::support);
        api.onUser("/order/check_purchase", ProjectApi::checkPurchase);
        api.on("/project_comment/commentList", ProjectApi::commentList);
        api.on("/project_comment/subCommentList", ProjectApi::subCommentList);
        api.onUser("/project_comment/comment", ProjectApi::comment);
        api.onUser("/project_comment/like", ProjectApi::likeComment);
        api.onUser("/project_comment/commentDelete", ProjectApi::deleteComment);
        api.onUser("/project_comment/voiceRead", ProjectApi::voiceRead);
        api.on("/feedback/reportList", req -> req.db.table("report_reasons"));
        api.onUser("/feedback/complaint", ProjectApi::complaint);
    }

    // ---- projects ----

    private static JsonObject project(Req req, String field) {
        JsonObject p = req.db.find("projects", "id", req.str(field));
        if (p == null) throw ApiStub.fail(1010, "项目不存在");
        return p;
    }

    private static String str(JsonObject o, String field) {
        return AccountApi.str(o, field);
    }

    private static long num(JsonObject o, String field) {
        try {
            return new BigDecimal(str(o, field)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The paid orders of the project, newest first, as supporter rows {user_id, buy_quantity, type, create_time}. */
    private static List<JsonObject> orders(Db db, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        String id = str(p, "id");
        for (JsonElement e : db.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "pro_id")) && "project".equals(str(o, "product_type")) && "1".equals(str(o, "is_paid"))) {
                JsonObject s = new JsonObject();
                s.addProperty("user_id", str(o, "user_id"));
                s.addProperty("buy_quantity", str(o, "quantity"));
                s.addProperty("type", str(o, "type").isEmpty() ? "buy" : str(o, "type"));
                s.addProperty("create_time", str(o, "create_time"));
                list.add(0, s);
            }
        }
        return list;
    }

    /** The paid orders, then the seed supporters. */
    private static List<JsonObject> supporters(Db db, JsonObject p) {
        List<JsonObject> list = orders(db, p);
        JsonArray seed = p.getAsJsonArray("supporters");
        if (seed != null) for (JsonElement e : seed) list.add(e.getAsJsonObject());
        return list;
    }

    /** Shares sold (booked while preheating): the seed figure plus the paid orders of that kind. */
    private static long sold(Db db, JsonObject p) {
        String type = "preheating".equals(str(p, "pro_status")) ? "booking" : "buy";
        long n = num(p, "sold");
        for (JsonObject o : orders(db, p)) {
            if (type.equals(str(o, "type"))) n += num(o, "buy_quantity");
        }
        return n;
    }

    private static long instock(Db db, JsonObject p) {
        return Math.max(0, num(p, "stock") - sold(db, p));
    }

    private static double progressSpeed(Db db, JsonObject p) {
        long stock = num(p, "stock");
        if (stock == 0) return 0;
        return BigDecimal.valueOf(sold(db, p) * 100.0 / stock).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /** 620000 -> "62万", 1500 -> "1500元". */
    static String money(double yuan) {
        if (yuan >= 10000) {
            return BigDecimal.valueOf(yuan / 10000).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "万";
        }
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "元";
    }

    private static int count(Db db, String table, String field, String value) {
        int n = 0;
        for (JsonElement e : db.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) n++;
        }
        return n;
    }

    private static JsonObject findPair(Db db, String table, String f1, String v1, String f2, String v2) {
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (v1.equals(str(o, f1)) && v2.equals(str(o, f2))) return o;
        }
        return null;
    }

    private static String uid(Req req) {
        JsonObject user = req.user();
        return user == null ? "" : str(user, "user_id");
    }

    /** Whether the viewer bought shares of the project. */
    private static boolean isPart(Req req, JsonObject p) {
        String uid = uid(req);
        if (uid.isEmpty()) return false;
        for (JsonObject s : supporters(req.db, p)) {
            if (uid.equals(str(s, "user_id")) && "buy".equals(str(s, "type"))) return true;
        }
        return false;
    }

    private static boolean certified(JsonObject user) {
        return user != null && !str(user, "cert_type").isEmpty() && !"none".equals(str(user, "cert_type"));
    }

    private static int commentCount(Db db, String projectId) {
        return count(db, "project_comments", "project_id", projectId);
    }

    /** A list row (ProjectShowIndex). */
    private static JsonObject row(Db db, JsonObject p) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "title", "thumb", "pro_status", "movie_type", "movie_type_str", "movie_status",
                "movie_status_str", "director_name", "user_id", "blockchain_saved", "days_remaining", "create_time_str"}) {
            r.addProperty(f, str(p, f));
        }
        r.addProperty("pro_status_text", str(p, "pro_status"));
        r.add("tags", p.get("tags"));
        long price = num(p, "raise_price");
        r.addProperty("progress_speed", progressSpeed(db, p));
        r.addProperty("raise_amount", str(p, "raise_amount"));
        r.addProperty("raise_amount_str", money(num(p, "raise_amount")));
        r.addProperty("sales", String.valueOf(sold(db, p)));
        r.addProperty("sales_str", sold(db, p) + "份");
        r.addProperty("total_sales", String.valueOf(sold(db, p) * price));
        r.addProperty("total_sales_str", money(sold(db, p) * price));
        r.addProperty("support_num", String.valueOf(supporters(db, p).size()));
        r.addProperty("collect_str", String.valueOf(count(db, "project_collections", "project_id", str(p, "id"))));
        r.addProperty("comment_sum_str", String.valueOf(commentCount(db, str(p, "id"))));
        r.addProperty("pv_str", str(p, "pv"));
        return r;
    }

    /** Projects of one status (all when the status is empty), 12 a page; the status is echoed back. */
    private static Object index(Req req) {
        String status = req.str("pro_status_text");
        JsonArray all = new JsonArray();
        for (JsonElement e : req.db.table("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (status.isEmpty() || status.equals(str(p, "pro_status"))) all.add(row(req.db, p));
        }
        int offset = Math.max(0, req.num("offset", 0));
        int length = req.num("length", PAGE);
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && page.size() < length; i++) page.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("pro_status_text", status);
        data.add("list", page);
        return data;
    }

    private static Object baseInfo(Req req) {
        JsonObject p = project(req, "id");
        Db db = req.db;
        JsonObject user = req.user();
        String uid = uid(req);
        String id = str(p, "id");
        JsonObject data = new JsonObject();
        data.add("video_image", p.get("video_image"));
        data.add("coupons", p.has("coupons") ? p.get("coupons") : new JsonArray());
        data.addProperty("contract_url", str(p, "contract_url"));
        data.addProperty("blockchain_saved", str(p, "blockchain_saved"));

        JsonObject main = new JsonObject();
        main.addProperty("title", str(p, "title"));
        main.addProperty("pro_status_text", str(p, "pro_status"));
        main.addProperty("is_supported", findPair(db, "project_supports", "user_id", uid, "project_id", id) != null ? "1" : "0");
        main.addProperty("is_part", isPart(req, p) ? "1" : "0");
        // the viewer's certification, which the subscription and contract tabs check
        main.addProperty("cert_type", user == null ? "none" : str(user, "cert_type"));
        main.addProperty("progress_speed", progressSpeed(db, p));
        main.addProperty("is_collection", findPair(db, "project_collections", "user_id", uid, "project_id", id) != null ? "1" : "0");
        main.addProperty("comment_sum", String.valueOf(commentCount(db, id)));
        main.addProperty("total_sales_str", money(sold(db, p) * num(p, "raise_price")));
        main.addProperty("days_remaining", str(p, "days_remaining"));
        main.addProperty("raise_amount_str", money(num(p, "raise_amount")));
        main.addProperty("support_num", String.valueOf(supporters(db, p).size()));
        main.addProperty("is_booking", str(p, "is_booking"));
        main.addProperty("start_time_distance", num(p, "start_time_distance"));
        main.addProperty("instock", instock(db, p));
        main.add("tag", p.get("tags"));
        data.add("main_info", main);

        JsonObject sponsorUser = db.find("users", "user_id", str(p, "user_id"));
        if (sponsorUser != null) {
            JsonObject sponsor = new JsonObject();
            sponsor.addProperty("user_id", str(sponsorUser, "user_id"));
            sponsor.addProperty("nickname", str(sponsorUser, "nickname"));
            sponsor.addProperty("avatar", str(sponsorUser, "avatar"));
            sponsor.addProperty("is_investors", str(sponsorUser, "is_investors"));
            sponsor.addProperty("is_follow", findPair(db, "follows", "user_id", uid, "follow_user_id", str(sponsorUser, "user_id")) != null ? 1 : 0);
            data.add("sponsor", sponsor);
        }
        JsonObject sub = new JsonObject();
        JsonArray avatars = new JsonArray();
        for (JsonObject s : supporters(db, p)) {
            JsonObject u = db.find("users", "user_id", str(s, "user_id"));
            if (u != null && avatars.size() < 5) avatars.add(str(u, "avatar"));
        }
        sub.add("sales_avatar", avatars);
        data.add("sub_info", sub);
        return data;
    }

    private static Object proInfo(Req req) {
        JsonObject p = project(req, "pro_id");
        JsonObject data = new JsonObject();
        data.addProperty("thumb", str(p, "thumb"));
        data.addProperty("movie_name", str(p, "movie_name"));
        data.addProperty("title", str(p, "title"));
        data.addProperty("raise_price", str(p, "raise_price"));
        return data;
    }

    private static Object detail(Req req, JsonObject p) {
        JsonObject data = new JsonObject();
        data.addProperty("app_url", str(p, "app_url"));
        return data;
    }

    /**
     * Public files for all; the investor-only and verified-only files are listed too, the flags tell the app
     * whether the viewer may open them. Each file is an object on the OSS stand-in, so it can be downloaded.
     */
    private static Object infoDisclosure(Req req) {
        JsonObject p = project(req, "id");
        JsonObject files = p.getAsJsonObject("disclosure");
        JsonObject data = new JsonObject();
        data.addProperty("is_part", isPart(req, p) ? 1 : 0);
        data.addProperty("is_certified", certified(req.user()) ? 1 : 0);
        for (String group : new String[]{"publics", "part", "certified"}) {
            JsonArray out = new JsonArray();
            JsonArray list = files == null ? null : files.getAsJsonArray(group);
            if (list != null) {
                for (JsonElement e : list) {
                    JsonObject f = e.getAsJsonObject();
                    String key = "disclosure/" + str(p, "id") + "/" + str(f, "file");
                    if (!req.db.objects.containsKey(key)) {
                        req.db.objects.put(key, ("%PDF-1.4\n% " + str(f, "document_name") + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("document_name", str(f, "document_name"));
                    o.addProperty("detail_url", req.db.url("/h5/disclosure/" + str(p, "id") + "/" + str(f, "file").replace(".pdf", ".html")));
                    o.addProperty("document_file", req.db.ossUrl + "/" + OssStub.BUCKET + "/" + key);
                    out.add(o);
                }
            }
            data.add(group, out);
        }
        return data;
    }

    private static Object subPlan(Req req) {
        JsonObject p = project(req, "id");
        JsonObject data = new JsonObject();
        data.addProperty("movie_type", str(p, "movie_type"));
        data.addProperty("raise_price", num(p, "raise_price"));
        data.addProperty("raise_amount", num(p, "raise_amount"));
        data.addProperty("income_other", str(p, "income_other"));
        data.addProperty("risk_warning", str(p, "risk_warning"));
        JsonArray base = new JsonArray();
        base.add(pair("认购单价", num(p, "raise_price") + "元/份"));
        base.add(pair("目标金额", money(num(p, "raise_amount"))));
        base.add(pair("剩余份数", instock(req.db, p) + "份"));
        JsonArray extra = p.getAsJsonArray("sub_plan");
        if (extra != null) base.addAll(extra);
        data.add("base", base);
        return data;
    }

    private static JsonObject pair(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    // ---- progress ----

    private static JsonObject progressRow(JsonObject p, JsonObject e) {
        JsonObject r = new JsonObject();
        String[] date = str(e, "date").split("-");
        r.addProperty("id", str(e, "id"));
        r.addProperty("pro_id", str(p, "id"));
        r.addProperty("year", date[0]);
        r.addProperty("month", date.length > 1 ? String.valueOf(Integer.parseInt(date[1])) : "");
        r.addProperty("day", date.length > 2 ? date[2] : "");
        r.addProperty("introduction", str(e, "introduction"));
        r.add("images", e.has("images") ? e.get("images") : new JsonArray());
        r.addProperty("is_futrue", num(e, "is_futrue"));
        return r;
    }

    /**
     * is_futrue 0: the next upcoming node first (the app's preview row), then the past nodes, newest first;
     * is_futrue 1: the upcoming nodes, soonest first. future_num counts the upcoming nodes.
     */
    private static Object progress(Req req) {
        JsonObject p = project(req, "id");
        JsonArray nodes = p.getAsJsonArray("progress");
        List<JsonObject> past = new ArrayList<>();
        List<JsonObject> future = new ArrayList<>();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            (num(n, "is_futrue") == 1 ? future : past).add(n);
        }
        past.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        future.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        JsonArray all = new JsonArray();
        if ("1".equals(req.str("is_futrue"))) {
            for (JsonObject n : future) all.add(progressRow(p, n));
        } else {
            if (!future.isEmpty()) all.add(progressRow(p, future.get(0)));
            for (JsonObject n : past) all.add(progressRow(p, n));
        }
        JsonObject data = new JsonObject();
        data.addProperty("future_num", future.size());
        data.add("data", req.page(all));
        return data;
    }

    /** The project and node of a progress id, or a status 1 answer. */
    private static JsonObject[] node(Req req, String id) {
        for (JsonElement e : req.db.table("projects")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement n : p.getAsJsonArray("progress")) {
                if (id.equals(str(n.getAsJsonObject(), "id"))) return new JsonObject[]{p, n.getAsJsonObject()};
            }
        }
        throw ApiStub.fail(1, "进展不存在");
    }

    private static Object progressUrl(Req req) {
        JsonObject[] pn = node(req, req.str("progress_id"));
        JsonObject data = new JsonObject();
        data.addProperty("detail_url", req.db.url("/h5/progress/" + str(pn[1], "id") + ".html"));
        return data;
    }

    /** One node with its neighbours in date order (previous = earlier, next = later). */
    private static Object progressDetail(Req req) {
        JsonObject[] pn = node(req, req.str("id"));
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement e : pn[0].getAsJsonArray("progress")) nodes.add(e.getAsJsonObject());
        nodes.sort((a, b) -> str(a, "date").compareTo(str(b, "date")));
        int i = nodes.indexOf(pn[1]);
        JsonObject data = new JsonObject();
        JsonObject cur = new JsonObject();
        cur.addProperty("id", str(pn[1], "id"));
        cur.addProperty("url", req.db.url("/h5/progress/" + str(pn[1], "id") + ".html"));
        data.add("detail", cur);
        data.add("previous_detail", i > 0 ? neighbour(nodes.get(i - 1)) : JsonNull.INSTANCE);
        data.add("next_detail", i < nodes.size() - 1 ? neighbour(nodes.get(i + 1)) : JsonNull.INSTANCE);
        return data;
    }

    private static JsonObject neighbour(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(n, "id"));
        o.addProperty("title", str(n, "title"));
        o.addProperty("release_time", str(n, "date"));
        return o;
    }

    // ---- supporters, support, purchase check ----

    private static Object supportRecord(Req req) {
        JsonObject p = project(req, "id");
        String type = "booking".equals(req.str("type")) ? "booking" : "buy";
        String uid = uid(req);
        JsonArray all = new JsonArray();
        for (JsonObject s : supporters(req.db, p)) {
            if (!type.equals(str(s, "type"))) continue;
            JsonObject u = req.db.find("users", "user_id", str(s, "user_id"));
            JsonObject r = new JsonObject();
            r.addProperty("user_id", str(s, "user_id"));
            r.addProperty("nickname", u == null ? "用户" : str(u, "nickname"));
            r.addProperty("avatar", u == null ? "" : str(u, "avatar"));
            r.addProperty("is_investors", u == null ? "0" : str(u, "is_investors"));
            r.addProperty("cert_type", u == null ? "none" : str(u, "cert_type"));
            r.addProperty("create_time", str(s, "create_time"));
            r.addProperty("buy_quantity", str(s, "buy_quantity"));
            r.addProperty("is_follow", findPair(req.db, "follows", "user_id", uid, "follow_user_id", str(s, "user_id")) != null ? 1 : 0);
            all.add(r);
        }
        return req.page(all);
    }

    /** Review mode's "support" toggle. */
    private static Object support(Req req) {
        JsonObject p = project(req, "id");
        String uid = uid(req);
        JsonObject row = findPair(req.db, "project_supports", "user_id", uid, "project_id", str(p, "id"));
        if ("1".equals(req.str("status"))) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user_id", uid);
                row.addProperty("project_id", str(p, "id"));
                req.db.insert("project_supports", row);
            }
            return ApiStub.ok("1", "支持成功");
        }
        if (row != null) req.db.table("project_supports").remove(row);
        return ApiStub.ok("0", "已取消支持");
    }

    /** Whether the user may book or buy now: flag ok | offline | warm | end | not_support, plus stock and verification. */
    private static Object checkPurchase(Req req) {
        if ("coupon".equals(req.str("product_type"))) return OrderApi.checkCouponPurchase(req);
        JsonObject user = req.needUser();
        String type = "booking".equals(req.str("type")) ? "booking" : "buy";
        JsonObject p = req.db.find("projects", "id", req.str("pro_id"));
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("verified", certified(user) ? "1" : "0");
        if (p == null || "1".equals(str(p, "offline"))) {
            data.addProperty("flag", "offline");
            data.addProperty("tip", "项目已下线");
            data.addProperty("instock", 0);
            return data;
        }
        long instock = instock(req.db, p);
        data.addProperty("instock", instock);
        String status = str(p, "pro_status");
        if ("reserve".equals(status)) {
            data.addProperty("flag", "not_support");
            data.addProperty("tip", "该项目暂不支持购买");
        } else if ("over".equals(status)) {
            data.addProperty("flag", "end");
            data.addProperty("tip", "项目已结束");
        } else if ("preheating".equals(status) && !("booking".equals(type) && "1".equals(str(p, "is_booking")))) {
            data.addProperty("flag", "warm");
            data.addProperty("tip", "项目预热中，暂未开放认购");
        } else {
            data.addProperty("flag", "ok");
            data.addProperty("tip", instock > 0 ? "" : "该项目已售罄");
        }
        return data;
    }

    // ---- comments ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** A comment as the app reads it (CommentList), for the viewer uid. */
    private static JsonObject commentView(Db db, JsonObject c, String uid) {
        JsonObject v = new JsonObject();
        String author = str(c, "user_id");
        JsonObject u = db.find("users", "user_id", author);
        JsonObject p = db.find("projects", "id", str(c, "project_id"));
        v.addProperty("comment_id", str(c, "comment_id"));
        v.addProperty("user_id", author);
        v.addProperty("project_id", str(c, "project_id"));
        v.addProperty("nickname", u == null ? "用户" : str(u, "nickname"));
        v.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        v.addProperty("is_investors", u == null ? "0" : str(u, "is_investors"));
        v.addProperty("cert_type", u == null ? "none" : str(u, "cert_type"));
        v.addProperty("is_anchor", p != null && author.equals(str(p, "user_id")) ? "1" : "0");
        v.addProperty("type", str(c, "type"));
        v.addProperty("content", str(c, "content"));
        v.addProperty("duration", str(c, "duration"));
        v.addProperty("publish_time", str(c, "create_time"));
        v.addProperty("can_delete", author.equals(uid) ? "1" : "0");
        JsonArray likes = c.getAsJsonArray("likes");
        v.addProperty("like_count", String.valueOf(likes == null ? 0 : likes.size()));
        v.addProperty("is_like", likes != null && !uid.isEmpty() && likes.contains(new JsonPrimitive(uid)) ? 1 : 0);
        JsonArray readBy = c.getAsJsonArray("read_by");
        v.addProperty("is_read", "1".equals(str(c, "type")) || author.equals(uid)
                || (readBy != null && readBy.contains(new JsonPrimitive(uid))) ? 1 : 0);
        JsonObject replied = "0".equals(str(c, "reply_id")) ? null : db.find("project_comments", "comment_id", str(c, "reply_id"));
        if (replied != null && !str(replied, "comment_id").equals(str(c, "root_id"))) {
            JsonObject ru = db.find("users", "user_id", str(replied, "user_id"));
            v.addProperty("reply_nickname", ru == null ? "用户" : str(ru, "nickname"));
            v.addProperty("is_reply_sub", 1);
        } else {
            v.addProperty("reply_nickname", "");
            v.addProperty("is_reply_sub", 0);
        }
        return v;
    }

    /** The replies of a thread, oldest first. */
    private static List<JsonObject> replies(Db db, String rootId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.table("project_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (rootId.equals(str(c, "root_id")) && !"0".equals(str(c, "reply_id"))) list.add(c);
        }
        list.sort((a, b) -> Long.compare(num(a, "comment_id"), num(b, "comment_id")));
        return list;
    }

    /** A project's comments, newest first, each with its first reply and its reply count. */
    private static Object commentList(Req req) {
        JsonObject p = project(req, "project_id");
        String uid = uid(req);
        List<JsonObject> top = new ArrayList<>();
        for (JsonElement e : req.db.table("project_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(p, "id").equals(str(c, "project_id")) && "0".equals(str(c, "reply_id"))) top.add(c);
        }
        top.sort((a, b) -> Long.compare(num(b, "comment_id"), num(a, "comment_id")));
        JsonArray all = new JsonArray();
        for (JsonObject c : top) {
            JsonObject v = commentView(req.db, c, uid);
            List<JsonObject> replies = replies(req.db, str(c, "comment_id"));
            JsonArray child = new JsonArray();
            if (!replies.isEmpty()) child.add(commentView(req.db, replies.get(0), uid));
            v.add("child_list", child);
            v.addProperty("reply_count", replies.size());
            all.add(v);
        }
        return req.page(all);
    }

    private static Object subCommentList(Req req) {
        String uid = uid(req);
        JsonArray all = new JsonArray();
        for (JsonObject c : replies(req.db, req.str("comment_id"))) all.add(commentView(req.db, c, uid));
        return req.page(all);
    }

    /** Text (type 1) or voice (type 2, content = the uploaded file's URL) comment, or a reply (reply_id). */
    private static Object comment(Req req) {
        JsonObject user = req.needUser();
        String uid = str(user, "user_id");
        JsonObject p = project(req, "project_id");
        String type = "2".equals(req.str("type")) ? "2" : "1";
        String content = req.need("content", "2".equals(type) ? "请上传语音" : "请输入评论内容").trim();
        if (content.isEmpty()) throw ApiStub.fail(1, "请输入评论内容");
        String replyId = req.has("reply_id") ? req.str("reply_id") : "0";
        String rootId;
        if ("0".equals(replyId)) {
            rootId = null;
        } else {
            JsonObject replied = req.db.find("project_comments", "comment_id", replyId);
            if (replied == null) throw ApiStub.fail(1, "评论不存在");
            rootId = "0".equals(str(replied, "reply_id")) ? replyId : str(replied, "root_id");
        }
        String today = now().substring(0, 10);
        boolean firstToday = true;
        for (JsonElement e : req.db.table("project_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "user_id")) && str(c, "create_time").startsWith(today)) firstToday = false;
        }
        JsonObject c = new JsonObject();
        String id = req.db.nextId("project_comments", "comment_id");
        c.addProperty("comment_id", id);
        c.addProperty("project_id", str(p, "id"));
        c.addProperty("user_id", uid);
        c.addProperty("reply_id", replyId);
        c.addProperty("root_id", rootId == null ? id : rootId);
        c.addProperty("type", type);
        c.addProperty("content", content);
        c.addProperty("duration", "2".equals(type) ? req.str("duration") : "");
        c.addProperty("create_time", now());
        c.add("likes", new JsonArray());
        c.add("read_by", new JsonArray());
        req.db.insert("project_comments", c);
        int points = firstToday ? 2 : 0;
        if (points > 0) user.addProperty("points", String.valueOf(num(user, "points") + points));
        JsonObject data = new JsonObject();
        data.addProperty("receive_points", points);
        JsonObject view = commentView(req.db, c, uid);
        view.add("child_list", new JsonArray());
        view.addProperty("reply_count", 0);
        data.add("now_comment_data", view);
        String sum = String.valueOf(commentCount(req.db, str(p, "id")));
        data.addProperty("project_comment_count", sum);
        data.addProperty("comment_sum", sum);
        data.addProperty("comment_sum_str", sum);
        data.addProperty("reply_comment_count", rootId == null ? 0 : replies(req.db, rootId).size());
        return ApiStub.ok(data, "评论成功");
    }

    private static JsonObject commentOf(Req req) {
        JsonObject c = req.db.find("project_comments", "comment_id", req.str("comment_id"));
        if (c == null) throw ApiStub.fail(1, "评论不存在");
        return c;
    }

    private static Object likeComment(Req req) {
        JsonObject c = commentOf(req);
        JsonPrimitive me = new JsonPrimitive(uid(req));
        JsonArray likes = c.getAsJsonArray("likes");
        if (likes == null) {
            likes = new JsonArray();
            c.add("likes", likes);
        }
        boolean liked = !likes.contains(me);
        if (liked) likes.add(me);
        else likes.remove(me);
        JsonObject data = new JsonObject();
        data.addProperty("status", liked ? 1 : 0);
        data.addProperty("total", String.valueOf(likes.size()));
        return ApiStub.ok(data, liked ? "点赞成功" : "已取消点赞");
    }

    /** Deletes one's own comment; a thread's first comment takes its replies with it. */
    private static Object deleteComment(Req req) {
        JsonObject c = commentOf(req);
        if (!uid(req).equals(str(c, "user_id"))) throw ApiStub.fail(1, "只能删除自己的评论");
        JsonArray table = req.db.table("project_comments");
        if ("0".equals(str(c, "reply_id"))) {
            for (JsonObject r : replies(req.db, str(c, "comment_id"))) table.remove(r);
        }
        table.remove(c);
        String sum = String.valueOf(commentCount(req.db, str(c, "project_id")));
        JsonObject data = new JsonObject();
        data.addProperty("comment_sum", sum);
        data.addProperty("comment_sum_str", sum);
        data.addProperty("project_comment_count", sum);
        return ApiStub.ok(data, "删除成功");
    }

    private static Object voiceRead(Req req) {
        JsonObject c = commentOf(req);
        JsonPrimitive me = new JsonPrimitive(uid(req));
        JsonArray readBy = c.getAsJsonArray("read_by");
        if (readBy == null) {
            readBy = new JsonArray();
            c.add("read_by", readBy);
        }
        if (!readBy.contains(me)) readBy.add(me);
        return null;
    }

    /** A report of a comment (comment_id) or of a user; the same reporter reports the same thing once. */
    private static Object complaint(Req req) {
        String uid = uid(req);
        String reasonId = req.need("report_id", "请选择举报原因");
        JsonObject reason = req.db.find("report_reasons", "id", reasonId);
        if (reason == null) throw ApiStub.fail(1, "请选择举报原因");
        String target = req.has("comment_id") ? "comment:" + req.str("comment_id") : "user:" + req.str("to_user_id");
        if (findPair(req.db, "reports", "user_id", uid, "target", target) != null) throw ApiStub.fail(1, "您已举报过，请等待处理");
        JsonObject r = new JsonObject();
        r.addProperty("id", req.db.nextId("reports", "id"));
        r.addProperty("user_id", uid);
        r.addProperty("target", target);
        r.addProperty("report_id", reasonId);
        r.addProperty("reason", str(reason, "name"));
        r.addProperty("to_user_id", req.str("to_user_id"));
        r.addProperty("comment_id", req.str("comment_id"));
        r.addProperty("content", req.str("content"));
        r.addProperty("create_time", now());
        req.db.insert("reports", r);
        return ApiStub.ok(null, "举报成功，我们会尽快处理");
    }

    // ---- earnings ----

    /**
     * Estimated return of an investment: the producers' share of the box office (box_office in 万元, times the
     * channel's share ratio) is paid out over the film's total cost, so the investment returns
     * investment x revenue / total cost, less the platform's fee.
     */
    private static Object incomeCalculator(Req req) {
        JsonObject p = project(req, "id");
        BigDecimal boxOffice;
        BigDecimal investment;
        try {
            boxOffice = new BigDecimal(req.need("box_office", "请输入预估票房"));
            investment = new BigDecimal(req.need("investment_amount", "请输入投资金额"));
        } catch (NumberFormatException e) {
            throw ApiStub.fail(1, "请输入正确的金额");
        }
        if (boxOffice.signum() <= 0 || investment.signum() <= 0) throw ApiStub.fail(1, "请输入正确的金额");
        String type = req.str("type");
        if (type.isEmpty()) type = "0".equals(str(p, "movie_type")) ? "internet" : "cinema";
        BigDecimal share = new BigDecimal(str(p, "internet".equals(type) ? "share_ratio_internet" : "share_ratio_cinema"));
        BigDecimal fee = new BigDecimal(str(p, "fee_ratio"));
        BigDecimal cost = new BigDecimal(str(p, "total_cost"));
        BigDecimal revenue = boxOffice.multiply(BigDecimal.valueOf(10000)).multiply(share);
        BigDecimal gross = investment.multiply(revenue).divide(cost, 2, RoundingMode.HALF_UP);
        BigDecimal feeAmount = gross.multiply(fee).setScale(2, RoundingMode.HALF_UP);
        BigDecimal arrival = gross.subtract(feeAmount);
        BigDecimal ratio = arrival.multiply(BigDecimal.valueOf(100)).divide(investment, 2, RoundingMode.HALF_UP);

        JsonObject data = new JsonObject();
        data.addProperty("title", str(p, "title"));
        data.addProperty("arrival_amount", arrival.toPlainString());
        data.addProperty("arrival_ratio", ratio.toPlainString() + "%");
        boolean internet = "internet".equals(type);
        BigDecimal wan = BigDecimal.valueOf(10000);
        BigDecimal hundred = BigDecimal.valueOf(100);
        JsonArray accounts = new JsonArray();
        accounts.add(line(internet ? "预估网络票房" : "预估院线票房", plain(boxOffice), "万元", "general", ""));
        accounts.add(line("片方分账比例", plain(share.multiply(hundred)), "%", "general",
                internet ? "网络平台分账后片方所得比例" : "扣除专项资金、税费及院线影院分成后片方所得比例"));
        accounts.add(line("片方分账收入", revenue.divide(wan, 2, RoundingMode.HALF_UP).toPlainString(), "万元", "general", ""));
        accounts.add(line("项目总成本", plain(cost.divide(wan, 2, RoundingMode.HALF_UP)), "万元", "general", ""));
        data.add("accounts", accounts);
        JsonArray earnings = new JsonArray();
        earnings.add(line("投资金额", investment.setScale(2, RoundingMode.HALF_UP).toPlainString(), "元", "general", ""));
        earnings.add(line("平台服务费", feeAmount.toPlainString(), "元", "general", "按分账收益的" + plain(fee.multiply(hundred)) + "%收取"));
        earnings.add(line("预计到账金额", arrival.toPlainString(), "元", "earnings", ""));
        earnings.add(line("预计收益", arrival.subtract(investment).setScale(2, RoundingMode.HALF_UP).toPlainString(), "元", "earnings",
                "预计到账金额减投资金额，为负表示亏损"));
        data.add("earnings", earnings);
        return data;
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static JsonObject line(String name, String value, String unit, String type, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("unit", unit);
        o.addProperty("type", type);
        o.addProperty("remarks", remarks);
        return o;
    }
}
