// Stand-in for the app's own backend (not available): the account - SMS codes, logins (code, password,
// third-party account), logout, passwords, bound phone and third accounts, the user's own profile and its edits,
// other users' pages, QR-code confirmation, the questionnaire and "about us".
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Login rule: the token handed out by /common/appInit is the session; a login binds a user to it (an unknown
 * phone registers a new user), logout unbinds it. Phone login is /sms/send_code, then /sms/check_code (marks
 * the phone checked for this token and scene), then /account/quick_login for that phone. The other checked
 * scenes open the matching step: get_back_pwd /account/resetpwd, change_pwd /user/set_password, bind
 * /user/bind_phone, verify_new + verify_old /user/change_phone. A third-party login of an account nobody has
 * bound is kept as pending on the token until /account/bind_phone binds it to a phone.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();
    private static final String[] PUSH_SWITCHES = {"comment_push", "like_push", "follow_push", "recommend_push"};
    private static final List<String> THIRD_TYPES = Arrays.asList("qq", "weixin", "weibo", "bestsign");

    private AccountApi() {
    }

    static void register(ApiStub api) {
        api.on("/sms/send_code", AccountApi::sendCode);
        api.on("/sms/check_code", AccountApi::checkCode);
        api.on("/account/quick_login", AccountApi::quickLogin);
        api.on("/account/pwd_login", AccountApi::pwdLogin);
        api.on("/account/login_by_third", AccountApi::loginByThird);
        api.on("/account/bind_phone", AccountApi::thirdBindPhone);
        api.on("/account/resetpwd", AccountApi::resetPwd);
        api.on("/account/logout", AccountApi::logout);
        api.onUser("/user/set_password", AccountApi::setPassword);
        api.onUser("/user/bind_phone", AccountApi::bindPhone);
        api.onUser("/user/change_phone", AccountApi::changePhone);
        api.onUser("/user/bind_third", AccountApi::bindThird);
        api.onUser("/user/release_third", AccountApi::releaseThird);
        api.onUser("/best_sign/binding_url", AccountApi::bestsignUrl);
        api.onUser("/user/getuserinfo", req -> view(req.db, req.user()));
        api.onUser("/user/get_base_info", req -> view(req.db, req.user()));
        api.onUser("/user/save_avatar", req -> set(req, "avatar", req.need("avatar_url", "请上传头像")));
        api.onUser("/user/edit_nickname", req -> set(req, "nickname", req.need("nickname", "请输入昵称")));
        api.onUser("/user/edit_username", AccountApi::editUsername);
        api.onUser("/user/edit_information", AccountApi::editInformation);
        api.onUser("/user/switch_status", AccountApi::switchStatus);
        api.on("/common/get_region_tree", req -> req.db.table("regions"));
        api.on("/common/get_phone_codes", req -> req.db.table("phone_codes"));
        api.on("/user/other_person", req -> otherPerson(req, req.need("other_id", "参数错误")));
        api.on("/user/get_scan_info", AccountApi::scanInfo);
        api.on("/user/get_scan_info2", AccountApi::scanInfo2);
        api.onUser("/user/confirm_scan_code", AccountApi::confirmScanCode);
        api.on("/user/questionnaire", AccountApi::questionnaire);
        api.onUser("/user/add_questionnaire", AccountApi::addQuestionnaire);
        api.on("/about/get_info", req -> req.db.seed("about_us"));
        PointsApi.register(api);
    }

    /** What the app reads as UserInfo (and BaseUserInfo): the record without its password, plus derived fields. */
    static JsonObject view(Db db, JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.addProperty("isset_pwd", user.has("password") && !user.get("password").getAsString().isEmpty() ? "1" : "0");
        String uid = user.get("user_id").getAsString();
        v.addProperty("follow_num_str", String.valueOf(count(db, "follows", "user_id", uid)));
        v.addProperty("fans_num_str", String.valueOf(count(db, "follows", "follow_user_id", uid)));
        JsonObject stat = new JsonObject();
        stat.add("follow", statItem("关注", str(v, "follow_num_str"), "tsyt://app/user/follow"));
        stat.add("fans", statItem("粉丝", str(v, "fans_num_str"), "tsyt://app/user/fans"));
        stat.add("order", statItem("订单", String.valueOf(count(db, "orders", "user_id", uid)), "tsyt://app/order/index"));
        stat.add("contract", statItem("合同", String.valueOf(count(db, "contracts", "user_id", uid)), "tsyt://app/contracts/index"));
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

    private static int count(Db db, String table, String field, String value) {
        int n = 0;
        for (JsonElement e : db.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) n++;
        }
        return n;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** A logged-in user without a bound phone gets status 1004, which sends the app to BindPhoneActivity. */
    static JsonObject needPhone(Req req) {
        JsonObject user = req.needUser();
        if (str(user, "phone").isEmpty()) throw ApiStub.fail(1004, "为了账号安全，请先绑定手机号");
        return user;
    }

    // ---- SMS codes ----

    private static Object sendCode(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String scene = req.str("scene");
        JsonObject owner = req.db.find("users", "phone", phone);
        JsonObject me = req.user();
        switch (scene) {
            case "get_back_pwd":
                if (owner == null) throw ApiStub.fail(1, "该手机号未注册");
                break;
            case "change_pwd":
            case "verify_old":
                if (me == null) throw ApiStub.fail(1002, "请先登录");
                if (!phone.equals(str(me, "phone"))) throw ApiStub.fail(1, "请输入当前绑定的手机号");
                break;
            case "verify_new":
            case "bind":
                if (owner != null) throw ApiStub.fail(1, "该手机号已被其他账号绑定");
                break;
            default:
                break;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        req.db.smsCodes.put(phone, code);
        // In this stub the code only goes to standard output, and no SMS reaches the phone, unlike
        // the real backend, which texts it; a test or a person starting the app reads the code
        // from the log.
        System.out.println("[apistub] SMS to +" + req.str("phone_code") + " " + phone + " (" + scene + "): " + code);
        JsonObject data = new JsonObject();
        data.addProperty("limit", 60);
        data.addProperty("phone", phone);
        data.addProperty("phone_code", req.has("phone_code") ? req.str("phone_code") : "86");
        return ApiStub.ok(data, "验证码已发送");
    }

    private static Object checkCode(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        Db.Session session = session(req);
        if (!code.equals(req.db.smsCodes.get(phone))) throw ApiStub.fail(1, "验证码错误");
        req.db.smsCodes.remove(phone);
        String scene = req.str("scene");
        if (scene.isEmpty() || "login".equals(scene)) session.checkedPhone = phone;
        removeChecked(req, scene);
        JsonObject check = new JsonObject();
        check.addProperty("token", req.token());
        check.addProperty("scene", scene);
        check.addProperty("phone", phone);
        check.addProperty("phone_code", req.has("phone_code") ? req.str("phone_code") : "86");
        req.db.insert("sms_checked", check);
        return null;
    }

    /** The phone this token passed a code check for in the scene, or null. */
    private static JsonObject checked(Req req, String scene) {
        for (JsonElement e : req.db.table("sms_checked")) {
            JsonObject o = e.getAsJsonObject();
            if (req.token().equals(str(o, "token")) && scene.equals(str(o, "scene"))) return o;
        }
        return null;
    }

    private static void removeChecked(Req req, String scene) {
        for (Iterator<JsonElement> it = req.db.table("sms_checked").iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (req.token().equals(str(o, "token")) && scene.equals(str(o, "scene"))) it.remove();
        }
    }

    private static JsonObject needChecked(Req req, String scene, String phone) {
        JsonObject check = checked(req, scene);
        if (check == null || !str(check, "phone").equals(phone)) throw ApiStub.fail(1, "请先验证手机号");
        return check;
    }

    // ---- logins ----

    private static Object quickLogin(Req req) {
        String phone = req.need("phone", "请输入手机号");
        Db.Session session = session(req);
        boolean codeOk = req.has("code") && req.str("code").equals(req.db.smsCodes.remove(phone));
        if (!phone.equals(session.checkedPhone) && !codeOk) throw ApiStub.fail(1, "请先验证手机号");
        session.checkedPhone = null;
        removeChecked(req, "login");
        JsonObject user = req.db.find("users", "phone", phone);
        boolean registered = user == null;
        if (registered) user = newUser(req, phone, req.has("phone_code") ? req.str("phone_code") : "86");
        return login(req, user, registered);
    }

    /** A new user with the phone and default fields, as registering by phone creates one. */
    private static JsonObject newUser(Req req, String phone, String phoneCode) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", req.db.nextId("users", "user_id"));
        user.addProperty("phone_code", phoneCode);
        user.addProperty("phone", phone);
        user.addProperty("nickname", phone.isEmpty() ? "新用户" : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("cert_type", "none");
        for (String f : new String[]{"password", "avatar", "username", "birthday", "sign", "province_id", "province_name",
                "city_id", "city_name", "district_id", "district_name", "openid", "investors_verify"}) {
            user.addProperty(f, "");
        }
        for (String f : new String[]{"gender", "age", "points", "is_investors", "is_sponsor",
                "follow_num_str", "fans_num_str", "like_num_str", "project_num_str", "bind_qq", "bind_weixin",
                "bind_weibo", "bind_bestsign", "is_questionnaire", "is_subscribe"}) {
            user.addProperty(f, "0");
        }
        JsonObject verified = new JsonObject();
        verified.addProperty("verify", "-1");
        verified.addProperty("cert_name", "");
        user.add("verified_info", verified);
        for (String f : PUSH_SWITCHES) user.addProperty(f, "1");
        return req.db.insert("users", user);
    }

    /** Password login: account is the phone or the username. */
    private static Object pwdLogin(Req req) {
        String account = req.need("account", "请输入手机号或用户名");
        String password = req.need("password", "请输入密码");
        JsonObject user = req.db.find("users", "phone", account);
        if (user == null) user = req.db.find("users", "username", account);
        if (user == null || !password.equals(str(user, "password"))) throw ApiStub.fail(1, "账号或密码错误");
        return login(req, user, false);
    }

    /**
     * A bound account logs its user in. An unknown one is kept pending on the token and answered without a
     * phone, so the app asks for one (scene third_bind, then /account/bind_phone). A user bound this way but
     * without a phone is logged in and stays pending too, so the same step can give it one.
     */
    private static Object loginByThird(Req req) {
        String type = req.need("type", "参数错误");
        String openid = req.need("openid", "授权失败");
        if (!THIRD_TYPES.contains(type)) throw ApiStub.fail(1, "参数错误");
        JsonObject account = thirdAccount(req.db, type, openid);
        JsonObject user = account == null ? null : req.db.find("users", "user_id", str(account, "user_id"));
        if (user != null && !str(user, "phone").isEmpty()) {
            return login(req, user, false);
        }
        session(req);
        for (Iterator<JsonElement> it = req.db.table("third_pending").iterator(); it.hasNext(); ) {
            if (req.token().equals(str(it.next().getAsJsonObject(), "token"))) it.remove();
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("token", req.token());
        for (String f : new String[]{"type", "openid", "uuid", "nickname", "avatar", "gender"}) {
            pending.addProperty(f, req.str(f));
        }
        req.db.insert("third_pending", pending);
        if (user != null) {
            session(req).userId = str(user, "user_id");
            return ApiStub.ok(view(req.db, user), "请绑定手机号");
        }
        JsonObject data = new JsonObject();
        data.addProperty("phone", "");
        data.addProperty("nickname", req.str("nickname"));
        data.addProperty("avatar", req.str("avatar"));
        return ApiStub.ok(data, "请绑定手机号");
    }

    /** InputCode's third_bind step: the code for the phone, then the token's pending account gets that phone. */
    private static Object thirdBindPhone(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String code = req.need("code", "请输入验证码");
        if (!code.equals(req.db.smsCodes.get(phone))) throw ApiStub.fail(1, "验证码错误");
        JsonObject pending = null;
        for (JsonElement e : req.db.table("third_pending")) {
            if (req.token().equals(str(e.getAsJsonObject(), "token"))) pending = e.getAsJsonObject();
        }
        if (pending == null) throw ApiStub.fail(1, "请先使用第三方账号登录");
        String type = str(pending, "type");
        JsonObject account = thirdAccount(req.db, type, str(pending, "openid"));
        JsonObject owner = account == null ? null : req.db.find("users", "user_id", str(account, "user_id"));
        JsonObject phoneUser = req.db.find("users", "phone", phone);
        if (owner != null && phoneUser != null && phoneUser != owner) throw ApiStub.fail(1, "该手机号已被其他账号绑定");
        if (owner == null && phoneUser != null && "1".equals(str(phoneUser, "bind_" + type))) {
            throw ApiStub.fail(1, "该手机号已绑定其他" + thirdName(type) + "账号");
        }
        req.db.smsCodes.remove(phone);
        req.db.table("third_pending").remove(pending);
        String phoneCode = req.has("phone_code") ? req.str("phone_code") : "86";
        JsonObject user = owner != null ? owner : phoneUser;
        boolean registered = user == null;
        if (registered) {
            user = newUser(req, phone, phoneCode);
            if (!str(pending, "nickname").isEmpty()) user.addProperty("nickname", str(pending, "nickname"));
            user.addProperty("avatar", str(pending, "avatar"));
        }
        if (owner != null) {
            user.addProperty("phone", phone);
            user.addProperty("phone_code", phoneCode);
        } else {
            addThirdAccount(req.db, user, pending);
        }
        login(req, user, registered);
        return ApiStub.ok(view(req.db, user), "绑定成功");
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

    // ---- passwords and phone ----

    private static String newPassword(Req req) {
        String password = req.need("password", "请输入新密码");
        if (!password.equals(req.str("confirm_password"))) throw ApiStub.fail(1, "两次输入的密码不一致");
        if (password.length() < 6 || password.length() > 20) throw ApiStub.fail(1, "密码长度为6-20位");
        return password;
    }

    private static JsonObject retPwd(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("isset_pwd", "1");
        data.addProperty("user_id", str(user, "user_id"));
        return data;
    }

    /** Forgotten password: the phone passed get_back_pwd's code check on this token. */
    private static Object resetPwd(Req req) {
        String phone = req.need("phone", "请输入手机号");
        needChecked(req, "get_back_pwd", phone);
        String password = newPassword(req);
        JsonObject user = req.db.find("users", "phone", phone);
        if (user == null) throw ApiStub.fail(1, "该手机号未注册");
        user.addProperty("password", password);
        removeChecked(req, "get_back_pwd");
        return ApiStub.ok(retPwd(user), "密码重置成功，请登录");
    }

    /** Set or change the password of the logged-in user after change_pwd's code check of the user's phone. */
    private static Object setPassword(Req req) {
        JsonObject user = req.user();
        needChecked(req, "change_pwd", str(user, "phone"));
        user.addProperty("password", newPassword(req));
        removeChecked(req, "change_pwd");
        return ApiStub.ok(retPwd(user), "密码设置成功");
    }

    /** The logged-in user without a phone binds the one that passed the bind scene's check. */
    private static Object bindPhone(Req req) {
        JsonObject user = req.user();
        String phone = req.need("phone", "请输入手机号");
        JsonObject check = needChecked(req, "bind", phone);
        JsonObject owner = req.db.find("users", "phone", phone);
        if (owner != null && owner != user) throw ApiStub.fail(1, "该手机号已被其他账号绑定");
        user.addProperty("phone", phone);
        user.addProperty("phone_code", str(check, "phone_code"));
        removeChecked(req, "bind");
        return ApiStub.ok(null, "绑定成功");
    }

    /** New phone (verify_new) and the current one (verify_old) both checked on this token. */
    private static Object changePhone(Req req) {
        JsonObject user = req.user();
        String phone = req.need("phone", "请输入新手机号");
        JsonObject check = needChecked(req, "verify_new", phone);
        needChecked(req, "verify_old", str(user, "phone"));
        JsonObject owner = req.db.find("users", "phone", phone);
        if (owner != null && owner != user) throw ApiStub.fail(1, "该手机号已被其他账号绑定");
        user.addProperty("phone", phone);
        user.addProperty("phone_code", str(check, "phone_code"));
        removeChecked(req, "verify_new");
        removeChecked(req, "verify_old");
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("phone_code", str(check, "phone_code"));
        return ApiStub.ok(data, "手机号修改成功");
    }

    // ---- third accounts ----

    private static JsonObject thirdAccount(Db db, String type, String openid) {
        for (JsonElement e : db.table("third_accounts")) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(str(o, "type")) && openid.equals(str(o, "openid"))) return o;
        }
        return null;
    }

    private static void addThirdAccount(Db db, JsonObject user, JsonObject from) {
        JsonObject account = new JsonObject();
        for (String f : new String[]{"type", "openid", "uuid", "nickname", "avatar"}) {
            account.addProperty(f, str(from, f));
        }
        account.addProperty("user_id", str(user, "user_id"));
        db.insert("third_accounts", account);
        user.addProperty("bind_" + str(from, "type"), "1");
    }

    private static String thirdName(String type) {
        switch (type) {
            case "qq":
                return "QQ";
            case "weixin":
                return "微信";
            case "weibo":
                return "微博";
            default:
                return "上上签";
        }
    }

    private static Object bindThird(Req req) {
        JsonObject user = req.user();
        String type = req.need("type", "参数错误");
        String openid = req.need("openid", "授权失败");
        if (!THIRD_TYPES.contains(type)) throw ApiStub.fail(1, "参数错误");
        JsonObject account = thirdAccount(req.db, type, openid);
        if (account != null && !str(account, "user_id").equals(str(user, "user_id"))) {
            throw ApiStub.fail(1, "该" + thirdName(type) + "账号已绑定其他用户");
        }
        if (account == null) {
            JsonObject from = new JsonObject();
            for (String f : new String[]{"type", "openid", "uuid", "nickname", "avatar"}) from.addProperty(f, req.str(f));
            addThirdAccount(req.db, user, from);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("status", "1");
        return ApiStub.ok(data, "绑定成功");
    }

    private static Object releaseThird(Req req) {
        JsonObject user = req.user();
        String type = req.need("type", "参数错误");
        if (!THIRD_TYPES.contains(type)) throw ApiStub.fail(1, "参数错误");
        if (!"1".equals(str(user, "bind_" + type))) throw ApiStub.fail(1, "未绑定" + thirdName(type) + "账号");
        for (Iterator<JsonElement> it = req.db.table("third_accounts").iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (type.equals(str(o, "type")) && str(user, "user_id").equals(str(o, "user_id"))) it.remove();
        }
        user.addProperty("bind_" + type, "0");
        JsonObject data = new JsonObject();
        for (String t : THIRD_TYPES) data.addProperty("bind_" + t, str(user, "bind_" + t).isEmpty() ? "0" : str(user, "bind_" + t));
        return ApiStub.ok(data, "解绑成功");
    }

    /** The e-signature service's binding page (it calls back into the app with the account it bound). */
    private static Object bestsignUrl(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("url", req.db.url("/h5/bestsign_bind.html?user_id=" + str(req.user(), "user_id")));
        return data;
    }

    // ---- profile ----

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
        if (!Arrays.asList(PUSH_SWITCHES).contains(type)) throw ApiStub.fail(1, "参数错误");
        user.addProperty(type, "1".equals(req.str("set_val")) ? "1" : "0");
        JsonObject data = new JsonObject();
        for (String s : PUSH_SWITCHES) data.addProperty(s, str(user, s).isEmpty() ? "1" : str(user, s));
        return data;
    }

    // ---- other users ----

    /** Another user's public page: no phone, password or bindings; follow_status for the asking user. */
    private static JsonObject publicView(Req req, JsonObject user) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"user_id", "nickname", "avatar", "gender", "age", "sign", "province_name", "city_name",
                "cert_type", "is_investors", "is_sponsor", "like_num_str", "project_num_str"}) {
            v.addProperty(f, str(user, f));
        }
        v.addProperty("follow_num_str", String.valueOf(count(req.db, "follows", "user_id", str(user, "user_id"))));
        v.addProperty("fans_num_str", String.valueOf(count(req.db, "follows", "follow_user_id", str(user, "user_id"))));
        JsonObject me = req.user();
        v.addProperty("follow_status", me != null && follows(req.db, str(me, "user_id"), str(user, "user_id")) != null ? 1 : 0);
        return v;
    }

    private static Object otherPerson(Req req, String userId) {
        JsonObject user = req.db.find("users", "user_id", userId);
        if (user == null) throw ApiStub.fail(1, "用户不存在");
        return publicView(req, user);
    }

    private static JsonObject follows(Db db, String userId, String followId) {
        for (JsonElement e : db.table("follows")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "user_id")) && followId.equals(str(o, "follow_user_id"))) return o;
        }
        return null;
    }

    // ---- QR codes ----

    private static JsonObject scanCode(Req req) {
        return req.db.find("scan_codes", "code", req.need("code", "无效的二维码"));
    }

    private static JsonObject flag(String flag, String tip) {
        JsonObject data = new JsonObject();
        data.addProperty("flag", flag);
        data.addProperty("tip", tip);
        return data;
    }

    /** The older lookup: a pending login code answers ok with its code, title and type. */
    private static Object scanInfo(Req req) {
        JsonObject code = scanCode(req);
        if (code == null) return flag("error", "无法识别的二维码");
        if (!"pending".equals(str(code, "status"))) return flag("expired", "二维码已失效，请刷新后重新扫描");
        JsonObject data = flag("ok", "");
        data.addProperty("code", str(code, "code"));
        data.addProperty("title", "网页版登录确认");
        data.addProperty("type", str(code, "type"));
        return data;
    }

    /** A scan: a pending login code asks for confirmation; a web address is opened; anything else is refused. */
    private static Object scanInfo2(Req req) {
        String text = req.need("code", "无效的二维码");
        if (text.startsWith("http://") || text.startsWith("https://")) {
            JsonObject data = flag("ok", "");
            data.addProperty("type", "url");
            data.addProperty("url", text);
            return data;
        }
        JsonObject code = scanCode(req);
        if (code == null) return flag("error", "无法识别的二维码");
        if (!"pending".equals(str(code, "status"))) return flag("expired", "二维码已失效，请刷新后重新扫描");
        JsonObject data = flag("ok", "");
        data.addProperty("type", "confirm");
        JsonObject info = new JsonObject();
        info.addProperty("page_title", "扫码登录");
        info.addProperty("title", "网页版登录确认");
        info.addProperty("subtitle", "请确认是本人操作，登录后可在电脑上使用当前账号");
        info.addProperty("icon", "");
        info.addProperty("btn_name", "登录");
        info.addProperty("code", str(code, "code"));
        data.add("confirm_info", info);
        return data;
    }

    /** Confirms a pending code for the logged-in user; a code is used once. */
    private static Object confirmScanCode(Req req) {
        JsonObject code = scanCode(req);
        if (code == null) return flag("error", "无法识别的二维码");
        if (!"pending".equals(str(code, "status"))) return flag("expired", "二维码已失效，请刷新后重新扫描");
        code.addProperty("status", "confirmed");
        code.addProperty("user_id", str(req.user(), "user_id"));
        JsonObject data = flag("ok", "登录成功");
        data.addProperty("code", str(code, "code"));
        data.addProperty("type", str(code, "type"));
        return data;
    }

    // ---- questionnaire, about ----

    private static Object questionnaire(Req req) {
        JsonObject q = req.db.seed("questionnaire").getAsJsonObject();
        q.remove("newcomer_prizes");
        q.remove("newcomer_points");
        return q;
    }

    /** Stores the answers; the first questionnaire of a user also gives the newcomer points. */
    private static Object addQuestionnaire(Req req) {
        JsonObject user = req.user();
        JsonObject answers = new JsonObject();
        for (String f : new String[]{"gender", "age", "income", "city", "interest"}) answers.addProperty(f, req.str(f));
        boolean first = !"1".equals(str(user, "is_questionnaire"));
        user.add("questionnaire", answers);
        user.addProperty("is_questionnaire", "1");
        if (!req.str("gender").isEmpty()) user.addProperty("gender", req.str("gender"));
        JsonObject seed = req.db.seed("questionnaire").getAsJsonObject();
        JsonObject benefits = new JsonObject();
        if (first) {
            PointsApi.addPoints(req.db, user, seed.get("newcomer_points").getAsInt(), "questionnaire");
            benefits.addProperty("tip", "恭喜获得新人福利");
            benefits.add("prize_list", seed.get("newcomer_prizes"));
        } else {
            benefits.addProperty("tip", "");
        }
        JsonObject data = new JsonObject();
        data.add("newcomer_benefits", benefits);
        return ApiStub.ok(data, "提交成功");
    }
}
