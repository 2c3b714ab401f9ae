package com.norrovex.learning.testing;

import backend.Backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.mvp.model.entity.User;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in and its MQTT broker in this JVM, once, for every test (Robolectric
 * sandboxes load this class again, so the flag is a system property). Ports and data file come from
 * backend.port, backend.mqttPort and backend.data, as for the start script.
 */
public final class TestBackend {
    public static final int PORT = Integer.getInteger("backend.port", 18089);
    public static final int MQTT_PORT = Integer.getInteger("backend.mqttPort", 18830);
    public static final String API = "http://127.0.0.1:" + PORT + "/api/";

    private TestBackend() {
    }

    public static synchronized void start() {
        if (System.getProperty("backend.started") != null) return;
        try {
            new Backend(PORT, MQTT_PORT, System.getProperty("backend.data", "stubs/backend/seed.json")).start();
        } catch (BindException e) {
            // already listening: a stand-in started by the start script
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("backend.started", "true");
    }

    /** POSTs form fields (name, value, ...) to path under the API and returns the answer's text. */
    public static String post(String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            return new String(b.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    /** post, its answer parsed. */
    public static JsonObject postJson(String path, String... fields) throws IOException {
        return json(post(path, fields));
    }

    /** A new mobile number under the prefix. */
    public static String newMobile(String prefix) {
        return prefix + String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** The stand-in's answer to a student's registration under the mobile (password secret1). */
    public static JsonObject register(String mobile, String nickName) throws IOException {
        return postJson("user/regist", "loginName", mobile, "loginPwd", "secret1", "nickName", nickName, "loginType", "1");
    }

    /** The stand-in's answer to a login with mobile and password. */
    public static JsonObject logIn(String mobile, String password) throws IOException {
        return postJson("user/login", "loginType", "1", "loginName", mobile, "loginPwd", password);
    }

    public static UserDao users() {
        return UserDbManager.getInstance().getDaoSession().getUserDao();
    }

    /** Stores the answer's user as the login screens do (the only stored user), and returns it. */
    public static User store(JsonObject answer) {
        User user = new Gson().fromJson(answer.get("data"), User.class);
        users().deleteAll();
        users().insert(user);
        return user;
    }

    /** Points the app's server setting (meta-data SERVER_URL) at the stand-in this run started. */
    public static void pointAppHere() {
        pointAppAt(API);
    }

    /** Points the app's server setting at another address, such as a server in front of the stand-in. */
    public static void pointAppAt(String api) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("SERVER_URL", api);
    }
}
