/*
 * Stand-in for the shop's backend server: one request as the handlers see it. Query parameters
 * (repeated ones kept), the body read as UTF-8 JSON whatever the Content-Type says (a form body is
 * read as parameters), multipart parts for the uploads, and the session named by the token header.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    final StubServer server;
    final Db db;
    final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final String contentType;
    private final byte[] raw;
    private final String token;
    private JsonElement body;

    Req(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.db = server.db;
        this.path = ex.getRequestURI().getPath();
        this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        this.token = ex.getRequestHeaders().getFirst("token");
        parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            raw = out.toByteArray();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            body = JsonParser.parseString(text);
        } else if (!contentType.startsWith("multipart/") && text.contains("=")) {
            parse(text);
        }
    }

    private void parse(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The session of the token header (or a token parameter), null when none or unknown. */
    Db.Emp session() {
        String t = token != null ? token : q("token");
        Long empId = t == null ? null : db.sessions.get(t);
        return empId == null ? null : db.emps.get(empId);
    }

    Db.Emp emp() {
        return session();
    }

    /** The boss account the session belongs to (the tenant). */
    long boss() {
        return session().bossId;
    }

    /** The store named by a merchantId parameter, or the session's store when it is missing or 0. */
    long store() {
        long m = ql("merchantId");
        return m > 0 ? m : session().merchantId;
    }

    /** The merchantId parameter, 0 when missing: "all stores" for the lists that filter by store. */
    long storeFilter() {
        return ql("merchantId");
    }

    /** A query or form parameter, null when absent. */
    String q(String name) {
        List<String> v = params.get(name);
        return v == null ? null : v.get(0);
    }

    /** A parameter, or the body key of that name, as text; "" when absent. */
    String s(String name) {
        String v = q(name);
        if (v == null && body != null && body.isJsonObject()) {
            v = str(body.getAsJsonObject(), name);
        }
        return v == null ? "" : v;
    }

    long ql(String name) {
        return num(s(name));
    }

    /** All values of a repeated parameter, each also split on commas (attrIds=1&attrIds=2 or "1,2,"). */
    List<Long> ids(String name) {
        List<Long> out = new ArrayList<>();
        List<String> v = params.getOrDefault(name, new ArrayList<>());
        if (v.isEmpty() && body != null && body.isJsonObject() && body.getAsJsonObject().has(name)) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    v.add(x.getAsString());
                }
            } else {
                v.add(e.getAsString());
            }
        }
        for (String s : v) {
            for (String part : s.split(",")) {
                if (!part.trim().isEmpty() && num(part) != 0) {
                    out.add(num(part));
                }
            }
        }
        return out;
    }

    /** The JSON body as an object ({} when there is none). */
    JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    JsonArray bodyArray() {
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    }

    int currentPage() {
        return (int) Math.max(1, ql("currentPage"));
    }

    int pageSize() {
        long size = ql("pageSize");
        return (int) (size > 0 ? size : 20);
    }

    /** The files of a multipart field: name → bytes, in order. */
    Map<String, byte[]> files(String field) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(raw, sep, start);
            if (next < 0 || start >= raw.length) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (field.equals(name) && fileName != null) {
                    byte[] data = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                    System.arraycopy(raw, headEnd + 4, data, 0, data.length);
                    out.put(fileName.isEmpty() ? "file" : fileName, data);
                }
            }
            pos = next;
        }
        return out;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- JSON helpers shared by the handlers ----

    /** A key of a JSON object as text ("" for a missing or null key; nested JSON as its text). */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        return num(str(o, key));
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** A list under the key, also when the client sent it pre-serialised as a JSON string. */
    static JsonArray arr(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return new JsonArray();
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            return s.startsWith("[") ? JsonParser.parseString(s).getAsJsonArray() : new JsonArray();
        }
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A number from text: "12", "12.0", "-3"; 0 for empty, "null" or non-numeric text. */
    static long num(String s) {
        if (s == null) {
            return 0;
        }
        s = s.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return Math.round(Double.parseDouble(s));
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
