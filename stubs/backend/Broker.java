// Part of the backend stand-in: the MQTT broker of the live, voice and one-to-one rooms (moquette,
// in-process). It also watches the rooms for the server: who is on line (the presence messages
// MqttManager sends on __tis_on_off_check__) and the pen strokes (cmd "draw") sent in a room.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class Broker {
    static final String PRESENCE = "__tis_on_off_check__";
    final int port;
    final Store store;
    private Server server;

    Broker(int port, Store store) {
        this.port = port;
        this.store = store;
    }

    void start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistent_store", "");
        p.setProperty("allow_anonymous", "true");
        server = new Server();
        List<? extends InterceptHandler> handlers = Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "backend";
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                try {
                    seen(msg.getTopicName(), msg.getPayload().toString(StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    Backend.log("broker: " + e);
                } finally {
                    super.onPublish(msg);
                }
            }
        });
        server.startServer(new io.moquette.broker.config.MemoryConfig(p), handlers);
    }

    /** Tells a room who came, left (state 0/1) or was put out by the teacher (state 4), on its presence topic. */
    void present(long lesson, int state, String clientId, long userId) {
        publish("__present1__room" + lesson, "{\"cmd\":\"present\",\"state\":\"" + state + "\",\"clientId\":\"" + clientId + "\",\"eid\":\"" + userId + "\"}");
    }

    static long userIdOf(String clientId) {
        try {
            return Long.parseLong(clientId.substring(clientId.indexOf('_') + 1, clientId.lastIndexOf('_')));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Sends a message into a room as the server. */
    void publish(String topic, String json) {
        server.internalPublish(io.netty.handler.codec.mqtt.MqttMessageBuilders.publish().topicName(topic)
                .qos(io.netty.handler.codec.mqtt.MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(io.netty.buffer.Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "backend");
    }

    void stop() {
        if (server != null) server.stopServer();
    }

    /** Lesson id of a room topic ("room12", "room12_C", "__present1__room12"), or 0. */
    static long lessonOf(String topic) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("room(\\d+)").matcher(topic);
        return m.find() ? Long.parseLong(m.group(1)) : 0;
    }

    private void seen(String topic, String payload) {
        if (PRESENCE.equals(topic)) {
            // "on==<topic>==<tag>" or "off==...": tag is the client id, URL-encoded nickname_userId_random.
            String[] f = payload.split("==", 3);
            if (f.length < 3) return;
            long lesson = lessonOf(f[1]);
            String clientId = f[2];
            store.t("online").removeAll(store.find("online", o -> Store.str(o, "clientId").equals(clientId)));
            if ("on".equals(f[0]) && lesson != 0) {
                String name = clientId;
                long userId = 0;
                try {
                    name = URLDecoder.decode(clientId.substring(0, clientId.indexOf('_')), "UTF-8");
                    userId = Long.parseLong(clientId.substring(clientId.indexOf('_') + 1, clientId.lastIndexOf('_')));
                } catch (Exception e) {
                    // a client id of another shape: kept whole as the name
                }
                JsonObject u = store.byId("users", userId);
                store.insert("online", Store.obj("lessionId", lesson, "clientId", clientId, "name", name,
                        "userId", userId, "portrait", Store.str(u, "portrait"), "silence", false));
            }
            if (lesson != 0) present(lesson, "on".equals(f[0]) ? 1 : 0, clientId, userIdOf(clientId));
            return;
        }
        long lesson = lessonOf(topic);
        if (lesson == 0 || !payload.trim().startsWith("{")) return;
        JsonObject m = new JsonParser().parse(payload).getAsJsonObject();
        if ("draw".equals(Store.str(m, "cmd")))
            store.insert("draws", Store.obj("lessionId", lesson, "docId", Store.str(m, "docId"),
                    "page", Store.str(m, "page"), "content", payload));
    }
}
