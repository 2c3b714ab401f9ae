/*
 * Keeps one Paho MQTT client per process. init builds the client and options from an
 * ExtraId2Entity. startConnectLoop tries to connect every 10 seconds and subscribes once
 * connected. publish sends retained messages, and disconnect announces going offline and closes.
 * Presence goes to "__tis_on_off_check__" as "on==topic==tag" or "off==topic==tag", and the off
 * message is also the last will the broker publishes if the link drops. Client callbacks go
 * straight to the MqttListener without null checks, so calls should run getInstance, init,
 * setListener, then startConnectLoop, and disconnect last.
 */
package com.norrovex.learning.app.utils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {
    private static MqttManager instance = null;
    private MqttClient client;
    private MqttConnectOptions connectOptions;
    private ScheduledExecutorService scheduler;
    private String topic;
    private String tag;
    private MqttListener listener;
    private String[] topics;
    private int[] qos;


    private MqttManager() {

    }

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }
        return instance;
    }

    public MqttManager init(ExtraId2Entity mExtraId2Entity, String serverUrl, String mClientId, String tag) {
        // The guard throws only when all three are missing. A null entity alone passes; getTopic
        // then throws, the catch prints it, and client keeps its earlier value.
        if (mExtraId2Entity == null && "".equals(serverUrl) && "".equals(mClientId))
            throw new UnsupportedOperationException("May is ExtraId2Entity is serverUrl and mClientId empty ");
        try {
            topic = mExtraId2Entity.getTopic();
            this.tag = tag;
            client = new MqttClient("tcp://" + serverUrl, mClientId, new MemoryPersistence());
            connectOptions = new MqttConnectOptions();
            // With a clean session the broker forgets subscriptions on disconnect, which is why
            // the loop subscribes again after every connect.
            connectOptions.setCleanSession(true);
            connectOptions.setUserName(mExtraId2Entity.getPubKey());
            connectOptions.setPassword(mExtraId2Entity.getSubKey().toCharArray());
            // Paho reads both values in seconds: a 10 s connect timeout and a 20 s keep-alive.
            connectOptions.setConnectionTimeout(10);
            connectOptions.setKeepAliveInterval(20);
            // The retained QoS 2 will uses the same payload format as the off message in
            // disconnect, so the presence topic reads off after a crash or a clean exit alike.
            connectOptions.setWill("__tis_on_off_check__", ("off==" + this.topic + "==" + this.tag).getBytes(), 2, true);
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {

                    listener.onConnectionLost(cause);

                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {

                    listener.onMessageArrived(topic, message);


                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    listener.onDeliveryComplete(token);


                }
            });
        } catch (MqttException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return instance;
    }

    public void setListener(MqttListener listener) {
        this.listener = listener;
    }

    public interface MqttListener {
        void onConnected();

        void onMessageArrived(String topic, MqttMessage message);

        void onConnectionLost(Throwable cause);

        void onDeliveryComplete(IMqttDeliveryToken token);
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Sends at QoS 1 with the retained flag. Nothing is sent before init or while disconnected,
     * and a null msg throws.
     */
    public void publish(String topic, String msg) {
        if (client != null) {
            try {
                if (client.isConnected()) {
                    client.publish(topic, msg.getBytes(), 1, true);
                }
            } catch (MqttException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * The first attempt runs at once, then every 10,000 ms. client must already be set by init.
     */
    public MqttManager startConnectLoop() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                //未连接时重新连接
                if (!client.isConnected()) {
                    //连接
                    try {
                        client.connect(connectOptions);
                        // topics and qos pair up by index: the base topic, its _C and _P variants,
                        // and a prefixed presence topic get QoS 1, 1, 0 and 1.
                        topics = new String[]{topic, topic + "_C", topic + "_P", "__present1__" + topic};
                        qos = new int[]{1, 1, 0, 1};
                        // onConnected fires before subscribe, so the listener runs while no
                        // subscriptions exist yet.
                        listener.onConnected();
                        client.subscribe(topics, qos);
                        client.publish("__tis_on_off_check__", ("on==" + topic + "==" + tag).getBytes(), 1, true);
                        LogUtils.error("链接成功");
                    } catch (MqttException e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }

            }
        }, 0, 10000, TimeUnit.MILLISECONDS);
        return instance;
    }

    /**
     * shutdown stops future loop runs but lets an attempt in progress finish. When connected, it
     * publishes off, unsubscribes and disconnects; close runs whenever a client exists. Since the
     * client is closed, init must run again before reconnecting.
     */
    public void disconnect() {
        try {
            if (scheduler != null) {
                scheduler.shutdown();
            }
            if (client != null) {
                if (client.isConnected()) {
                    client.publish("__tis_on_off_check__", ("off==" + topic + "==" + tag).getBytes(), 2, true);
                    client.unsubscribe(topics);
                    client.disconnect();
                }
                client.close();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }
}
