// Stand-in for the app's own backend (not available): orders and payment - confirm and submit orders,
// the cashier, online payment (answers unpaid), offline transfer records, coupons, bank cards, addresses, contracts.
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

/**
 * Rules. An order's amount is the project's (or paid coupon's) price x quantity less the coupon used on it; a
 * booking asks for a deposit of booking_price per share first. A new order waits 30 minutes for payment, then
 * closes (unless an offline transfer was recorded). Online payment makes a payment record and answers with SDK data
 * the payment SDK cannot complete, so the order stays unpaid. An offline transfer record is stored and waits for
 * the finance check. A coupon is taken when the order is made and given back when it is cancelled or closes. The
 * first bank card and the first address are the dividend card and the default address.
 * <p>
 * Order status: 0 待支付, 1 已支付, 2 退款中, 3 分账中, 4 已完成, 5 已关闭, 6 已预定 (deposit paid).
 * Contract status: generating, sent, complete, invalid.
 * <p>
 * Tables: orders {order_id, order_no, user_id, pro_id (= project_id), product_type project|coupon, type buy|booking,
 * title, thumb, buy_price, quantity (= buy_quantity), inv_amount, discount, total_fee, booking_fee, paid_fee,
 * order_status, is_paid, coupon_ids, address_id, address{}, create_time, create_ts, expire_ts, is_offline_record,
 * close_type_str}, contracts {id, user_id, order_no, pro_id, title, contract_status, create_time, sign_time},
 * coupons (a project's coupons), user_coupons {id, user_id, coupon_id, use_status 0|1|2, order_no, receive_time},
 * payments {rel_no, order_no, user_id, amount, pay_method, status}, offline_records, bank_cards {id, user_id,
 * bank_name, actual_name, card_number, icon, dividend, id_card, phone}, banks (card number prefix -> bank),
 * addresses {AddAdressBean fields + user_id}, public_account (seed object); projects and users are read.
 */
final class OrderApi {
    private static final long PAY_SECONDS = 30 * 60;
    private static final String[] STATUS = {"待支付", "已支付", "退款中", "分账中", "已完成", "已关闭", "已预定"};

