// Stand-in for the app's own backend (not available): one request to the API stand-in, its form fields and its session.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A form POST as the endpoints see it. The session is the one of the request's access_token (see {@link Db}).
 */
public final class Req {
    public final String path;
    public final Map<String, String> params;
    public final Db db;

    Req(String path, Map<String, String> params, Db db) {
        this.path = path;
        this.params = params;
        this.db = db;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** The field, or "" when absent. */
    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The field, or a status 1 answer with the message when it is empty. */
    public String need(String name, String message) {
        if (!has(name)) throw ApiStub.fail(1, message);
        return str(name);
    }

    public String token() {
        return str("access_token");
    }

    /** The session of the token, or null. */
    public Db.Session session() {
        return db.sessions.get(token());
    }

    /** The logged-in user's record, or null. */
    public JsonObject user() {
        Db.Session s = session();
        return s == null || s.userId == null ? null : db.find("users", "user_id", s.userId);
    }

    /** The logged-in user's record, or a 1002 answer. */
    public JsonObject needUser() {
        JsonObject user = user();
        if (user == null) throw ApiStub.fail(1002, "请先登录");
        return user;
    }

    /** The slice of the list given by the app's paging fields offset and length (default 10). */
    public JsonArray page(JsonArray list) {
        int offset = Math.max(0, num("offset", 0));
        int length = num("length", 10);
        JsonArray out = new JsonArray();
        for (int i = offset; i < list.size() && out.size() < length; i++) out.add(list.get(i));
        return out;
    }
}
