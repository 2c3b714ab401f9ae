package com.norrovex.learning.testing;

import backend.Backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
}
