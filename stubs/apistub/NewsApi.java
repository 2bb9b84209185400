// Stand-in for the app's own backend (not available): news - categories, article lists and details,
// likes, collections, follows, comments and replies, my articles, and the comment and daily-push messages.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables: news (articles, videos and ad cards, zan_sum their like count; "deleted" marks a removed one),
 * article_categories (the categories of /news/categorylist one may publish into), news_comments (reply_id "0" for
 * a comment on the article, else the comment answered; root_id the top comment of a thread), daily_news, and the
 * relations {user_id, x}: news_likes and news_collects (news_id), news_comment_likes, news_voice_reads and
 * msg_reads (comment_id), follows (follow_user_id). Liking and collecting themselves are HomeApi's
 * (/news/newslike, /news/newscollect), as is /news/categorylist; following is PeopleApi's (/follow/follow). Times are
 * epoch seconds. The message lists (/message_v2/single_list, /message/get_list) are LiveApi's and answer by kind
 * ("cat_type", else "type") from {@link LiveApi#MESSAGE_KINDS}; this class adds "comment" (comments on my articles and
 * replies to my comments) and "dailypush".
 */
final class NewsApi {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private NewsApi() {
    }

    static void register(ApiStub api) {
        api.on("/news/newslist", NewsApi::newsList);
        api.on("/news/newsdetail", req -> detail(req, false));
        api.on("/news/news_detail_fast", req -> detail(req, true));
        api.on("/news/news_detail_async", req -> detail(req, false));
        api.on("/news/news_recommend", NewsApi::recommend);
        api.on("/news_comment/commentList", NewsApi::commentList);
        api.on("/news_comment/subCommentList", NewsApi::subCommentList);
        api.onUser("/news_comment/comment", NewsApi::addComment);
        api.onUser("/news_comment/like", NewsApi::likeComment);
        api.onUser("/news_comment/commentDelete", NewsApi::deleteComment);
        api.onUser("/news_comment/voiceRead", req -> {
            mark(req.db, "news_voice_reads", "comment_id", req.need("comment_id", "参数错误"), uid(req));
            return null;
        });
        api.onUser("/collection/get_news_collect", req -> collected(req, uid(req), "article"));
        api.on("/collection/other_news_collect", req -> collected(req, req.need("user_id", "参数错误"), "artical"));
        api.onUser("/collection/cancel_news_collect", NewsApi::cancelCollect);
        api.onUser("/user_article/get_personal_catgory", req -> categories(req, true));
        api.onUser("/user_article/get_news_catgory", req -> categories(req, false));
        api.onUser("/user_article/get_personal_article", NewsApi::myArticles);
        api.onUser("/user_article/personal_article_detail", NewsApi::myArticleDetail);
        api.onUser("/user_article/add_personal_article", req -> saveArticle(req, null));
        api.onUser("/user_article/edit_personal_article", req -> saveArticle(req, myNews(req, req.need("id", "参数错误"))));
        api.onUser("/user_article/del_personal_article", NewsApi::deleteArticle);
        api.onUser("/user_article/transfer_image", NewsApi::transferImage);
        LiveApi.MESSAGE_KINDS.put("dailypush", NewsApi::dailyPushes);
        LiveApi.MESSAGE_KINDS.put("comment", NewsApi::commentMessages);
        api.onUser("/message/read", NewsApi::readMessage);
        api.onUser("/message/reply_msg", NewsApi::replyMessage);
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String field) {
        return AccountApi.str(o, field);
    }

    private static int num(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String uid(Req req) {
        return req.needUser().get("user_id").getAsString();
    }

    /** The logged-in user's id, or "" (for the per-user fields of open endpoints). */
    private static String me(Req req) {
        JsonObject user = req.user();
        return user == null ? "" : user.get("user_id").getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    /** "刚刚", "5分钟前", "3小时前", then the date. */
    private static String ago(long time) {
        long d = now() - time;
        if (d < 60) return "刚刚";
        if (d < 3600) return d / 60 + "分钟前";
        if (d < 86400) return d / 3600 + "小时前";
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time * 1000));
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

    /** Adds the (field=value, user) row unless present. */
    private static void mark(Db db, String table, String field, String value, String uid) {
        if (has(db, table, field, value, uid)) return;
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        row.addProperty("user_id", uid);
        row.addProperty("time", now());
        db.insert(table, row);
    }

    private static void unmark(Db db, String table, String field, String value, String uid) {
        JsonArray t = db.table(table);
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (value.equals(str(o, field)) && uid.equals(str(o, "user_id"))) t.remove(i);
        }
    }