    private OrderApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
        api.onUser("/order/get_confirm_order", OrderApi::confirmOrder);
        api.onUser("/order/submit_order", OrderApi::submitOrder);
        api.onUser("/order/get_cashier_info", OrderApi::cashierInfo);
        api.onUser("/order/pay", OrderApi::pay);
        api.onUser("/order/get_pay_result", OrderApi::payResult);
        api.onUser("/order/check_validity_period", OrderApi::checkValidity);
        api.onUser("/order/submit_offline_record", OrderApi::offlineRecord);
        api.onUser("/order/get_list", OrderApi::orderList);
        api.onUser("/order/detail", req -> detail(req, myOrder(req)));
        api.onUser("/order/cancel", OrderApi::cancel);
        api.onUser("/order/delete", OrderApi::delete);
        api.onUser("/order/buy", OrderApi::offerBuy);
        api.onUser("/order/get_user_bestsign", OrderApi::userBestsign);
        api.on("/common/get_public_account", req -> req.db.seed("public_account"));
        api.onUser("/order_contract/get_list", OrderApi::contractList);
        api.on("/order_contract/sign", OrderApi::signContract);
        api.on("/coupons/get_project_coupons", OrderApi::projectCoupons);
        api.on("/coupons/get_detail", req -> couponTip(req, coupon(req.db, req.str("id")), null));
        api.onUser("/coupons/receive", OrderApi::receiveCoupon);
        api.onUser("/coupons/get_list", OrderApi::myCoupons);
        api.onUser("/coupons/get_my_detail", OrderApi::myCouponDetail);
        api.onUser("/bank_card/card_list", OrderApi::cardList);
        api.onUser("/bank_card/add_card", OrderApi::addCard);
        api.onUser("/bank_card/del_card", OrderApi::deleteCard);
        api.onUser("/bank_card/set_dividend", OrderApi::setDividend);
        api.onUser("/bank_card/card_detail", OrderApi::cardDetail);
        api.onUser("/bank_card/card_info", req -> {
            JsonObject bank = bank(req.db, req.need("card_number", "请输入银行卡号"));
            if (bank == null) throw ApiStub.fail(1, "未识别的银行卡");
            return str(bank, "bank_name");
        });
        api.onUser("/address/address_list", req -> req.page(addresses(req)));
        api.onUser("/address/add_address", req -> saveAddress(req, null));
        api.onUser("/address/edit_address", req -> saveAddress(req, myAddress(req)));
        api.onUser("/address/del_address", OrderApi::deleteAddress);
    }

    // ---- helpers ----

    private static String str(JsonObject o, String field) {
        return AccountApi.str(o, field);
    }

    private static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** 1000 -> "1000", 12.345 -> "12.34" (floored, as the app rounds its fee tables). */
    private static String money(BigDecimal v) {
        if (v.signum() <= 0) return "0";
        return v.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    private static long nowTs() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long ts) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ts * 1000));
    }

    private static String uid(Req req) {
        return str(req.user(), "user_id");
    }

    /** The user's records of a table, in table order. */
    private static List<JsonObject> mine(Req req, String table) {
        String uid = uid(req);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : req.db.table(table)) {
            if (uid.equals(str(e.getAsJsonObject(), "user_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject btn(String type, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        b.addProperty("name", name);
        return b;
    }

    private static JsonObject btn(String type, String name, String color) {
        JsonObject b = btn(type, name);
        b.addProperty("color", color);
        return b;
    }

    private static JsonObject one(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    private static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    // ---- products ----

    private static JsonObject project(Db db, String id) {
        return db.find("projects", "id", id);
    }

    /** A project coupon; a limited one's end is fixed on first read (seed field duration, in seconds). */
    private static JsonObject coupon(Db db, String id) {
        JsonObject c = db.find("coupons", "id", id);
        if (c == null) throw ApiStub.fail(1, "卡券不存在");
        if (c.has("duration") && !c.has("end_ts")) c.addProperty("end_ts", nowTs() + c.get("duration").getAsLong());
        return c;
    }

    /** -1 for a permanent coupon, else the seconds left (0 = ended). */
    private static long countdown(JsonObject coupon) {
        if (!coupon.has("end_ts")) return -1;
        return Math.max(0, coupon.get("end_ts").getAsLong() - nowTs());
    }

    private static long couponStock(JsonObject c) {
        return Math.max(0, dec(str(c, "stock")).longValue() - dec(str(c, "received")).longValue());
    }

    /** Shares left: the seed stock less the seed sales and the paid orders of the project (as the projects area counts). */
    private static long projectStock(Db db, JsonObject p, String type) {
        long n = dec(str(p, "stock")).longValue() - dec(str(p, "sold")).longValue();
        for (JsonElement e : db.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(p, "id").equals(str(o, "pro_id")) && "project".equals(str(o, "product_type"))
                    && "1".equals(str(o, "is_paid")) && type.equals(str(o, "type"))) {
                n -= dec(str(o, "quantity")).longValue();
            }
        }
        return Math.max(0, n);
    }

    /** What an order of product_type/id sells: title, thumb, unit price, stock, per-user limit, rules. */
    private static JsonObject product(Req req, String productType, String id, String type) {
        JsonObject out = new JsonObject();
        if ("coupon".equals(productType)) {
            JsonObject c = coupon(req.db, id);
            JsonObject p = project(req.db, str(c, "pro_id"));
            out.addProperty("title", str(c, "title"));
            out.addProperty("thumb", p == null ? "" : str(p, "thumb"));
            out.addProperty("price", str(c, "price"));
            out.addProperty("instock", countdown(c) == 0 ? 0 : couponStock(c));
            out.addProperty("buy_limit", 1);
            out.addProperty("end_time_str", str(c, "period_str"));
            out.addProperty("sponsor_uid", p == null ? "" : str(p, "user_id"));
            out.addProperty("pro_status", p == null ? "" : str(p, "pro_status"));
            out.addProperty("booking_price", "0");
            return out;
        }
        JsonObject p = project(req.db, id);
        if (p == null || "1".equals(str(p, "offline"))) throw ApiStub.fail(1010, "项目不存在");
        String status = str(p, "pro_status");
        boolean booking = "booking".equals(type);
        if (booking ? !("preheating".equals(status) && "1".equals(str(p, "is_booking"))) : !"crowdfunding".equals(status)) {
            throw ApiStub.fail(1, booking ? "该项目暂不支持预定" : "项目当前不可认购");
        }
        out.addProperty("title", str(p, "title"));
        out.addProperty("thumb", str(p, "thumb"));
        out.addProperty("price", str(p, "raise_price"));
        out.addProperty("instock", projectStock(req.db, p, booking ? "booking" : "buy"));
        out.addProperty("buy_limit", (int) dec(str(p, "buy_limit")).longValue());
        out.addProperty("end_time_str", str(p, "days_remaining").isEmpty() ? "" : "剩余" + str(p, "days_remaining") + "天");
        out.addProperty("sponsor_uid", str(p, "user_id"));
        out.addProperty("pro_status", status);
        // a booking deposit is a tenth of the share price
        out.addProperty("booking_price", money(dec(str(p, "raise_price")).multiply(new BigDecimal("0.1"))));
        return out;
    }

    /** Shares of the product the user already ordered (not closed). */
    private static int purchased(Req req, String productType, String id) {
        int n = 0;
        for (JsonObject o : mine(req, "orders")) {
            if (id.equals(str(o, "pro_id")) && productType.equals(str(o, "product_type")) && !"5".equals(str(o, "order_status"))) {
                n += (int) dec(str(o, "quantity")).longValue();
            }
        }
        return n;
    }

    private static boolean certified(JsonObject user) {
        String t = str(user, "cert_type");
        return !t.isEmpty() && !"none".equals(t);
    }

    private static JsonObject dividendCard(Req req) {
        for (JsonObject c : mine(req, "bank_cards")) {
            if ("1".equals(str(c, "dividend"))) return c;
        }
        return null;
    }

    private static JsonObject defaultAddress(Req req) {
        List<JsonObject> list = mine(req, "addresses");
        for (JsonObject a : list) {
            if ("1".equals(str(a, "default"))) return a;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    // ---- confirm and submit ----

    /** Which items an order needs: "1" required, "2" shown but optional, "0" not asked. */
    private static String[] verifyFlags(String productType) {
        return "coupon".equals(productType) ? new String[]{"0", "0", "1", "0"} : new String[]{"2", "1", "1", "0"};
    }

    private static JsonObject rule(String name, String style, String... exp) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("style", style);
        JsonArray a = new JsonArray();
        for (String e : exp) a.add(e);
        r.add("exp", a);
        return r;
    }

    private static Object confirmOrder(Req req) {
        JsonObject user = req.user();
        String productType = req.has("product_type") ? req.str("product_type") : "project";
        String id = req.need("pro_id", "参数错误");
        String type = "booking".equals(req.str("type")) ? "booking" : "buy";
        JsonObject product = product(req, productType, id, type);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        for (String f : new String[]{"title", "thumb", "end_time_str"}) o.addProperty(f, str(product, f));
        o.addProperty("raise_price", str(product, "price"));
        o.addProperty("instock", product.get("instock").getAsLong());
        o.addProperty("purchased_quantity", purchased(req, productType, id));
        o.addProperty("buy_limit", product.get("buy_limit").getAsInt());
        int usable = "coupon".equals(productType) ? 0 : usableCoupons(req, id).size();
        o.addProperty("use_coupons", "coupon".equals(productType) || "booking".equals(type) ? "0" : "1");
        o.addProperty("coupon_total", String.valueOf(usable));
        JsonArray refund = new JsonArray();
        refund.add("项目募集失败或未成立时，已支付款项将全额原路退回");
        o.add("refund_details", refund);
        o.addProperty("later_tip", "信息也可以在下单后到订单详情中完善");
        List<JsonObject> addresses = mine(req, "addresses");
        List<JsonObject> cards = mine(req, "bank_cards");
        o.addProperty("address_num", addresses.size());
        o.addProperty("bankcard_num", cards.size());
        String[] flags = verifyFlags(productType);
        o.addProperty("verify_address", flags[0]);
        o.addProperty("verify_dividend", flags[1]);
        o.addProperty("verify_verified", flags[2]);
        o.addProperty("verify_bestsign", flags[3]);
        boolean bound = "1".equals(str(user, "bind_bestsign"));
        o.addProperty("bestsign_flag", bound ? "bind" : "notbind");
        JsonObject card = dividendCard(req);
        o.addProperty("dividend_flag", card == null ? "notset" : "set");
        o.addProperty("verified_flag", certified(user) ? "verified" : "notverified");
        JsonObject address = defaultAddress(req);
        o.add("default_address", address == null ? new JsonObject() : address);
        o.add("dividend_bankcard", card == null ? new JsonObject() : card);
        o.add("cert_info", certInfo(req.db, user));
        if (bound) o.add("bestsign_info", pair("account", str(user, "phone"), "user_type", "个人用户"));
        // fee tables, worked out by the app with the same rules submit_order applies
        JsonArray tables = new JsonArray();
        JsonObject rules = new JsonObject();
        rules.add("inv_amount", rule("认购金额", "normal", "*", "price", "quantity"));
        rules.add("pla_service_fee", rule("平台服务费", "inc", "*", "inv_amount", "service_rate"));
        rules.get("pla_service_fee").getAsJsonObject().addProperty("display", ">0");
        tables.add("inv_amount");
        tables.add("pla_service_fee");
        if ("booking".equals(type)) {
            rules.add("booking_fee", rule("预定金额", "total", "*", "booking_price", "quantity"));
            tables.add("booking_fee");
        } else {
            JsonObject discount = rule("优惠减免", "exp", "+", "discount_total");
            discount.addProperty("display", ">0");
            discount.addProperty("max", "inv_amount");
            JsonObject instead = rule("卡券抵扣", "exp", "+", "instead_total");
            instead.addProperty("display", ">0");
            rules.add("discount", discount);
            rules.add("instead", instead);
            rules.add("total_fee", rule("订单总额", "total", "+", "inv_amount", "pla_service_fee", "-discount", "-instead"));
            tables.add("discount");
            tables.add("instead");
            tables.add("total_fee");
        }
        o.add("charge_tables", tables);
        o.add("charge_rules", rules);
        JsonObject data = new JsonObject();
        data.addProperty("price", str(product, "price"));
        data.addProperty("quantity", 1);
        data.addProperty("discount_total", 0);
        data.addProperty("instead_total", 0);
        data.addProperty("service_rate", "0");
        data.addProperty("booking_price", str(product, "booking_price"));
        o.add("charge_data", data);
        return o;
    }

    /** cert_info as the order screens read it: the real-name record of the verification area, if any. */
    private static JsonObject certInfo(Db db, JsonObject user) {
        String certType = str(user, "cert_type").isEmpty() ? "none" : str(user, "cert_type");
        JsonObject cert = new JsonObject();
        cert.addProperty("cert_type", certType);
        cert.addProperty("cert_type_str", "per".equals(certType) ? "个人认证" : "com".equals(certType) ? "企业认证" : "");
        JsonObject v = db.find("verifications", "user_id", str(user, "user_id"));
        String name = str(user, "nickname");
        String no = "";
        if (v != null && v.has("per_info")) {
            name = str(v.getAsJsonObject("per_info"), "paperwork_name");
            no = str(v.getAsJsonObject("per_info"), "paperwork_no");
        } else if (v != null && v.has("com_info")) {
            name = str(v.getAsJsonObject("com_info"), "subject_name");
            no = str(v.getAsJsonObject("com_info"), "unified_credit_code");
        }
        cert.addProperty("cert_name", name);
        cert.addProperty("paperwork_no", no.length() > 8 ? no.substring(0, 4) + "**********" + no.substring(no.length() - 4) : no);
        cert.addProperty("verify", v == null ? "" : str(v, "verify"));
        return cert;
    }

    /** The coupon discount on an amount: [discount_total, instead_total]; fails when the coupon cannot be used. */
    private static BigDecimal[] couponAmounts(Req req, JsonObject userCoupon, String projectId, BigDecimal amount) {
        JsonObject c = coupon(req.db, str(userCoupon, "coupon_id"));
        if (!"0".equals(str(userCoupon, "use_status")) || !applies(c, projectId)) throw ApiStub.fail(1, "该优惠券不可用");
        if (amount.compareTo(dec(str(c, "full_amount"))) < 0) throw ApiStub.fail(1, "未满足优惠券使用条件");
        BigDecimal zero = BigDecimal.ZERO;
        switch (str(c, "type")) {
            case "discount":
                return new BigDecimal[]{amount.subtract(dec(str(c, "discount")).multiply(amount)).setScale(2, RoundingMode.FLOOR), zero};
            case "full":
                return new BigDecimal[]{dec(str(c, "less_amount")).min(amount), zero};
            default:
                return new BigDecimal[]{zero, dec(str(c, "instead_amount"))};
        }
    }

    private static boolean applies(JsonObject coupon, String projectId) {
        String p = str(coupon, "pro_id");
        return p.isEmpty() || "0".equals(p) || p.equals(projectId);
    }

    private static Object submitOrder(Req req) {
        JsonObject user = req.user();
        String productType = req.has("product_type") ? req.str("product_type") : "project";
        String id = req.need("pro_id", "参数错误");
        String type = "booking".equals(req.str("type")) ? "booking" : "buy";
        int quantity = req.num("quantity", 0);
        if (quantity < 1) throw ApiStub.fail(1, "请选择购买份数");
        JsonObject product = product(req, productType, id, type);
        // an unpaid order of the same product is finished first
        for (JsonObject o : mine(req, "orders")) {
            if (id.equals(str(o, "pro_id")) && productType.equals(str(o, "product_type")) && "0".equals(status(req.db, o))) {
                JsonObject pay = new JsonObject();
                pay.add("order_data", submitView(o));
                JsonObject data = submitView(o);
                data.add("pay_order", pay);
                return ApiStub.ok(data, "您有一笔未支付的订单，请先完成支付");
            }
        }
        if (quantity > product.get("instock").getAsLong()) throw ApiStub.fail(1, "剩余份额不足");
        int limit = product.get("buy_limit").getAsInt();
        if (limit > 0 && purchased(req, productType, id) + quantity > limit) throw ApiStub.fail(1, "每人限购" + limit + "份");
        String[] flags = verifyFlags(productType);
        if ("1".equals(flags[2]) && !certified(user)) throw ApiStub.fail(1, "请先完成实名认证");
        if ("1".equals(flags[1]) && dividendCard(req) == null) throw ApiStub.fail(1, "请先设置分红银行卡");
        JsonObject address = null;
        if (req.has("address_id")) {
            address = req.db.find("addresses", "id", req.str("address_id"));
            if (address == null || !uid(req).equals(str(address, "user_id"))) throw ApiStub.fail(1, "地址不存在");
        }
        if ("1".equals(flags[0]) && address == null) throw ApiStub.fail(1, "请添加合同寄送地址");

        BigDecimal inv = dec(str(product, "price")).multiply(BigDecimal.valueOf(quantity));
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal instead = BigDecimal.ZERO;
        JsonObject userCoupon = null;
        if (req.has("coupon_ids") && "buy".equals(type)) {
            userCoupon = req.db.find("user_coupons", "id", req.str("coupon_ids"));
            if (userCoupon == null || !uid(req).equals(str(userCoupon, "user_id"))) throw ApiStub.fail(1, "优惠券不存在");
            BigDecimal[] off = couponAmounts(req, userCoupon, id, inv);
            discount = off[0];
            instead = off[1];
        }
        BigDecimal total = inv.subtract(discount).subtract(instead).max(BigDecimal.ZERO);

        JsonObject o = new JsonObject();
        long now = nowTs();
        o.addProperty("order_id", req.db.nextId("orders", "order_id"));
        o.addProperty("order_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + o.get("order_id").getAsString());
        o.addProperty("user_id", uid(req));
        o.addProperty("pro_id", id);
        o.addProperty("project_id", id);
        o.addProperty("product_type", productType);
        o.addProperty("type", type);
        o.addProperty("title", str(product, "title"));
        o.addProperty("thumb", str(product, "thumb"));
        o.addProperty("sponsor_uid", str(product, "sponsor_uid"));
        o.addProperty("buy_price", str(product, "price"));
        o.addProperty("quantity", String.valueOf(quantity));
        o.addProperty("inv_amount", money(inv));
        o.addProperty("discount", money(discount.add(instead)));
        o.addProperty("total_fee", money(total));
        o.addProperty("booking_fee", "booking".equals(type) ? money(dec(str(product, "booking_price")).multiply(BigDecimal.valueOf(quantity))) : "0");
        o.addProperty("paid_fee", "0");
        o.addProperty("order_status", "0");
        o.addProperty("is_paid", "0");
        o.addProperty("coupon_ids", userCoupon == null ? "" : str(userCoupon, "id"));
        o.addProperty("address_id", address == null ? "" : str(address, "id"));
        if (address != null) o.add("address", address.deepCopy());
        o.addProperty("create_time", time(now));
        o.addProperty("create_ts", now);
        o.addProperty("expire_ts", now + PAY_SECONDS);
        o.addProperty("is_offline_record", "0");
        req.db.insert("orders", o);
        if (userCoupon != null) {
            userCoupon.addProperty("use_status", "1");
            userCoupon.addProperty("order_no", str(o, "order_no"));
            userCoupon.addProperty("use_time", time(now));
        }
        if (dec(needTotal(o)).signum() == 0) paid(req.db, o, BigDecimal.ZERO);
        return ApiStub.ok(submitView(o), "下单成功");
    }

    /** What is still to pay: the deposit of an unpaid booking, else the total less what was paid. */
    private static String needTotal(JsonObject o) {
        BigDecimal due = "booking".equals(str(o, "type")) ? dec(str(o, "booking_fee")) : dec(str(o, "total_fee"));
        return money(due.subtract(dec(str(o, "paid_fee"))));
    }

    /** The order's status now: an unpaid order past its time closes (not after an offline transfer was recorded). */
    private static String status(Db db, JsonObject o) {
        if ("0".equals(str(o, "order_status")) && !"1".equals(str(o, "is_offline_record"))
                && o.has("expire_ts") && o.get("expire_ts").getAsLong() <= nowTs()) {
            close(db, o, "超时未支付，订单已关闭");
        }
        return str(o, "order_status");
    }

    private static void close(Db db, JsonObject o, String why) {
        o.addProperty("order_status", "5");
        o.addProperty("close_type_str", why);
        JsonObject uc = db.find("user_coupons", "order_no", str(o, "order_no"));
        if (uc != null) {
            uc.addProperty("use_status", "0");
            uc.addProperty("order_no", "");
        }
    }

    /** A payment was received (only an order with nothing to pay gets here in the stand-in). */
    private static void paid(Db db, JsonObject o, BigDecimal amount) {
        o.addProperty("paid_fee", money(dec(str(o, "paid_fee")).add(amount)));
        if (dec(needTotal(o)).signum() > 0) return;
        if ("booking".equals(str(o, "type"))) {
            o.addProperty("order_status", "6");
            return;
        }
        o.addProperty("order_status", "1");
        o.addProperty("is_paid", "1");
        if ("coupon".equals(str(o, "product_type"))) {
            grantCoupon(db, str(o, "user_id"), coupon(db, str(o, "pro_id")));
        } else {
            JsonObject c = new JsonObject();
            c.addProperty("id", db.nextId("contracts", "id"));
            c.addProperty("user_id", str(o, "user_id"));
            c.addProperty("order_no", str(o, "order_no"));
            c.addProperty("pro_id", str(o, "pro_id"));
            c.addProperty("title", str(o, "title") + "投资合同");
            c.addProperty("contract_status", "generating");
            c.addProperty("create_time", time(nowTs()));
            db.insert("contracts", c);
        }
    }

    /** SubmitOrder as the app reads it. */
    private static JsonObject submitView(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("order_no", str(o, "order_no"));
        v.addProperty("order_id", str(o, "order_id"));
        v.addProperty("total_fee", str(o, "total_fee"));
        v.addProperty("paid_fee", dec(str(o, "paid_fee")).intValue());
        v.addProperty("need_total", needTotal(o));
        v.addProperty("expire_time", o.has("expire_ts") ? o.get("expire_ts").getAsLong() : 0);
        v.addProperty("expire_time_str", o.has("expire_ts") ? time(o.get("expire_ts").getAsLong()) : "");
        v.addProperty("countdown", orderCountdown(o));
        return v;
    }

    private static long orderCountdown(JsonObject o) {
        if (!"0".equals(str(o, "order_status")) || "1".equals(str(o, "is_offline_record")) || !o.has("expire_ts")) return 0;
        return Math.max(0, o.get("expire_ts").getAsLong() - nowTs());
    }

    // ---- cashier and payment ----

    private static JsonObject myOrder(Req req) {
        JsonObject o = req.db.find("orders", "order_no", req.need("order_no", "订单号不能为空"));
        if (o == null || !uid(req).equals(str(o, "user_id"))) throw ApiStub.fail(1, "订单不存在");
        status(req.db, o);
        return o;
    }

    private static JsonObject unpaidOrder(Req req) {
        JsonObject o = myOrder(req);
        if ("5".equals(str(o, "order_status"))) throw ApiStub.fail(1, "订单已关闭");
        if (!"0".equals(str(o, "order_status"))) throw ApiStub.fail(1, "订单无需支付");
        return o;
    }

    private static Object cashierInfo(Req req) {
        JsonObject o = unpaidOrder(req);
        JsonObject order = submitView(o);
        order.addProperty("subject", str(o, "title"));
        order.addProperty("thumb", str(o, "thumb"));
        order.addProperty("pro_id", (int) dec(str(o, "pro_id")).longValue());
        order.addProperty("buy_quantity", (int) dec(str(o, "quantity")).longValue());
        order.addProperty("buy_price", str(o, "buy_price"));
        order.addProperty("paid_fee", money(dec(str(o, "paid_fee"))));
        JsonObject data = new JsonObject();
        data.add("order", order);
        // large amounts may be paid in parts of at least 1000 yuan; deposits are paid at once
        boolean parts = !"booking".equals(str(o, "type")) && dec(needTotal(o)).compareTo(new BigDecimal("5000")) >= 0;
        data.addProperty("is_multiple", parts ? "" : "0");
        data.addProperty("mul_min_amount", parts ? "1000" : needTotal(o));
        JsonObject channels = new JsonObject();
        channels.addProperty("balance_status", "0");
        channels.addProperty("offline_status", "1");
        JsonArray platforms = new JsonArray();
        JsonObject ali = pair("name", "支付宝", "type", "alipay_app");
        ali.addProperty("icon", req.db.url("/media/pay_alipay.png"));
        JsonObject wx = pair("name", "微信支付", "type", "wxpay_app");
        wx.addProperty("icon", req.db.url("/media/pay_wechat.png"));
        platforms.add(ali);
        platforms.add(wx);
        channels.add("pay_platform", platforms);
        channels.add("bankcard", new JsonArray());
        channels.add("bankquick", new JsonArray());
        data.add("pay_channels", channels);
        return data;
    }

    /**
     * Makes a payment record and answers with data for the payment SDK. Nothing can complete it here (no payment
     * service exists), so the order stays unpaid.
     */
    private static Object pay(Req req) {
        JsonObject o = unpaidOrder(req);
        String method = req.has("pay_method") ? req.str("pay_method") : "alipay_app";
        if (!"alipay_app".equals(method) && !"wxpay_app".equals(method)) throw ApiStub.fail(1, "不支持的支付方式");
        BigDecimal need = dec(needTotal(o));
        BigDecimal amount = need;
        if ("1".equals(req.str("is_multiple"))) {
            amount = dec(req.str("current_amount"));
            if (amount.signum() <= 0 || amount.compareTo(need) > 0) throw ApiStub.fail(1, "支付金额有误");
            if (amount.compareTo(new BigDecimal("1000")) < 0 && amount.compareTo(need) < 0) throw ApiStub.fail(1, "支付金额不得小于1000元");
        }
        JsonObject p = new JsonObject();
        String id = req.db.nextId("payments", "id");
        String relNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + id;
        p.addProperty("id", id);
        p.addProperty("rel_no", relNo);
        p.addProperty("order_no", str(o, "order_no"));
        p.addProperty("user_id", uid(req));
        p.addProperty("amount", money(amount));
        p.addProperty("pay_method", method);
        p.addProperty("status", "unpaid");
        p.addProperty("create_time", time(nowTs()));
        req.db.insert("payments", p);
        JsonObject trade = new JsonObject();
        trade.addProperty("rel_no", relNo);
        JsonObject data = new JsonObject();
        data.add("trade_data", trade);
        if ("alipay_app".equals(method)) {
            // an order string no payment service will accept
            data.addProperty("third_data", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + relNo
                    + "&total_amount=" + money(amount) + "&sign=none");
        } else {
            JsonObject third = new JsonObject();
            third.addProperty("appid", "wx-stand-in");
            third.addProperty("partnerid", "stand-in");
            third.addProperty("prepayid", relNo);
            third.addProperty("package", "Sign=WXPay");
            third.addProperty("noncestr", relNo);
            third.addProperty("timestamp", String.valueOf(nowTs()));
            third.addProperty("sign", "none");
            data.add("third_data", third);
        }
        return data;
    }

    private static Object payResult(Req req) {
        JsonObject p = req.db.find("payments", "rel_no", req.str("pay_no"));
        if (p == null || !uid(req).equals(str(p, "user_id"))) throw ApiStub.fail(1, "支付记录不存在");
        if (!"paid".equals(str(p, "status"))) throw ApiStub.fail(1, "支付未完成");
        JsonObject o = req.db.find("orders", "order_no", str(p, "order_no"));
        JsonObject r = new JsonObject();
        r.addProperty("order_no", str(o, "order_no"));
        r.addProperty("order_id", (int) dec(str(o, "order_id")).longValue());
        r.addProperty("subject", str(o, "title"));
        r.addProperty("pay_total", str(p, "amount"));
        r.addProperty("is_next", dec(needTotal(o)).signum() > 0 ? "1" : "0");
        r.addProperty("is_perfect", str(o, "address_id").isEmpty() ? "0" : "1");
        return r;
    }

    private static Object checkValidity(Req req) {
        JsonObject o = myOrder(req);
        JsonObject v = new JsonObject();
        long left = orderCountdown(o);
        v.addProperty("countdown", left);
        v.addProperty("tip", "5".equals(str(o, "order_status")) ? "订单已超时关闭" : left > 0 ? "订单仍在支付时间内" : "订单无需支付");
        return v;
    }

    /** An offline transfer record: a saved card (bankcard_id) or the payer's card details. */
    private static Object offlineRecord(Req req) {
        JsonObject o = unpaidOrder(req);
        JsonObject r = new JsonObject();
        if (req.has("bankcard_id")) {
            JsonObject card = myCard(req, req.str("bankcard_id"));
            r.addProperty("card_number", str(card, "card_number"));
            r.addProperty("actual_name", str(card, "actual_name"));
            r.addProperty("bankcard_id", str(card, "id"));
        } else {
            r.addProperty("card_number", req.need("card_number", "付款卡号不能为空"));
            r.addProperty("actual_name", req.need("actual_name", "持卡人不能为空"));
            r.addProperty("id_card", req.need("id_card", "身份证号不能为空"));
            r.addProperty("phone", req.str("phone"));
        }
        r.addProperty("id", req.db.nextId("offline_records", "id"));
        r.addProperty("order_no", str(o, "order_no"));
        r.addProperty("user_id", uid(req));
        r.addProperty("amount", needTotal(o));
        r.addProperty("status", "pending");
        r.addProperty("create_time", time(nowTs()));
        req.db.insert("offline_records", r);
        o.addProperty("is_offline_record", "1");
        return ApiStub.ok(null, "转账信息已提交，财务确认到账后将更新订单状态");
    }

    // ---- my orders ----

    private static String statusStr(JsonObject o) {
        int s = (int) dec(str(o, "order_status")).longValue();
        return s >= 0 && s < STATUS.length ? STATUS[s] : "";
    }

    private static String statusTip(JsonObject o) {
        switch (str(o, "order_status")) {
            case "0":
                if ("1".equals(str(o, "is_offline_record"))) return "线下转账信息已提交，等待财务确认";
                return "请在" + time(o.get("expire_ts").getAsLong()) + "前完成支付";
            case "5":
                return str(o, "close_type_str");
            case "6":
                return "项目开放认购后可立即购买";
            default:
                return "";
        }
    }

    private static JsonArray btns(JsonObject o) {
        JsonArray b = new JsonArray();
        switch (str(o, "order_status")) {
            case "0":
                if (!"1".equals(str(o, "is_offline_record"))) {
                    b.add(dec(str(o, "paid_fee")).signum() > 0 ? btn("continue_pay", "继续支付") : btn("pay", "booking".equals(str(o, "type")) ? "支付定金" : "去支付"));
                }
                b.add(btn("cancel_buy", "取消订单"));
                break;
            case "6":
                b.add(btn("buy", "立即购买"));
                b.add(btn("cancel_booking", "取消预定"));
                break;
            case "4":
            case "5":
                b.add(btn("delete", "删除订单"));
                break;
            default:
                break;
        }
        return b;
    }

    /** A row of my orders (OrderList.ListBean). */
    private static JsonObject listView(Db db, JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("order_id", (int) dec(str(o, "order_id")).longValue());
        for (String f : new String[]{"order_no", "title", "thumb", "buy_price", "total_fee", "order_status", "paid_fee",
                "type", "booking_fee", "product_type", "is_offline_record", "close_type_str", "sponsor_uid"}) {
            v.addProperty(f, str(o, f));
        }
        v.addProperty("buy_quantity", (int) dec(str(o, "quantity")).longValue());
        v.addProperty("pro_id", (int) dec(str(o, "pro_id")).longValue());
        v.addProperty("create_time", o.has("create_ts") ? o.get("create_ts").getAsLong() : 0);
        v.addProperty("date_str", str(o, "create_time"));
        v.addProperty("pay_status", "1".equals(str(o, "is_paid")) ? "1" : "0");
        v.addProperty("is_multiple", "0");
        v.addProperty("status_str", statusStr(o));
        v.addProperty("order_status_tip", statusTip(o));
        v.addProperty("countdown", orderCountdown(o));
        JsonArray btns = btns(o);
        v.add("btns", btns);
        v.addProperty("can_delete", btns.toString().contains("\"delete\"") ? "1" : "0");
        v.addProperty("can_cancel", btns.toString().contains("cancel") ? "1" : "0");
        v.addProperty("can_refund", "0");
        JsonObject p = project(db, str(o, "pro_id"));
        if ("coupon".equals(str(o, "product_type"))) {
            JsonObject c = db.find("coupons", "id", str(o, "pro_id"));
            p = c == null ? null : project(db, str(c, "pro_id"));
        }
        v.addProperty("pro_status", p == null ? "" : str(p, "pro_status"));
        v.addProperty("pro_status_text", p == null ? "" : str(p, "pro_status"));
        v.addProperty("end_time_str", p == null || str(p, "days_remaining").isEmpty() ? "" : "剩余" + str(p, "days_remaining") + "天");
        JsonObject sponsor = db.find("users", "user_id", str(o, "sponsor_uid"));
        JsonObject s = new JsonObject();
        s.addProperty("sponsor_uid", str(o, "sponsor_uid"));
        s.addProperty("sponsor_name", sponsor == null ? "" : str(sponsor, "nickname"));
        s.addProperty("sponsor_avatar", sponsor == null ? "" : str(sponsor, "avatar"));
        v.add("sponsor", s);
        v.add("status_info", pair("name", statusStr(o), "icon", ""));
        return v;
    }

    /** order_status "" (or absent) lists all, else one status; newest first. */
    private static Object orderList(Req req) {
        String want = req.str("order_status");
        List<JsonObject> mine = mine(req, "orders");
        JsonArray rows = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            String s = status(req.db, o);
            if (want.isEmpty() || want.equals(s)) rows.add(listView(req.db, o));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalnum", rows.size());
        data.add("list", req.page(rows));
        return data;
    }

    private static JsonObject charge(String name, String value, String style) {
        JsonObject c = pair("name", name, "value", value);
        c.addProperty("style", style);
        return c;
    }

    private static Object detail(Req req, JsonObject o) {
        Db db = req.db;
        JsonObject row = listView(db, o);
        JsonObject v = new JsonObject();
        for (String f : new String[]{"title", "thumb", "status_str", "order_status_tip", "buy_price", "end_time_str"}) {
            v.add(f, row.get(f));
        }
        v.addProperty("buy_quantity", str(o, "quantity"));
        v.addProperty("countdown", row.get("countdown").getAsLong());
        v.add("status_info", row.get("status_info"));
        v.addProperty("service_tel", str(db.seed("app_init").getAsJsonObject(), "service_tel"));
        v.addProperty("qr_code_url", "");
        JsonObject sponsor = db.find("users", "user_id", str(o, "sponsor_uid"));
        v.add("sponsor", pair("avatar", sponsor == null ? "" : str(sponsor, "avatar"), "cert_name", sponsor == null ? "" : str(sponsor, "nickname")));
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        JsonObject address = new JsonObject();
        address.addProperty("id", (int) dec(str(a, "id")).longValue());
        for (String f : new String[]{"username", "phone", "province", "city", "area", "address"}) address.addProperty(f, str(a, f));
        v.add("address", address);
        JsonArray charges = new JsonArray();
        charges.add(charge("认购金额", str(o, "inv_amount"), "normal"));
        if (dec(str(o, "discount")).signum() > 0) charges.add(charge("优惠减免", str(o, "discount"), "exp"));
        if ("booking".equals(str(o, "type"))) charges.add(charge("预定金额", str(o, "booking_fee"), "total"));
        else charges.add(charge("订单总额", str(o, "total_fee"), "total"));
        charges.add(charge("已支付", money(dec(str(o, "paid_fee"))), "normal"));
        v.add("charge_list", charges);
        JsonArray tables = new JsonArray();
        tables.add(pair("label", "订单编号", "value", str(o, "order_no")));
        tables.add(pair("label", "下单时间", "value", str(o, "create_time")));
        tables.add(pair("label", "订单类型", "value", "booking".equals(str(o, "type")) ? "预定" : "购买"));
        if ("1".equals(str(o, "is_offline_record"))) tables.add(pair("label", "支付方式", "value", "线下转账（待确认）"));
        v.add("tables", tables);
        JsonObject contract = db.find("contracts", "order_no", str(o, "order_no"));
        if (contract != null) v.add("contract_info", contractView(req, contract));
        v.add("btns", row.get("btns"));
        return v;
    }

    private static Object cancel(Req req) {
        JsonObject o = myOrder(req);
        String s = str(o, "order_status");
        if ("0".equals(s)) {
            close(req.db, o, "用户取消订单");
        } else if ("6".equals(s)) {
            // a paid deposit goes back: the order waits for the refund
            o.addProperty("order_status", "2");
            o.addProperty("close_type_str", "用户取消预定，定金将原路退回");
        } else {
            throw ApiStub.fail(1, "当前订单不能取消");
        }
        return ApiStub.ok(new JsonObject(), "取消成功");
    }

    private static Object delete(Req req) {
        JsonObject o = myOrder(req);
        String s = str(o, "order_status");
        if (!"4".equals(s) && !"5".equals(s)) throw ApiStub.fail(1, "当前订单不能删除");
        req.db.table("orders").remove(o);
        return ApiStub.ok(new JsonObject(), "删除成功");
    }

    /** A booking whose deposit is paid becomes a purchase: the rest of the amount is to pay. */
    private static Object offerBuy(Req req) {
        JsonObject o = myOrder(req);
        if (!"6".equals(str(o, "order_status"))) throw ApiStub.fail(1, "当前订单不能购买");
        JsonObject p = project(req.db, str(o, "pro_id"));
        if (p == null || !"crowdfunding".equals(str(p, "pro_status"))) throw ApiStub.fail(1, "项目暂未开放认购");
        o.addProperty("type", "buy");
        o.addProperty("order_status", "0");
        o.addProperty("expire_ts", nowTs() + PAY_SECONDS);
        JsonObject data = new JsonObject();
        data.addProperty("order_no", str(o, "order_no"));
        return data;
    }

    private static Object userBestsign(Req req) {
        JsonObject user = req.user();
        boolean bound = "1".equals(str(user, "bind_bestsign"));
        JsonObject o = new JsonObject();
        o.addProperty("bestsign_flag", bound ? "bind" : "notbind");
        o.addProperty("account", bound ? str(user, "phone") : "");
        o.addProperty("user_type", bound ? "个人用户" : "");
        return o;
    }

    // ---- contracts ----

    /** A contract row (ContractBean.ListBean); a generating contract is sent for signing once its order has an address. */
    private static JsonObject contractView(Req req, JsonObject c) {
        Db db = req.db;
        JsonObject order = db.find("orders", "order_no", str(c, "order_no"));
        String s = str(c, "contract_status");
        if ("generating".equals(s) && order != null && !str(order, "address_id").isEmpty()) {
            s = "sent";
            c.addProperty("contract_status", s);
        }
        JsonObject v = new JsonObject();
        v.addProperty("order_no", str(c, "order_no"));
        v.addProperty("title", str(c, "title"));
        v.addProperty("signing_url", "sent".equals(s) ? db.url("/order_contract/sign?order_no=" + str(c, "order_no")) : "");
        JsonObject p = project(db, str(c, "pro_id"));
        v.addProperty("check_url", p == null ? "" : str(p, "contract_url"));
        JsonObject sponsor = p == null ? null : db.find("users", "user_id", str(p, "user_id"));
        v.add("sponsor_bestsign", one("enterprise_name", "甲方：" + (sponsor == null ? "" : str(sponsor, "nickname"))));
        JsonArray btns = new JsonArray();
        String text;
        String color;
        String tip;
        switch (s) {
            case "generating":
                text = "待生成";
                color = "gray";
                tip = order != null && str(order, "address_id").isEmpty() ? "请完善合同寄送地址以生成合同" : "合同生成中";
                if (order != null && str(order, "address_id").isEmpty()) btns.add(btn("perfect", "完善信息", "primary"));
                break;
            case "sent":
                text = "待签署";
                color = "blue";
                tip = "合同已生成，请尽快签署";
                btns.add(btn("check", "查看合同", "blue"));
                btns.add(btn("sign", "签署合同", "primary"));
                break;
            case "complete":
                text = "已签署";
                color = "green";
                tip = "签署时间：" + str(c, "sign_time");
                btns.add(btn("check", "查看合同", "blue"));
                break;
            default:
                text = "已失效";
                color = "gray";
                tip = "合同已失效";
                break;
        }
        v.add("tip", one("text", tip));
        v.add("contract_status_obj", pair("text", text, "color", color));
        v.add("btns", btns);
        return v;
    }

    private static Object contractList(Req req) {
        String want = req.str("contract_status");
        List<JsonObject> mine = mine(req, "contracts");
        JsonArray rows = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject v = contractView(req, mine.get(i));
            if (want.isEmpty() || "all".equals(want) || want.equals(str(mine.get(i), "contract_status"))) rows.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("list", req.page(rows));
        return data;
    }

    /** The signing page's target (the e-signature service is not here): the contract sent for signing is signed. */
    private static Object signContract(Req req) {
        JsonObject c = req.db.find("contracts", "order_no", req.need("order_no", "参数错误"));
        if (c == null) throw ApiStub.fail(1, "合同不存在");
        if (!"sent".equals(str(c, "contract_status"))) throw ApiStub.fail(1, "合同当前不能签署");
        c.addProperty("contract_status", "complete");
        c.addProperty("sign_time", time(nowTs()));
        return ApiStub.ok(null, "签署成功");
    }

    // ---- coupons ----

    /** The coupon's face value as the app shows it: [amount, unit]. */
    private static JsonArray faceValue(JsonObject c) {
        JsonArray v = new JsonArray();
        if ("discount".equals(str(c, "type"))) {
            v.add(dec(str(c, "discount")).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString());
            v.add("折");
        } else {
            v.add(str(c, "full".equals(str(c, "type")) ? "less_amount" : "instead_amount"));
            v.add("元");
        }
        return v;
    }

    private static JsonObject projectCouponView(Req req, JsonObject c) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "title", "type", "price", "dis_str", "rule", "is_pay"}) v.addProperty(f, str(c, f));
        v.addProperty("instock", String.valueOf(couponStock(c)));
        JsonObject user = req.user();
        boolean got = user != null && received(req.db, str(user, "user_id"), str(c, "id"));
        v.addProperty("receive_status", got ? "1" : "0");
        v.addProperty("countdown", countdown(c));
        return v;
    }

    private static boolean received(Db db, String uid, String couponId) {
        for (JsonElement e : db.table("user_coupons")) {
            JsonObject u = e.getAsJsonObject();
            if (uid.equals(str(u, "user_id")) && couponId.equals(str(u, "coupon_id"))) return true;
        }
        return false;
    }

    private static Object projectCoupons(Req req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : req.db.table("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "pro_id").equals(req.str("pro_id"))) rows.add(projectCouponView(req, coupon(req.db, str(c, "id"))));
        }
        JsonObject data = new JsonObject();
        data.add("list", req.page(rows));
        return data;
    }

    private static JsonObject grantCoupon(Db db, String uid, JsonObject c) {
        JsonObject u = new JsonObject();
        u.addProperty("id", db.nextId("user_coupons", "id"));
        u.addProperty("user_id", uid);
        u.addProperty("coupon_id", str(c, "id"));
        u.addProperty("use_status", "0");
        u.addProperty("order_no", "");
        u.addProperty("receive_time", time(nowTs()));
        db.insert("user_coupons", u);
        c.addProperty("received", String.valueOf(dec(str(c, "received")).longValue() + 1));
        return u;
    }

    /**
     * /order/check_purchase for a paid coupon (product_type "coupon", pro_id the coupon's id): may the user buy it.
     * The path is registered by the projects area, whose handler hands coupon checks to this one.
     */
    static Object checkCouponPurchase(Req req) {
        JsonObject user = req.needUser();
        JsonObject c = coupon(req.db, req.str("pro_id"));
        JsonObject data = new JsonObject();
        data.addProperty("type", "buy");
        data.addProperty("verified", certified(user) ? "1" : "0");
        data.addProperty("instock", couponStock(c));
        boolean ended = countdown(c) == 0;
        data.addProperty("flag", ended ? "end" : "ok");
        data.addProperty("tip", ended ? "卡券已失效" : couponStock(c) > 0 ? "" : "卡券已售罄");
        return data;
    }

    /** A free coupon is claimed once per user; paid ones are bought through an order. */
    private static Object receiveCoupon(Req req) {
        JsonObject c = coupon(req.db, req.need("id", "参数错误"));
        if ("1".equals(str(c, "is_pay"))) throw ApiStub.fail(1, "该卡券需购买");
        if (countdown(c) == 0) throw ApiStub.fail(1, "卡券已失效");
        if (received(req.db, uid(req), str(c, "id"))) throw ApiStub.fail(1, "您已领取过该卡券");
        if (couponStock(c) <= 0) throw ApiStub.fail(1, "卡券已领完");
        grantCoupon(req.db, uid(req), c);
        return ApiStub.ok(projectCouponView(req, c), "领取成功");
    }

    /** The user's coupons usable on the project (none given: all usable ones). */
    private static List<JsonObject> usableCoupons(Req req, String projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : mine(req, "user_coupons")) {
            JsonObject c = req.db.find("coupons", "id", str(u, "coupon_id"));
            if (c != null && "0".equals(useStatus(u, c)) && (projectId == null || applies(c, projectId))) out.add(u);
        }
        return out;
    }

    /** 0 usable, 1 used, 2 expired (a limited coupon past its end). */
    private static String useStatus(JsonObject userCoupon, JsonObject c) {
        String s = str(userCoupon, "use_status");
        if ("0".equals(s) && countdown(c) == 0) s = "2";
        return s;
    }

    /** CouponsCard: the user's coupon with its coupon's terms. */
    private static JsonObject myCouponView(Req req, JsonObject u) {
        JsonObject c = coupon(req.db, str(u, "coupon_id"));
        JsonObject v = new JsonObject();
        for (String f : new String[]{"type", "title", "discount", "less_amount", "pro_id", "instead_amount", "price",
                "new_user", "coupon_name", "rule", "dis_str", "period_str"}) {
            v.addProperty(f, str(c, f));
        }
        v.addProperty("full_amount", dec(str(c, "full_amount")).doubleValue());
        for (String f : new String[]{"id", "user_id", "coupon_id", "order_no", "receive_time", "use_time"}) v.addProperty(f, str(u, f));
        String s = useStatus(u, c);
        v.addProperty("use_status", s);
        v.addProperty("use_status_str", "0".equals(s) ? "可使用" : "1".equals(s) ? "已使用" : "已过期");
        JsonArray value = faceValue(c);
        v.add("value", value);
        v.addProperty("value_number", value.get(0).getAsString());
        JsonObject p = project(req.db, str(c, "pro_id"));
        if (p != null) {
            JsonObject pv = new JsonObject();
            for (String f : new String[]{"id", "thumb", "title", "movie_name"}) pv.addProperty(f, str(p, f));
            pv.addProperty("end_time", str(p, "days_remaining").isEmpty() ? "" : "剩余" + str(p, "days_remaining") + "天");
            v.add("project", pv);
        }
        return v;
    }

    /** My coupons, usable first; with project_id only those that can be used on that project. */
    private static Object myCoupons(Req req) {
        String projectId = req.has("project_id") ? req.str("project_id") : null;
        JsonArray usable = new JsonArray();
        JsonArray rest = new JsonArray();
        List<JsonObject> mine = mine(req, "user_coupons");
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject u = mine.get(i);
            JsonObject c = req.db.find("coupons", "id", str(u, "coupon_id"));
            if (c == null || (projectId != null && !applies(c, projectId))) continue;
            ("0".equals(useStatus(u, c)) ? usable : rest).add(myCouponView(req, u));
        }
        int validNum = usable.size();
        usable.addAll(rest);
        JsonObject data = new JsonObject();
        data.addProperty("valid_num", validNum);
        data.add("list", req.page(usable));
        return data;
    }

    private static Object couponTip(Req req, JsonObject c, JsonObject userCoupon) {
        JsonObject t = new JsonObject();
        t.addProperty("type", str(c, "type"));
        JsonArray value = faceValue(c);
        t.addProperty("field_name", "discount".equals(str(c, "type")) ? "折扣" : "full".equals(str(c, "type")) ? "满减" : "面额");
        t.addProperty("value", value.get(0).getAsString());
        t.addProperty("unit", value.get(1).getAsString());
        t.addProperty("periods_str", str(c, "period_str"));
        t.addProperty("text", str(c, "rule"));
        boolean usable = userCoupon != null && "0".equals(useStatus(userCoupon, c));
        t.addProperty("url", usable && !str(c, "pro_id").isEmpty() ? "tsyt://app/project/detail?id=" + str(c, "pro_id") : "");
        return t;
    }

    private static Object myCouponDetail(Req req) {
        JsonObject u = req.db.find("user_coupons", "id", req.str("id"));
        if (u == null || !uid(req).equals(str(u, "user_id"))) throw ApiStub.fail(1, "卡券不存在");
        return couponTip(req, coupon(req.db, str(u, "coupon_id")), u);
    }

    // ---- bank cards ----

    /** The bank of a card number, by its prefix (seed banks). */
    private static JsonObject bank(Db db, String cardNumber) {
        String n = cardNumber.replace(" ", "");
        for (JsonElement e : db.table("banks")) {
            if (n.startsWith(str(e.getAsJsonObject(), "bin"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject cardView(JsonObject c) {
        JsonObject v = new JsonObject();
        v.addProperty("id", (int) dec(str(c, "id")).longValue());
        for (String f : new String[]{"bank_name", "actual_name", "card_number", "icon", "dividend"}) v.addProperty(f, str(c, f));
        return v;
    }

    private static JsonObject myCard(Req req, String id) {
        JsonObject c = req.db.find("bank_cards", "id", id);
        if (c == null || !uid(req).equals(str(c, "user_id"))) throw ApiStub.fail(1, "银行卡不存在");
        return c;
    }

    private static Object cardList(Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : mine(req, "bank_cards")) rows.add(cardView(c));
        JsonObject data = new JsonObject();
        data.addProperty("total_num", rows.size());
        data.add("list", req.page(rows));
        return data;
    }

    private static Object addCard(Req req) {
        String number = req.need("accountNo", "请输入银行卡号").replace(" ", "");
        String name = req.need("name", "请输入持卡人姓名");
        String idCard = req.need("idCardCode", "请输入身份证号");
        String phone = req.need("bankPreMobile", "请输入银行预留手机号");
        if (!number.matches("\\d{12,19}")) throw ApiStub.fail(1, "银行卡号格式不正确");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw ApiStub.fail(1, "身份证号格式不正确");
        if (!phone.matches("1\\d{10}")) throw ApiStub.fail(1, "手机号格式不正确");
        JsonObject bank = bank(req.db, number);
        if (bank == null) throw ApiStub.fail(1, "暂不支持该银行的银行卡");
        List<JsonObject> mine = mine(req, "bank_cards");
        for (JsonObject c : mine) {
            if (number.equals(str(c, "card_number"))) throw ApiStub.fail(1, "该银行卡已添加");
        }
        boolean dividend = mine.isEmpty() || "1".equals(req.str("dividend"));
        if (dividend) for (JsonObject c : mine) c.addProperty("dividend", "0");
        JsonObject c = new JsonObject();
        c.addProperty("id", Integer.parseInt(req.db.nextId("bank_cards", "id")));
        c.addProperty("user_id", uid(req));
        c.addProperty("bank_name", str(bank, "bank_name"));
        c.addProperty("icon", str(bank, "icon"));
        c.addProperty("actual_name", name);
        c.addProperty("card_number", number);
        c.addProperty("id_card", idCard);
        c.addProperty("phone", phone);
        c.addProperty("dividend", dividend ? "1" : "0");
        req.db.insert("bank_cards", c);
        return ApiStub.ok(str(c, "id"), "添加成功");
    }

    private static Object deleteCard(Req req) {
        JsonObject c = myCard(req, req.str("card_id"));
        if ("1".equals(str(c, "dividend")) && mine(req, "bank_cards").size() > 1) {
            throw ApiStub.fail(1, "请先将其他银行卡设为分红卡");
        }
        req.db.table("bank_cards").remove(c);
        return ApiStub.ok(null, "删除成功");
    }

    private static Object setDividend(Req req) {
        JsonObject card = myCard(req, req.str("card_id"));
        for (JsonObject c : mine(req, "bank_cards")) c.addProperty("dividend", c == card ? "1" : "0");
        return ApiStub.ok(str(card, "id"), "设置成功");
    }

    /** A saved card (card_id), or what a card number tells (its bank; null when no bank is known). */
    private static Object cardDetail(Req req) {
        if (req.has("card_id")) return cardView(myCard(req, req.str("card_id")));
        String number = req.need("card_number", "请输入银行卡号").replace(" ", "");
        JsonObject bank = bank(req.db, number);
        if (bank == null) return null;
        JsonObject v = new JsonObject();
        v.addProperty("id", 0);
        v.addProperty("bank_name", str(bank, "bank_name"));
        v.addProperty("icon", str(bank, "icon"));
        v.addProperty("card_number", number);
        v.addProperty("actual_name", "");
        v.addProperty("dividend", "0");
        return v;
    }

    // ---- addresses ----

    /** The user's addresses, the default first. */
    private static JsonArray addresses(Req req) {
        JsonArray out = new JsonArray();
        List<JsonObject> mine = mine(req, "addresses");
        for (JsonObject a : mine) if ("1".equals(str(a, "default"))) out.add(a);
        for (JsonObject a : mine) if (!"1".equals(str(a, "default"))) out.add(a);
        return out;
    }

    private static JsonObject myAddress(Req req) {
        JsonObject a = req.db.find("addresses", "id", req.need("add_id", "参数错误"));
        if (a == null || !uid(req).equals(str(a, "user_id"))) throw ApiStub.fail(1, "地址不存在");
        return a;
    }

    /** Adds (a == null) or edits an address; region names come from the region tree. */
    private static Object saveAddress(Req req, JsonObject a) {
        String name = req.need("username", "请输入收货人姓名");
        String phone = req.need("phone", "请输入手机号");
        String detail = req.need("address", "请输入详细地址");
        if (!phone.matches("1\\d{10}")) throw ApiStub.fail(1, "手机号格式不正确");
        String[] names = regionNames(req.db, req.str("province_id"), req.str("city_id"), req.str("area_id"));
        List<JsonObject> mine = mine(req, "addresses");
        boolean add = a == null;
        if (add) {
            a = new JsonObject();
            a.addProperty("id", req.db.nextId("addresses", "id"));
            a.addProperty("user_id", uid(req));
        }
        a.addProperty("username", name);
        a.addProperty("phone", phone);
        a.addProperty("address", detail);
        a.addProperty("province_id", req.str("province_id"));
        a.addProperty("city_id", req.str("city_id"));
        a.addProperty("area_id", req.str("area_id"));
        a.addProperty("province", names[0]);
        a.addProperty("city", names[1]);
        a.addProperty("area", names[2]);
        boolean makeDefault = "1".equals(req.str("is_default"));
        if (makeDefault) for (JsonObject other : mine) other.addProperty("default", "0");
        a.addProperty("default", makeDefault ? "1" : "0");
        if (add) req.db.insert("addresses", a);
        keepDefault(req);
        return ApiStub.ok(str(a, "id"), add ? "添加成功" : "保存成功");
    }

    /** A user with addresses always has a default one: the first when none is marked. */
    private static void keepDefault(Req req) {
        JsonObject a = defaultAddress(req);
        if (a != null) a.addProperty("default", "1");
    }

    /** [province, city, area] names of the ids; a city without areas has area id "0" and no area name. */
    private static String[] regionNames(Db db, String provinceId, String cityId, String areaId) {
        for (JsonElement p : db.table("regions")) {
            JsonObject province = p.getAsJsonObject();
            if (!str(province, "id").equals(provinceId)) continue;
            for (JsonElement ce : province.getAsJsonArray("city")) {
                JsonObject city = ce.getAsJsonObject();
                if (!str(city, "id").equals(cityId)) continue;
                JsonArray areas = city.getAsJsonArray("area");
                for (JsonElement ae : areas == null ? new JsonArray() : areas) {
                    if (str(ae.getAsJsonObject(), "id").equals(areaId)) {
                        return new String[]{str(province, "provincename"), str(city, "cityname"), str(ae.getAsJsonObject(), "areaname")};
                    }
                }
                if ("0".equals(areaId) && (areas == null || areas.size() == 0)) {
                    return new String[]{str(province, "provincename"), str(city, "cityname"), ""};
                }
            }
        }
        throw ApiStub.fail(1, "请选择所在地区");
    }

    private static Object deleteAddress(Req req) {
        JsonObject a = myAddress(req);
        req.db.table("addresses").remove(a);
        keepDefault(req);
        return ApiStub.ok(str(a, "id"), "删除成功");
    }
}
