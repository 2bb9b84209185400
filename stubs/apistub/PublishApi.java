// Stand-in for the app's own backend (not available): publishing - project types, the steps of a project being
// published (drafts and submissions), companies, documents and videos, the initiator's figures, contact info and supporters.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static apistub.AccountApi.str;

/**
 * Seeds: project_types (value, name, desc, icon), project_options (the choices of step 1: movie_status, movie_type,
 * movie_themes, movie_languages), sponsors {user_id, subject_name, cert_name, name, tel, address}, spo_schedules
 * {schedule_id, user_id, type, steps{"1".."5": the JSON the app saved}}, spo_documents {id, user_id, type,
 * document_name, document_file}. Reads companies, users, orders and spo_projects (other areas' seeds). State it writes:
 * spo_schedules, spo_projects (the draft row of each schedule, read by "my projects" in PeopleApi), spo_documents,
 * spo_videos, companies, sponsors.
 * <p>
 * Steps of a project: 1 basics, 2 financing plan, 3 actor cast, 4 information disclosure, 5 e-contract ("sign"); other
 * types have 1 and 3 only. A save with verify 1 on the type's last step submits the project for review.
 */
final class PublishApi {
    private PublishApi() {
    }

    /** The area's paths: api.on(path, endpoint) or api.onUser(path, endpoint) for those that need login. */
    static void register(ApiStub api) {
        api.on("/spo_project/get_pro_types", req -> req.db.table("project_types"));
        api.onUser("/spo_project/restore", PublishApi::restore);
        api.onUser("/spo_project/save", PublishApi::save);
        api.onUser("/spo_project/save_document", PublishApi::saveDocument);
        api.onUser("/spo_project/save_video", PublishApi::saveVideo);
        api.onUser("/common/get_vod_token", PublishApi::vodToken);
        api.onUser("/company/index", PublishApi::companyIndex);
        api.onUser("/company/add", PublishApi::addCompany);
        api.onUser("/sponsor/get_sponsor_info", PublishApi::sponsorInfo);
        api.onUser("/sponsor/get_contact_info", PublishApi::contactInfo);
        api.onUser("/sponsor/update_contact_info", PublishApi::updateContactInfo);
        api.onUser("/spo_user/get_users", PublishApi::supporters);
    }

    private static String uid(Req req) {
        return req.needUser().get("user_id").getAsString();
    }

    // ---- the steps of a project ----

    /** The user's schedule of that schedule_id; a seeded project without one starts from its plan (step 2). */
    private static JsonObject schedule(Req req) {
        String id = req.str("schedule_id");
        JsonObject s = req.db.find("spo_schedules", "schedule_id", id);
        JsonObject p = req.db.find("spo_projects", "sch_id", id);
        if (s == null && p != null && !id.isEmpty()) {
            s = new JsonObject();
            s.addProperty("schedule_id", id);
            s.addProperty("user_id", str(p, "user_id"));
            s.addProperty("type", str(p, "sch_type"));
            JsonObject steps = new JsonObject();
            if (p.has("plan")) steps.add("2", p.get("plan").deepCopy());
            s.add("steps", steps);
            req.db.insert("spo_schedules", s);
        }
        return s != null && uid(req).equals(str(s, "user_id")) ? s : null;
    }

