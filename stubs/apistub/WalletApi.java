// Stand-in for the app's own backend (not available): the wallet side - red packets, the coin store and its
// exchanges, invitations, verification (personal, company, email, film investor), order info completion
// and the customer-service WeChat reward.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Rules: coins are the user's "points"; an exchange costs price x num coins and one unit of stock per item. Physical
 * goods ("entity") need one of the user's addresses and are shipped at once with a made-up tracking record; red packet
 * goods put an unopened packet into the user's red packets; code goods ("exchange") hand out an exchange code.
 * Opening a red packet needs a bound WeChat (check_wx also reports the user's is_subscribe, the service account
 * followed) and adds its amount to the user's "redpack_amount". Verifications wait for review (verify "1"); a company
 * first proves its account with the small amount the stand-in "transfers" (logged, like SMS codes). Email codes are
 * logged too. A film-investor application goes to review once real-name verification has been submitted and the email
 * is verified. Tables: redpacks, goods, goods_price_tabs, exchanges, invites,
 * verifications, service_wechat, wechat_adds (own); users, addresses, bank_cards, orders, follows (read or extended).
 */
final class WalletApi {
    private static final Random RANDOM = new Random();
    private static final String[] PAPERWORK = {"idcard", "hmtrrp", "fprid", "mtphm", "mtptw", "passport"};

    private WalletApi() {
    }

    static void register(ApiStub api) {
        api.onUser("/redpack/check_wx", WalletApi::checkWx);
        api.onUser("/redpack/my_list", WalletApi::redpackList);
        api.onUser("/redpack/open", WalletApi::redpackOpen);
        api.on("/points_goods/get_search_config", req -> {
            JsonObject o = new JsonObject();
            o.add("price", req.db.table("goods_price_tabs"));
            return o;
        });
        api.on("/points_goods/goods_list", WalletApi::goodsList);
        api.on("/points_goods/goods_detail", WalletApi::goodsDetail);
        api.onUser("/points_goods/get_receive_info", WalletApi::receiveInfo);
        api.onUser("/points_goods/receive", WalletApi::exchange);
        api.onUser("/points_goods/exchange_record", WalletApi::exchangeRecord);
        api.onUser("/points_goods/order_logistics", req -> logistics(myExchange(req)));
        api.onUser("/points_goods/confirm_receipt", WalletApi::confirmReceipt);
        api.onUser("/invite/index", WalletApi::inviteIndex);
        api.onUser("/invite/get_list", WalletApi::inviteList);
        api.onUser("/verified/check_verified_info", req -> checkView(verification(req)));
        api.onUser("/verified/get_verified_info", WalletApi::certifyInfo);
        api.onUser("/verified/add_id_verified", WalletApi::personVerify);
        api.onUser("/verified/add_investor_verified", WalletApi::companyVerify);
        api.onUser("/verified/check_com_money", WalletApi::companyMoney);
        api.onUser("/verified/get_email_code", WalletApi::emailCode);
        api.onUser("/verified/check_email_verified", WalletApi::checkEmail);
        api.onUser("/order/incomplete_info", WalletApi::incompleteInfo);
        api.onUser("/order/sub_perfect", WalletApi::subPerfect);
        api.onUser("/service_wechat/get_wechat_num", req -> first(req.db.table("service_wechat")));
        api.onUser("/service_wechat/add_success", WalletApi::addWechat);
    }

    // ---- red packets ----

    private static Object checkWx(Req req) {
        JsonObject user = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("bind_wx", "1".equals(str(user, "bind_weixin")) ? "1" : "0");
        o.addProperty("is_subscribe", "1".equals(str(user, "is_subscribe")) ? "1" : "0");
        return o;
    }

