// Stand-in for the app's own backend (not available): area B, the account - SMS codes, logins, logout, the
// user's own profile and its edits.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Random;

/**
 * Login rule: the token handed out by /common/appInit is the session; a login binds a user to it (an unknown
 * phone registers a new user), logout unbinds it. Phone login is /sms/send_code, then /sms/check_code (marks
 * the phone checked for this token), then /account/quick_login for that phone.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();
    private static final String[] PUSH_SWITCHES = {"comment_push", "like_push", "follow_push", "recommend_push"};

    private AccountApi() {
    }

    static void register(ApiStub api) {
        api.on("/sms/send_code", AccountApi::sendCode);
        api.on("/sms/check_code", AccountApi::checkCode);
        api.on("/account/quick_login", AccountApi::quickLogin);
        api.on("/account/pwd_login", AccountApi::pwdLogin);
        api.on("/account/logout", AccountApi::logout);
        api.onUser("/user/getuserinfo", req -> view(req.db, req.user()));
        api.onUser("/user/get_base_info", req -> view(req.db, req.user()));
        api.onUser("/user/save_avatar", req -> set(req, "avatar", req.need("avatar_url", "请上传头像")));
        api.onUser("/user/edit_nickname", req -> set(req, "nickname", req.need("nickname", "请输入昵称")));
        api.onUser("/user/edit_username", AccountApi::editUsername);
        api.onUser("/user/edit_information", AccountApi::editInformation);
        api.onUser("/user/switch_status", AccountApi::switchStatus);
        api.on("/common/get_region_tree", req -> req.db.table("regions"));
    }

    /** What the app reads as UserInfo (and BaseUserInfo): the record without its password, plus derived fields. */
    static JsonObject view(Db db, JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.addProperty("isset_pwd", user.has("password") && !user.get("password").getAsString().isEmpty() ? "1" : "0");
        String uid = user.get("user_id").getAsString();
        JsonObject stat = new JsonObject();
        stat.add("follow", statItem("关注", str(user, "follow_num_str"), "tsyt://app/user/follow"));
        stat.add("fans", statItem("粉丝", str(user, "fans_num_str"), "tsyt://app/user/fans"));
        stat.add("order", statItem("订单", String.valueOf(count(db, "orders", uid)), "tsyt://app/order/index"));
        stat.add("contract", statItem("合同", String.valueOf(count(db, "contracts", uid)), "tsyt://app/contracts/index"));
        v.add("stat", stat);
        v.add("ad", db.table("mine_ads"));
        return v;
    }

    private static JsonObject statItem(String name, String text, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("text", text.isEmpty() ? "0" : text);
        o.addProperty("color", "#333333");
        o.addProperty("url", url);
        return o;
    }

    private static int count(Db db, String table, String uid) {
        int n = 0;
        for (JsonElement e : db.table(table)) {
            if (uid.equals(str(e.getAsJsonObject(), "user_id"))) n++;
        }
        return n;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static Object sendCode(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        req.db.smsCodes.put(phone, code);
        System.out.println("[apistub] SMS to +" + req.str("phone_code") + " " + phone + " (" + req.str("scene") + "): " + code);
        JsonObject data = new JsonObject();
        data.addProperty("limit", 60);
        data.addProperty("phone", phone);
        data.addProperty("phone_code", req.str("phone_code"));
        return ApiStub.ok(data, "验证码已发送");
    }

    private static Object checkCode(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        if (!code.equals(req.db.smsCodes.get(phone))) throw ApiStub.fail(1, "验证码错误");
        req.db.smsCodes.remove(phone);
        session(req).checkedPhone = phone;
        return null;
    }

    private static Object quickLogin(Req req) {
        String phone = req.need("phone", "请输入手机号");
        Db.Session session = session(req);
        boolean codeOk = req.has("code") && req.str("code").equals(req.db.smsCodes.remove(phone));
        if (!phone.equals(session.checkedPhone) && !codeOk) throw ApiStub.fail(1, "请先验证手机号");
        session.checkedPhone = null;
        JsonObject user = req.db.find("users", "phone", phone);
        boolean registered = user == null;
        if (registered) {
            user = new JsonObject();
            user.addProperty("user_id", req.db.nextId("users", "user_id"));
            user.addProperty("phone_code", req.has("phone_code") ? req.str("phone_code") : "86");
            user.addProperty("phone", phone);
            user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("cert_type", "none");
            for (String f : new String[]{"avatar", "username", "birthday", "sign", "province_id", "province_name",
                    "city_id", "city_name", "district_id", "district_name", "openid"}) {
                user.addProperty(f, "");
            }
            for (String f : new String[]{"gender", "age", "points", "is_investors", "is_sponsor", "investors_verify",
                    "follow_num_str", "fans_num_str", "like_num_str", "project_num_str", "bind_qq", "bind_weixin",
                    "bind_weibo", "bind_bestsign", "is_questionnaire"}) {
                user.addProperty(f, "0");
            }
            for (String f : PUSH_SWITCHES) user.addProperty(f, "1");
            req.db.insert("users", user);
        }
        return login(req, user, registered);
    }

    private static Object pwdLogin(Req req) {
        String account = req.has("phone") ? req.str("phone") : req.has("account") ? req.str("account") : req.str("username");
        String password = req.has("password") ? req.str("password") : req.str("pwd");
        JsonObject user = req.db.find("users", "phone", account);
        if (user == null) user = req.db.find("users", "username", account);
        if (user == null || password.isEmpty() || !password.equals(str(user, "password"))) {
            throw ApiStub.fail(1, "账号或密码错误");
        }
        return login(req, user, false);
    }

    private static Object login(Req req, JsonObject user, boolean registered) {
        session(req).userId = user.get("user_id").getAsString();
        JsonObject v = view(req.db, user);
        v.addProperty("reg_online", registered ? "1" : "0");
        return ApiStub.ok(v, "登录成功");
    }

    private static Object logout(Req req) {
        Db.Session session = req.session();
        if (session != null) session.userId = null;
        return ApiStub.ok(null, "已退出登录");
    }

    /** The token's session; an empty token has none. */
    private static Db.Session session(Req req) {
        if (req.token().isEmpty()) throw ApiStub.fail(1, "缺少access_token");
        return req.db.session(req.token());
    }

    private static Object set(Req req, String field, String value) {
        req.user().addProperty(field, value);
        return value;
    }

    private static Object editUsername(Req req) {
        String name = req.need("username", "请输入用户名");
        JsonObject other = req.db.find("users", "username", name);
        if (other != null && other != req.user()) throw ApiStub.fail(1, "用户名已存在");
        set(req, "username", name);
        JsonObject data = new JsonObject();
        data.addProperty("username", name);
        return data;
    }

    private static Object editInformation(Req req) {
        JsonObject user = req.user();
        for (String f : new String[]{"gender", "birthday", "province_id", "city_id", "district_id", "sign"}) {
            if (req.params.containsKey(f)) user.addProperty(f, req.str(f));
        }
        String birthday = str(user, "birthday");
        if (birthday.length() >= 4 && birthday.substring(0, 4).matches("\\d{4}")) {
            user.addProperty("age", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4))));
        }
        // names of the chosen region, from the region tree
        for (JsonElement p : req.db.table("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (!str(province, "id").equals(str(user, "province_id"))) continue;
            user.addProperty("province_name", str(province, "provincename"));
            for (JsonElement c : province.getAsJsonArray("city")) {
                JsonObject city = c.getAsJsonObject();
                if (!str(city, "id").equals(str(user, "city_id"))) continue;
                user.addProperty("city_name", str(city, "cityname"));
                JsonArray areas = city.getAsJsonArray("area");
                for (JsonElement a : areas == null ? new JsonArray() : areas) {
                    if (str(a.getAsJsonObject(), "id").equals(str(user, "district_id"))) {
                        user.addProperty("district_name", str(a.getAsJsonObject(), "areaname"));
                    }
                }
            }
        }
        return ApiStub.ok(view(req.db, user), "保存成功");
    }

    private static Object switchStatus(Req req) {
        JsonObject user = req.user();
        String type = req.str("type");
        if (!java.util.Arrays.asList(PUSH_SWITCHES).contains(type)) throw ApiStub.fail(1, "参数错误");
        user.addProperty(type, "1".equals(req.str("set_val")) ? "1" : "0");
        JsonObject data = new JsonObject();
        for (String s : PUSH_SWITCHES) data.addProperty(s, str(user, s).isEmpty() ? "1" : str(user, s));
        return data;
    }
}
