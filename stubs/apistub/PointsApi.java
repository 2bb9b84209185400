// Stand-in for the app's own backend (not available): points - daily sign-in, point bubbles to collect,
// the online reward and the points tasks.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A user's points are users.points; what was earned is logged in points_log (date, points, kind), which gives
 * today's total. Sign-ins are kept in sign_records (one date each); the streak is the run of days ending today
 * (or yesterday), and day n of a 7-day cycle is worth SIGN_POINTS[n-1]. Bubbles waiting to be collected are the
 * user's records in points_pending.
 */
final class PointsApi {
    private static final int[] SIGN_POINTS = {5, 5, 10, 10, 15, 15, 20};
    private static final int ONLINE_POINTS = 10;

    private PointsApi() {
    }

    static void register(ApiStub api) {
        api.onUser("/points/get_sign_task", PointsApi::signTask);
        api.onUser("/points/user_sign", PointsApi::userSign);
        api.onUser("/points/points_list", PointsApi::pointsList);
        api.onUser("/points/collect_points", PointsApi::collectPoints);
        api.onUser("/points/online_points", PointsApi::onlinePoints);
        api.onUser("/points/task_list", PointsApi::taskList);
    }

    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static String uid(JsonObject user) {
        return AccountApi.str(user, "user_id");
    }

    private static boolean signedOn(Db db, String userId, String date) {
        for (JsonElement e : db.table("sign_records")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(AccountApi.str(o, "user_id")) && date.equals(AccountApi.str(o, "date"))) return true;
        }
        return false;
    }

    /** Consecutive sign-in days ending today, or yesterday when today is not signed yet. */
    private static int streak(Db db, String userId) {
        int start = signedOn(db, userId, day(0)) ? 0 : 1;
        int n = 0;
        while (signedOn(db, userId, day(start + n))) n++;
        return n;
    }

    /** Adds earned points to the user and to the day's log. */
    static void addPoints(Db db, JsonObject user, int points, String kind) {
        int have;
        try {
            have = Integer.parseInt(AccountApi.str(user, "points"));
        } catch (NumberFormatException e) {
            have = 0;
        }
        user.addProperty("points", String.valueOf(have + points));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", uid(user));
        log.addProperty("date", day(0));
        log.addProperty("points", points);
        log.addProperty("kind", kind);
        db.insert("points_log", log);
    }

    private static Object signTask(Req req) {
        String userId = uid(req.user());
        boolean signedToday = signedOn(req.db, userId, day(0));
        int streak = streak(req.db, userId);
        int done = streak == 0 ? 0 : (streak - 1) % SIGN_POINTS.length + 1;
        if (!signedToday && done == SIGN_POINTS.length) done = 0;
        JsonArray days = new JsonArray();
        for (int i = 1; i <= SIGN_POINTS.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("day", String.valueOf(i));
            d.addProperty("day_str", i + "天");
            d.addProperty("points", String.valueOf(SIGN_POINTS[i - 1]));
            d.addProperty("is_sign", i <= done ? "1" : "0");
            days.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("continue_days", String.valueOf(streak));
        data.addProperty("is_sign", signedToday ? "1" : "0");
        data.add("time_list", days);
        return data;
    }

    private static Object userSign(Req req) {
        JsonObject user = AccountApi.needPhone(req);
        String userId = uid(user);
        if (signedOn(req.db, userId, day(0))) throw ApiStub.fail(1, "今天已经签过到了");
        int streak = streak(req.db, userId) + 1;
        JsonObject record = new JsonObject();
        record.addProperty("user_id", userId);
        record.addProperty("date", day(0));
        req.db.insert("sign_records", record);
        int points = SIGN_POINTS[(streak - 1) % SIGN_POINTS.length];
        addPoints(req.db, user, points, "sign");
        JsonObject data = new JsonObject();
        data.addProperty("points", String.valueOf(points));
        return ApiStub.ok(data, "签到成功");
    }

    private static Object pointsList(Req req) {
        JsonObject user = req.user();
        String userId = uid(user);
        int today = 0;
        for (JsonElement e : req.db.table("points_log")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(AccountApi.str(o, "user_id")) && day(0).equals(AccountApi.str(o, "date"))) {
                today += o.get("points").getAsInt();
            }
        }
        JsonArray pending = new JsonArray();
        for (JsonElement e : req.db.table("points_pending")) {
            if (userId.equals(AccountApi.str(e.getAsJsonObject(), "user_id"))) pending.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("today_points", today);
        int points;
        try {
            points = Integer.parseInt(AccountApi.str(user, "points"));
        } catch (NumberFormatException e) {
            points = 0;
        }
        data.addProperty("user_points", points);
        data.add("points_list", pending);
        return data;
    }

    private static Object collectPoints(Req req) {
        JsonObject user = req.user();
        String id = req.need("id", "参数错误");
        JsonObject bubble = null;
        for (JsonElement e : req.db.table("points_pending")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(AccountApi.str(o, "id")) && uid(user).equals(AccountApi.str(o, "user_id"))) bubble = o;
        }
        if (bubble == null) throw ApiStub.fail(1, "积分已领取");
        req.db.table("points_pending").remove(bubble);
        addPoints(req.db, user, Integer.parseInt(AccountApi.str(bubble, "total_points")), AccountApi.str(bubble, "rel_type"));
        return ApiStub.ok(new JsonObject(), "领取成功");
    }

    /** Once a day: a bubble worth ONLINE_POINTS to collect. */
    private static Object onlinePoints(Req req) {
        String userId = uid(req.user());
        boolean given = false;
        for (JsonElement e : req.db.table("online_rewards")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(AccountApi.str(o, "user_id")) && day(0).equals(AccountApi.str(o, "date"))) given = true;
        }
        JsonObject data = new JsonObject();
        if (given) {
            data.addProperty("receive_points", 0);
            return ApiStub.ok(data, "今日在线奖励已发放");
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("user_id", userId);
        reward.addProperty("date", day(0));
        req.db.insert("online_rewards", reward);
        JsonObject bubble = new JsonObject();
        bubble.addProperty("id", Integer.parseInt(req.db.nextId("points_pending", "id")));
        bubble.addProperty("user_id", Integer.parseInt(userId));
        bubble.addProperty("rel_type", "online");
        bubble.addProperty("rel_type_str", "在线奖励");
        bubble.addProperty("total_points", String.valueOf(ONLINE_POINTS));
        req.db.insert("points_pending", bubble);
        data.addProperty("receive_points", ONLINE_POINTS);
        return data;
    }

    /** The tasks with is_complete worked out from the user's state by each task's rule. */
    private static Object taskList(Req req) {
        JsonObject user = req.user();
        JsonArray tasks = new JsonArray();
        for (JsonElement e : req.db.table("points_tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            String rule = AccountApi.str(task, "rule");
            boolean complete;
            switch (rule) {
                case "sign":
                    complete = signedOn(req.db, uid(user), day(0));
                    break;
                case "questionnaire":
                    complete = "1".equals(AccountApi.str(user, "is_questionnaire"));
                    break;
                case "verified":
                    complete = user.has("verified_info") && user.get("verified_info").isJsonObject()
                            && "2".equals(AccountApi.str(user.getAsJsonObject("verified_info"), "verify"));
                    break;
                default:
                    complete = false;
                    break;
            }
            task.remove("rule");
            task.addProperty("is_complete", complete ? "1" : "0");
            tasks.add(task);
        }
        JsonObject data = new JsonObject();
        data.add("task_list", tasks);
        data.add("banner", req.db.table("points_banners"));
        return data;
    }
}