    /** status "unopened" (default) or "opened"; opened ones last opened first, with amount and time as subtitle. */
    private static Object redpackList(Req req) {
        boolean opened = "opened".equals(req.str("status"));
        List<JsonObject> packets = new ArrayList<>();
        for (JsonObject r : mine(req, "redpacks")) {
            if ("1".equals(str(r, "status")) == opened) packets.add(r);
        }
        if (opened) packets.sort((a, b) -> num(str(b, "open_order")) - num(str(a, "open_order")));
        JsonArray list = new JsonArray();
        for (JsonObject r : packets) {
            JsonObject v = new JsonObject();
            v.addProperty("id", str(r, "id"));
            v.addProperty("name", str(r, "name"));
            v.addProperty("subtitle", opened ? str(r, "amount") + str(r, "unit") + " · " + str(r, "open_time") : str(r, "subtitle"));
            v.addProperty("avatar", str(r, "avatar"));
            list.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("list", opened ? req.page(list) : list);
        return o;
    }

    /** Failures the user can act on come back as err_msg with status 0, as the screen expects. */
    private static Object redpackOpen(Req req) {
        JsonObject user = req.user();
        JsonObject packet = req.db.find("redpacks", "id", req.str("id"));
        JsonObject o = new JsonObject();
        if (packet == null || !str(packet, "user_id").equals(str(user, "user_id"))) {
            o.addProperty("err_msg", "红包不存在");
        } else if ("1".equals(str(packet, "status"))) {
            o.addProperty("err_msg", "红包已经拆过了");
        } else if (!"1".equals(str(user, "bind_weixin"))) {
            o.addProperty("err_msg", "请先绑定微信");
        } else {
            int order = 0;
            for (JsonObject r : mine(req, "redpacks")) order = Math.max(order, num(str(r, "open_order")));
            packet.addProperty("status", "1");
            packet.addProperty("open_time", now());
            packet.addProperty("open_order", String.valueOf(order + 1));
            BigDecimal total = decimal(str(user, "redpack_amount")).add(decimal(str(packet, "amount")));
            user.addProperty("redpack_amount", total.toPlainString());
            for (String f : new String[]{"name", "subtitle", "avatar", "amount", "unit"}) o.addProperty(f, str(packet, f));
            o.addProperty("tip", "红包已领取，可在红包记录中查看");
        }
        return o;
    }

    // ---- coin store ----

    private static Object goodsList(Req req) {
        String[] range = req.str("price").split("-", -1);
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            int price = num(str(g, "price"));
            if (range.length == 2 && !range[0].isEmpty() && price < num(range[0])) continue;
            if (range.length == 2 && !range[1].isEmpty() && price > num(range[1])) continue;
            JsonObject v = new JsonObject();
            for (String f : new String[]{"id", "name", "thumb", "price", "sales"}) v.addProperty(f, str(g, f));
            v.addProperty("instock", num(str(g, "stock")) > 0 ? 1 : 0);
            list.add(v);
        }
        return req.page(list);
    }

    private static Object goodsDetail(Req req) {
        JsonObject g = goods(req);
        JsonObject v = g.deepCopy();
        v.remove("stock");
        v.remove("redpack_amount");
        v.addProperty("instock", num(str(g, "stock")) > 0 ? 1 : 0);
        return v;
    }

    /** fields "phone": the goods go to a phone number, the user's own is suggested; else the default address. */
    private static Object receiveInfo(Req req) {
        JsonObject user = req.user();
        JsonObject o = new JsonObject();
        JsonArray addresses = addresses(req);
        o.addProperty("address_num", addresses.size());
        o.addProperty("phone", "phone".equals(req.str("fields")) ? str(user, "phone") : "");
        JsonObject def = new JsonObject();
        for (JsonElement e : addresses) {
            if (def.size() == 0 || "1".equals(str(e.getAsJsonObject(), "default"))) def = e.getAsJsonObject();
        }
        o.add("default_address", def);
        return o;
    }

