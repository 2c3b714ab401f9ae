// Stand-in for the app's server (part of the backend stand-in): its state. Tables of JSON records,
// loaded from the seed file beside this class and changed by the requests; the views below build
// the records in the shapes the app's entities read.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    JsonObject settings = new JsonObject();
    final Gson gson = new Gson();
    /** host:port of the MQTT broker, as MqttManager puts it after "tcp://". */
    String mqttAddress;

    Store(String dataFile, String mqttAddress) throws IOException {
        this.mqttAddress = mqttAddress;
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> rows = t(e.getKey());
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        JsonObject o = row.getAsJsonObject();
                        if (o.has("expectIn")) o.addProperty("expectTime", now() + num(o, "expectIn")); // a start that many seconds from now
                        rows.add(o);
                    }
                } else if ("settings".equals(e.getKey())) {
                    settings = e.getValue().getAsJsonObject();
                }
            }
        }
    }

    // ---- tables ----

    synchronized List<JsonObject> t(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) tables.put(table, rows = Collections.synchronizedList(new ArrayList<JsonObject>()));
        return rows;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (t(table)) {
            for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = find(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject byId(String table, long id) {
        return first(table, o -> num(o, "id") == id);
    }

    JsonObject insert(String table, JsonObject o) {
        List<JsonObject> rows = t(table);
        synchronized (rows) {
            long max = 0;
            for (JsonObject r : rows) max = Math.max(max, num(r, "id"));
            o.addProperty("id", max + 1);
            if (!o.has("createTime")) o.addProperty("createTime", now());
            rows.add(o);
        }
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return (long) e.getAsDouble();
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A new JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    /** Page pageNo (1-based) of rows, pageSize rows a page. */
    static <T> List<T> page(List<T> rows, long pageNo, long pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int from = (int) Math.min(rows.size(), (pageNo - 1) * pageSize);
        return rows.subList(from, (int) Math.min(rows.size(), from + pageSize));
    }

    // ---- views: records in the shapes the entities read ----

    /** A user as User reads it, without the passwords and token. */
    JsonObject user(long id) {
        JsonObject u = byId("users", id);
        if (u == null) return null;
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("token");
        return v;
    }

    /** The teacher's room (TeacherVoBean), with the teacher as user. */
    JsonObject room(long teacherUserId) {
        JsonObject r = first("rooms", o -> num(o, "userId") == teacherUserId);
        if (r == null) return null;
        JsonObject v = r.deepCopy();
        v.add("user", user(teacherUserId));
        v.addProperty("favCount", find("follows", f -> num(f, "teacherId") == teacherUserId).size());
        v.addProperty("headCount", find("studyHistory", h -> num(h, "teacherId") == teacherUserId).size());
        return v;
    }

    /** The MQTT room of a live, voice or one-to-one lesson (ExtraId2Entity), as the JSON text lessons carry. */
    String roomInfo(JsonObject lesson) {
        long id = num(lesson, "id");
        return obj("id", id, "tisId", id, "topic", "room" + id, "userId", num(lesson, "teacherId"),
                "pubKey", "pub" + id, "subKey", "sub" + id, "status", num(lesson, "liveStatus"),
                "type", str(lesson, "lessionType"), "page", num(lesson, "page"), "attachmentId", num(lesson, "docId")).toString();
    }

    long studyCount(String key, long id) {
        return find("studyHistory", h -> num(h, key) == id).size();
    }

    /** A lesson as the lesson beans read it. */
    JsonObject lesson(JsonObject l) {
        JsonObject v = l.deepCopy();
        long teacher = num(l, "teacherId");
        v.add("teacher", user(teacher));
        v.add("teacherVo", room(teacher));
        v.addProperty("studyCount", studyCount("lessionId", num(l, "id")));
        v.addProperty("live", num(l, "lessionType") <= 3);
        v.addProperty("video", num(l, "lessionType") >= 5);
        v.addProperty("liveFinished", num(l, "liveStatus") == 2);
        if (num(l, "lessionType") <= 3) v.addProperty("extraId2", roomInfo(l));
        v.add("studyStat", obj("studyCount", num(v, "studyCount"), "lessionId", num(l, "id")));
        return v;
    }

    /** A course (series) as the course beans read it. */
    JsonObject course(JsonObject c) {
        JsonObject v = c.deepCopy();
        long id = num(c, "id"), teacher = num(c, "teacherId");
        v.add("teacher", user(teacher));
        v.add("user", user(teacher));
        v.add("teacherVo", room(teacher));
        v.addProperty("title", str(c, "courseName"));
        v.addProperty("name", str(c, "courseName"));
        v.addProperty("lessionNum", find("lessons", l -> num(l, "courseId") == id).size());
        v.addProperty("studyCount", studyCount("courseId", id));
        if (!v.has("specialPrice")) v.addProperty("specialPrice", -1); // the app reads -1 as no special price
        return v;
    }

    /** The teacher summary lists read (AllTeacherEntity, TeacherBean). */
    JsonObject teacher(JsonObject room) {
        long uid = num(room, "userId");
        JsonObject v = room(uid);
        JsonObject u = byId("users", uid);
        v.addProperty("teacherName", str(u, "nickName"));
        v.addProperty("lessCount", find("lessons", l -> num(l, "teacherId") == uid).size());
        v.addProperty("studyCount", studyCount("teacherId", uid));
        return v;
    }

    /** The course types as a tree (children under their pid). */
    JsonArray typeTree(long pid) {
        JsonArray a = new JsonArray();
        for (JsonObject t : find("courseTypes", o -> num(o, "pid") == pid)) {
            JsonObject v = t.deepCopy();
            v.add("children", typeTree(num(t, "id")));
            a.add(v);
        }
        return a;
    }

    JsonObject wallet(long userId) {
        JsonObject w = first("wallets", o -> num(o, "userId") == userId);
        if (w == null) w = insert("wallets", obj("userId", userId, "balance", 0, "status", 1));
        return w;
    }

    /** The user's favourite of a source (UserFavBean): deleted when there is none. */
    JsonObject userFav(long userId, long sourceId, String favType) {
        JsonObject f = first("favorites", o -> num(o, "userId") == userId && num(o, "favId") == sourceId
                && str(o, "favType").equals(favType));
        return f != null ? f.deepCopy() : obj("id", 0, "favId", 0, "userId", userId, "deleted", true);
    }

    /** The promotions (group buys) on a source, each with the group buys started on it (join: the viewer is in it). */
    JsonArray promotions(long sourceId, int sourceType, long viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject p : find("promotions", o -> num(o, "sourceId") == sourceId && num(o, "sourceType") == sourceType)) {
            JsonObject v = p.deepCopy();
            JsonArray items = new JsonArray();
            for (JsonObject i : find("promotionItems", o -> num(o, "promotionId") == num(p, "id"))) {
                JsonObject iv = i.deepCopy();
                iv.add("user", user(num(i, "userId")));
                iv.addProperty("money", dbl(p, "groupMoney"));
                iv.addProperty("expectAmount", num(p, "groupNumber"));
                iv.addProperty("amount", i.getAsJsonArray("members").size());
                iv.addProperty("join", i.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(viewer)));
                items.add(iv);
            }
            v.add("promotionItem", items);
            a.add(v);
        }
        return a;
    }

    /** Whether the user has bought the lesson, or the course it is in. */
    boolean bought(long userId, long lessonId, long courseId) {
        return first("orders", o -> num(o, "ownerId") == userId && num(o, "payStatus") == 1 && num(o, "refundStatus") != 4
                && ((lessonId != 0 && num(o, "lessionId") == lessonId) || (courseId != 0 && num(o, "courseId") == courseId && num(o, "lessionId") == 0))) != null;
    }
}