    private static JsonElement savedStep(JsonObject s, String step) {
        if (s == null || !s.has("steps") || !s.getAsJsonObject("steps").has(step)) return null;
        return s.getAsJsonObject("steps").get(step);
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** One saved step as ProjectRestoreData; an unknown or foreign schedule reads as a new, empty project. */
    private static Object restore(Req req) {
        JsonObject s = schedule(req);
        String step = req.str("step");
        JsonElement saved = savedStep(s, step);
        JsonElement data;
        switch (step) {
            case "1":
                data = basics(req, obj(saved));
                break;
            case "2":
                data = financingPlan(obj(saved), obj(savedStep(s, "1")));
                break;
            case "3":
                data = saved != null && saved.isJsonArray() ? saved : new JsonArray();
                break;
            case "5":
                JsonObject contract = obj(saved).deepCopy();
                JsonObject urls = new JsonObject();
                urls.addProperty("h5", req.db.url("/h5/econtract/" + (s == null ? "0" : str(s, "schedule_id")) + ".html"));
                contract.add("urls", urls);
                data = contract;
                break;
            default:
                data = saved == null ? new JsonObject() : saved;
        }
        JsonObject out = new JsonObject();
        out.addProperty("schedule_id", s == null ? "" : str(s, "schedule_id"));
        out.addProperty("step", req.num("step", 0));
        out.addProperty("empty", saved == null ? 1 : 0);
        out.add("data", data);
        out.addProperty("type", s == null ? "sign" : str(s, "type"));
        return out;
    }

    /** Step 1 as ProjectRestore: the saved fields, every choice list with its saved picks marked, companies with names. */
    private static JsonObject basics(Req req, JsonObject saved) {
        JsonObject d = new JsonObject();
        for (String f : new String[]{"title", "start_time", "end_time", "movie_name", "director_name", "movie_duration",
                "movie_desc", "shoot_time", "show_time", "prom_video"}) {
            d.addProperty(f, str(saved, f));
        }
        JsonObject options = req.db.seed("project_options").getAsJsonObject();
        d.add("movie_status", choices(options, "movie_status", values(str(saved, "movie_status"))));
        d.add("movie_type", choices(options, "movie_type", values(str(saved, "movie_type"))));
        d.add("movie_themes", choices(options, "movie_themes", values(saved.get("movie_themes"))));
        d.add("movie_languages", choices(options, "movie_languages", values(saved.get("movie_languages"))));
        d.add("production_ids", companies(req.db, saved.get("production_ids")));
        d.add("issuer_ids", companies(req.db, saved.get("issuer_ids")));
        d.add("album", saved.has("album") && saved.get("album").isJsonArray() ? saved.get("album") : new JsonArray());
        JsonObject doc = req.db.find("spo_documents", "id", str(saved, "document_id"));
        if (doc != null) d.add("document", doc);
        JsonObject video = req.db.find("spo_videos", "id", str(saved, "prom_video"));
        if (video != null) d.add("prom_video_info", video);
        return d;
    }

    private static JsonArray values(String value) {
        JsonArray a = new JsonArray();
        if (!value.isEmpty()) a.add(value);
        return a;
    }

    /** The "value" of each label in a saved list ([{label, value}] or [{value}]). */
    private static JsonArray values(JsonElement list) {
        JsonArray a = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject()) a.add(str(e.getAsJsonObject(), "value"));
            }
        }
        return a;
    }

    private static JsonArray choices(JsonObject options, String name, JsonArray picked) {
        JsonArray out = new JsonArray();
        for (JsonElement e : options.getAsJsonArray(name)) {
            JsonObject label = e.getAsJsonObject().deepCopy();
            label.addProperty("selected", picked.contains(label.get("value")) ? 1 : 0);
            out.add(label);
        }
        return out;
    }

    private static JsonArray companies(Db db, JsonElement ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : values(ids)) {
            JsonObject c = db.find("companies", "id", id.getAsString());
            JsonObject label = new JsonObject();
            label.addProperty("label", c == null ? id.getAsString() : str(c, "name"));
            label.add("value", id);
            label.addProperty("selected", 1);
            out.add(label);
        }
        return out;
    }

    /** Step 2 (FinancingPlan): the saved plan with its dividend-cycle choices and the limits taken from step 1. */
    private static JsonObject financingPlan(JsonObject saved, JsonObject basics) {
        JsonObject data = saved.deepCopy();
        String cycle = str(data, "dividend_cycle");
        JsonArray cycles = new JsonArray();
        for (String months : new String[]{"6", "12", "18", "24"}) {
            JsonObject label = new JsonObject();
            label.addProperty("label", months);
            label.addProperty("value", months);
            label.addProperty("selected", months.equals(cycle) ? 1 : 0);
            cycles.add(label);
        }
        data.add("dividend_cycle", cycles);
        data.addProperty("min_raise_price", "100");
        data.addProperty("refund_tip", "众筹未达到最低金额时，已支付款项将全额退还");
        data.addProperty("movie_type", str(basics, "movie_type").isEmpty() ? "1" : str(basics, "movie_type"));
        data.addProperty("end_time", str(basics, "end_time"));
        return data;
    }

    /**
     * Stores one step's JSON for the schedule (a new schedule and its draft project when none is given) and copies
     * what "my projects" shows onto the draft. verify 1 checks the step; on the type's last step it submits.
     */
    private static Object save(Req req) {
        String step = req.need("step", "参数错误");
        JsonElement json;
        try {
            json = JsonParser.parseString(req.str("json"));
        } catch (RuntimeException e) {
            throw ApiStub.fail(1, "参数错误");
        }
        if (!json.isJsonObject() && !json.isJsonArray()) throw ApiStub.fail(1, "参数错误");
        boolean verify = "1".equals(req.str("verify"));
        JsonObject fields = obj(json);
        if (verify && "1".equals(step) && (str(fields, "title").isEmpty() || str(fields, "movie_name").isEmpty())) {
            throw ApiStub.fail(1, "请完善项目基本信息");
        }
        if (verify && "2".equals(step)) {
            for (String f : new String[]{"total_cost", "raise_amount", "raise_quantity", "raise_price", "dividend_time", "dividend_cycle"}) {
                if (str(fields, f).isEmpty()) throw ApiStub.fail(1, "请完善融资计划");
            }
        }
        String uid = uid(req);
        JsonObject s = schedule(req);
        if (s == null) {
            s = new JsonObject();
            // Seeded projects may name schedules that have no saved steps; a new one must not reuse their ids.
            long next = Math.max(Long.parseLong(req.db.nextId("spo_schedules", "schedule_id")),
                    Long.parseLong(req.db.nextId("spo_projects", "sch_id")));
            s.addProperty("schedule_id", String.valueOf(next));
            s.addProperty("user_id", uid);
            s.addProperty("type", str(fields, "type").isEmpty() ? "sign" : str(fields, "type"));
            s.add("steps", new JsonObject());
            req.db.insert("spo_schedules", s);
        }
        s.getAsJsonObject("steps").add(step, json);
        JsonObject draft = draft(req, s);
        draft.addProperty("sch_step", Math.max(draft.has("sch_step") ? draft.get("sch_step").getAsInt() : 0, req.num("step", 0)));
        if ("1".equals(step)) copyBasics(req.db, fields, draft);
        if ("2".equals(step)) {
            draft.add("plan", fields);
            // The row's price and shares left come from the plan; nothing is sold before the project is published.
            draft.addProperty("raise_price", str(fields, "raise_price").isEmpty() ? "0" : str(fields, "raise_price"));
            draft.addProperty("instock", str(fields, "raise_quantity").isEmpty() ? "0" : str(fields, "raise_quantity"));
        }

        boolean submit = verify && step.equals("sign".equals(str(s, "type")) ? "5" : "3");
        JsonObject data = new JsonObject();
        data.addProperty("schedule_id", str(s, "schedule_id"));
        data.addProperty("type", str(s, "type"));
        if (submit) {
            draft.addProperty("child_status", "3");
            draft.addProperty("child_status_str", "审核中");
            draft.addProperty("can_del", "0");
            data.addProperty("tip", "我们将在3个工作日内完成审核，审核结果会通过消息通知您");
            return ApiStub.ok(data, "项目已提交审核");
        }
        data.addProperty("tip", "保存成功");
        return ApiStub.ok(data, "保存成功");
    }

    /** The draft row of the schedule in spo_projects, made when the schedule has none. */
    private static JsonObject draft(Req req, JsonObject s) {
        JsonObject draft = req.db.find("spo_projects", "sch_id", str(s, "schedule_id"));
        if (draft != null) return draft;
        draft = new JsonObject();
        draft.addProperty("id", req.db.nextId("spo_projects", "id"));
        draft.addProperty("sch_id", str(s, "schedule_id"));
        draft.addProperty("user_id", str(s, "user_id"));
        draft.addProperty("title", "未命名项目");
        draft.addProperty("thumb", "");
        draft.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        draft.addProperty("sch_type", str(s, "type"));
        draft.addProperty("pro_status", "0");
        draft.addProperty("pro_status_str", "未发布");
        draft.addProperty("child_status", "1");
        draft.addProperty("child_status_str", "待完善");
        for (String f : new String[]{"can_online", "can_offline", "can_sub", "can_refund", "can_reveal", "can_check", "can_progress",
                "raise_price", "sales", "instock", "support_num"}) {
            draft.addProperty(f, "0");
        }
        draft.addProperty("can_del", "1");
        draft.addProperty("sch_step", 0);
        req.db.insert("spo_projects", draft);
        return draft;
    }

    private static void copyBasics(Db db, JsonObject basics, JsonObject draft) {
        if (!str(basics, "title").isEmpty()) draft.addProperty("title", str(basics, "title"));
        for (String f : new String[]{"start_time", "end_time", "movie_name", "director_name", "movie_type", "movie_duration",
                "shoot_time", "show_time", "movie_desc"}) {
            draft.addProperty(f, str(basics, f));
        }
        JsonArray album = basics.has("album") && basics.get("album").isJsonArray() ? basics.getAsJsonArray("album") : new JsonArray();
        draft.addProperty("thumb", album.size() > 0 ? album.get(0).getAsString() : "");
        JsonObject options = db.seed("project_options").getAsJsonObject();
        String status = "";
        for (JsonElement e : options.getAsJsonArray("movie_status")) {
            if (str(e.getAsJsonObject(), "value").equals(str(basics, "movie_status"))) status = str(e.getAsJsonObject(), "label");
        }
        draft.addProperty("movie_status", status);
        for (String f : new String[]{"movie_themes", "movie_languages"}) {
            draft.add(f, basics.has(f) && basics.get(f).isJsonArray() ? basics.get(f) : new JsonArray());
        }
        draft.add("production_ids", companies(db, basics.get("production_ids")));
        draft.add("issuer_ids", companies(db, basics.get("issuer_ids")));
    }

    private static Object saveDocument(Req req) {
        JsonObject doc = new JsonObject();
        doc.addProperty("id", req.db.nextId("spo_documents", "id"));
        doc.addProperty("user_id", uid(req));
        doc.addProperty("type", req.str("type"));
        doc.addProperty("document_name", req.need("document_name", "请选择文档"));
        doc.addProperty("document_file", req.need("document_file", "请先上传文档"));
        req.db.insert("spo_documents", doc);
        return doc;
    }

    private static Object saveVideo(Req req) {
        JsonObject video = new JsonObject();
        video.addProperty("id", req.db.nextId("spo_videos", "id"));
        video.addProperty("user_id", uid(req));
        video.addProperty("vod_id", req.str("vod_id"));
        video.addProperty("url", req.need("url", "请先上传视频"));
        req.db.insert("spo_videos", video);
        return str(video, "id");
    }

    /** Upload credentials for the video-on-demand service; no such service exists here, so its upload fails. */
    private static Object vodToken(Req req) {
        uid(req);
        JsonObject t = new JsonObject();
        t.addProperty("VideoId", "vod-" + req.db.nextId("spo_videos", "id"));
        t.addProperty("UploadAddress", "");
        t.addProperty("UploadAuth", "");
        t.addProperty("RequestId", "");
        t.addProperty("host", "");
        return t;
    }

    // ---- companies ----

    private static JsonObject companyIndex(JsonObject c, boolean selected) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(c, "id"));
        v.addProperty("name", str(c, "name"));
        v.addProperty("avatar", str(c, "avatar"));
        v.addProperty("is_selector", selected ? 1 : 0);
        return v;
    }

    /**
     * Companies by keyword, paged by offset. The ones named in ids (the picks so far) are marked and listed first
     * whatever the keyword, so the app can hand all of them back.
     */
    private static Object companyIndex(Req req) {
        Map<String, Boolean> picked = new LinkedHashMap<>();
        for (String id : req.str("ids").split(",")) {
            if (!id.trim().isEmpty()) picked.put(id.trim(), true);
        }
        String keyword = req.str("keyword").trim();
        JsonArray all = new JsonArray();
        for (String id : picked.keySet()) {
            JsonObject c = req.db.find("companies", "id", id);
            if (c != null) all.add(companyIndex(c, true));
        }
        for (JsonElement e : req.db.table("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (picked.containsKey(str(c, "id"))) continue;
            if (!keyword.isEmpty() && !str(c, "name").contains(keyword)) continue;
            all.add(companyIndex(c, false));
        }
        return req.page(all);
    }

    private static Object addCompany(Req req) {
        String name = req.need("name", "请先填写出品公司").trim();
        String avatar = req.need("avatar", "请先选择公司logo");
        for (JsonElement e : req.db.table("companies")) {
            if (name.equals(str(e.getAsJsonObject(), "name"))) throw ApiStub.fail(1, "该公司已存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", req.db.nextId("companies", "id"));
        c.addProperty("user_id", uid(req));
        c.addProperty("name", name);
        c.addProperty("avatar", avatar);
        c.addProperty("bg_image", "");
        c.addProperty("introduction", req.str("introduction"));
        for (String f : new String[]{"phone", "website", "address"}) c.addProperty(f, "");
        c.add("project_ids", new JsonArray());
        c.add("cases", new JsonArray());
        req.db.insert("companies", c);
        return ApiStub.ok(companyIndex(c, false), "添加成功");
    }

    // ---- the initiator ----

    private static JsonObject sponsor(Req req) {
        JsonObject user = req.needUser();
        JsonObject s = req.db.find("sponsors", "user_id", str(user, "user_id"));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("user_id", str(user, "user_id"));
            s.addProperty("subject_name", str(user, "nickname"));
            s.addProperty("cert_name", "");
            s.addProperty("name", "");
            s.addProperty("tel", str(user, "phone"));
            s.addProperty("address", "");
            req.db.insert("sponsors", s);
        }
        return s;
    }

    /** The orders of the initiator's projects that count: all but unpaid (0) and closed (5) ones. */
    private static JsonArray supportOrders(Req req) {
        String uid = uid(req);
        JsonArray out = new JsonArray();
        for (JsonElement e : req.db.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            String status = str(o, "order_status");
            if (uid.equals(str(o, "sponsor_uid")) && !"0".equals(status) && !"5".equals(status)) out.add(o);
        }
        return out;
    }

    private static Object sponsorInfo(Req req) {
        JsonObject s = sponsor(req);
        String uid = uid(req);
        int projects = 0;
        for (JsonElement e : req.db.table("spo_projects")) {
            if (uid.equals(str(e.getAsJsonObject(), "user_id"))) projects++;
        }
        JsonArray orders = supportOrders(req);
        int refunds = 0;
        int dividends = 0;
        Map<String, Boolean> users = new LinkedHashMap<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            users.put(str(o, "user_id"), true);
            if ("2".equals(str(o, "order_status"))) refunds++;
            if ("3".equals(str(o, "order_status"))) dividends++;
        }
        JsonObject v = new JsonObject();
        v.addProperty("subject_name", str(s, "subject_name"));
        v.addProperty("project_num", String.valueOf(projects));
        v.addProperty("refund_num", String.valueOf(refunds));
        v.addProperty("sub_num", String.valueOf(dividends));
        v.addProperty("supporter_num", String.valueOf(users.size()));
        return v;
    }

    private static Object contactInfo(Req req) {
        JsonObject s = sponsor(req);
        JsonObject v = new JsonObject();
        for (String f : new String[]{"cert_name", "name", "tel", "address"}) v.addProperty(f, str(s, f));
        return v;
    }

    /** Changes the fields sent (name, tel or address); a field sent empty is refused. */
    private static Object updateContactInfo(Req req) {
        JsonObject s = sponsor(req);
        boolean any = false;
        for (String f : new String[]{"name", "tel", "address"}) {
            if (!req.params.containsKey(f)) continue;
            if (req.str(f).trim().isEmpty()) throw ApiStub.fail(1, "内容不能为空");
            s.addProperty(f, req.str(f).trim());
            any = true;
        }
        if (!any) throw ApiStub.fail(1, "参数错误");
        return ApiStub.ok(null, "修改成功");
    }

    /** The initiator's supporters: one row per user with their order count, paged by offset. */
    private static Object supporters(Req req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : supportOrders(req)) {
            String user = str(e.getAsJsonObject(), "user_id");
            counts.put(user, counts.getOrDefault(user, 0) + 1);
        }
        JsonArray all = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject u = req.db.find("users", "user_id", c.getKey());
            if (u == null) continue;
            String phone = str(u, "phone");
            JsonObject v = new JsonObject();
            v.addProperty("id", c.getKey());
            v.addProperty("nickname", str(u, "nickname"));
            v.addProperty("avatar", str(u, "avatar"));
            v.addProperty("phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            v.addProperty("order_num", String.valueOf(c.getValue()));
            v.addProperty("cert_type", str(u, "cert_type"));
            v.addProperty("is_investors", "1".equals(str(u, "is_investors")) ? 1 : 0);
            all.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("list", req.page(all));
        return data;
    }
}
