// Stand-in for the app's own backend (not available): the API stand-in's state, seeded from seed/*.json.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * In-memory tables of JSON records. A table is read on first use from the class path resource
 * {@code /apistub/seed/<name>.json} (a JSON array; "{base}" in it becomes the stand-in's base URL and "{oss}" its
 * OSS endpoint), or starts empty. Records are changed in place, so the next read shows an edit. Also holds the sessions
 * (access_token -> user id), the SMS codes issued and the uploaded objects; the pictures a seed names in the OSS store
 * are there as plain placeholders.
 */
public final class Db {
    private static final Pattern OSS_PICTURE = Pattern.compile("\\{oss}/" + OssStub.BUCKET + "/([\\w./-]+\\.(?:jpg|png))");

    /** What a token has done: the user it logged in, and the phone its last SMS check passed. */
    public static final class Session {
        public String userId;
        public String checkedPhone;
    }

    final String baseUrl;
    /** The OSS stand-in's endpoint (objects are at endpoint/bucket/key). */
    final String ossUrl;
    private final Map<String, JsonArray> tables = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<>();

    Db(String baseUrl, String ossUrl) {
        this.baseUrl = baseUrl;
        this.ossUrl = ossUrl;
    }

    public synchronized JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            t = seed(name).getAsJsonArray();
            tables.put(name, t);
        }
        return t;
    }

    /** A seed file as JSON (array or object), or an empty array when there is none. */
    public JsonElement seed(String name) {
        try (InputStream in = Db.class.getResourceAsStream("/apistub/seed/" + name + ".json")) {
            if (in == null) return new JsonArray();
            String text = new String(ApiStub.readAll(in), StandardCharsets.UTF_8);
            for (Matcher m = OSS_PICTURE.matcher(text); m.find(); ) {
                synchronized (this) {
                    objects.computeIfAbsent(m.group(1), Db::picture);
                }
            }
            return JsonParser.parseString(text.replace("{base}", baseUrl).replace("{oss}", ossUrl));
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** The first record whose field equals the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** One more than the largest numeric value of the field in the table (ids are strings). */
    public synchronized String nextId(String table, String field) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(e.getAsJsonObject().get(field).getAsString()));
            } catch (RuntimeException ignored) {
                // a record without a numeric id does not count
            }
        }
        return String.valueOf(max + 1);
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** The SMS code last issued to the phone, or null (no phone exists, so tests read it here). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** An uploaded object by key, or null. */
    public synchronized byte[] object(String key) {
        return objects.get(key);
    }

    /** The session of the token; an unknown non-empty token is taken on as a new session. */
    synchronized Session session(String token) {
        return sessions.computeIfAbsent(token, k -> new Session());
    }

    synchronized String newToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session());
        return token;
    }

    public String url(String path) {
        return baseUrl + path;
    }

    /** A plain placeholder picture for the name (.png or .jpg): one solid, dark colour taken from the name. */
    static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xFF) / 256f, 0.5f, 0.4f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("picture " + name, e);
        }
    }
}
