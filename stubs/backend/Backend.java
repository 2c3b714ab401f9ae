// Stand-in for the app's server, which can't be had: answers the app's requests under /api/ (form
// fields and multipart, as LearningApi sends them) from its state, and runs the MQTT broker whose
// address it hands out. Settings (system properties or arguments): backend.port (18089),
// backend.mqttPort (18830), backend.data (the seed file, stubs/backend/seed.json).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    /** The answer envelope's field names (what BaseJson reads). */
    static final String SUCCESS = "success", STATUS = "status", INFO = "info", DATA = "data";

    final int port;
    final Store store;
    final Api api;
    final Broker broker;
    final Path uploads;
    private HttpServer http;

    /** A refused request: its message goes out as the envelope's info. */
    static class Fail extends RuntimeException {
        Fail(String info) {
            super(info);
        }
    }

    /** One request: its path under /api/, fields, uploaded files, headers; info is the answer's message. */
    static class Req {
        String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        String info = "";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        long n(String k) {
            try {
                return Long.parseLong(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String k) {
            return !s(k).trim().isEmpty();
        }
    }

    public Backend(int port, int mqttPort, String dataFile) throws IOException {
        this.port = port;
        this.store = new Store(dataFile, "127.0.0.1:" + mqttPort);
        this.broker = new Broker(mqttPort, store);
        this.api = new Api(store, this);
        this.uploads = Files.createTempDirectory("backend-uploads");
    }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "18089")),
                Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("backend.mqttPort", "18830")),
                args.length > 2 ? args[2] : System.getProperty("backend.data", "stubs/backend/seed.json"));
        b.start();
    }

    public Backend start() throws IOException {
        // HTTP first: a busy port fails here with a BindException, before the broker (which exits
        // the process when its port is taken) is started.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.createContext("/files/", this::file);
        http.createContext("/api/attachment/", this::page);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        broker.start();
        log("listening on http://127.0.0.1:" + port + "/api/, MQTT broker on " + store.mqttAddress);
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        broker.stop();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    String fileUrl(String name) {
        return "http://127.0.0.1:" + port + "/files/" + name;
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        JsonObject env = new JsonObject();
        try {
            r.path = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/api/".length()), "UTF-8").trim();
            for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet())
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r);
            byte[] body = read(ex.getRequestBody());
            String type = r.headers.containsKey("content-type") ? r.headers.get("content-type") : "";
            if (type.startsWith("multipart/")) multipart(body, type, r);
            else form(new String(body, StandardCharsets.UTF_8), r);
            JsonElement data = store.gson.toJsonTree(api.handle(r));
            env.addProperty(SUCCESS, true);
            env.addProperty(STATUS, 1);
            env.addProperty(INFO, r.info);
            env.add(DATA, data);
        } catch (Fail f) {
            env.addProperty(SUCCESS, false);
            env.addProperty(STATUS, 0);
            env.addProperty(INFO, f.getMessage());
            env.add(DATA, null);
        } catch (RuntimeException e) {
            env.addProperty(SUCCESS, false);
            env.addProperty(STATUS, 0);
            env.addProperty(INFO, String.valueOf(e));
            env.add(DATA, null);
            log(r.path + ": " + e);
        }
        log(r.path + " " + r.p + " -> " + env.get(SUCCESS) + " " + env.get(INFO));
        byte[] out = store.gson.newBuilder().serializeNulls().disableHtmlEscaping().create().toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void file(HttpExchange ex) throws IOException {
        Path f = uploads.resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        byte[] out = Files.exists(f) ? Files.readAllBytes(f) : new byte[0];
        ex.sendResponseHeaders(Files.exists(f) ? 200 : 404, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * attachment/<docId>/pdf?page/<n>: the picture of page n of an uploaded doc, as the student's
     * slides load it. The stand-in has no PDF renderer: each page is a small plain generated
     * picture, its shade from the page number.
     */
    private void page(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/"); // "", api, attachment, <docId>, pdf
        String query = String.valueOf(ex.getRequestURI().getRawQuery()); // page/<n>
        byte[] out = new byte[0];
        if (path.length == 5 && path[3].matches("\\d+") && "pdf".equals(path[4]) && query.matches("page/\\d+")
                && store.byId("docs", Long.parseLong(path[3])) != null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(java.awt.Color.getHSBColor(Integer.parseInt(query.substring(5)) / 10f, 0.3f, 0.95f));
            g.fillRect(0, 0, 160, 90);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", b);
            out = b.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(String s, Req r) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            r.p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; file parts are kept in the uploads folder, the field holding their URL. */
    private void multipart(byte[] body, String type, Req r) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                String stored = System.nanoTime() + "_" + Paths.get(file.group(1)).getFileName();
                Files.write(uploads.resolve(stored), bytes);
                String key = name.group(1);
                r.files.put(r.files.containsKey(key) ? key + "_" + r.files.size() : key, fileUrl(stored)); // the app sends its slide pictures all as "file"
            } else {
                r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
