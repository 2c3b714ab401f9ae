package com.norrovex.learning.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BrokerRoomTest {
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @Test
    public void messageReachesTheOtherClientOfTheRoom() throws Exception {
        // the room and broker address as the server hands them out for voice lesson 101
        JsonObject info = new JsonParser().parse(TestBackend.post("lession/detailLessionWithLive", "lessionId", "101", "userId", "3"))
                .getAsJsonObject().getAsJsonObject("data");
        String server = "tcp://" + info.getAsJsonObject("live").get("dmsServerUrl").getAsString();
        JsonObject room = new JsonParser().parse(info.getAsJsonObject("lession").get("extraId2").getAsString()).getAsJsonObject();
        String topic = room.get("topic").getAsString();
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(room.get("pubKey").getAsString());
        options.setPassword(room.get("subKey").getAsString().toCharArray());

        BlockingQueue<String> received = new ArrayBlockingQueue<>(100);
        MqttClient student = new MqttClient(server, "Chen_3_a1", new MemoryPersistence());
        student.connect(options);
        IMqttMessageListener listener = (t, m) -> received.add(t + " " + new String(m.getPayload(), "UTF-8"));
        // the topics MqttManager subscribes to in a room
        student.subscribe(new String[]{topic, topic + "_C", topic + "_P", "__present1__" + topic}, new int[]{1, 1, 1, 1},
                new IMqttMessageListener[]{listener, listener, listener, listener});

        MqttClient teacher = new MqttClient(server, "Ada_1_b2", new MemoryPersistence());
        teacher.connect(options);
        teacher.publish("__tis_on_off_check__", ("on==" + topic + "==Ada_1_b2").getBytes("UTF-8"), 1, false);
        teacher.publish(topic + "_C", "{\"cmd\":\"tismsg\",\"body\":\"hello\"}".getBytes("UTF-8"), 1, false);

        // other tests' rooms may have left retained messages on the same topics: skip them
        String expected = topic + "_C {\"cmd\":\"tismsg\",\"body\":\"hello\"}", got;
        do {
            got = received.poll(10, TimeUnit.SECONDS);
        } while (got != null && !got.equals(expected));
        assertEquals(expected, got);
        // the presence message puts the teacher on the room's on-line list
        assertTrue(TestBackend.post("lession/getUserNameList", "lessionId", "101").contains("\"clientId\":\"Ada_1_b2\""));
        teacher.disconnect();
        student.disconnect();
    }
}