    private static Object exchange(Req req) {
        JsonObject user = req.user();
        JsonObject g = goods(req);
        int count = Math.max(1, req.num("num", 1));
        int stock = num(str(g, "stock"));
        if (stock < count) throw ApiStub.fail(1, "商品已抢光");
        int cost = num(str(g, "price")) * count;
        int points = num(str(user, "points"));
        if (points < cost) throw ApiStub.fail(1, "金币不足");
        String type = str(g, "rel_type");
        JsonObject address = null;
        if ("entity".equals(type)) {
            for (JsonElement e : addresses(req)) {
                if (str(e.getAsJsonObject(), "id").equals(req.str("address_id"))) address = e.getAsJsonObject();
            }
            if (address == null) throw ApiStub.fail(1, "请填写收货地址");
        }
        user.addProperty("points", String.valueOf(points - cost));
        g.addProperty("stock", String.valueOf(stock - count));
        g.addProperty("sales", String.valueOf(num(str(g, "sales")) + count));

        String uid = str(user, "user_id");
        JsonObject x = new JsonObject();
        String id = req.db.nextId("exchanges", "id");
        String orderNo = "PG" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + id;
        x.addProperty("id", id);
        x.addProperty("order_no", orderNo);
        x.addProperty("user_id", uid);
        x.addProperty("goods_id", str(g, "id"));
        x.addProperty("goods_name", str(g, "name"));
        x.addProperty("goods_thumb", str(g, "thumb"));
        x.addProperty("goods_num", String.valueOf(count));
        x.addProperty("points", String.valueOf(cost));
        x.addProperty("rel_type", type);
        x.addProperty("create_time", now());
        x.addProperty("phone", req.str("phone"));
        x.addProperty("exchange_code", "");
        String awardId = "";
        if ("entity".equals(type)) {
            x.addProperty("address_id", str(address, "id"));
            x.addProperty("logistics_name", "顺丰速运");
            x.addProperty("logistics_number", "SF" + (1000000000L + RANDOM.nextInt(900000000)));
            x.addProperty("is_sign", "1");
            x.addProperty("order_status", "1");
            JsonArray track = new JsonArray();
            track.add(trackItem(now(), "快件已由快递员签收，感谢使用", "已签收"));
            track.add(trackItem(now(), "快件正在派送中", "派送中"));
            track.add(trackItem(now(), "商家已发货，快件已揽收", "已发货"));
            x.add("logistics", track);
        } else if ("redpack".equals(type)) {
            JsonObject packet = new JsonObject();
            awardId = req.db.nextId("redpacks", "id");
            packet.addProperty("id", awardId);
            packet.addProperty("user_id", uid);
            packet.addProperty("name", "金币商城");
            packet.addProperty("subtitle", "金币兑换现金红包");
            packet.addProperty("avatar", "");
            packet.addProperty("amount", str(g, "redpack_amount"));
            packet.addProperty("unit", "元");
            packet.addProperty("status", "0");
            req.db.insert("redpacks", packet);
        } else {
            x.addProperty("exchange_code", Long.toString(Math.abs(RANDOM.nextLong()), 36).toUpperCase(Locale.US));
        }
        req.db.insert("exchanges", x);
        JsonObject o = new JsonObject();
        o.addProperty("goods_id", num(str(g, "id")));
        o.addProperty("rel_type", type);
        JsonObject award = new JsonObject();
        award.addProperty("id", awardId.isEmpty() ? str(x, "order_no") : awardId);
        o.add("award_res", award);
        return ApiStub.ok(o, "兑换成功");
    }

    private static Object exchangeRecord(Req req) {
        JsonArray list = new JsonArray();
        List<JsonObject> exchanges = mine(req, "exchanges");
        for (int i = exchanges.size() - 1; i >= 0; i--) {
            JsonObject x = exchanges.get(i);
            JsonObject v = new JsonObject();
            for (String f : new String[]{"order_no", "exchange_code", "goods_name", "goods_thumb", "goods_num", "points", "create_time"}) {
                v.addProperty(f, str(x, f));
            }
            JsonObject btn = new JsonObject();
            String type = str(x, "rel_type");
            if ("entity".equals(type)) {
                boolean done = "2".equals(str(x, "order_status"));
                v.addProperty("logistics_status_str", done ? "已完成" : "已发货");
                v.addProperty("logistics_status_color", done ? "#999999" : "#E59500");
                btn.addProperty("name", "查看物流");
                btn.addProperty("type", "logistics");
            } else if ("redpack".equals(type)) {
                v.addProperty("logistics_status_str", "已发放");
                v.addProperty("logistics_status_color", "#999999");
                btn.addProperty("name", "查看红包");
                btn.addProperty("type", "redpack");
            } else {
                v.addProperty("logistics_status_str", "兑换码：" + str(x, "exchange_code"));
                v.addProperty("logistics_status_color", "#333333");
                btn.addProperty("name", "复制兑换码");
                btn.addProperty("type", "exchange");
            }
            v.add("btn", btn);
            list.add(v);
        }
        return req.page(list);
    }

