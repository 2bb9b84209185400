// Stand-in for Aliyun OSS and its STS/upload-token endpoints (not reachable here): the served OSS SDK is handed an
// endpoint on loopback; with an IP host the SDK addresses objects path-style, http://127.0.0.1:port/<bucket>/<key>.
package apistub;

import com.alibaba.sdk.android.oss.common.utils.CRC64;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Upload tokens name a key under {@link #BUCKET}; PUT (whole or as multipart parts) stores the bytes in
 * {@link Db}, GET serves them back. Signatures are not checked. The SDK looks response headers up by exact
 * name ("ETag", "Content-Type"), which the JDK's HttpServer rewrites ("Etag"), so objects are served by this
 * small socket server of their own, one request per connection.
 */
final class OssStub {
    static final String BUCKET = "tsyt-oss";

    private final ApiStub api;
    private final ServerSocket socket;
    final String endpoint;

    OssStub(ApiStub api) throws IOException {
        this.api = api;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        endpoint = "http://127.0.0.1:" + socket.getLocalPort();
        Thread t = new Thread(this::acceptLoop, "apistub-oss");
        t.setDaemon(true);
        t.start();
        api.onUser("/common/get_upload_token", this::uploadToken);
        // The Retrofit call reads "data"; the SDK's OSSAuthCredentialsProvider reads the same fields at the top level.
        api.on("/common/get_aliyun_sts", OssStub::sts);
        api.on("/common/aliyun_sts", OssStub::sts);
    }

    private Object uploadToken(Req req) {
        String name = req.has("filename") ? req.str("filename") : "file";
        String key = (req.has("type") ? req.str("type") : "common") + "/" + req.needUser().get("user_id").getAsString()
                + "/" + UUID.randomUUID().toString().substring(0, 8) + "_" + name;
        JsonObject t = new JsonObject();
        t.addProperty("bucket", BUCKET);
        t.addProperty("key", key);
        t.addProperty("endpoint", endpoint);
        t.addProperty("host", endpoint + "/" + BUCKET);
        t.addProperty("url", endpoint + "/" + BUCKET + "/" + key);
        t.addProperty("accessid", "STUB.AK");
        t.addProperty("policy", "");
        t.addProperty("signature", "");
        t.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        return t;
    }

    private static Object sts(Req req) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject s = new JsonObject();
        s.addProperty("StatusCode", 200);
        s.addProperty("AccessKeyId", "STS.STUB");
        s.addProperty("AccessKeySecret", "stub-secret");
        s.addProperty("SecurityToken", "stub-token");
        // Real STS issues fresh temporary credentials on each call. This stub always returns the
        // same fixed key, secret and token, and only the expiry moves, to an hour from now.
        s.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        return s;
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "apistub-oss-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket sock = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
            byte[] body = readBody(in, headers);
            URI uri = URI.create(request[1]);
            String path = uri.getPath();
            String prefix = "/" + BUCKET + "/";
            Reply reply = path.startsWith(prefix)
                    ? handle(request[0], path.substring(prefix.length()), uri.getRawQuery(), body)
                    : error(404, "NoSuchBucket");
            write(sock.getOutputStream(), request[0], reply);
        } catch (IOException | RuntimeException e) {
            System.out.println("[apistub] oss: " + e);
        }
    }

    /** A response: status, headers by their exact names, body. */
    private static final class Reply {
        final int code;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        Reply(int code) {
            this.code = code;
        }
    }

    private Reply handle(String method, String key, String query, byte[] body) throws IOException {
        Db db = api.db;
        Map<String, String> q = new HashMap<>();
        ApiStub.parseForm(query, q);
        synchronized (db) {
            if ("POST".equals(method) && q.containsKey("uploads")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                db.parts.put(id, new TreeMap<>());
                return xml(200, "<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key)
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if ("PUT".equals(method) && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = db.parts.get(q.get("uploadId"));
                if (parts == null) return error(404, "NoSuchUpload");
                // OSS accepts part numbers 1 to 10000 only, but this stub takes any integer that
                // parses. A repeated number replaces the earlier part.
                parts.put(Integer.parseInt(q.get("partNumber")), body);
                return stored(new Reply(200), body);
            } else if ("POST".equals(method) && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = db.parts.remove(q.get("uploadId"));
                if (parts == null) return error(404, "NoSuchUpload");
                // OSS completes an upload from the part list in the request body and checks each
                // listed ETag. This stub ignores that body and joins every part uploaded under the
                // id, in part-number order.
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (byte[] p : parts.values()) all.write(p);
                byte[] bytes = all.toByteArray();
                db.objects.put(key, bytes);
                return stored(xml(200, "<CompleteMultipartUploadResult><Location>" + esc(endpoint + "/" + BUCKET + "/" + key)
                        + "</Location><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key) + "</Key><ETag>\""
                        + etag(bytes) + "\"</ETag></CompleteMultipartUploadResult>"), bytes);
            } else if ("PUT".equals(method)) {
                db.objects.put(key, body);
                return stored(new Reply(200), body);
            } else if ("DELETE".equals(method)) {
                // Aborting an unknown upload id gives 204 here, where OSS answers 404
                // NoSuchUpload.
                if (q.containsKey("uploadId")) db.parts.remove(q.get("uploadId"));
                else db.objects.remove(key);
                return new Reply(204);
            }
            // GET, HEAD and any other method fall through to here. Range headers are ignored, so
            // the whole object always comes back with 200, where OSS would send 206 with only the
            // requested bytes.
            byte[] bytes = db.objects.get(key);
            if (bytes == null) return error(404, "NoSuchKey");
            Reply r = stored(new Reply(200), bytes);
            r.headers.put("Content-Type", type(key));
            r.body = bytes;
            return r;
        }
    }

    private static Reply stored(Reply r, byte[] bytes) {
        CRC64 crc = new CRC64();
        crc.update(bytes, bytes.length);
        r.headers.put("ETag", "\"" + etag(bytes) + "\"");
        r.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
        return r;
    }

    private static Reply xml(int code, String xml) {
        Reply r = new Reply(code);
        r.headers.put("Content-Type", "application/xml");
        r.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply error(int code, String error) {
        return xml(code, "<Error><Code>" + error + "</Code><Message>" + error + "</Message></Error>");
    }

    private static void write(OutputStream out, String method, Reply r) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 " + r.code + (r.code < 300 ? " OK" : " Error") + "\r\n");
        r.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        r.headers.put("Content-Length", String.valueOf(r.body.length));
        r.headers.put("Connection", "close");
        for (Map.Entry<String, String> h : r.headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        if (!"HEAD".equals(method)) out.write(r.body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("connection closed");
            if (c != '\r') line.write(c);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(DataInputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; ) {
                byte[] chunk = new byte[size];
                in.readFully(chunk);
                body.write(chunk);
                readLine(in);
            }
            while (!readLine(in).isEmpty()) {
                // trailers
            }
            return body.toByteArray();
        }
        byte[] body = new byte[headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0];
        in.readFully(body);
        return body;
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String type(String key) {
        String k = key.toLowerCase(Locale.US);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
