// Part of the backend stand-in: one handler for each path the app sends (LearningApi, ApiManager,
// the update check). Each answer is computed from the store and the request; a refusal throws
// Backend.Fail with its message.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.dbl;
import static backend.Store.now;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.page;
import static backend.Store.str;

public class Api {
    final Store db;
    final Backend server;
    final Random random = new Random();

    Api(Store db, Backend server) {
        this.db = db;
        this.server = server;
    }

    // ---- helpers ----

    /** The caller: by the token it carries (field, header or ssid), else by the user id it sends. */
    JsonObject me(Req r, String... idFields) {
        for (String t : new String[]{r.s("token"), r.s("ssid"), r.headers.get("token"), r.headers.get("ssid")}) {
            if (t != null && !t.isEmpty()) {
                JsonObject u = db.first("users", o -> t.equals(str(o, "token")));
                if (u != null) return u;
            }
        }
        for (String f : idFields) if (r.n(f) != 0) return db.byId("users", r.n(f));
        return null;
    }

    JsonObject need(String table, long id, String what) {
        JsonObject o = db.byId(table, id);
        if (o == null) throw new Fail(what + "不存在");
        return o;
    }

    static long pageNo(Req r, String... keys) {
        for (String k : keys) if (r.n(k) > 0) return r.n(k);
        return 1;
    }