    private static Object logistics(JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("is_sign", str(x, "is_sign").isEmpty() ? "0" : str(x, "is_sign"));
        o.addProperty("order_status", str(x, "order_status"));
        JsonObject info = new JsonObject();
        info.addProperty("logistics_name", str(x, "logistics_name"));
        info.addProperty("logistics_number", str(x, "logistics_number"));
        o.add("logistics_info", info);
        o.add("logistics_content", x.has("logistics") ? x.get("logistics") : new JsonArray());
        return o;
    }

    private static Object confirmReceipt(Req req) {
        JsonObject x = myExchange(req);
        if (!"entity".equals(str(x, "rel_type")) || !"1".equals(str(x, "is_sign"))) throw ApiStub.fail(1, "快件尚未签收");
        if ("2".equals(str(x, "order_status"))) throw ApiStub.fail(1, "已确认收货");
        x.addProperty("order_status", "2");
        JsonArray track = new JsonArray();
        track.add(trackItem(now(), "您已确认收货，交易完成", "已完成"));
        track.addAll(x.getAsJsonArray("logistics"));
        x.add("logistics", track);
        return ApiStub.ok(new JsonArray(), "确认收货成功");
    }

    // ---- invitations ----

    private static Object inviteIndex(Req req) {
        JsonObject user = req.user();
        String uid = str(user, "user_id");
        String key = "invite/qr_" + uid + ".png";
        if (req.db.object(key) == null) {
            req.db.objects.put(key, qrPng(req.db.url("/invite/download?inviter=" + uid)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", uid);
        o.addProperty("nickname", str(user, "nickname"));
        o.addProperty("avatar", str(user, "avatar"));
        o.addProperty("img_url", req.db.ossUrl + "/" + OssStub.BUCKET + "/" + key);
        return o;
    }

    private static Object inviteList(Req req) {
        String uid = str(req.user(), "user_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : req.db.table("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (!uid.equals(str(inv, "inviter_uid"))) continue;
            JsonObject invited = req.db.find("users", "user_id", str(inv, "invited_uid"));
            JsonObject v = new JsonObject();
            v.addProperty("invited_uid", str(inv, "invited_uid"));
            v.addProperty("create_time_str", str(inv, "create_time"));
            JsonObject u = new JsonObject();
            u.addProperty("nickname", invited == null ? "" : str(invited, "nickname"));
            u.addProperty("avatar", invited == null ? "" : str(invited, "avatar"));
            u.addProperty("is_follow", follows(req.db, uid, str(inv, "invited_uid")) ? 1 : 0);
            v.add("invited_user", u);
            list.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalnum", list.size());
        o.add("list", req.page(list));
        return o;
    }

    /** A follow record of the follows table: user_id follows follow_user_id. */
    private static boolean follows(Db db, String uid, String other) {
        for (JsonElement e : db.table("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (uid.equals(str(f, "user_id")) && other.equals(str(f, "follow_user_id"))) return true;
        }
        return false;
    }

    // ---- verification ----

    /** The user's verification record, or null. */
    private static JsonObject verification(Req req) {
        return req.db.find("verifications", "user_id", str(req.user(), "user_id"));
    }

    /** CheckVerifiedInfoBean: no record reads as personal, not verified (-1). */
    private static Object checkView(JsonObject v) {
        JsonObject o = new JsonObject();
        if (v == null) {
            o.addProperty("type", "per");
            o.addProperty("verify", "-1");
            return o;
        }
        for (String f : new String[]{"id", "type", "verify", "tip", "reason"}) o.addProperty(f, str(v, f));
        o.add("per_info", v.has("per_info") ? v.get("per_info") : new JsonObject());
        o.add("com_info", v.has("com_info") ? v.get("com_info") : new JsonObject());
        return o;
    }

    /** CertifyInfoBean for the film-investor page; its company codes: 0 awaiting the amount, 1 in review. */
    private static Object certifyInfo(Req req) {
        JsonObject user = req.user();
        JsonObject v = verification(req);
        JsonObject o = new JsonObject();
        o.addProperty("phone", str(user, "phone"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("is_investors", str(user, "is_investors"));
        String inv = str(user, "investors_verify");
        o.addProperty("investors_verify", "0".equals(inv) ? "" : inv);
        o.addProperty("investors_reason", str(user, "investors_reason"));
        JsonObject uv = new JsonObject();
        if (v != null) {
            String verify = str(v, "verify");
            if ("com".equals(str(v, "type"))) verify = "-2".equals(verify) ? "0" : "0".equals(verify) ? "1" : verify;
            uv.addProperty("type", str(v, "type"));
            uv.addProperty("verified_name", "per".equals(str(v, "type")) ? str(v.getAsJsonObject("per_info"), "paperwork_name")
                    : str(v.getAsJsonObject("com_info"), "subject_name"));
            uv.addProperty("verify", verify);
            uv.addProperty("reason", "3".equals(str(v, "verify")) ? str(v, "reason") : "");
            uv.addProperty("verification_check", "");
            uv.addProperty("id", str(v, "id"));
        }
        o.add("user_verified", uv);
        return o;
    }

    /** A new submission is allowed only with no record, or after a failed one. */
    private static JsonObject newVerification(Req req, String type) {
        JsonObject old = verification(req);
        if (old != null) {
            String verify = str(old, "verify");
            if ("2".equals(verify)) throw ApiStub.fail(1, "您已完成实名认证");
            if (!"3".equals(verify) && !"-1".equals(verify)) throw ApiStub.fail(1, "认证资料审核中，请勿重复提交");
            req.db.table("verifications").remove(old);
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", req.db.nextId("verifications", "id"));
        v.addProperty("user_id", str(req.user(), "user_id"));
        v.addProperty("type", type);
        v.addProperty("reason", "");
        v.addProperty("create_time", now());
        return v;
    }

    private static Object personVerify(Req req) {
        String name = req.need("paperwork_name", "请输入真实姓名");
        String type = req.need("paperwork_type", "请选择证件类型");
        if (!Arrays.asList(PAPERWORK).contains(type)) throw ApiStub.fail(1, "证件类型错误");
        String no = req.need("paperwork_no", "请输入证件号码");
        String front = req.need("front", "请上传证件正面照片");
        String back = req.need("back", "请上传证件反面照片");
        JsonObject v = newVerification(req, "per");
        v.addProperty("verify", "1");
        v.addProperty("tip", "认证资料已提交，预计1-3个工作日内完成审核");
        JsonObject per = new JsonObject();
        per.addProperty("paperwork_type", type);
        per.addProperty("paperwork_name", name);
        per.addProperty("paperwork_no", no);
        per.addProperty("front", front);
        per.addProperty("back", back);
        per.addProperty("hand_held_front", req.str("hand_held_front"));
        v.add("per_info", per);
        req.db.insert("verifications", v);
        investorCheck(req);
        return ApiStub.ok(tipOf(v), "提交成功");
    }

    private static Object companyVerify(Req req) {
        String[][] fields = {{"subject_name", "请输入企业名称"}, {"unified_credit_code", "请输入统一社会信用代码"},
                {"business_license", "请上传工商营业执照照片"}, {"account_name", "请输入对公账户名称"}, {"account_bank", "请输入开户银行"},
                {"public_account", "请输入对公账号"}, {"legal_name", "请输入法人姓名"}, {"legal_no", "请输入法人身份证号码"},
                {"legal_front", "请上传法人身份证照片"}, {"legal_back", "请上传法人身份证照片"}, {"manager_name", "请输入经办人姓名"},
                {"manager_no", "请输入经办人身份证号码"}, {"manager_front", "请上传经办人身份证照片"}, {"manager_back", "请上传经办人身份证照片"}};
        JsonObject com = new JsonObject();
        for (String[] f : fields) com.addProperty(f[0], req.need(f[0], f[1]));
        JsonObject v = newVerification(req, "com");
        v.addProperty("verify", "-2");
        String money = new BigDecimal(1 + RANDOM.nextInt(99)).movePointLeft(2).toPlainString();
        v.addProperty("money", money);
        v.addProperty("tip", "验证金已转入对公账户，请填写到账金额");
        v.add("com_info", com);
        req.db.insert("verifications", v);
        System.out.println("[apistub] verification transfer to " + str(com, "account_bank") + " " + str(com, "public_account") + ": " + money + "元");
        return ApiStub.ok(tipOf(v), "提交成功");
    }

    private static Object companyMoney(Req req) {
        JsonObject v = req.db.find("verifications", "id", req.need("verified_id", "请先提交企业资料"));
        if (v == null || !str(v, "user_id").equals(str(req.user(), "user_id")) || !"-2".equals(str(v, "verify"))) {
            throw ApiStub.fail(1, "认证信息不存在");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(req.need("money", "请输入验证金额"));
        } catch (NumberFormatException e) {
            throw ApiStub.fail(1, "金额无效,精确到分");
        }
        if (money.compareTo(new BigDecimal(str(v, "money"))) != 0) throw ApiStub.fail(1, "验证金额不正确");
        v.addProperty("verify", "1");
        v.addProperty("tip", "认证资料已提交，预计1-3个工作日内完成审核");
        investorCheck(req);
        return ApiStub.ok(tipOf(v), "验证成功");
    }

    private static JsonObject tipOf(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(v, "id"));
        o.addProperty("tip", str(v, "tip"));
        return o;
    }

    private static Object emailCode(Req req) {
        String email = req.need("email", "请输入邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiStub.fail(1, "邮箱格式不正确");
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        req.db.smsCodes.put("email:" + email, code);
        System.out.println("[apistub] email code to " + email + ": " + code);
        return ApiStub.ok(null, "验证码已发送至邮箱");
    }

    private static Object checkEmail(Req req) {
        String email = req.need("email", "请输入邮箱");
        String code = req.need("code", "请输入验证码");
        if (!code.equals(req.db.smsCodes.get("email:" + email))) throw ApiStub.fail(1, "验证码错误");
        req.db.smsCodes.remove("email:" + email);
        req.user().addProperty("email", email);
        investorCheck(req);
        return ApiStub.ok(null, "邮箱认证成功");
    }

    /** Real-name verification submitted (or done) and the email verified: the investor application goes to review. */
    private static void investorCheck(Req req) {
        JsonObject user = req.user();
        JsonObject v = verification(req);
        String inv = str(user, "investors_verify");
        boolean open = inv.isEmpty() || "0".equals(inv) || "3".equals(inv);
        if (open && v != null && !"-2".equals(str(v, "verify")) && !"3".equals(str(v, "verify")) && !str(user, "email").isEmpty()) {
            user.addProperty("investors_verify", "1");
            user.addProperty("investors_reason", "");
        }
    }

    // ---- order info completion ----

    private static JsonObject myOrder(Req req) {
        JsonObject order = req.db.find("orders", "order_no", req.need("order_no", "订单号不能为空"));
        if (order == null || !str(order, "user_id").equals(str(req.user(), "user_id"))) throw ApiStub.fail(1, "订单不存在");
        return order;
    }

    /** Which items the order needs (1 required, 2 shown, 0 not asked) follows its product, as the order screens ask. */
    private static Object incompleteInfo(Req req) {
        JsonObject user = req.user();
        JsonObject order = myOrder(req);
        JsonObject o = new JsonObject();
        boolean coupon = "coupon".equals(str(order, "product_type"));
        o.addProperty("verify_address", coupon ? "0" : "2");
        o.addProperty("verify_dividend", coupon ? "0" : "1");
        o.addProperty("verify_verified", "1");
        o.addProperty("verify_bestsign", "0");
        JsonArray addresses = addresses(req);
        JsonObject def = new JsonObject();
        for (JsonElement e : addresses) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id").equals(str(order, "address_id")) || (def.size() == 0 && "1".equals(str(a, "default")))) def = a;
        }
        o.addProperty("address_num", addresses.size());
        o.add("default_address", def);
        o.add("address", def);
        JsonObject card = new JsonObject();
        int cards = 0;
        for (JsonObject c : mine(req, "bank_cards")) {
            cards++;
            if ("1".equals(str(c, "dividend"))) card = c;
        }
        o.addProperty("bankcard_num", cards);
        o.add("dividend_bankcard", card);
        JsonObject cert = new JsonObject();
        JsonObject v = verification(req);
        String certType = str(user, "cert_type").isEmpty() ? "none" : str(user, "cert_type");
        cert.addProperty("cert_type", certType);
        cert.addProperty("verify_type", v == null ? "" : str(v, "type"));
        cert.addProperty("verify", v == null ? "" : str(v, "verify"));
        cert.addProperty("cert_type_str", "per".equals(certType) ? "个人认证" : "com".equals(certType) ? "企业认证" : "");
        String name = "";
        String no = "";
        if (v != null && "per".equals(str(v, "type"))) {
            JsonObject per = v.getAsJsonObject("per_info");
            name = str(per, "paperwork_name");
            no = str(per, "paperwork_no");
        } else if (v != null) {
            JsonObject com = v.getAsJsonObject("com_info");
            name = str(com, "subject_name");
            no = str(com, "unified_credit_code");
        }
        cert.addProperty("cert_name", name);
        cert.addProperty("paperwork_no", no.length() > 8 ? no.substring(0, 4) + "**********" + no.substring(no.length() - 4) : no);
        o.add("cert_info", cert);
        JsonObject b = bestsign(user);
        o.addProperty("bestsign_flag", str(b, "bestsign_flag"));
        if ("bind".equals(str(b, "bestsign_flag"))) o.add("bestsign_info", b);
        return o;
    }

    /** The user's e-signature account (bound through /user/bind_third, field bind_bestsign), as /order/get_user_bestsign gives it. */
    private static JsonObject bestsign(JsonObject user) {
        boolean bound = "1".equals(str(user, "bind_bestsign"));
        JsonObject b = new JsonObject();
        b.addProperty("bestsign_flag", bound ? "bind" : "notbind");
        b.addProperty("account", bound ? str(user, "phone") : "");
        b.addProperty("user_type", !bound ? "" : "com".equals(str(user, "cert_type")) ? "企业用户" : "个人用户");
        return b;
    }

    private static Object subPerfect(Req req) {
        JsonObject order = myOrder(req);
        String addressId = req.need("address_id", "请添加地址");
        boolean found = false;
        for (JsonElement e : addresses(req)) found |= str(e.getAsJsonObject(), "id").equals(addressId);
        if (!found) throw ApiStub.fail(1, "地址不存在");
        order.addProperty("address_id", addressId);
        order.add("address", req.db.find("addresses", "id", addressId).deepCopy());
        return ApiStub.ok(new JsonArray(), "提交成功");
    }

    // ---- customer-service WeChat ----

    /** The reward is given once per user. */
    private static Object addWechat(Req req) {
        JsonObject user = req.user();
        JsonObject wechat = req.db.find("service_wechat", "id", req.need("wechat_id", "参数错误"));
        if (wechat == null) throw ApiStub.fail(1, "客服微信不存在");
        String uid = str(user, "user_id");
        JsonObject o = new JsonObject();
        if (req.db.find("wechat_adds", "user_id", uid) != null) {
            o.addProperty("receive_points", "0");
            return ApiStub.ok(o, "已领取过奖励");
        }
        int reward = num(str(wechat, "reward_points"));
        user.addProperty("points", String.valueOf(num(str(user, "points")) + reward));
        JsonObject add = new JsonObject();
        add.addProperty("user_id", uid);
        add.addProperty("wechat_id", str(wechat, "id"));
        add.addProperty("create_time", now());
        req.db.insert("wechat_adds", add);
        o.addProperty("receive_points", String.valueOf(reward));
        return o;
    }

    // ---- helpers ----

    private static JsonObject goods(Req req) {
        JsonObject g = req.db.find("goods", "id", req.str("goods_id"));
        if (g == null) throw ApiStub.fail(1, "商品不存在");
        return g;
    }

    private static JsonObject myExchange(Req req) {
        JsonObject x = req.db.find("exchanges", "order_no", req.str("order_no"));
        if (x == null || !str(x, "user_id").equals(str(req.user(), "user_id"))) throw ApiStub.fail(1, "订单不存在");
        return x;
    }

    /** The logged-in user's records of a table (field user_id). */
    private static List<JsonObject> mine(Req req, String table) {
        String uid = str(req.user(), "user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.db.table(table)) {
            if (uid.equals(str(e.getAsJsonObject(), "user_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The user's shipping addresses (the address book of table addresses). */
    private static JsonArray addresses(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : mine(req, "addresses")) out.add(a);
        return out;
    }

    private static JsonObject trackItem(String time, String context, String status) {
        JsonObject t = new JsonObject();
        t.addProperty("time", time);
        t.addProperty("context", context);
        t.addProperty("logistics_status_str", status);
        return t;
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("invite QR code", e);
        }
    }

    private static JsonElement first(JsonArray a) {
        if (a.size() == 0) throw ApiStub.fail(1, "暂无客服微信");
        return a.get(0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String field) {
        return AccountApi.str(o, field);
    }
}
