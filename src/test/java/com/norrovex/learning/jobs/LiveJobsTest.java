/*
 * Drives the live and one-to-one classroom screens against the test backend and a real MQTT
 * broker, with each test playing one side of a lesson. The app under test plays the teacher or the
 * student, and `peer` connects another room member to the broker the server names for that lesson.
 * The peer listens to the room's three topics and posts messages into them by hand. `enter`
 * reaches a room only through the lesson's detail screen and its enter button. Rooms and peers
 * opened by a test are kept in lists and closed in `leave`. Several tests leave server or broker
 * state behind and clear it at their end so later tests start clean.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.UserFragment;
import com.norrovex.learning.mvp.ui.fragment.PPTFragment;
import com.norrovex.learning.mvp.ui.fragment.MSequenceFragment;
import com.norrovex.learning.mvp.ui.fragment.StuPPTFragment;
import com.norrovex.learning.mvp.ui.activity.OneToOneTeacherActivity;
import com.norrovex.learning.mvp.ui.activity.OneToOneStudentActivityActivity;
import com.norrovex.learning.mvp.model.entity.OneToOneEntity;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import android.widget.TextView;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.norrovex.learning.mvp.ui.activity.TeacherLiveActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import android.support.v7.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;


import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.fragment;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.tap;
import static com.norrovex.learning.testing.TestBackend.json;

/** Video live and one-to-one classes, their chat, slides and room panels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveJobsTest {
    /**
     * The user saved by the last `logInAs`; the attend test renames it and writes it back through
     * `TestBackend.users()`.
     */
    private User user;
    /**
     * Broker clients opened by `peer` in this test, in order. JUnit builds a new instance per
     * test, so `peers.get(0)` is always the first peer this test made, and the tests publish
     * through it.
     */
    private final List<MqttClient> peers = new ArrayList<>();
    /**
     * Room activities built by `enter`; `leave` takes each through pause, stop and destroy, and a
     * test may remove one early to re-enter the room.
     */
    private final List<ActivityController<? extends Activity>> rooms = new ArrayList<>();

    /**
     * Starts the shared test backend once for the class, before any test logs in.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Runs before each test. Every media source the shadow player opens reports a 3600000 ms (one
     * hour) stream that prepares after 10 ms, so the live players can reach their playing state
     * without a real stream.
     */
    @Before
    public void debounce() throws Exception {
        Screens.letClicksThrough();
        // the live server's streams, as the player finds them
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 10));
    }

    /** Leaves the rooms (their MQTT link ends with them) and the broker. */
    @After
    public void leave() throws Exception {
        // Rooms go first, so their own broker links close before the peers leave.
        for (ActivityController<? extends Activity> a : rooms) a.pause().stop().destroy();
        // Only connected peers are disconnected, because a peer whose link has already dropped
        // would not accept `disconnect`.
        for (MqttClient c : peers) if (c.isConnected()) c.disconnect();
    }

    /**
     * Logs in through the backend with the given mobile and password and keeps the stored user in
     * `user`.
     */
    void logInAs(String mobile, String password) throws Exception {
        user = TestBackend.store(TestBackend.logIn(mobile, password));
        TestBackend.pointAppHere();
    }

    /** The lesson's detail opened and its enter button tapped; the room it starts, built. */
    Activity enter(int lessonId, Class<? extends Activity> room) throws Exception {
        // The detail screen reads the lesson id from the "ID" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("ID", lessonId);
        Activity detail = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // Both the title and the visible enter button are awaited because the button's state
        // depends on the lesson's detail arriving from the server.
        await("lesson detail", () -> ((TextView) detail.findViewById(R.id.tv_title)).getText().length() > 0
                && detail.findViewById(R.id.tv_enter_course).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.tv_enter_course));
        // The room may be started only after a request returns, so this waits for it to appear
        // before `nextStarted` takes it.
        await("the room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        // Fails at once if the lesson opened a different kind of room than the test expects.
        assertEquals(room.getName(), next.getComponent().getClassName());
        // The room is built from the very intent the detail screen started, so it gets the same
        // extras the app would pass.
        ActivityController<? extends Activity> a = Robolectric.buildActivity(room, next).setup();
        rooms.add(a);
        return a.get();
    }

    /** Another member of the lesson's room, on the broker the server names, listening to its topics. */
    BlockingQueue<String> peer(int lessonId, String clientId) throws Exception {
        // The lesson detail is read as user 4; the room's MQTT settings live in
        // `lession.extraId2`, a JSON string that is parsed a second time.
        JsonObject info = json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "" + lessonId, "userId", "4")).getAsJsonObject("data");
        JsonObject room = json(info.getAsJsonObject("lession").get("extraId2").getAsString());
        String topic = room.get("topic").getAsString();
        MqttConnectOptions options = new MqttConnectOptions();
        // The room's `pubKey` is the broker user name and its `subKey` the password.
        options.setUserName(room.get("pubKey").getAsString());
        options.setPassword(room.get("subKey").getAsString().toCharArray());
        MqttClient c = new MqttClient("tcp://" + info.getAsJsonObject("live").get("dmsServerUrl").getAsString(), clientId, new MemoryPersistence());
        c.connect(options);
        // Holds up to 100 unread payloads.
        BlockingQueue<String> got = new ArrayBlockingQueue<>(100);
        // Subscribes to the room topic and its `_C` and `_P` variants, all at QoS 1. For a topic
        // of room105 the peer hears room105, room105_C and room105_P.
        c.subscribe(new String[]{topic, topic + "_C", topic + "_P"}, new int[]{1, 1, 1});
        c.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
            public void connectionLost(Throwable t) { }
            // Payloads are queued as text for `poll` to search.
            public void messageArrived(String t, org.eclipse.paho.client.mqttv3.MqttMessage m) { got.add(new String(m.getPayload())); }
            public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken t) { }
        });
        peers.add(c);
        return got;
    }

    /** The next message the peer got that holds every part (earlier rooms may have left retained ones). */
    static String poll(BlockingQueue<String> q, String... parts) throws InterruptedException {
        // Gives up after 15000 ms, reading the queue in 100 ms steps.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            String m = q.poll(100, TimeUnit.MILLISECONDS);
            // The main looper is idled between reads so the app's handlers and callbacks run while
            // the test waits.
            ShadowLooper.idleMainLooper();
            // A message that lacks any part is consumed and dropped, so stale or unrelated
            // messages cannot satisfy a later `poll`.
            if (m != null && java.util.Arrays.stream(parts).allMatch(m::contains)) return m;
        }
        // Reached only when no message with all parts arrived before the deadline.
        throw new AssertionError("no message with " + java.util.Arrays.toString(parts));
    }

    /**
     * Reads the lesson's `liveStatus` as user 2. The video-live test expects 1 once the class has
     * begun and 2 once it has ended.
     */
    static int liveStatus(int lessonId) throws Exception {
        return json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "" + lessonId, "userId", "2"))
                .getAsJsonObject("data").getAsJsonObject("lession").get("liveStatus").getAsInt();
    }

    /**
     * A teacher starts publishing, and the class begins on the broker and the server; ending it
     * through the operation sheet moves the server to the ended status.
     */
    @Test
    public void teachVideoLive() throws Exception {
        logInAs("13800000002", "teach002");
        // The student peer joins before the room opens so it is listening when the begin-class
        // message goes out.
        BlockingQueue<String> student = peer(105, "Dan_4_s1");
        Activity a = enter(105, TeacherLiveActivity.class);
        Thread.sleep(1500); // the room's MQTT link
        tap(a.findViewById(R.id.iv_live_start));
        await("published", () -> "发布视频成功".equals(ShadowToast.getTextOfLatestToast()));
        // The begin-class message must reach the room's topics, and not only the server.
        poll(student, "\"msgType\":\"beginClass\"");
        // A failed request counts as not yet, so the wait retries instead of failing on a passing
        // error.
        await("class begun on the server", () -> { try { return liveStatus(105) == 1; } catch (Exception e) { return false; } });

        tap(a.findViewById(R.id.tv_operation));
        // The operation button opens a popup window, and its end-class button sits in that popup's
        // content.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(sheet.findViewById(R.id.btn_class_begin));
        await("class ended on the server", () -> { try { return liveStatus(105) == 2; } catch (Exception e) { return false; } });
    }

    /** The client id the server lists on line for the user in the lesson's room. */
    static String online(int lessonId, long userId) throws Exception {
        // Lists the lesson's online members and checks each client id in turn.
        for (com.google.gson.JsonElement e : json(TestBackend.post("lession/getUserNameList", "lessionId", "" + lessonId)).getAsJsonArray("data")) {
            String c = e.getAsJsonObject().get("clientId").getAsString();
            // The id is matched with underscores on both sides. For user 3, a client id ending
            // "_3_p1" matches and one holding "_13_" does not.
            if (c.contains("_" + userId + "_")) return c;
        }
        // Null when no listed member belongs to the user, which the tests use to tell that someone
        // has left.
        return null;
    }

    /** A student who bought the lesson with the wallet. */
    void boughtBy(int lessonId) throws Exception {
        // The student logs in as user 3, the id sent with the order and wallet payment below.
        logInAs("13900000003", "study003");
        JsonObject order = json(TestBackend.post("pay/saveOrder", "userId", "3", "lessionId", "" + lessonId));
        // When `saveOrder` reports no success, the wallet step is skipped and the test goes on
        // with the login alone.
        if (order.get("success").getAsBoolean()) {
            String payId = order.getAsJsonObject("data").getAsJsonObject("order").get("payId").getAsString();
            assertTrue(json(TestBackend.post("pay/appPayByWallet", "userId", "3", "payId", payId, "payPas", "123456")).get("success").getAsBoolean());
        }
    }

    /**
     * A student enters a lesson that has begun, watches the stream, and is taken onto the mic and
     * off it. The server then drops the student, which closes the room.
     */
    @Test
    public void attendVideoLiveTakeTheMicAndGetRemoved() throws Exception {
        boughtBy(105);
        user.setNickName("Chen_Li"); // a nickname with an underscore, as the client ids join it
        TestBackend.users().update(user);
        // Begun on the server, so the room plays the stream rather than waiting for the class to
        // start.
        TestBackend.post("lession/beginClassLive", "lessionId", "105"); // the teacher has begun the class
        // The teacher peer joins before the student so it receives the student's hand-up.
        BlockingQueue<String> teacher = peer(105, "Ben_2_t1");
        Activity a = enter(105, StudentLiveActivity.class);
        GSYVideoView player = a.findViewById(R.id.smart_video);
        // Moves the main looper's clock on a second so the player's delayed preparation tasks run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await("the stream plays", player::isInPlayingState);
        // The server must list the student before the test can drop that client id later.
        await("on line in the room", () -> { try { return online(105, 3) != null; } catch (Exception e) { return false; } });

        // hand up, then the teacher puts the student on the mic
        tap(a.findViewById(R.id.tv_handUp));
        // The hand-up success toast shows as soon as the tap is handled.
        assertEquals("举手成功", ShadowToast.getTextOfLatestToast());
        String handUp = poll(teacher, "handUp", "_3_");
        // The onMic reply has to name the exact client id the student sent, so it is read from the
        // hand-up message.
        String clientId = json(handUp).get("clientId").getAsString();
        // Sent on the `_C` topic with stream room105stu and `videoFlag` set, asking the student to
        // publish video.
        peers.get(0).publish("room105_C", ("{\"msgType\":\"onMic\",\"clientId\":\"" + clientId
                + "\",\"app\":\"live\",\"stream\":\"room105stu\",\"videoFlag\":true}").getBytes(), 1, false);
        await("mic link", () -> "视频连麦成功".equals(ShadowToast.getTextOfLatestToast()));
        // `pushUrl` is a private field, read through reflection.
        Field push = StudentLiveActivity.class.getDeclaredField("pushUrl");
        push.setAccessible(true);
        assertEquals("rtmp://127.0.0.1:1935/live/room105stu", push.get(a)); // the stream the teacher plays: topic + "stu"

        // the teacher clears every mic: the student's camera goes off and hand-up is offered again
        peers.get(0).publish("room105_C", "{\"msgType\":\"clearMic\",\"clientId\":\"Ben Hu_2_t1\"}".getBytes(), 1, false);
        // The publish view being gone shows that the student's camera stream has stopped.
        await("off the mic", () -> a.findViewById(R.id.streamPublish).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_handUp).getVisibility());

        // the teacher puts the student out of the room
        assertTrue(json(TestBackend.post("lession/drop", "lessionId", "105", "clientId", online(105, 3))).get("success").getAsBoolean());
        // The drop reaches the student through the room, and the app confirms it with a toast and
        // then a dialog.
        await("removed", () -> "你已经被剔除".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the dialog's positive button is pressed; the looper idle below lets its click
        // handler run before the activity is checked.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }

    /**
     * A student reads the chat history, is stopped from sending an empty message, sends two
     * messages, and finds both in the history after entering the room again.
     */
    @Test
    public void liveChatWithItsHistory() throws Exception {
        boughtBy(105);
        TestBackend.post("lession/beginClassLive", "lessionId", "105");
        BlockingQueue<String> teacher = peer(105, "Ben_2_t2");
        // Seeds the history with a server-side message whose name and sender use '+' for spaces.
        TestBackend.post("lession/sendMsgLive", "lessionId", "105", "cmd", "tismsg",
                "content", "{\"from\":\"Ben+Hu_2_t2\",\"name\":\"Ben+Hu\",\"body\":\"Welcome\",\"cmd\":\"tismsg\",\"time\":1}");
        Activity a = enter(105, StudentLiveActivity.class);
        View chat = fragment(a, ChatFragmentFragment.class).getView();
        RecyclerView list = chat.findViewById(R.id.rcy_history_chat);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await("the history", () -> items.getData().size() > 0);
        // The test expects the seeded message at the end of the loaded history; new messages are
        // then appended after it.
        ChatContentEntity first = (ChatContentEntity) items.getData().get(items.getData().size() - 1);
        assertEquals("Welcome", first.getBody());
        // The history's size before any sending, so each later check counts only this test's
        // messages.
        int before = items.getData().size();

        // an empty message is not sent
        tap(chat.findViewById(R.id.btn_send_msg));
        // Gives any send a chance to run before checking that nothing was added.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, items.getData().size());

        ((EditText) chat.findViewById(R.id.edit_content)).setText("Good morning");
        tap(chat.findViewById(R.id.btn_send_msg));
        String got = poll(teacher, "morning");
        // The payload as the teacher peer receives it has '+' for spaces and carries "eid":"3",
        // the student's user id.
        assertTrue(got, got.contains("Good+morning") && got.contains("\"eid\":\"3\""));
        await("the message in the room's list", () -> items.getData().size() == before + 1);
        assertEquals("Good morning", ((ChatContentEntity) items.getData().get(before)).getBody());
        // A successful send also empties the input box.
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_content)).getText().toString());

        // a quote in the text comes through as typed
        ((EditText) chat.findViewById(R.id.edit_content)).setText("Say \"hi\"");
        tap(chat.findViewById(R.id.btn_send_msg));
        await("the quoted message in the room's list", () -> items.getData().size() == before + 2);
        assertEquals("Say \"hi\"", ((ChatContentEntity) items.getData().get(before + 1)).getBody());

        // and it is in the room's history when the room is entered again
        rooms.remove(rooms.size() - 1).pause().stop().destroy();
        // A fresh room for the same lesson, so the history below comes from the server and not
        // from the earlier list.
        Activity again = enter(105, StudentLiveActivity.class);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment(again, ChatFragmentFragment.class)
                .getView().findViewById(R.id.rcy_history_chat)).getAdapter();
        List<String> bodies = new ArrayList<>();
        // The lambda runs again on each try, so the list is rebuilt from scratch every time.
        await("the history again", () -> {
            bodies.clear();
            for (Object o : history.getData()) bodies.add(((ChatContentEntity) o).getBody());
            return bodies.contains("Good morning");
        });
        assertTrue(bodies.toString(), bodies.contains("Say \"hi\""));
    }

    /**
     * A teacher sees an online student in the user panel and drops them, which tells the student
     * and removes them from the server's list.
     */
    @Test
    public void teacherSeesOnlineUsersAndRemovesOne() throws Exception {
        logInAs("13800000002", "teach002");
        BlockingQueue<String> student = peer(105, "Dan+Xu_4_s2");
        // The first peer also listens to this presence topic of the room.
        peers.get(0).subscribe("__present1__room105", 1);
        // Announces the student's client id as on line in room105 on the shared on/off topic, in
        // the form "on==room==clientId".
        peers.get(0).publish("__tis_on_off_check__", "on==room105==Dan+Xu_4_s2".getBytes(), 1, false);
        await("on line", () -> { try { return online(105, 4) != null; } catch (Exception e) { return false; } });
        Activity a = enter(105, TeacherLiveActivity.class);
        RecyclerView users = fragment(a, UserFragment.class).getView().findViewById(R.id.rcv_user_online);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) users.getAdapter();
        await("the on-line list", () -> items.getData().size() > 0);
        // Measuring and laying out the list makes it bind rows, so
        // `findViewHolderForAdapterPosition` can return a holder below.
        users.measure(0, 0);
        users.layout(0, 0, 1000, 2000);
        // Holds the index of the last row whose user id is "4".
        int row = -1;
        for (int i = 0; i < items.getData().size(); i++)
            if ("4".equals(((UserOnlineEntity) items.getData().get(i)).getUserId())) row = i;
        assertTrue(((UserOnlineEntity) items.getData().get(row)).getName().startsWith("Dan"));
        // Taps the drop button inside the student's own row.
        tap(users.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_drop));
        assertEquals("踢人成功", ShadowToast.getTextOfLatestToast());
        // The student peer gets a message with "state":"4" that names its client id.
        assertTrue(poll(student, "\"state\":\"4\"").contains("Dan+Xu_4_s2"));
        // The server no longer lists any client of user 4 in the room.
        assertEquals(null, online(105, 4));
    }

    /** Taps the item of the shown dialog (a bottom sheet) whose text is given. */
    static void choose(String text) {
        // Walks the latest dialog's views breadth-first; the list grows as each group's children
        // are appended, so an index loop is used.
        List<View> all = new ArrayList<>();
        all.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // The first text view whose text equals the given text exactly is tapped, and the walk
            // ends.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) { tap(v); return; }
            if (v instanceof android.view.ViewGroup)
                for (int j = 0; j < ((android.view.ViewGroup) v).getChildCount(); j++) all.add(((android.view.ViewGroup) v).getChildAt(j));
        }
        // Raised when no view in the dialog shows that text.
        throw new AssertionError("no " + text);
    }

    /**
     * A teacher uploads two pictures as one slide document, opens its second page for the class,
     * and then deletes the document.
     */
    @Test
    public void manageSlides() throws Exception {
        logInAs("13800000002", "teach002");
        Activity a = enter(105, TeacherLiveActivity.class);
        PPTFragment ppt = fragment(a, PPTFragment.class);
        RecyclerView list = ppt.getView().findViewById(R.id.rcv_ppt);
        BaseQuickAdapter<?, ?> items = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // upload: the picture chooser hands back two pictures, the two pages of one doc
        tap(ppt.getView().findViewById(R.id.tv_upload_img));
        // The upload button starts the picture chooser for a result; the test answers that request
        // itself.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each picture is a three-byte temp file; its path serves both as the picked path and
            // as the compressed path.
            java.io.File picture = java.io.File.createTempFile("slide", ".png");
            java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia(picture.getPath(), 0, "image/png");
            media.setCompressPath(picture.getPath());
            chosen.add(media);
        }
        // Delivers the two pictures under the chooser's selection extra with `RESULT_OK`, as the
        // chooser would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Two rows, one for each uploaded page.
        await("the uploaded slides listed", () -> items.getData().size() == 2);
        // The first document the server lists for the lesson, whose id the opened lesson must
        // name.
        JsonObject doc = json(TestBackend.post("lession/getDocListLive", "lessionId", "105")).getAsJsonArray("data").get(0).getAsJsonObject();

        // open its second page for the class: the lesson keeps the doc and the page, whichever request lands first
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the second page, so the lesson's page below should be 2.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ppt));
        choose("打开");
        // Both the open toast and the page-sent log are awaited, since the doc and the page go out
        // in separate requests in no fixed order.
        await("opened", () -> "课件打开成功".equals(ShadowToast.getTextOfLatestToast())
                && ShadowLog.getLogs().stream().anyMatch(l -> "发送页码成功".equals(l.msg)));
        JsonObject lesson = json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "105", "userId", "2"))
                .getAsJsonObject("data").getAsJsonObject("lession");
        // The lesson now names the uploaded document and page 2.
        assertEquals(doc.get("id").getAsInt(), lesson.get("docId").getAsInt());
        assertEquals(2, lesson.get("page").getAsInt());

        // delete it
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Deleting from any page's row removes the whole document, which leaves the server's list
        // empty.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_ppt));
        choose("删除");
        await("deleted", () -> "删除课件成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, json(TestBackend.post("lession/getDocListLive", "lessionId", "105")).getAsJsonArray("data").size());
        // the page turn stays retained in the room: cleared, so later tests' rooms start without it
        peer(105, "Ben+Hu_2_t5");
        // An empty retained payload on the `_C` topic makes the broker drop the message it keeps
        // there, under the MQTT standard.
        peers.get(0).publish("room105_C", new byte[0], 1, true);
    }

    /**
     * A teacher opens a one-to-one room, starts publishing, and sees a student's stream join the
     * grid, leave it, and join again.
     */
    @Test
    public void teachOneToOne() throws Exception {
        logInAs("13800000002", "teach002");
        Activity a = enter(103, OneToOneTeacherActivity.class);
        tap(a.findViewById(R.id.iv_live_start));
        await("published", () -> "发布视频成功".equals(ShadowToast.getTextOfLatestToast()));
        // The one-to-one teacher room carries the chat and slide panels.
        assertTrue(fragment(a, ChatFragmentFragment.class).isAdded());
        assertTrue(fragment(a, PPTFragment.class).isAdded());

        // a student comes into the room and sends where its own stream plays
        peer(103, "Chen+Li_3_p1");
        // Gives the room time to connect to the broker before the student's message is sent.
        Thread.sleep(1500); // the teacher's room link
        // In the payload the client id has a space where the MQTT client id has '+'; the play URL
        // is the room topic plus "_3".
        String stream = "{\"clientId\":\"Chen Li_3_p1\",\"playUrl\":\"rtmp://127.0.0.1:1935/live/room103_3\",\"msgType\":\"OneToOneStudent\"}";
        peers.get(0).publish("room103_C", stream.getBytes(), 1, false);
        // The grid of student streams.
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recycler_morePlay)).getAdapter();
        await("the student's stream in the grid", () -> grid.getData().size() == 1);
        // The row's user id is "3", the id inside the client id.
        assertEquals("3", ((OneToOneEntity) grid.getData().get(0)).getUserId());
        // and leaves it
        peers.get(0).publish("__tis_on_off_check__", "off==room103==Chen+Li_3_p1".getBytes(), 1, false);
        // The off notice on the shared on/off topic empties the grid.
        await("the student gone from the grid", () -> grid.getData().isEmpty());
        // and comes back with the same stream
        peers.get(0).publish("__tis_on_off_check__", "on==room103==Chen+Li_3_p1".getBytes(), 1, false);
        // After the on notice the stream message is sent again, and the grid takes the student
        // back.
        peers.get(0).publish("room103_C", stream.getBytes(), 1, false);
        await("the student back in the grid", () -> grid.getData().size() == 1);
    }

    /**
     * A student in a one-to-one room answers the teacher coming on line with the address of the
     * student's own stream.
     */
    @Test
    public void attendOneToOne() throws Exception {
        boughtBy(103);
        Activity a = enter(103, OneToOneStudentActivityActivity.class);
        assertTrue(fragment(a, ChatFragmentFragment.class).isAdded());
        assertTrue(fragment(a, StuPPTFragment.class).isAdded());
        // Gives the room time to connect to the broker before the teacher appears.
        Thread.sleep(1500); // the student's room link
        // the teacher comes on line: the student answers with where its stream plays
        BlockingQueue<String> teacher = peer(103, "Ben+Hu_2_t3");
        // Announces the teacher as on line in room103 on the shared on/off topic.
        peers.get(0).publish("__tis_on_off_check__", "on==room103==Ben+Hu_2_t3".getBytes(), 1, false);
        // The reply names the student's stream, room103 plus "_3" for user 3.
        String sent = poll(teacher, "OneToOneStudent", "room103_3");
        assertTrue(sent, sent.contains("room103_3"));
    }

    /**
     * Counts the strokes the student's slide panel holds by reading its private `pathGroups` list
     * through reflection.
     */
    static int strokes(StuPPTFragment f) throws Exception {
        Field paths = StuPPTFragment.class.getDeclaredField("pathGroups");
        paths.setAccessible(true);
        return ((List<?>) paths.get(f)).size();
    }

    /**
     * A student entering the room sees the open slide with a stroke drawn earlier, then picks up a
     * new stroke live.
     */
    @Test
    public void slidesWithPenStrokes() throws Exception {
        boughtBy(105);
        // The class is begun on the server before the slide is uploaded and chosen.
        TestBackend.post("lession/beginClassLive", "lessionId", "105");
        // the teacher has uploaded a slide and opened it for the class
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(TestBackend.API + "lession/uploadLive").post(new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM).addFormDataPart("lessionId", "105")
                .addFormDataPart("file0", "slide.png", okhttp3.RequestBody.create(null, new byte[]{1, 2, 3})).build()).build()).execute().close();
        // The last listed document is taken as the one just uploaded.
        com.google.gson.JsonArray docs = json(TestBackend.post("lession/getDocListLive", "lessionId", "105")).getAsJsonArray("data");
        String uploaded = docs.get(docs.size() - 1).getAsJsonObject().get("id").getAsString();
        // Makes the uploaded document the room's open slide.
        TestBackend.post("lession/choseDoc", "lessionId", "105", "docId", uploaded);
        // drawn on page 1 of the slides the room shows
        String docId = json(json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "105", "userId", "3")).getAsJsonObject("data")
                .getAsJsonObject("lession").get("extraId2").getAsString()).get("attachmentId").getAsString();
        // A red draw command for page 1 of the room's document, with four plot values on a 1000 by
        // 800 canvas.
        String stroke = "{\"cmd\":\"draw\",\"type\":\"0\",\"plots\":[10,10,40,40],\"width\":1000,\"height\":800,\"docId\":" + docId + ",\"page\":1,\"color\":\"#ff0000\",\"lw\":\"2\"}";
        peer(105, "Ben+Hu_2_t4");
        peers.get(0).publish("room105_C", stroke.getBytes(), 1, false); // drawn before the student came
        // The student reads past strokes from the server, so this waits until the server has
        // stored this one.
        await("the stroke kept", () -> { try { return json(TestBackend.post("lession/historyDrawMsgLive", "lessionId", "105", "docId", docId, "page", "1")).getAsJsonArray("data").size() > 0; } catch (Exception e) { return false; } });
        Activity a = enter(105, StudentLiveActivity.class);
        StuPPTFragment ppt = fragment(a, StuPPTFragment.class);
        // Waits for the slide's picture to load into the panel.
        await("the slide's picture", () -> ((android.widget.ImageView) ppt.getView().findViewById(R.id.iv_ppt_img)).getDrawable() != null);
        // Strokes loaded from the history count before any live stroke arrives.
        await("the page's strokes", () -> { try { return strokes(ppt) > 0; } catch (Exception e) { return false; } });
        int before = strokes(ppt);
        Thread.sleep(1500); // the student's room link
        // The same command with other plot values, so it arrives as a distinct stroke.
        peers.get(0).publish("room105_C", stroke.replace("[10,10,40,40]", "[50,50,90,90]").getBytes(), 1, false);
        // Exactly one more stroke, so the live message was added once.
        await("the new stroke", () -> { try { return strokes(ppt) == before + 1; } catch (Exception e) { return false; } });
        // Removes the uploaded document so later tests' rooms do not open it.
        TestBackend.post("lession/delDocLive", "docId", uploaded);
    }

    /**
     * The index of the queue row whose client id equals the given one exactly, or -1 when the list
     * has no adapter yet or no such row.
     */
    static int row(RecyclerView queue, String clientId) {
        if (queue.getAdapter() == null) return -1;
        List<?> data = ((BaseQuickAdapter<?, ?>) queue.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (clientId.equals(((MSequenceEntity) data.get(i)).getClientId())) return i;
        return -1;
    }

    /**
     * A teacher takes a raised hand onto the mic and off again, and tapping a second hand while
     * one speaks changes nothing.
     */
    @Test
    public void micQueueOnAndOff() throws Exception {
        logInAs("13800000002", "teach002");
        BlockingQueue<String> student = peer(105, "Dan+Xu_4_h1");
        Activity a = enter(105, TeacherLiveActivity.class);
        Thread.sleep(1500); // the teacher's room link
        // A hand-up from the student's client id, sent on the `_C` topic as a student's app would.
        peers.get(0).publish("room105_C", "{\"msgType\":\"handUp\",\"clientId\":\"Dan Xu_4_h1\",\"app\":\"live\",\"stream\":\"room105\",\"liveServerSuffix\":\"\"}".getBytes(), 1, false);
        RecyclerView queue = fragment(a, MSequenceFragment.class).getView().findViewById(R.id.rcv_msequence);
        await("the hand in the queue", () -> row(queue, "Dan Xu_4_h1") >= 0);
        // The queue size with the hand in it, so taking the hand off the mic can be checked as one
        // fewer.
        int count = queue.getAdapter().getItemCount();
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 2000);
        // Tapping the voice icon of a waiting hand puts that student on the mic.
        tap(queue.findViewHolderForAdapterPosition(row(queue, "Dan Xu_4_h1")).itemView.findViewById(R.id.iv_voice));
        poll(student, "onMic", "Dan Xu_4_h1");
        // Moves the looper's clock on a second so the student's stream player can prepare.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((GSYVideoView) a.findViewById(R.id.surface_student_live)).isInPlayingState()); // the student's stream
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 2000);
        // A second tap on the same row takes the student off the mic.
        tap(queue.findViewHolderForAdapterPosition(row(queue, "Dan Xu_4_h1")).itemView.findViewById(R.id.iv_voice));
        poll(student, "offMic", "Dan Xu_4_h1");
        // Going off the mic removes the hand from the queue and hides the student's stream.
        assertEquals(count - 1, queue.getAdapter().getItemCount());
        assertEquals(-1, row(queue, "Dan Xu_4_h1"));
        assertEquals(View.GONE, a.findViewById(R.id.surface_student_live).getVisibility());

        // while one of two hands speaks, a tap on the other leaves both in the queue
        for (String c : new String[]{"Eve Wu_5_h2", "Fay Li_6_h3"})
            peers.get(0).publish("room105_C", ("{\"msgType\":\"handUp\",\"clientId\":\"" + c + "\",\"app\":\"live\",\"stream\":\"room105\",\"liveServerSuffix\":\"\"}").getBytes(), 1, false);
        // Both hands must be queued before either row is tapped.
        await("both hands in the queue", () -> row(queue, "Eve Wu_5_h2") >= 0 && row(queue, "Fay Li_6_h3") >= 0);
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 2000);
        // The first hand goes on the mic and stays in the queue.
        tap(queue.findViewHolderForAdapterPosition(row(queue, "Eve Wu_5_h2")).itemView.findViewById(R.id.iv_voice));
        poll(student, "onMic", "Eve Wu_5_h2");
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 2000);
        // Tapped while the first hand is still speaking.
        tap(queue.findViewHolderForAdapterPosition(row(queue, "Fay Li_6_h3")).itemView.findViewById(R.id.iv_voice));
        // Neither row left the queue after that tap.
        assertTrue(row(queue, "Eve Wu_5_h2") >= 0 && row(queue, "Fay Li_6_h3") >= 0);
    }
}
