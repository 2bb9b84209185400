// Stand-in for the app's own backend (not available): area A, start and shell - the app init (more of area A's
// endpoints, e.g. video feed, version, share info, go here).
package apistub;

import com.google.gson.JsonObject;

final class HomeApi {
    private HomeApi() {
    }

    static void register(ApiStub api) {
        api.on("/common/appInit", HomeApi::appInit);
    }

    /**
     * seed/app_init.json plus the session: a request without a known token gets a new one; the user is the
     * one logged in on the token, if any.
     */
    private static Object appInit(Req req) {
        String token = req.db.sessions.containsKey(req.token()) ? req.token() : req.db.newToken();
        JsonObject data = req.db.seed("app_init").getAsJsonObject();
        data.addProperty("access_token", token);
        data.addProperty("oss_endpoint", req.db.ossUrl);
        Db.Session session = req.db.sessions.get(token);
        JsonObject user = session.userId == null ? null : req.db.find("users", "user_id", session.userId);
        if (user != null) data.add("user", AccountApi.view(req.db, user));
        return data;
    }
}