    private static int count(Db db, String table, String field, String value) {
        int c = 0;
        for (JsonElement e : db.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) c++;
        }
        return c;
    }

    private static long time(JsonObject o, String field) {
        try {
            return Long.parseLong(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The records newest first by the epoch field; records without one, or with the same, latest added first. */
    private static JsonArray sorted(JsonArray rows, String timeField) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) list.add(rows.get(i).getAsJsonObject());
        list.sort((a, b) -> Long.compare(time(b, timeField), time(a, timeField)));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    /** A news item by id; the home feed's videos are news items too. */
    private static JsonObject news(Db db, String id) {
        JsonObject n = db.find("news", "id", id);
        if (n == null) n = db.find("home_videos", "id", id);
        return n == null || "1".equals(str(n, "deleted")) ? null : n;
    }

    private static JsonObject needNews(Req req) {
        JsonObject n = news(req.db, req.need("news_id", "参数错误"));
        if (n == null) throw ApiStub.fail(1, "资讯不存在或已删除");
        return n;
    }

    /** Published (verified, not deleted) articles and videos, newest first. */
    static List<JsonObject> published(Db db) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : sorted(db.table("news"), "time")) {
            JsonObject o = e.getAsJsonObject();
            if (!"1".equals(str(o, "deleted")) && "2".equals(str(o, "verify"))) list.add(o);
        }
        return list;
    }

    private static String protocol(JsonObject n) {
        return "tsyt://app/news/detail?id=" + str(n, "id") + "&type=" + str(n, "type");
    }

    static int commentCount(Db db, String newsId) {
        return count(db, "news_comments", "news_id", newsId);
    }


    // ---------------------------------------------------------------- lists and details

    /** What the lists read as ArticleListMultiple. */
    static JsonObject listItem(Req req, JsonObject n) {
        Db db = req.db;
        String id = str(n, "id");
        JsonObject author = user(db, str(n, "user_id"));
        JsonObject v = new JsonObject();
        v.addProperty("item_type", num(n, "item_type"));
        v.addProperty("id", num(n, "id"));
        v.addProperty("type", str(n, "type"));
        v.addProperty("title", str(n, "title"));
        v.addProperty("url", str(n, "url"));
        v.addProperty("h5_url", "");
        v.addProperty("protocol", protocol(n));
        v.addProperty("image", str(n, "image"));
        JsonArray images = n.has("imagelist") ? n.getAsJsonArray("imagelist") : new JsonArray();
        v.add("imagelist", images);
        v.addProperty("image_num", images.size());
        v.addProperty("cover_picture", str(n, "image"));
        long time = time(n, "time");
        v.addProperty("create_time", date(time));
        v.addProperty("release_time", ago(time));
        v.addProperty("status", "1");
        int comments = commentCount(db, id);
        v.addProperty("comment_sum", comments);
        v.addProperty("comment_sum_str", String.valueOf(comments));
        v.addProperty("zan_sum_str", String.valueOf(num(n, "zan_sum")));
        v.addProperty("share_str", str(n, "share_sum"));
        v.addProperty("user_id", str(n, "user_id"));
        v.addProperty("nickname", str(author, "nickname"));
        v.addProperty("avatar", str(author, "avatar"));
        String me = me(req);
        v.addProperty("user_collect_status", has(db, "news_collects", "news_id", id, me) ? "1" : "0");
        v.addProperty("user_like_status", has(db, "news_likes", "news_id", id, me) ? "1" : "0");
        for (String f : new String[]{"video_url", "video_cover", "video_size"}) v.addProperty(f, str(n, f));
        v.addProperty("video_width", num(n, "video_width"));
        v.addProperty("video_height", num(n, "video_height"));
        return v;
    }

    /** One page of a category's articles and videos (all without cat_id); the first page leads with its ad cards. */
    static Object newsList(Req req) {
        String cat = req.str("cat_id");
        JsonArray list = new JsonArray();
        for (JsonObject n : published(req.db)) {
            if ("ad".equals(str(n, "type"))) continue;
            if (cat.isEmpty() || cat.equals(str(n, "category_id"))) list.add(listItem(req, n));
        }
        JsonArray page = req.page(list);
        if (req.num("offset", 0) == 0) {
            for (JsonObject n : published(req.db)) {
                if ("ad".equals(str(n, "type")) && (cat.isEmpty() || cat.equals(str(n, "category_id")))) {
                    JsonArray withAd = new JsonArray();
                    withAd.add(listItem(req, n));
                    withAd.addAll(page);
                    page = withAd;
                }
            }
        }
        return page;
    }

    /** What the article screens read as ArticleDetail; the fast variant counts a view. */
    private static Object detail(Req req, boolean countView) {
        JsonObject n = needNews(req);
        Db db = req.db;
        if (countView) n.addProperty("pv", num(n, "pv") + 1);
        String id = str(n, "id");
        String me = me(req);
        JsonObject author = user(db, str(n, "user_id"));
        JsonObject cat = db.find("article_categories", "id", str(n, "category_id"));
        JsonObject v = new JsonObject();
        v.addProperty("id", num(n, "id"));
        v.addProperty("type", str(n, "type"));
        v.addProperty("title", str(n, "title"));
        v.addProperty("content", str(n, "content"));
        v.addProperty("image", str(n, "image"));
        v.addProperty("user_id", str(n, "user_id"));
        v.addProperty("news_user_id", num(n, "user_id"));
        v.addProperty("nickname", str(author, "nickname"));
        v.addProperty("avatar", str(author, "avatar"));
        v.addProperty("user_icon", "");
        v.addProperty("is_investors", str(author, "is_investors"));
        v.addProperty("cert_type", str(author, "cert_type"));
        v.addProperty("category_id", str(n, "category_id"));
        v.addProperty("category_name", cat == null ? "" : str(cat, "category_name"));
        long time = time(n, "time");
        v.addProperty("create_time", date(time));
        v.addProperty("create_time_int", time);
        v.addProperty("pv_str", String.valueOf(num(n, "pv")));
        int likes = num(n, "zan_sum");
        int comments = commentCount(db, id);
        int collects = count(db, "news_collects", "news_id", id);
        v.addProperty("zan_sum", likes);
        v.addProperty("zan_sum_str", String.valueOf(likes));
        v.addProperty("comment_sum", comments);
        v.addProperty("comment_sum_str", String.valueOf(comments));
        v.addProperty("collect_sum", collects);
        v.addProperty("collect_sum_str", String.valueOf(collects));
        v.addProperty("user_like_status", has(db, "news_likes", "news_id", id, me) ? "1" : "0");
        v.addProperty("user_collect_status", has(db, "news_collects", "news_id", id, me) ? "1" : "0");
        v.addProperty("user_coment_status", has(db, "news_comments", "news_id", id, me) ? 1 : 0);
        v.addProperty("is_follow", has(db, "follows", "follow_user_id", str(n, "user_id"), me) ? 1 : 0);
        v.addProperty("is_rec", "0");
        v.addProperty("h5_url", "");
        v.addProperty("h5_new_url", "");
        for (String f : new String[]{"video_url", "video_cover"}) v.addProperty(f, str(n, f));
        v.addProperty("video_width", num(n, "video_width"));
        v.addProperty("video_height", num(n, "video_height"));
        return v;
    }

    /** Up to three other articles of the same category. */
    private static Object recommend(Req req) {
        JsonObject n = needNews(req);
        JsonArray out = new JsonArray();
        for (JsonObject o : published(req.db)) {
            if (out.size() < 3 && "artical".equals(str(o, "type")) && !str(o, "id").equals(str(n, "id"))
                    && str(o, "category_id").equals(str(n, "category_id"))) {
                out.add(listItem(req, o));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- comments

    /** What the comment lists read as CommentList. */
    private static JsonObject commentView(Req req, JsonObject c) {
        Db db = req.db;
        String id = str(c, "comment_id");
        String me = me(req);
        JsonObject author = user(db, str(c, "user_id"));
        JsonObject n = db.find("news", "id", str(c, "news_id"));
        JsonObject v = new JsonObject();
        v.addProperty("comment_id", id);
        v.addProperty("user_id", str(c, "user_id"));
        v.addProperty("nickname", str(author, "nickname"));
        v.addProperty("avatar", str(author, "avatar"));
        v.addProperty("is_investors", str(author, "is_investors"));
        v.addProperty("cert_type", str(author, "cert_type"));
        v.addProperty("is_anchor", n != null && str(n, "user_id").equals(str(c, "user_id")) ? "1" : "0");
        v.addProperty("type", str(c, "type"));
        v.addProperty("content", str(c, "content"));
        v.addProperty("duration", str(c, "duration"));
        v.addProperty("publish_time", ago(time(c, "time")));
        v.addProperty("can_delete", me.equals(str(c, "user_id")) ? "1" : "0");
        v.addProperty("like_count", String.valueOf(count(db, "news_comment_likes", "comment_id", id)));
        v.addProperty("is_like", has(db, "news_comment_likes", "comment_id", id, me) ? 1 : 0);
        v.addProperty("is_read", me.equals(str(c, "user_id")) || has(db, "news_voice_reads", "comment_id", id, me) ? 1 : 0);
        JsonObject answered = "0".equals(str(c, "reply_id")) ? null : db.find("news_comments", "comment_id", str(c, "reply_id"));
        boolean sub = answered != null && !"0".equals(str(answered, "reply_id"));
        v.addProperty("is_reply_sub", sub ? 1 : 0);
        v.addProperty("reply_nickname", sub ? str(user(db, str(answered, "user_id")), "nickname") : "");
        return v;
    }

    /** The replies of a thread, oldest first. */
    private static List<JsonObject> replies(Db db, String rootId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.table("news_comments")) {
            JsonObject o = e.getAsJsonObject();
            if (rootId.equals(str(o, "root_id"))) list.add(o);
        }
        list.sort((a, b) -> Long.compare(time(a, "time"), time(b, "time")));
        return list;
    }

    /** The comments on an article, newest first, each with its first reply and its reply count. */
    private static Object commentList(Req req) {
        String newsId = needNews(req).get("id").getAsString();
        JsonArray top = new JsonArray();
        for (JsonElement e : sorted(req.db.table("news_comments"), "time")) {
            JsonObject c = e.getAsJsonObject();
            if (!newsId.equals(str(c, "news_id")) || !"0".equals(str(c, "reply_id"))) continue;
            JsonObject v = commentView(req, c);
            List<JsonObject> replies = replies(req.db, str(c, "comment_id"));
            JsonArray child = new JsonArray();
            if (!replies.isEmpty()) child.add(commentView(req, replies.get(0)));
            v.add("child_list", child);
            v.addProperty("reply_count", replies.size());
            top.add(v);
        }
        return req.page(top);
    }

    private static Object subCommentList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : replies(req.db, req.need("comment_id", "参数错误"))) out.add(commentView(req, c));
        return req.page(out);
    }

    /** A new comment (reply_id "0") or a reply; type "1" text, "2" voice (content is the uploaded URL). */
    private static JsonObject insertComment(Req req, String newsId, String replyId, String type, String content, String duration) {
        if (content.trim().isEmpty()) throw ApiStub.fail(1, "请输入评论内容");
        String root = "0";
        if (!"0".equals(replyId)) {
            JsonObject answered = req.db.find("news_comments", "comment_id", replyId);
            if (answered == null) throw ApiStub.fail(1, "评论不存在或已删除");
            newsId = str(answered, "news_id");
            root = "0".equals(str(answered, "root_id")) ? replyId : str(answered, "root_id");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", req.db.nextId("news_comments", "comment_id"));
        c.addProperty("news_id", newsId);
        c.addProperty("user_id", uid(req));
        c.addProperty("reply_id", replyId);
        c.addProperty("root_id", root);
        c.addProperty("type", "2".equals(type) ? "2" : "1");
        c.addProperty("content", content);
        c.addProperty("duration", duration);
        c.addProperty("time", now());
        return req.db.insert("news_comments", c);
    }

    private static JsonObject sums(Req req, String newsId) {
        String count = String.valueOf(commentCount(req.db, newsId));
        JsonObject a = new JsonObject();
        a.addProperty("receive_points", 0);
        a.addProperty("news_comment_count", count);
        a.addProperty("comment_sum", count);
        a.addProperty("comment_sum_str", count);
        return a;
    }

    private static Object addComment(Req req) {
        JsonObject n = needNews(req);
        String replyId = req.has("reply_id") ? req.str("reply_id") : "0";
        JsonObject c = insertComment(req, str(n, "id"), replyId, req.str("type"), req.str("content"), req.str("duration"));
        JsonObject a = sums(req, str(n, "id"));
        a.add("now_comment_data", commentView(req, c));
        if (!"0".equals(replyId)) a.addProperty("reply_comment_count", replies(req.db, str(c, "root_id")).size());
        return ApiStub.ok(a, "评论成功");
    }

    private static Object likeComment(Req req) {
        String id = req.need("comment_id", "参数错误");
        if (req.db.find("news_comments", "comment_id", id) == null) throw ApiStub.fail(1, "评论不存在或已删除");
        String uid = uid(req);
        boolean liked = has(req.db, "news_comment_likes", "comment_id", id, uid);
        if (liked) unmark(req.db, "news_comment_likes", "comment_id", id, uid);
        else mark(req.db, "news_comment_likes", "comment_id", id, uid);
        JsonObject c = new JsonObject();
        c.addProperty("status", liked ? 0 : 1);
        c.addProperty("total", String.valueOf(count(req.db, "news_comment_likes", "comment_id", id)));
        return c;
    }

    /** Deletes one's own comment; a top comment takes its replies with it. */
    private static Object deleteComment(Req req) {
        JsonObject c = req.db.find("news_comments", "comment_id", req.need("comment_id", "参数错误"));
        if (c == null) throw ApiStub.fail(1, "评论不存在或已删除");
        if (!uid(req).equals(str(c, "user_id"))) throw ApiStub.fail(1, "只能删除自己的评论");
        String id = str(c, "comment_id");
        JsonArray t = req.db.table("news_comments");
        for (int i = t.size() - 1; i >= 0; i--) {
            JsonObject o = t.get(i).getAsJsonObject();
            if (id.equals(str(o, "comment_id")) || id.equals(str(o, "root_id"))) t.remove(i);
        }
        JsonObject a = sums(req, str(c, "news_id"));
        if (!"0".equals(str(c, "root_id"))) {
            a.addProperty("reply_sum", String.valueOf(replies(req.db, str(c, "root_id")).size()));
        }
        return ApiStub.ok(a, "删除成功");
    }

    // ---------------------------------------------------------------- collections

    /**
     * A user's collected articles and videos, newest first; a removed one stays listed with status "0". An article's
     * type is spelled as the screen checks it: "article" in my collection, "artical" in another user's.
     */
    private static Object collected(Req req, String uid, String articleType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : sorted(req.db.table("news_collects"), "time")) {
            JsonObject row = e.getAsJsonObject();
            if (!uid.equals(str(row, "user_id"))) continue;
            JsonObject n = req.db.find("news", "id", str(row, "news_id"));
            if (n == null) continue;
            JsonObject v = listItem(req, n);
            v.addProperty("type", "video".equals(str(n, "type")) ? "video" : articleType);
            v.addProperty("status", "1".equals(str(n, "deleted")) ? "0" : "1");
            list.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalnum", String.valueOf(list.size()));
        data.add("list", req.page(list));
        return data;
    }

    /** news_id: one id or several, comma separated. */
    private static Object cancelCollect(Req req) {
        String uid = uid(req);
        for (String id : req.need("news_id", "请选择要取消收藏的资讯").split(",")) {
            unmark(req.db, "news_collects", "news_id", id.trim(), uid);
        }
        return ApiStub.ok("取消收藏成功", "取消收藏成功");
    }

    // ---------------------------------------------------------------- my articles

    /** The tabs of my articles ("0" all) or the categories one may publish into. */
    private static Object categories(Req req, boolean withAll) {
        JsonArray out = new JsonArray();
        if (withAll) {
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("category_name", "全部");
            out.add(all);
        }
        out.addAll(req.db.table("article_categories"));
        return out;
    }

    private static JsonObject myNews(Req req, String id) {
        JsonObject n = news(req.db, id);
        if (n == null || !uid(req).equals(str(n, "user_id"))) throw ApiStub.fail(1, "文章不存在或已删除");
        return n;
    }

    private static Object myArticles(Req req) {
        String uid = uid(req);
        String cat = req.str("cat_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : sorted(req.db.table("news"), "time")) {
            JsonObject n = e.getAsJsonObject();
            if (!uid.equals(str(n, "user_id")) || "1".equals(str(n, "deleted")) || !"artical".equals(str(n, "type"))) continue;
            if (!cat.isEmpty() && !"0".equals(cat) && !cat.equals(str(n, "category_id"))) continue;
            JsonObject c = req.db.find("article_categories", "id", str(n, "category_id"));
            long time = time(n, "time");
            JsonObject v = new JsonObject();
            v.addProperty("id", str(n, "id"));
            v.addProperty("title", str(n, "title"));
            v.addProperty("image", str(n, "image"));
            v.addProperty("content", str(n, "content"));
            v.addProperty("category", c == null ? "" : str(c, "category_name"));
            v.addProperty("create_time", date(time));
            v.addProperty("release_time", ago(time));
            v.addProperty("pv_str", String.valueOf(num(n, "pv")));
            v.addProperty("zan_sum_str", String.valueOf(num(n, "zan_sum")));
            v.addProperty("comment_sum_str", String.valueOf(commentCount(req.db, str(n, "id"))));
            v.addProperty("verify", str(n, "verify"));
            v.addProperty("reason", str(n, "reason"));
            v.addProperty("can_del", "1");
            v.addProperty("can_edit", "1");
            list.add(v);
        }
        return req.page(list);
    }

    private static Object myArticleDetail(Req req) {
        JsonObject n = myNews(req, req.need("news_id", "参数错误"));
        JsonObject c = req.db.find("article_categories", "id", str(n, "category_id"));
        JsonObject v = new JsonObject();
        v.addProperty("title", str(n, "title"));
        v.addProperty("summary", str(n, "summary"));
        v.addProperty("category_id", str(n, "category_id"));
        v.addProperty("category_name", c == null ? "" : str(c, "category_name"));
        return v;
    }

    /**
     * Publishes (n null) or edits an article: category_id, title, content (HTML), image (cover), summary. No one
     * reviews here, so it is published at once (verify "2").
     */
    private static Object saveArticle(Req req, JsonObject n) {
        String title = req.need("title", "请输入标题");
        String category = req.need("category_id", "请选择文章类型");
        JsonObject cat = req.db.find("article_categories", "id", category);
        if (cat == null) throw ApiStub.fail(1, "文章类型不存在");
        String content = req.need("content", "请输入文章内容");
        boolean add = n == null;
        if (add) {
            n = new JsonObject();
            n.addProperty("id", req.db.nextId("news", "id"));
            n.addProperty("user_id", uid(req));
            n.addProperty("type", "artical");
            n.addProperty("time", now());
            n.addProperty("pv", 0);
            n.addProperty("share_sum", "0");
            req.db.insert("news", n);
        }
        JsonArray images = new JsonArray();
        for (String src : imageSources(content)) images.add(src);
        String image = req.str("image");
        if (image.isEmpty() && images.size() > 0) image = images.get(0).getAsString();
        n.addProperty("category_id", category);
        n.addProperty("title", title);
        n.addProperty("summary", req.str("summary"));
        n.addProperty("content", content);
        n.addProperty("image", image);
        n.add("imagelist", images);
        n.addProperty("item_type", images.size() >= 3 ? 2 : 1);
        n.addProperty("verify", "2");
        n.addProperty("reason", "");
        return ApiStub.ok(null, add ? "发布成功" : "修改成功");
    }

    private static Object deleteArticle(Req req) {
        myNews(req, req.need("news_id", "参数错误")).addProperty("deleted", "1");
        return ApiStub.ok(null, "删除成功");
    }

    private static List<String> imageSources(String html) {
        List<String> out = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) out.add(m.group(1));
        return out;
    }

    /** The images of the article's HTML, which become the cover choices. */
    private static Object transferImage(Req req) {
        JsonArray out = new JsonArray();
        for (String src : imageSources(req.str("content"))) out.add(src);
        return out;
    }

    // ---------------------------------------------------------------- messages

    private static JsonObject content(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "2".equals(str(c, "type")) ? "voice" : "text");
        o.addProperty("text", str(c, "content"));
        o.addProperty("duration", str(c, "duration"));
        return o;
    }

    /** The daily pushes, newest first, as DailyNews. */
    private static Object dailyPushes(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(req.db.table("daily_news"), "time")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("time_before", ago(time(v, "time")));
            out.add(v);
        }
        return req.page(out);
    }

    /** What ReplyDetail reads as ReplyData: a comment on my article ("comment") or a reply to my comment ("reply"). */
    private static JsonObject message(Req req, JsonObject c, String uid) {
        Db db = req.db;
        JsonObject n = db.find("news", "id", str(c, "news_id"));
        JsonObject answered = "0".equals(str(c, "reply_id")) ? null : db.find("news_comments", "comment_id", str(c, "reply_id"));
        JsonObject sender = user(db, str(c, "user_id"));
        JsonObject m = new JsonObject();
        m.addProperty("id", str(c, "comment_id"));
        m.addProperty("comment_id", str(c, "comment_id"));
        m.addProperty("type", answered == null ? "comment" : "reply");
        m.addProperty("send_uid", str(c, "user_id"));
        m.addProperty("send_nickname", str(sender, "nickname"));
        m.addProperty("send_avatar", str(sender, "avatar"));
        m.addProperty("send_is_investors", str(sender, "is_investors"));
        m.addProperty("send_cert_type", str(sender, "cert_type"));
        m.addProperty("time_before", ago(time(c, "time")));
        m.addProperty("rel_title", n == null ? "" : str(n, "title"));
        m.addProperty("protocol", n == null ? "" : protocol(n));
        m.addProperty("read_status", has(db, "msg_reads", "comment_id", str(c, "comment_id"), uid) ? "1" : "0");
        if (answered == null) {
            m.add("comment_content", content(c));
        } else {
            m.add("comment_content", content(answered));
            m.add("reply_content", content(c));
        }
        return m;
    }

    /** Others' comments on my articles and replies to my comments, newest first (send_uid narrows to one sender). */
    private static Object commentMessages(Req req) {
        return req.page(commentMessages(req, uid(req), req.str("send_uid")));
    }

    private static JsonArray commentMessages(Req req, String uid, String sendUid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(req.db.table("news_comments"), "time")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "user_id")) || (!sendUid.isEmpty() && !sendUid.equals(str(c, "user_id")))) continue;
            JsonObject target = "0".equals(str(c, "reply_id"))
                    ? req.db.find("news", "id", str(c, "news_id"))
                    : req.db.find("news_comments", "comment_id", str(c, "reply_id"));
            if (target != null && uid.equals(str(target, "user_id"))) out.add(message(req, c, uid));
        }
        return out;
    }

    /** Marks a comment message read (id is its comment id); answers the unread count left. */
    private static Object readMessage(Req req) {
        String uid = uid(req);
        mark(req.db, "msg_reads", "comment_id", req.need("id", "参数错误"), uid);
        int unread = 0;
        for (JsonElement e : commentMessages(req, uid, "")) {
            if ("0".equals(str(e.getAsJsonObject(), "read_status"))) unread++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("read_num", String.valueOf(unread));
        return data;
    }

    /** Answers a comment message: id is the comment answered; type "1" text, "2" voice. */
    private static Object replyMessage(Req req) {
        JsonObject c = insertComment(req, "", req.need("id", "参数错误"), req.str("type"), req.str("content"), req.str("duration"));
        return ApiStub.ok(message(req, c, uid(req)), "回复成功");
    }
}