    static long pageSize(Req r) {
        return r.n("pageSize") > 0 ? r.n("pageSize") : 10;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed());
        return l;
    }

    JsonArray lessons(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(db.lesson(o));
        return a;
    }

    JsonArray courses(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(db.course(o));
        return a;
    }

    static boolean contains(JsonObject o, String key, String part) {
        return part.isEmpty() || str(o, key).contains(part);
    }

    /** Money in yuan, to the fen. */
    static double money(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues a new token to the user and answers the user. */
    JsonObject signIn(JsonObject u, Req r, String info) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("lastLogTime", now());
        r.info = info;
        JsonObject v = db.user(num(u, "id"));
        v.addProperty("token", str(u, "token"));
        return v;
    }

    /** Checks the code last sent to the mobile (of the type, if given). */
    void checkCode(String mobile, String code, String smsType) {
        JsonObject c = db.first("smsCodes", o -> str(o, "mobile").equals(mobile) && (smsType.isEmpty() || str(o, "smsType").equals(smsType)));
        if (c == null) throw new Fail("请先获取验证码");
        if (!str(c, "code").equals(code.trim())) throw new Fail("验证码错误");
        c.addProperty("verified", true);
    }

    JsonObject liveInfo(JsonObject l, long viewer) {
        long id = num(l, "id");
        JsonObject lesson = db.lesson(l);
        if (!lesson.has("specialPrice")) lesson.addProperty("specialPrice", -1); // the app reads -1 as no special price
        JsonObject course = db.byId("courses", num(l, "courseId"));
        if (course != null) lesson.add("course", db.course(course));
        JsonObject doc = db.byId("docs", num(l, "docId"));
        lesson.add("pptFileImgs", doc != null ? doc.get("images") : new JsonArray());
        JsonObject s = db.settings;
        String topic = "room" + id;
        JsonObject v = obj("lession", lesson,
                "live", obj("dmsServerUrl", db.mqttAddress, "dmsPort", db.mqttAddress.substring(db.mqttAddress.indexOf(':') + 1),
                        "liveRtmpUrl", str(s, "rtmpHost"), "livePushUrl", str(s, "rtmpHost"), "liveServerUrl", str(s, "rtmpHost"),
                        "thApp", str(s, "rtmpApp"), "topicStu", topic + "stu", "liveHlsUrl", str(s, "hlsHost"), "hlsSuffix", ".m3u8",
                        "liveServerSuffix", "", "liveServerSuffixStu", "", "inviteUrl", str(s, "webBase") + "t/addInvite?lessionId=" + id),
                "rtmpUrl", obj("pushUrl", "rtmp://" + str(s, "rtmpHost") + "/" + str(s, "rtmpApp") + "/" + topic + "_" + viewer, // the viewer's own stream
                        "pullUrl", "rtmp://" + str(s, "rtmpHost") + "/" + str(s, "rtmpApp") + "/" + topic + "_" + viewer),
                "userFav", db.userFav(viewer, id, "4"),
                "url", str(s, "webBase") + "lession/lessionDetail?id=" + id,
                "studyUrl", str(s, "webBase") + "lession/study?id=" + id,
                "exerciseUrl", str(s, "webBase") + "lession/exercise?id=" + id);
        JsonArray proms = db.promotions(id, 1, viewer);
        v.add("promotions", proms);
        v.addProperty("coursePromotion", proms.size() > 0 ? "1" : "0");
        if (proms.size() > 0) {
            v.addProperty("groupMoney", dbl(proms.get(0).getAsJsonObject(), "groupMoney"));
            v.addProperty("groupNumber", num(proms.get(0).getAsJsonObject(), "groupNumber"));
        }
        // studyHistory tells the app the viewer has bought the lesson (or studied it, or teaches it)
        boolean mine = num(l, "teacherId") == viewer, bought = mine || db.bought(viewer, id, num(l, "courseId"));
        boolean may = bought || dbl(l, "currentPrice") == 0;
        JsonObject h = db.first("studyHistory", o -> num(o, "userId") == viewer && num(o, "lessionId") == id);
        v.add("studyHistory", h != null ? h : bought ? obj("userId", viewer, "lessionId", id, "dataBack", "") : null);
        long sold = db.find("orders", o -> num(o, "lessionId") == id && num(o, "payStatus") == 1).size();
        v.addProperty("sellOut", num(l, "maxPerson") > 0 && sold >= num(l, "maxPerson"));
        long online = db.find("online", o -> num(o, "lessionId") == id).size();
        v.addProperty("cacheKey", !may ? "请先购买该课程" : !mine && num(l, "maxPerson") > 0 && online >= num(l, "maxPerson") ? "该直播间已达最大限制人数！" : "");
        return v;
    }

    JsonObject courseDetail(JsonObject c, long viewer) {
        long id = num(c, "id");
        JsonObject s = db.settings;
        List<JsonObject> ls = db.find("lessons", o -> num(o, "courseId") == id);
        JsonArray proms = db.promotions(id, 2, viewer);
        boolean bought = num(c, "teacherId") == viewer || db.bought(viewer, 0, id);
        JsonObject h = db.first("studyHistory", o -> num(o, "userId") == viewer && num(o, "courseId") == id);
        JsonObject v = obj("course", db.course(c), "lession", ls.isEmpty() ? null : db.lesson(ls.get(0)), "lessionId", ls.isEmpty() ? 0 : num(ls.get(0), "id"),
                "userFav", db.userFav(viewer, id, "1"), "promotions", proms, "coursePromotion", proms.size() > 0 ? "1" : "0",
                "studyHistory", h != null ? h : bought ? obj("userId", viewer, "courseId", id, "dataBack", "") : null,
                "url", str(s, "webBase") + "course/courseDetail?id=" + id,
                "exerciseUrl", str(s, "webBase") + "course/exercise?id=" + id);
        if (proms.size() > 0) {
            v.addProperty("groupMoney", dbl(proms.get(0).getAsJsonObject(), "groupMoney"));
            v.addProperty("groupNumber", num(proms.get(0).getAsJsonObject(), "groupNumber"));
        }
        return v;
    }

    /** An order as the order entities read it; orderOver is the cover of what it bought. */
    JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject src = num(o, "lessionId") != 0 ? db.byId("lessons", num(o, "lessionId")) : db.byId("courses", num(o, "courseId"));
        v.addProperty("orderOver", str(src, "cover"));
        return v;
    }

    JsonObject newOrder(long userId, String type, String name, double price, Object... more) {
        JsonObject o = obj("userId", userId, "ownerId", userId, "type", type, "orderName", name, "orderPrice", price,
                "sourcePrice", price, "couponPrice", 0, "payStatus", 0, "orderStatus", 0, "refundStatus", 0,
                "orderTime", now());
        for (int i = 0; i < more.length; i += 2) Store.put(o, (String) more[i], more[i + 1]);
        db.insert("orders", o);
        o.addProperty("payId", "P" + now() + num(o, "id"));
        return o;
    }

    /** Marks an order paid and gives what it bought. */
    void paid(JsonObject o) {
        o.addProperty("payStatus", 1);
        o.addProperty("orderStatus", 1);
        o.addProperty("payTime", now());
        String type = str(o, "type");
        if (num(o, "targetUserId") != 0) {
            JsonObject tw = db.wallet(num(o, "targetUserId"));
            tw.addProperty("balance", money(dbl(tw, "balance") + dbl(o, "orderPrice")));
        }
        if ("question".equals(type)) {
            JsonObject q = db.byId("questions", num(o, "questionId"));
            if (q != null) q.addProperty("payStatus", 1);
        } else if ("vip".equals(type)) {
            JsonObject m = vipMember(num(o, "userId"), num(o, "shopId"));
            if (m == null) m = db.insert("vipMembers", obj("userId", num(o, "userId"), "shopId", num(o, "shopId"), "endTime", 0));
            m.addProperty("endTime", Math.max(now(), num(m, "endTime")) + 86400L * num(o, "days"));
        } else if (num(o, "gbId") != 0) {
            JsonObject item = db.byId("promotionItems", num(o, "gbId"));
            if (item != null) join(item, num(o, "ownerId"));
        }
    }

    void join(JsonObject item, long userId) {
        JsonArray members = item.getAsJsonArray("members");
        for (JsonElement m : members) if (m.getAsLong() == userId) return;
        members.add(userId);
        JsonObject p = db.byId("promotions", num(item, "promotionId"));
        if (members.size() >= num(p, "groupNumber")) item.addProperty("status", 1);
    }

    JsonObject comment(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("user", db.user(num(c, "userId")));
        v.add("targetUser", db.user(num(c, "targetId")));
        return v;
    }

    JsonObject eval(JsonObject e) {
        JsonObject v = e.deepCopy();
        v.add("user", db.user(num(e, "userId")));
        v.add("userMap", db.user(num(e, "userId")));
        v.add("targetUser", db.user(num(e, "targetUserId")));
        JsonArray replies = new JsonArray();
        for (JsonObject x : db.find("evaluations", o -> num(o, "pid") == num(e, "id"))) {
            JsonObject xv = x.deepCopy();
            xv.add("user", db.user(num(x, "userId")));
            xv.add("userMap", db.user(num(x, "userId")));
            replies.add(xv);
        }
        v.add("dataList", replies);
        return v;
    }

    JsonObject message(JsonObject m) {
        JsonObject v = m.deepCopy();
        String content = str(m, "content");
        if (content.trim().startsWith("{")) v.add("contentEntity", new JsonParser().parse(content));
        return v;
    }

    JsonObject question(JsonObject q) {
        JsonObject v = q.deepCopy();
        v.add("user", bool(q, "anonymous") ? obj("nickName", "匿名", "portrait", "") : db.user(num(q, "userId")));
        v.add("toUser", db.user(num(q, "toUserId")));
        return v;
    }

    /** The user's membership of a room's VIP, while it lasts. */
    JsonObject vipMember(long userId, long shopId) {
        return db.first("vipMembers", o -> num(o, "userId") == userId && num(o, "shopId") == shopId && num(o, "endTime") > now());
    }

    JsonObject follow(long teacherId, long userId) {
        return db.first("follows", o -> num(o, "teacherId") == teacherId && num(o, "userId") == userId);
    }

    JsonObject pinTuan(JsonObject item, long viewer) {
        JsonObject p = db.byId("promotions", num(item, "promotionId"));
        JsonObject v = item.deepCopy();
        JsonArray users = new JsonArray();
        for (JsonElement m : item.getAsJsonArray("members")) users.add(db.user(m.getAsLong()));
        v.add("users", users);
        v.add("user", db.user(num(item, "userId")));
        v.addProperty("money", dbl(p, "groupMoney"));
        v.addProperty("groupNumber", num(p, "groupNumber"));
        v.addProperty("lackNumber", Math.max(0, num(p, "groupNumber") - users.size()));
        v.addProperty("expectAmount", num(p, "groupNumber"));
        v.addProperty("amount", users.size());
        v.addProperty("shareUrl", str(db.settings, "webBase") + "promotionItem/detail?id=" + num(item, "id"));
        boolean joined = false;
        for (JsonElement m : item.getAsJsonArray("members")) joined |= m.getAsLong() == viewer;
        v.addProperty("joined", joined);
        if (num(item, "sourceType") == 1) {
            JsonObject l = db.byId("lessons", num(item, "sourceId"));
            if (l != null) v.add("lession", db.lesson(l));
        } else {
            JsonObject c = db.byId("courses", num(item, "sourceId"));
            if (c != null) v.add("course", db.course(c));
        }
        return v;
    }

    List<JsonObject> byIds(String table, String commaIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : commaIds.split(",")) {
            try {
                JsonObject o = db.byId(table, Long.parseLong(id.trim()));
                if (o != null) out.add(o);
            } catch (NumberFormatException e) {
                // an empty item of the list
            }
        }
        return out;
    }

    // ---- the requests ----

    Object handle(Req r) {
        JsonObject s = db.settings;
        switch (r.path) {
            // -- account --
            case "sms/sendVerifyCode": {
                if (!r.s("mobile").matches("\\d{6,15}")) throw new Fail("手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                db.t("smsCodes").removeAll(db.find("smsCodes", o -> str(o, "mobile").equals(r.s("mobile"))));
                db.insert("smsCodes", obj("mobile", r.s("mobile"), "smsType", r.s("smsType"), "code", code, "verified", false));
                Backend.log("SMS to " + r.s("mobile") + " (" + r.s("smsType") + "): verification code " + code);
                r.info = "验证码发送成功";
                return null;
            }
            case "sms/checkCarefulVerifyCode":
                checkCode(r.s("mobile"), r.s("verCode"), r.s("smsType"));
                r.info = "验证成功";
                return r.s("mobile");
            case "user/regist": {
                String name = r.s("loginName").trim();
                if (name.isEmpty() || r.s("loginPwd").isEmpty()) throw new Fail("账号和密码不能为空");
                if (db.first("users", o -> name.equals(str(o, "userName")) || name.equals(str(o, "mobile"))) != null)
                    throw new Fail("该账号已注册");
                boolean mobile = name.matches("\\d{6,15}");
                JsonObject u = db.insert("users", obj("userName", name, "mobile", mobile ? name : "", "password", r.s("loginPwd"),
                        "nickName", r.has("nickName") ? r.s("nickName") : name, "displayName", r.has("nickName") ? r.s("nickName") : name,
                        "mobileAuthStatus", mobile ? 1 : 0, "student", true, "teacher", false, "roles", "student",
                        "status", 1, "portrait", str(s, "defaultPortrait"), "orgId", num(s, "orgId")));
                db.wallet(num(u, "id"));
                return signIn(u, r, "注册成功");
            }
            case "user/login": {
                String name = r.s("loginName").trim();
                JsonObject u = db.first("users", o -> name.equals(str(o, "userName")) || name.equals(str(o, "mobile")));
                if (u == null) throw new Fail("账号不存在");
                if ("2".equals(r.s("loginType"))) checkCode(str(u, "mobile"), r.s("loginPwd"), "");
                else if (!str(u, "password").equals(r.s("loginPwd"))) throw new Fail("密码错误");
                return signIn(u, r, "登录成功");
            }
            case "user/resetPwd": {
                String name = r.s("loginName").trim();
                JsonObject u = db.first("users", o -> name.equals(str(o, "userName")) || name.equals(str(o, "mobile")));
                if (u == null) throw new Fail("账号不存在");
                JsonObject c = db.first("smsCodes", o -> str(o, "mobile").equals(str(u, "mobile")));
                if (c == null || !(bool(c, "verified") || str(c, "code").equals(r.s("valCode")))) throw new Fail("验证码错误");
                if (r.s("loginPwd").isEmpty()) throw new Fail("密码不能为空");
                u.addProperty("password", r.s("loginPwd"));
                db.t("smsCodes").remove(c);
                r.info = "修改成功";
                return null;
            }
            case "user/doQqLogin":
            case "user/doWxLogin": {
                String key = r.path.equals("user/doQqLogin") ? "qqid" : "wxid";
                if (r.s("openId").isEmpty()) throw new Fail("授权失败");
                JsonObject u = db.first("users", o -> r.s("openId").equals(str(o, key)));
                if (u == null) {
                    u = db.insert("users", obj(key, r.s("openId"), "wxunionid", r.s("unionId"), "nickName", r.s("nickName"),
                            "displayName", r.s("nickName"), "portrait", r.s("portrait"), "sex", r.n("sex"), "country", r.s("country"),
                            "province", r.s("province"), "city", r.s("city"), "mobileAuthStatus", 0, "student", true,
                            "teacher", false, "roles", "student", "status", 1, "orgId", num(s, "orgId")));
                    db.wallet(num(u, "id"));
                }
                return signIn(u, r, "登录成功");
            }
            case "user/checkToken": {
                JsonObject u = db.byId("users", r.n("userId"));
                if (u == null || r.s("token").isEmpty() || !r.s("token").equals(str(u, "token"))) throw new Fail("登录已过期");
                return str(u, "token");
            }
            case "refershToken": {
                JsonObject u = db.byId("users", r.n("userId"));
                if (u == null || r.s("token").isEmpty() || !r.s("token").equals(str(u, "token"))) throw new Fail("登录已过期");
                signIn(u, r, "");
                return str(u, "token");
            }
            case "user/setMobileByWx": {
                JsonObject u = need("users", r.n("userId"), "用户");
                checkCode(r.s("mobile"), r.s("verCode"), "");
                if (db.first("users", o -> r.s("mobile").equals(str(o, "mobile")) && o != u) != null) throw new Fail("该手机号已绑定");
                u.addProperty("mobile", r.s("mobile"));
                u.addProperty("mobileAuthStatus", 1);
                r.info = "绑定成功";
                JsonObject v = db.user(num(u, "id"));
                v.addProperty("token", str(u, "token")); // the app stores the answer as the whole user
                return v;
            }
            case "user/updateInfo": {
                JsonObject u = me(r, "id", "userId");
                if (u == null) throw new Fail("请先登录");
                // an empty field keeps its value: the avatar upload sends every text field empty
                for (String k : Arrays.asList("nickName", "sex", "birthday", "province", "city", "area", "skill", "comment", "realName", "email"))
                    if (r.has(k)) Store.put(u, k, k.equals("sex") || k.equals("birthday") ? (Object) r.n(k) : r.s(k));
                if (r.has("nickName")) u.addProperty("displayName", r.s("nickName"));
                for (String url : r.files.values()) u.addProperty("portrait", url);
                r.info = "修改成功";
                return db.user(num(u, "id"));
            }
            case "user/getUserInfo": {
                JsonObject u = db.user(r.n("userId"));
                if (u == null) throw new Fail("用户不存在");
                return obj("user", u, "balance", dbl(db.wallet(r.n("userId")), "balance"),
                        "followCount", db.find("follows", o -> num(o, "userId") == r.n("userId")).size());
            }
            case "user/listUserByOrg": {
                String q = r.s("searchName");
                List<JsonObject> l = db.find("users", o -> contains(o, "nickName", q) || contains(o, "mobile", q));
                JsonArray a = new JsonArray();
                for (JsonObject o : page(l, pageNo(r, "pageNo"), pageSize(r))) a.add(db.user(num(o, "id")));
                return a;
            }
            case "org/getOrgDealLink":
                return obj("orgDealLink", str(s, "webBase") + "org/deal", "privacylLink", str(s, "webBase") + "org/privacy");
            case "org/getVersion": {
                JsonObject v = s.getAsJsonObject("version").deepCopy();
                boolean newer = num(v, "number") > r.n("number");
                v.addProperty("update", newer);
                r.info = newer ? "发现新版本" : "已是最新版本";
                return v;
            }

            // -- courses, lessons, teachers --
            case "course/listAllCourseType":
                return db.typeTree(0);
            case "course/listSkContent": {
                JsonArray teachers = new JsonArray();
                for (JsonObject room : db.find("rooms", o -> num(o, "recommended") == 1)) teachers.add(db.teacher(room));
                return obj("carousel", arr(db.t("carousel")), "article", arr(db.t("articles")), "underLession", arr(db.t("banners")),
                        "teacher", teachers,
                        "course", courses(db.find("courses", o -> num(o, "recommended") == 1)),
                        "lession", lessons(db.find("lessons", o -> num(o, "recommended") == 1)));
            }
            case "course/index":
                return obj("ptypes", db.typeTree(0), "orgInfo", obj("carouselConfig", arr(db.t("carousel")).toString(), "orgName", str(s, "orgName")));
            case "course/listRecommendedCourse": {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : db.t("courses"))
                    items.add(obj("sourceType", 1, "sourceId", num(c, "id"), "title", str(c, "courseName"), "cover", str(c, "cover"),
                            "price", dbl(c, "currentPrice"), "ptypeId", num(c, "ptypeId"), "recommended", num(c, "recommended"),
                            "studyCount", db.studyCount("courseId", num(c, "id")), "lecturer", str(c, "lecturer"),
                            "teacherName", str(db.byId("users", num(c, "teacherId")), "nickName"), "createTime", num(c, "createTime")));
                for (JsonObject l : db.t("lessons"))
                    items.add(obj("sourceType", 2, "sourceId", num(l, "id"), "title", str(l, "lessionName"), "cover", str(l, "cover"),
                            "price", dbl(l, "currentPrice"), "ptypeId", num(l, "ptypeId"), "recommended", num(l, "recommended"),
                            "studyCount", db.studyCount("lessionId", num(l, "id")), "lecturer", str(l, "lecturer"), "lessionType", num(l, "lessionType"),
                            "teacherName", str(db.byId("users", num(l, "teacherId")), "nickName"), "createTime", num(l, "createTime")));
                items.removeIf(o -> (r.has("recommended") && num(o, "recommended") != r.n("recommended"))
                        || (r.n("ptypeId") != 0 && num(o, "ptypeId") != r.n("ptypeId"))
                        || ("0".equals(r.s("currentPrice")) && dbl(o, "price") != 0) || ("1".equals(r.s("currentPrice")) && dbl(o, "price") == 0));
                return obj("content", arr(page(items, pageNo(r, "pageNo"), pageSize(r))), "total", items.size());
            }
            case "course/ListcourseAndLessionByType": {
                String q = r.s("searchName");
                Predicate<JsonObject> type = o -> (r.n("ptypeId") == 0 || num(o, "ptypeId") == r.n("ptypeId")) && (r.n("typeId") <= 0 || num(o, "typeId") == r.n("typeId")); // the 全部 tag sends -1
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject c : db.find("courses", o -> type.test(o) && contains(o, "courseName", q))) {
                    JsonObject v = db.course(c);
                    v.addProperty("type", 1);
                    items.add(v);
                }
                for (JsonObject l : db.find("lessons", o -> type.test(o) && num(o, "courseId") == 0 && contains(o, "lessionName", q))) {
                    JsonObject v = db.lesson(l);
                    v.addProperty("type", 2);
                    v.addProperty("name", str(l, "lessionName"));
                    items.add(v);
                }
                return arr(page(items, pageNo(r, "pageNo"), pageSize(r)));
            }
            case "course/listAllLessionAndCourse": {
                // searchType 1 lists the series courses (SeriesCourseActivity), any other the lessons (QualityCourseActivity sends 2)
                long p = pageNo(r, "pageNo"), n = pageSize(r);
                if (r.n("searchType") == 1) return obj("course", courses(page(db.t("courses"), p, n)));
                return obj("lession", lessons(page(db.t("lessons"), p, n)));
            }
            case "course/listSearchResult": {
                String q = r.s("searchName");
                db.insert("searches", obj("text", q));
                long p = pageNo(r, "pageNo"), n = pageSize(r), type = r.n("searchType");
                JsonObject v = new JsonObject();
                if (type == 0 || type == 1) v.add("course", courses(page(db.find("courses", o -> contains(o, "courseName", q)), p, n)));
                if (type == 0 || type == 2) v.add("lession", lessons(page(db.find("lessons", o -> contains(o, "lessionName", q)), p, n)));
                if (type == 0 || type == 3) {
                    JsonArray rooms = new JsonArray();
                    for (JsonObject room : page(db.find("rooms", o -> contains(o, "roomName", q)), p, n)) rooms.add(db.room(num(room, "userId")));
                    v.add("teacherVo", rooms);
                }
                if (type == 0) { // AllCoursesFragment reads the mixed list: series courses as type 1
                    JsonArray all = new JsonArray();
                    for (JsonObject c : page(db.find("courses", o -> contains(o, "courseName", q)), p, n)) {
                        JsonObject d = db.course(c);
                        d.addProperty("type", 1);
                        d.add("name", d.get("courseName"));
                        all.add(d);
                    }
                    v.add("dataList", all);
                }
                return v;
            }
            case "tag/listHotTag": {
                List<JsonObject> tags = new ArrayList<>();
                for (JsonObject t : db.t("tags")) {
                    JsonObject v = t.deepCopy();
                    v.addProperty("count", db.find("searches", o -> str(o, "text").contains(str(t, "tagName"))).size());
                    tags.add(v);
                }
                tags.sort(Comparator.comparingLong((JsonObject o) -> num(o, "count")).reversed());
                return arr(tags);
            }
            case "course/detailCourse":
                return courseDetail(need("courses", r.n("courseId"), "课程"), r.n("userId"));
            case "course/getCourseByUserId":
                return courses(page(db.find("courses", o -> num(o, "teacherId") == r.n("userId")), pageNo(r, "pageNo"), pageSize(r)));
            case "lession/detailLessionWithLive":
                return liveInfo(need("lessons", r.n("lessionId"), "课时"), r.n("userId"));
            case "lession/listLessionPageByCourseId":
                return lessons(page(db.find("lessons", o -> num(o, "courseId") == r.n("courseId")), pageNo(r, "pageNo"), pageSize(r)));
            case "lession/getListLessionByUserId":
                return lessons(page(db.find("lessons", o -> num(o, "teacherId") == r.n("userId")), pageNo(r, "pageNo"), pageSize(r)));
            case "manager/personManager/listAllTeacher": {
                JsonArray a = new JsonArray();
                for (JsonObject room : page(db.t("rooms"), pageNo(r, "pageNo"), pageSize(r))) a.add(db.teacher(room));
                return a;
            }
            case "manager/personManager/getTeacher": {
                JsonObject room = db.room(r.n("userId"));
                if (room == null) throw new Fail("该用户没有直播间");
                room.addProperty("userFavDeleted", follow(r.n("userId"), r.n("myUserId")) != null); // the app shows 已关注 when true
                room.addProperty("vip", vipMember(r.n("myUserId"), num(room, "shopId")) != null);
                return room;
            }
            case "manager/personManager/concernRoom": { // teacherId is the room's id, sourceId its teacher's user id
                JsonObject f = follow(r.n("sourceId"), r.n("userId"));
                if (f != null) {
                    db.t("follows").remove(f);
                    r.info = "取消关注";
                    return 0;
                }
                need("users", r.n("userId"), "用户");
                db.insert("follows", obj("teacherId", r.n("sourceId"), "userId", r.n("userId"), "roomId", r.n("teacherId")));
                r.info = "关注成功";
                return 1;
            }
            case "manager/personManager/listRoomVipItem": {
                JsonObject room = db.first("rooms", o -> num(o, "shopId") == r.n("shopId"));
                if (room == null) throw new Fail("直播间不存在");
                return obj("vip", obj("id", r.n("shopId"), "shopId", r.n("shopId"), "list", arr(db.find("vipItems", o -> num(o, "shopId") == r.n("shopId")))),
                        "vipMember", vipMember(r.n("myUserId"), r.n("shopId")),
                        "roomSignUrl", str(room, "roomSignUrl"), "roomName", str(room, "roomName"), "teacherId", num(room, "userId"));
            }
            case "imgTxt/recommend":
                return obj("lunbo", arr(db.find("imgTxt", o -> str(o, "moduleFlag").equals(r.s("moduleFlag")) && "lunbo".equals(str(o, "kind")))),
                        "wenjuan", arr(db.find("imgTxt", o -> str(o, "moduleFlag").equals(r.s("moduleFlag")) && "wenjuan".equals(str(o, "kind")))));
            case "share/listPosterItemTo": {
                JsonArray a = new JsonArray();
                String url = (r.has("url") ? r.s("url") : str(s, "webBase") + "share?sourceId=" + r.s("sourceId") + "&sourceType=" + r.s("sourceType"));
                for (JsonObject p : db.find("posters", o -> !r.has("posterType") || str(o, "posterType").equals(r.s("posterType"))))
                    a.add(obj("posterUrl", str(p, "posterUrl"), "shareUrl", url + (url.contains("?") ? "&" : "?") + "refer=" + r.s("userId"), "id", num(p, "id")));
                return a;
            }
            case "testPaper/getTestPaperOrTime": {
                // each paper with its question, whose popupTime (seconds into the video) the player reads
                JsonArray a = new JsonArray();
                for (JsonObject p : db.find("testPapers", o -> num(o, "lessionId") == r.n("lessionId")))
                    a.add(obj("id", num(p, "id"), "testPaperUrl", str(p, "testPaperUrl"), "examQuestion",
                            obj("id", num(p, "id"), "lessionId", num(p, "lessionId"), "popupTime", num(p, "popupTime"), "title", str(p, "examQuestion"))));
                return a;
            }

            // -- study history --
            case "courseStudyhistory/recordStudyhistory": {
                JsonObject h = db.first("studyHistory", o -> num(o, "userId") == r.n("userId") && num(o, "lessionId") == r.n("lessionId") && num(o, "courseId") == r.n("courseId"));
                JsonObject l = db.byId("lessons", r.n("lessionId"));
                if (h == null) h = db.insert("studyHistory", obj("userId", r.n("userId"), "lessionId", r.n("lessionId"), "courseId", r.n("courseId"),
                        "teacherId", num(l, "teacherId")));
                h.addProperty("dataBack", r.s("dataBack"));
                h.addProperty("updateTime", now());
                return obj("dataBack", r.s("dataBack"), "fromChannel", "app");
            }
            case "courseStudyhistory/handleFreeCount": {
                JsonObject l = need("lessons", r.n("lessionId"), "课时");
                long used = db.find("freeUses", o -> num(o, "userId") == r.n("userId") && num(o, "courseId") == r.n("courseId")).size();
                if (num(l, "freeCount") > 0 && used >= num(l, "freeCount")) throw new Fail("免费次数已用完");
                db.insert("freeUses", obj("userId", r.n("userId"), "courseId", r.n("courseId"), "lessionId", r.n("lessionId")));
                return String.valueOf(Math.max(0, num(l, "freeCount") - used - 1));
            }
            case "courseStudyhistory/listLatestUser":
            case "courseStudyhistory/listLatestUserInLession": {
                List<JsonObject> l = newestFirst(db.find("studyHistory", o -> r.has("lessionId") ? num(o, "lessionId") == r.n("lessionId") : num(o, "courseId") == r.n("courseId")));
                JsonArray a = new JsonArray();
                for (JsonObject h : page(l, 1, 20)) a.add(obj("id", num(h, "id"), "userId", num(h, "userId"), "user", db.user(num(h, "userId"))));
                return a;
            }

            // -- comments and evaluations --
            case "comment/listAllComment": {
                List<JsonObject> top = newestFirst(db.find("comments", o -> num(o, "sourceId") == r.n("sourceId") && num(o, "sourceType") == r.n("sourceType") && num(o, "pid") <= 0));
                JsonArray a = new JsonArray();
                for (JsonObject c : page(top, pageNo(r, "pageNo"), pageSize(r))) {
                    JsonObject v = comment(c);
                    JsonArray replies = new JsonArray();
                    for (JsonObject x : db.find("comments", o -> num(o, "pid") == num(c, "id"))) replies.add(comment(x));
                    v.add("listCommentMsg", replies);
                    a.add(v);
                }
                return a;
            }
            case "comment/saveComment": {
                need("users", r.n("userId"), "用户");
                if (r.s("content").trim().isEmpty()) throw new Fail("内容不能为空");
                r.info = "评论成功";
                return comment(db.insert("comments", obj("userId", r.n("userId"), "sourceId", r.n("sourceId"), "sourceType", r.n("sourceType"),
                        "content", r.s("content"), "pid", r.n("pid"), "targetId", r.n("targetId"))));
            }
            case "comment/deletedComment": {
                JsonObject c = need("comments", r.n("id"), "评论");
                db.t("comments").remove(c);
                db.t("comments").removeAll(db.find("comments", o -> num(o, "pid") == num(c, "id")));
                r.info = "删除成功";
                return null;
            }
            case "courseEval/saveCourseEval": {
                need("users", r.n("userId"), "用户");
                if (r.s("evalContent").trim().isEmpty()) throw new Fail("内容不能为空");
                r.info = "评价成功";
                return eval(db.insert("evaluations", obj("courseId", r.n("courseId"), "lessionId", r.n("lessionId"), "targetUserId", r.n("targetUserId"),
                        "userId", r.n("userId"), "evalContent", r.s("evalContent"), "pid", r.n("pid"))));
            }
            case "courseEval/listCourseEval":
            case "courseEval/listLessionEval":
            case "courseEval/getLessionEval": {
                boolean byCourse = r.path.endsWith("listCourseEval");
                List<JsonObject> l = newestFirst(db.find("evaluations", o -> num(o, "pid") <= 0
                        && (byCourse ? num(o, "courseId") == r.n("courseId") : num(o, "lessionId") == r.n("lessionId"))));
                JsonArray a = new JsonArray();
                for (JsonObject e : page(l, pageNo(r, "pageNo"), pageSize(r))) a.add(eval(e));
                return a;
            }

            // -- favourites --
            case "favorite/addFav": {
                need("users", r.n("userId"), "用户");
                JsonObject f = db.first("favorites", o -> num(o, "userId") == r.n("userId") && num(o, "favId") == r.n("favId") && str(o, "favType").equals(r.s("favType")));
                if (f == null) f = db.insert("favorites", obj("userId", r.n("userId"), "favId", r.n("favId"), "favType", r.s("favType"),
                        "sourceType", r.s("sourceType"), "applyStartTiem", r.s("applyStartTiem")));
                f.addProperty("deleted", false);
                r.info = "收藏成功";
                return num(f, "id");
            }
            case "favorite/delFavorite": {
                JsonObject f = need("favorites", r.n("favId"), "收藏");
                f.addProperty("deleted", true);
                r.info = "取消收藏";
                return null;
            }
            case "favorite/updateFavs": {
                for (String id : r.s("addfavIds").split(",")) {
                    if (id.trim().isEmpty() || db.first("favorites", o -> num(o, "userId") == r.n("userId") && str(o, "favType").equals(r.s("favType")) && str(o, "favId").equals(id.trim()) && !bool(o, "deleted")) != null) continue;
                    db.insert("favorites", obj("userId", r.n("userId"), "favId", Long.parseLong(id.trim()), "favType", r.s("favType"), "deleted", false));
                }
                for (String id : r.s("delFavIds").split(","))
                    for (JsonObject f : db.find("favorites", o -> num(o, "userId") == r.n("userId") && str(o, "favType").equals(r.s("favType")) && str(o, "favId").equals(id.trim())))
                        f.addProperty("deleted", true);
                r.info = "保存成功";
                return null;
            }
            case "favorite/listFindCourseType":
            case "favorite/getFavFind": {
                JsonArray favs = new JsonArray();
                List<Long> subscribed = new ArrayList<>();
                for (JsonObject f : db.find("favorites", o -> num(o, "userId") == r.n("userId") && !bool(o, "deleted") && "7".equals(str(o, "favType")))) {
                    JsonObject t = db.byId("courseTypes", num(f, "favId"));
                    if (t == null) continue;
                    JsonObject v = f.deepCopy();
                    JsonObject tv = t.deepCopy();
                    tv.add("children", db.typeTree(num(t, "id")));
                    v.add("courseType", tv);
                    favs.add(v);
                    subscribed.add(num(t, "id"));
                }
                if (r.path.endsWith("getFavFind")) return favs;
                // MySubscriptionActivity takes a subscription's id for its category's, and offers only the others
                JsonArray offered = new JsonArray();
                for (JsonElement t : db.typeTree(0)) if (!subscribed.contains(num(t.getAsJsonObject(), "id"))) offered.add(t);
                for (JsonElement v : favs) v.getAsJsonObject().addProperty("id", num(v.getAsJsonObject(), "favId"));
                return obj("courseTypes", offered, "userFavs", favs);
            }

            // -- orders, pay, wallet, refunds, group buys --
            case "pay/saveOrder": {
                need("users", r.n("userId"), "用户");
                JsonObject l = db.byId("lessons", r.n("lessionId")), c = db.byId("courses", r.n("courseId"));
                JsonObject item = r.n("gbId") != 0 ? need("promotionItems", r.n("gbId"), "拼团") : null;
                if (l == null && c == null) throw new Fail("课程不存在");
                long owner = r.n("giftUserId") != 0 ? r.n("giftUserId") : r.n("userId");
                if (db.bought(owner, l == null ? 0 : num(l, "id"), c == null ? 0 : num(c, "id"))) throw new Fail("已购买该课程");
                JsonObject src = l != null ? l : c;
                double price = item != null ? dbl(db.byId("promotions", num(item, "promotionId")), "groupMoney")
                        : src.has("specialPrice") && dbl(src, "specialPrice") != -1 ? dbl(src, "specialPrice") : dbl(src, "currentPrice"); // -1: no special price
                JsonObject o = newOrder(r.n("userId"), l != null ? "lesson" : "course", l != null ? str(l, "lessionName") : str(c, "courseName"), price,
                        "ownerId", owner, "lessionId", l == null ? 0 : num(l, "id"), "courseId", c != null ? num(c, "id") : num(l, "courseId"),
                        "gbId", r.n("gbId"), "groupId", r.n("groupId"), "refers", r.s("refers"), "promotions", r.s("promotions"),
                        "targetUserId", num(src, "teacherId"), "teacherId", num(src, "teacherId"));
                o.addProperty("sourcePrice", dbl(src, "sourcePrice") > 0 ? dbl(src, "sourcePrice") : dbl(src, "currentPrice"));
                if (price == 0) paid(o);
                JsonObject ov = order(o);
                JsonObject wallet = db.wallet(r.n("userId")).deepCopy();
                wallet.remove("payPassword");
                ov.add("wallet", wallet);
                if (l != null) ov.add("lession", db.lesson(l));
                if (c != null) ov.add("course", db.course(c));
                return obj("order", ov, "payBeforeProms", new JsonArray(), "promotionItems", new JsonArray());
            }
            case "pay/saveRecharge": {
                need("users", r.n("userId"), "用户");
                double amount;
                try {
                    amount = Double.parseDouble(r.s("rechargeAmount"));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) throw new Fail("充值金额不正确");
                JsonObject o = newOrder(r.n("userId"), "recharge", "钱包充值", amount);
                return obj("id", num(o, "id"), "payId", str(o, "payId"), "rechargeAmount", amount, "rechargeStatus", 0,
                        "userId", r.n("userId"), "walletId", num(db.wallet(r.n("userId")), "id"), "createTime", num(o, "createTime"));
            }
            case "pay/savePay": {
                need("users", r.n("userId"), "用户");
                double fee;
                try {
                    fee = Double.parseDouble(r.s("fee"));
                } catch (NumberFormatException e) {
                    fee = 0;
                }
                if (fee <= 0) throw new Fail("金额不正确");
                // targetType 11 buys a room's VIP (targetId the room's shop, extra1 the days); others reward a teacher
                boolean vip = "11".equals(r.s("targetType"));
                JsonObject room = vip ? db.first("rooms", x -> num(x, "shopId") == r.n("targetId")) : null;
                if (vip && room == null) throw new Fail("直播间不存在");
                JsonObject o = newOrder(r.n("userId"), vip ? "vip" : "reward", r.s("targetName"), fee, "targetId", r.n("targetId"),
                        "targetUserId", vip ? num(room, "userId") : r.n("targetUserId"), "shopId", r.n("targetId"), "days", r.n("extra1"));
                return obj("busNo", str(o, "payId"), "busIds", String.valueOf(num(o, "id")), "payDesc", r.s("targetName"));
            }
            case "pay/appPayByWallet": {
                JsonObject o = db.first("orders", x -> str(x, "payId").equals(r.s("payId")));
                if (o == null) throw new Fail("订单不存在");
                if (num(o, "userId") != r.n("userId")) throw new Fail("不是你的订单");
                if (num(o, "payStatus") == 1) throw new Fail("订单已支付");
                if ("recharge".equals(str(o, "type"))) throw new Fail("充值订单不能用余额支付");
                JsonObject w = db.wallet(r.n("userId"));
                if (str(w, "payPassword").isEmpty()) throw new Fail("请先设置支付密码");
                if (!str(w, "payPassword").equals(r.s("payPas"))) throw new Fail("支付密码错误");
                double price = dbl(o, "orderPrice");
                if (dbl(w, "balance") < price) throw new Fail("余额不足");
                w.addProperty("balance", money(dbl(w, "balance") - price));
                w.addProperty("consumeAmount", money(dbl(w, "consumeAmount") + price));
                o.addProperty("payType", "wallet");
                paid(o);
                Backend.log("wallet of user " + r.n("userId") + " paid " + price + " for " + str(o, "payId") + ", balance " + dbl(w, "balance"));
                r.info = "支付成功";
                return str(o, "payId");
            }
            case "pay/wxPrepayInApp": {
                JsonObject o = db.first("orders", x -> str(x, "payId").equals(r.s("payId")));
                if (o == null) throw new Fail("订单不存在");
                if (num(o, "payStatus") == 1) throw new Fail("订单已支付");
                // The prepay id is made up here from the current time and the order's id, and no
                // call reaches WeChat. WeChat Pay issues a real prepay id only through its own
                // unified-order request.
                String prepay = "wx" + now() + num(o, "id");
                o.addProperty("prepayId", prepay);
                String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16), ts = String.valueOf(now());
                // The sign is the uppercase MD5 of the six fields joined in key order, the same
                // way WeChat Pay signs for in-app payment. Unlike WeChat Pay, this stub does not
                // append the merchant key before hashing.
                return obj("appid", str(s, "wxAppId"), "partnerid", str(s, "wxPartnerId"), "prepayid", prepay, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay",
                        "sign", md5("appid=" + str(s, "wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + str(s, "wxPartnerId") + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase(),
                        "payId", str(o, "payId"));
            }
            case "pay/doWxPayBack": {
                JsonObject o = db.first("orders", x -> str(x, "payId").equals(r.s("busNo")));
                if (o == null) throw new Fail("订单不存在");
                if (num(o, "payStatus") != 1) throw new Fail("订单未支付");
                return str(o, "payId");
            }
            case "wallet/getWallet": {
                need("users", r.n("userId"), "用户");
                JsonObject w = db.wallet(r.n("userId")).deepCopy();
                w.addProperty("hasPayPassword", !str(w, "payPassword").isEmpty());
                w.remove("payPassword");
                return w;
            }
            case "order/listMyAllOrder": {
                JsonArray a = new JsonArray();
                for (JsonObject o : page(newestFirst(db.find("orders", x -> num(x, "userId") == r.n("userId") && num(x, "payStatus") == 1)), pageNo(r, "pageNo"), pageSize(r)))
                    a.add(order(o));
                return a;
            }
            case "order/orderDetail":
                return order(need("orders", r.n("orderId"), "订单"));
            case "order/applyRefund": {
                // answers 1 when the refund is accepted for review, 2 when the order can't be refunded;
                // the order's refundStatus: 0 refundable, 1 not refundable, 2 applied, 3 refused, 4 refunded
                JsonObject o = need("orders", r.n("orderId"), "订单");
                if (num(o, "payStatus") != 1 || num(o, "refundStatus") != 0) {
                    r.info = "不符合退款";
                    return 2;
                }
                o.addProperty("refundStatus", 2);
                JsonObject rf = db.insert("refunds", obj("orderId", num(o, "id"), "refundNo", "R" + now() + num(o, "id"), "refundReason", r.s("refundReason"),
                        "refundExplain", r.s("refundExplain"), "mobile", r.s("mobile"), "refundPrice", dbl(o, "orderPrice"), "refundStatus", 1,
                        "refundTime", now()));
                r.info = "申请成功";
                return 1;
            }
            case "order/refundDetail": {
                JsonObject o = need("orders", r.n("orderId"), "订单");
                JsonObject rf = db.first("refunds", x -> num(x, "orderId") == r.n("orderId"));
                if (rf == null) throw new Fail("没有退款记录");
                JsonObject v = rf.deepCopy();
                v.addProperty("orderName", str(o, "orderName"));
                v.addProperty("orderPrice", dbl(o, "orderPrice"));
                v.addProperty("orderOver", str(order(o), "orderOver"));
                return v;
            }
            case "promotionItem/savePromotionItem": {
                need("users", r.n("userId"), "用户");
                JsonObject p = need("promotions", r.n("promotionId"), "活动");
                if (num(p, "sourceId") != r.n("sourceId")) throw new Fail("活动不属于该课程");
                JsonObject item = db.insert("promotionItems", obj("promotionId", num(p, "id"), "userId", r.n("userId"), "sourceId", r.n("sourceId"),
                        "sourceType", num(p, "sourceType"), "promotionName", str(p, "promotionName"), "members", new JsonArray(), "status", 0,
                        "endTime", now() + 86400));
                if (dbl(p, "groupMoney") == 0) join(item, r.n("userId"));
                r.info = "开团成功";
                return String.valueOf(num(item, "id"));
            }
            case "promotionItem/promotionItemDetailById":
                return pinTuan(need("promotionItems", r.n("promotionItemId"), "拼团"), r.n("userId"));

            // -- live, voice and one-to-one rooms --
            case "lession/beginClassLive":
            case "lession/updateStatusLive": {
                JsonObject l = need("lessons", r.n("lessionId"), "课时");
                l.addProperty("liveStatus", r.path.endsWith("beginClassLive") ? 1 : r.n("status"));
                if (num(l, "liveStatus") == 2) l.addProperty("liveFinished", true);
                return liveInfo(l, num(l, "teacherId"));
            }
            case "lession/sendMsgLive": {
                JsonObject l = need("lessons", r.n("lessionId"), "课时");
                long from = 0;
                try {
                    String f = str(new JsonParser().parse(r.s("content")).getAsJsonObject(), "from");
                    from = Long.parseLong(f.substring(f.indexOf('_') + 1, f.lastIndexOf('_')));
                } catch (RuntimeException e) {
                    JsonObject u = me(r);
                    if (u != null) from = num(u, "id");
                }
                long sender = from;
                if (bool(l, "silence") && sender != num(l, "teacherId")) throw new Fail("全员禁言中");
                if (db.first("silenced", o -> num(o, "lessionId") == r.n("lessionId") && num(o, "userId") == sender) != null) throw new Fail("你已被禁言");
                JsonObject m = db.insert("messages", obj("lessionId", r.n("lessionId"), "cmd", r.s("cmd"), "content", r.s("content"), "userId", sender,
                        "fromUser", str(db.byId("users", sender), "nickName"), "zanCount", 0, "hasRead", 0, "msgType", "voicemsg".equals(r.s("cmd")) ? 1 : 0,
                        "likes", new JsonArray(), "docId", num(l, "docId"), "page", num(l, "page")));
                if (r.s("content").trim().startsWith("{")) { // the sender's id and the message id go with it into the room
                    JsonObject c = new JsonParser().parse(r.s("content")).getAsJsonObject();
                    c.addProperty("eid", String.valueOf(sender));
                    c.addProperty("msgId", num(m, "id"));
                    if (!c.has("clientId")) c.addProperty("clientId", str(c, "from")); // every room message names its sender's client
                    m.addProperty("content", c.toString());
                    server.broker.publish("room" + r.n("lessionId"), c.toString());
                }
                return String.valueOf(num(m, "id"));
            }
            case "lession/historyMsgLive":
            case "lession/historyVoiceMsgLive": {
                boolean voice = r.path.endsWith("historyVoiceMsgLive");
                List<JsonObject> l = newestFirst(db.find("messages", o -> num(o, "lessionId") == r.n("lessionId") && "voicemsg".equals(str(o, "cmd")) == voice));
                JsonArray a = new JsonArray();
                for (JsonObject m : page(l, pageNo(r, "page"), pageSize(r))) {
                    JsonObject v = message(m);
                    boolean liked = false;
                    for (JsonElement u : m.getAsJsonArray("likes")) liked |= u.getAsLong() == r.n("userId");
                    v.addProperty("hasZan", liked ? 1 : 0);
                    a.add(v);
                }
                return a;
            }
            case "lession/zanLive": {
                JsonObject m = need("messages", r.n("msgId"), "消息");
                JsonArray likes = m.getAsJsonArray("likes");
                for (JsonElement u : likes) if (u.getAsLong() == r.n("userId")) throw new Fail("已点赞");
                likes.add(r.n("userId"));
                m.addProperty("zanCount", likes.size());
                return String.valueOf(likes.size());
            }
            case "lession/delMsgLive":
                db.t("messages").remove(need("messages", r.n("msgId"), "消息"));
                return null;
            case "lession/readMsgLive":
                need("messages", r.n("msgId"), "消息").addProperty("hasRead", 1);
                return null;
            case "lession/uploadLive": {
                if (r.files.isEmpty()) throw new Fail("没有文件");
                List<String> urls = new ArrayList<>(r.files.values());
                Collections.sort(urls);
                JsonArray images = new JsonArray();
                for (String u : urls) images.add(u);
                JsonObject l = db.byId("lessons", r.n("lessionId"));
                if (l != null) db.insert("docs", obj("lessionId", num(l, "id"), "docName", urls.get(0).substring(urls.get(0).lastIndexOf('_') + 1),
                        "fileUrl", urls.get(0), "images", images, "pdfImages", images, "isToPDF", "true".equals(r.s("isToPDF")), "extraStatus", r.s("extraStatus")));
                return obj("fileUrl", urls.get(0), "images", String.join(",", urls)); // UploadImgEntity reads the images as one text
            }
            case "lession/getDocListLive":
                return arr(db.find("docs", o -> num(o, "lessionId") == r.n("lessionId")));
            case "lession/delDocLive":
                db.t("docs").remove(need("docs", r.n("docId"), "文件"));
                return null;
            case "lession/choseDoc": {
                JsonObject l = need("lessons", r.n("lessionId"), "课时");
                JsonObject d = need("docs", r.n("docId"), "文件");
                l.addProperty("docId", r.n("docId"));
                if (d.getAsJsonArray("pdfImages").size() <= 1) l.addProperty("page", 0); // the app syncs the page of a doc of more pages itself
                return String.valueOf(r.n("docId"));
            }
            case "lession/syncPage":
                need("lessons", r.n("lessionId"), "课时").addProperty("page", r.n("page"));
                return r.s("page");
            case "lession/getPptListLive": {
                JsonObject l = need("lessons", r.n("lessionId"), "课时");
                JsonArray a = new JsonArray();
                for (JsonObject d : db.find("docs", o -> num(o, "lessionId") == num(l, "id") && (num(l, "docId") == 0 || num(o, "id") == num(l, "docId"))))
                    a.addAll(d.getAsJsonArray("images"));
                return a;
            }
            case "lession/historyDrawMsgLive": {
                JsonArray a = new JsonArray();
                for (JsonObject d : db.find("draws", o -> num(o, "lessionId") == r.n("lessionId") && (!r.has("docId") || str(o, "docId").equals(r.s("docId")))
                        && (!r.has("page") || str(o, "page").equals(r.s("page")))))
                    a.add(str(d, "content"));
                return a;
            }
            case "lession/getUserNameList": {
                JsonArray a = new JsonArray();
                for (JsonObject o : db.find("online", x -> num(x, "lessionId") == r.n("lessionId"))) {
                    JsonObject v = o.deepCopy();
                    v.addProperty("silence", db.first("silenced", x -> num(x, "lessionId") == r.n("lessionId") && str(x, "userId").equals(str(o, "userId"))) != null);
                    a.add(v);
                }
                return a;
            }
            case "lession/drop": {
                List<JsonObject> gone = db.find("online", o -> num(o, "lessionId") == r.n("lessionId") && str(o, "clientId").equals(r.s("clientId")));
                if (gone.isEmpty()) throw new Fail("该用户不在课堂");
                db.t("online").removeAll(gone);
                server.broker.present(r.n("lessionId"), 4, r.s("clientId"), num(gone.get(0), "userId"));
                r.info = "踢人成功";
                return r.s("clientId");
            }
            case "lession/updateSilence":
                need("lessons", r.n("lessionId"), "课时").addProperty("silence", "true".equals(r.s("silence")));
                r.info = "true".equals(r.s("silence")) ? "已全员禁言" : "已解除全员禁言";
                return r.s("silence");
            case "lession/updateUserSilence":
                db.t("silenced").removeAll(db.find("silenced", o -> num(o, "lessionId") == r.n("lessionId") && num(o, "userId") == r.n("userId")));
                if ("true".equals(r.s("silence"))) db.insert("silenced", obj("lessionId", r.n("lessionId"), "userId", r.n("userId")));
                r.info = "true".equals(r.s("silence")) ? "已禁言" : "已解除禁言";
                return r.s("silence");

            // -- questions and answers --
            case "qa/getCourseType": {
                JsonArray a = new JsonArray();
                for (JsonObject t : db.find("courseTypes", o -> num(o, "pid") != 0)) a.add(t);
                return a;
            }
            case "qa/getAllCourseType":
                return db.typeTree(0);
            case "qa/getRecommendTeacher":
            case "qa/getRecommendTeacherByType": {
                List<JsonObject> rooms = db.find("rooms", o -> r.n("typeid") == 0 || num(o, "typeId") == r.n("typeid") || num(o, "ptypeId") == r.n("typeid"));
                JsonArray a = new JsonArray();
                for (JsonObject room : page(rooms, pageNo(r, "page"), pageSize(r))) {
                    JsonObject v = db.room(num(room, "userId"));
                    JsonObject t = db.byId("courseTypes", num(room, "typeId"));
                    v.add("courseType", t);
                    v.addProperty("typeName", str(t, "typeName"));
                    v.addProperty("nickName", str(db.byId("users", num(room, "userId")), "nickName"));
                    v.addProperty("answerCount", db.find("questions", o -> num(o, "pid") != 0 && num(o, "userId") == num(room, "userId")).size());
                    v.addProperty("gzStatus", follow(num(room, "userId"), r.n("userId")) != null);
                    a.add(v);
                }
                return a;
            }
            case "qa/saveQuestion": {
                need("users", r.n("userId"), "用户");
                need("users", r.n("toUserId"), "老师");
                if (r.s("content").trim().isEmpty()) throw new Fail("问题不能为空");
                double price;
                try {
                    price = Double.parseDouble(r.s("price"));
                } catch (NumberFormatException e) {
                    price = 0;
                }
                JsonArray files = new JsonArray();
                for (Map.Entry<String, String> f : r.files.entrySet()) files.add(obj("fileUrl", f.getValue(), "fileType", r.s(f.getKey() + "Type")));
                JsonObject q = db.insert("questions", obj("userId", r.n("userId"), "toUserId", r.n("toUserId"), "content", r.s("content"),
                        "context", r.s("content"), "price", price, "anonymous", "0".equals(r.s("anonymous")),
                        "qaFile", files, "payStatus", 0, "pid", 0));
                JsonObject o = newOrder(r.n("userId"), "question", "提问", price, "questionId", num(q, "id"), "targetUserId", r.n("toUserId"));
                return str(o, "payId");
            }
            case "qa/getQuestionList": {
                if (r.n("questionid") > 0) {
                    JsonObject q = question(need("questions", r.n("questionid"), "问题"));
                    q.add("answers", arr(qs(page(db.find("questions", o -> num(o, "pid") == r.n("questionid")), pageNo(r, "answerPage"), pageSize(r)))));
                    JsonArray a = new JsonArray();
                    a.add(q);
                    return a;
                }
                List<JsonObject> l = newestFirst(db.find("questions", o -> num(o, "pid") == 0 && num(o, "payStatus") == 1 && num(o, "toUserId") == r.n("userid")));
                JsonArray a = new JsonArray();
                for (JsonObject q : qs(page(l, pageNo(r, "questionPage"), pageSize(r)))) {
                    q.addProperty("answerCount", db.find("questions", o -> num(o, "pid") == num(q, "id")).size());
                    a.add(q);
                }
                return a;
            }
            case "qa/saveReport": {
                r.info = "举报成功";
                return num(db.insert("reports", obj("reporterId", r.n("reporterId"), "toUserId", r.n("toUserId"), "mkQaId", r.n("mkQaId"),
                        "context", r.s("context"), "typ", r.s("typ"))), "id");
            }
            default:
                throw new Fail("no such request: " + r.path);
        }
    }

    List<JsonObject> qs(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : l) out.add(question(q));
        return out;
    }
}
