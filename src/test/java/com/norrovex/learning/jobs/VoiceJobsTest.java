/*
 * Robolectric tests that drive voice lesson 101 as a student or a teacher, against the TestBackend
 * server, which is started once for the whole class. Before each test a user is logged in through
 * CourseJobsTest and a static click guard is reset. Most tests then enter the room through the
 * lesson detail: the app's started Intent is caught and the activity is built from it, and each
 * built controller goes into the static rooms list, which the After method tears down. Results are
 * checked through backend endpoints (chat history, the online user list, sendMsgLive replies),
 * toasts, and adapter data read by reflection, often inside await polls.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceActivity;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.TestBackend.json;
import static com.norrovex.learning.jobs.CourseJobsTest.lesson;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.tap;
import static com.norrovex.learning.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Teach and join a voice class, record voice, the voice panels. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceJobsTest {
    /** Logs in as the course jobs do: a fresh student, or a seeded user. */
    private final CourseJobsTest login = new CourseJobsTest();

    @Before
    public void logIn() throws Exception {
        // Runs the shared login first, so the user is stored before any test body reads
        // TestBackend.users().
        login.logIn();
        // the send buttons' 2-s repeat guard is static: a user's taps in an earlier test are long past
        java.lang.reflect.Field last = com.norrovex.learning.app.utils.RepeatClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The null receiver only works because the field is static. setLong fails with
        // IllegalArgumentException if the field's type cannot take a long.
        last.setLong(null, 0L);
    }

    /**
     * Runs once, before any Before method. JUnit requires it to be static, so the backend outlives
     * single tests and keeps messages and silence flags from earlier tests.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The rooms entered in this test, each left after it as a user leaves, so no late room message reaches the next test. */
    private static final java.util.List<ActivityController<? extends Activity>> rooms = new java.util.ArrayList<>();

    @After
    public void leaveRooms() {
        // Steps each controller through pause, stop and destroy in lifecycle order. Clearing the
        // list matters because it is static and would otherwise tear down the same controllers
        // again after the next test.
        for (ActivityController<? extends Activity> room : rooms) room.pause().stop().destroy();
        rooms.clear();
    }

    /** Enters voice lesson 101 from its detail as the logged-in user; the room the app opens. */
    static Activity enterVoice() throws Exception {
        // Taps the enter button on the lesson detail that lesson(101) opens. The app only records
        // the Intent it starts, and no activity is launched for it.
        tap(lesson(101), R.id.tv_enter_course);
        // Takes the next Intent the app started. Its component names the room class, which depends
        // on the logged-in role: StudentVoiceActivity for a student, SmallVoiceActivity for the
        // teacher.
        Intent room = nextStarted();
        // The class is loaded by name and checked with asSubclass. The Intent is passed so the
        // room sees the extras the app put in it. setup() then runs create, start and resume.
        ActivityController<? extends Activity> a = Robolectric.buildActivity(Class.forName(room.getComponent().getClassName()).asSubclass(Activity.class), room).setup();
        rooms.add(a);
        return a.get();
    }

    /**
     * Posts a fixed query (lesson 101, user 1, first page, pageSize 50) to the given history path
     * and parses the reply. A message that is not on that first page of 50 is not found.
     */
    static JsonObject history(String path) throws Exception {
        return json(TestBackend.post(path, "lessionId", "101", "userId", "1", "page", "1", "pageSize", "50"));
    }

    @Test
    public void joinVoiceClassSendAndFollow() throws Exception {
        Activity a = enterVoice();
        assertTrue(a instanceof StudentVoiceActivity);
        assertEquals("Voice class: ordering food", text(a, R.id.tv_title));
        ((EditText) a.findViewById(R.id.edit_input_content)).setText("Hello teacher");
        tap(a, R.id.tv_send_msg);
        await("input cleared", () -> text(a, R.id.edit_input_content).isEmpty());
        // The sent text may come back with its space encoded as %20 or as +, so either form
        // passes. The second history call is made only if the first does not match.
        assertTrue(history("lession/historyMsgLive").toString().contains("Hello%20teacher") || history("lession/historyMsgLive").toString().contains("Hello+teacher"));

        tap(a, R.id.tv_attention);
        // Waits for the follow button's label to switch to the followed text.
        await("following", () -> "已关注".equals(text(a, R.id.tv_attention)));
    }

    /** The room's share sheet shares to QQ and to WeChat Moments, and each result reaches the room's listener. */
    @Test
    public void studentSharesTheRoomToQqAndMoments() throws Exception {
        Activity a = enterVoice();
        java.util.List<Platform> answered = new java.util.ArrayList<>();
        // Replaces the room's shareListener field with a listener that records the platform on
        // every outcome (complete, error or cancel). The list therefore gets one entry per share
        // attempt, whatever its result.
        java.lang.reflect.Field listener = StudentVoiceActivity.class.getDeclaredField("shareListener");
        listener.setAccessible(true);
        listener.set(a, new PlatformActionListener() {
            public void onComplete(Platform p, int action, java.util.HashMap<String, Object> result) { answered.add(p); }
            public void onError(Platform p, int action, Throwable t) { answered.add(p); }
            public void onCancel(Platform p, int action) { answered.add(p); }
        });
        // The share icon is tapped again on each pass, so getLatestDialog returns the sheet just
        // opened and not the one from the previous row.
        for (int row : new int[]{R.id.linear_qq, R.id.linear_wechat_firents}) {
            tap(a, R.id.iv_share_live);
            tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(row));
        }
        // Compares with equals and in order: QQ first, then Moments, each exactly once.
        assertEquals(java.util.Arrays.asList(ShareSDK.getPlatform(QQ.NAME), ShareSDK.getPlatform(WechatMoments.NAME)), answered);
    }

    /** The stand-in's answer to a form POST, for use inside a wait. */
    static String post(String path, String... fields) {
        // Turns the checked IOException into an AssertionError, so callers can post from inside
        // await lambdas and a network failure still fails the test.
        try {
            return TestBackend.post(path, fields);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the screen, as the screen holds it (its dialogs). */
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the runtime class of o, not its superclasses, so the name
        // must be declared on that exact class. Otherwise NoSuchFieldException is thrown.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void teachVoiceClassSendAndMuteAll() throws Exception {
        login.logInAs("13800000001", "teach001");
        Activity a = enterVoice();
        assertTrue(a instanceof SmallVoiceActivity);
        ((EditText) a.findViewById(R.id.edit_input_content)).setText("Welcome");
        tap(a, R.id.tv_send_msg);
        await("input cleared", () -> text(a, R.id.edit_input_content).isEmpty());
        // The teacher's text is read back from historyVoiceMsgLive, the voice stream's history,
        // and not from historyMsgLive.
        assertTrue(history("lession/historyVoiceMsgLive").toString().contains("Welcome"));

        // the tools sheet: mute everyone; a student's message is then refused
        tap(a, R.id.iv_chat_danmu);
        android.support.v4.app.DialogFragment tools = (android.support.v4.app.DialogFragment) field(a, "stuVoiceUtilsDialog");
        tap(tools.getDialog().findViewById(R.id.linear_unclick_banned));
        Screens.awaitToast("已全员禁言");
        // Each poll posts an empty student message again, until the reply contains the room-muted
        // text.
        await("all muted", () -> post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg", "content", "{}").contains("全员禁言中"));
        tap(a, R.id.iv_chat_danmu);
        tap(tools.getDialog().findViewById(R.id.linear_unclick_banned));
        // Polls with a full text message until the reply no longer carries the muted text, which
        // shows the second tap lifted the mute.
        await("unmuted", () -> !post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Chen_3_x\",\"name\":\"Chen\",\"body\":\"back\"}").contains("全员禁言中"));
        // the invite-members tool opens the invite page over https with the teacher's token
        tap(a, R.id.iv_chat_danmu);
        tap(tools.getDialog().findViewById(R.id.linear_personnel));
        // Expects the token of the first stored user, which after logInAs is the teacher. The
        // double slash is part of the expected URL, so the comparison is exact.
        assertEquals("https://www.learning.example//t/addInvite?lessionId=101&ssid=" + TestBackend.users().loadAll().get(0).getToken(),
                nextStarted().getStringExtra("PARAM_URL"));
    }

    /** The teacher opens the practice page from the tools and comes back; the room's messages still arrive. */
    @Test
    public void teacherBackFromThePracticePageStillHearsTheRoom() throws Exception {
        login.logInAs("13800000001", "teach001");
        Activity a = enterVoice();
        // enterVoice appends its controller, so the last entry belongs to this room.
        ActivityController<? extends Activity> room = rooms.get(rooms.size() - 1);
        // The broker's list holds client ids with the user id between underscores. "_1_" waits for
        // user 1 to be on line before the tools are used.
        await("on line", () -> post("lession/getUserNameList", "lessionId", "101").contains("_1_"));
        tap(a, R.id.iv_chat_danmu);
        android.support.v4.app.DialogFragment tools = (android.support.v4.app.DialogFragment) field(a, "stuVoiceUtilsDialog");
        tap(tools.getDialog().findViewById(R.id.linear_practice));
        assertEquals(com.norrovex.learning.mvp.ui.activity.ArticleActivity.class.getName(), nextStarted().getComponent().getClassName());
        room.pause().stop(); // the practice page covers the room
        // Continues the lifecycle after stop, so the room goes through onRestart, onStart and
        // onResume as when its covering page closes.
        room.restart().start().resume(); // back in the room

        // nanoTime makes the body unique, so the later contains check cannot match a message from
        // an earlier test on the shared backend.
        String said = "after-practice-" + System.nanoTime();
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Ada_1_x\",\"name\":\"Ada\",\"body\":\"" + said + "\"}");
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) field(a, "chatAdapter");
        // Serializes all adapter items to JSON and searches that for the unique body, without
        // depending on the item type's getters.
        await("the message heard", () -> new com.google.gson.Gson().toJson(chat.getData()).contains(said));
    }

    /** Back in the room, the chat history goes on with the older page: no message shows twice. */
    @Test
    public void studentBackInTheRoomGetsTheOlderChatPage() throws Exception {
        // Posts 11 messages before entering. The room first loads a page of exactly 10, so at
        // least one message is left for the older page after returning: 11 posted, 10 shown, more
        // than 10 later.
        for (int i = 0; i < 11; i++)
            TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                    "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Ada_1_x\",\"name\":\"Ada\",\"body\":\"page-" + i + "\"}");
        Activity a = enterVoice();
        ActivityController<? extends Activity> room = rooms.get(rooms.size() - 1);
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) field(a, "chatAdapter");
        await("the newest page", () -> chat.getData().size() == 10);
        room.pause().stop();
        // restart() alone is followed by resume() here, and the Robolectric controller starts the
        // activity as part of restart.
        room.restart().resume(); // back in the room (restart starts it)
        await("the older page", () -> chat.getData().size() > 10);
        assertEachMessageOnce(chat);
    }

    /**
     * Set.add returns false for an msgId already seen, and that message's JSON becomes the failure
     * text. A non-ChatContentEntity item throws ClassCastException.
     */
    private static void assertEachMessageOnce(BaseQuickAdapter<?, ?> chat) {
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (Object m : chat.getData())
            assertTrue(new com.google.gson.Gson().toJson(m), ids.add(((com.norrovex.learning.mvp.model.entity.ChatContentEntity) m).getMsgId()));
    }

    @Test
    public void raiseHandOverTheRoomBroker() throws Exception {
        Activity a = enterVoice();
        // After the default login the first stored user is this student. Their id is what the
        // broker's client id and the hand-up payload must contain.
        long me = TestBackend.users().loadAll().get(0).getId();
        // the room's broker has the student on line
        await("on line", () -> post("lession/getUserNameList", "lessionId", "101").contains("_" + me + "_"));

        tap(a, R.id.iv_chat_danmu);
        // The student's tools dialog lives in utilsDialog, while the teacher's rooms use
        // stuVoiceUtilsDialog.
        android.support.v4.app.DialogFragment tools = (android.support.v4.app.DialogFragment) field(a, "utilsDialog");
        tap(Screens.tapTarget(tools.getDialog().findViewById(R.id.iv_handUp)));
        // The toast for a first, accepted hand raise.
        assertEquals("举手成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the teacher's side of the room hears the raised hand
        JsonObject info = json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "101", "userId", "1")).getAsJsonObject("data");
        JsonObject room = json(info.getAsJsonObject("lession").get("extraId2").getAsString());
        // Connects as the teacher's side: pubKey as the user name and subKey as the password.
        org.eclipse.paho.client.mqttv3.MqttConnectOptions options = new org.eclipse.paho.client.mqttv3.MqttConnectOptions();
        options.setUserName(room.get("pubKey").getAsString());
        options.setPassword(room.get("subKey").getAsString().toCharArray());
        // The client id ends in nanoTime % 1000, a number from 0 to 999, so repeated runs rarely
        // share an id on the broker.
        org.eclipse.paho.client.mqttv3.MqttClient teacher = new org.eclipse.paho.client.mqttv3.MqttClient(
                "tcp://" + info.getAsJsonObject("live").get("dmsServerUrl").getAsString(), "Ada_1_t" + System.nanoTime() % 1000,
                new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
        teacher.connect(options);
        java.util.concurrent.BlockingQueue<String> heard = new java.util.concurrent.LinkedBlockingQueue<>();
        // Subscribes at QoS 1 to the room topic with "_C" appended, queueing each payload decoded
        // as UTF-8.
        teacher.subscribe(room.get("topic").getAsString() + "_C", 1, (t, m) -> heard.add(new String(m.getPayload(), "UTF-8")));
        // Waits up to 10 seconds for the first payload, and gets null on timeout. Only that first
        // payload is checked, so it must be the hand-up message.
        String hand = heard.poll(10, java.util.concurrent.TimeUnit.SECONDS);
        teacher.disconnect();
        // The failure message shows the payload, or "null" if nothing arrived. The check needs
        // both the handUp marker and this student's id.
        assertTrue(String.valueOf(hand), hand != null && hand.contains("\"handUp\"") && hand.contains("_" + me + "_"));

        tap(a, R.id.iv_chat_danmu);
        tap(Screens.tapTarget(tools.getDialog().findViewById(R.id.iv_handUp)));
        // A second raise is refused with the already-raised toast, so no second request is
        // counted.
        assertEquals("你已举手，请等待发言通知！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordAndSendVoice() throws Exception {
        login.logInAs("13800000001", "teach001");
        // the microphone and storage, as the user allowed them when the app asked
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = enterVoice();
        tap(a, R.id.iv_voice_view);
        // The recording panel is the SingleVoiceFragment in fly_voice, inside VoiceFragment's
        // child manager. The cast fails if another fragment fills that slot.
        com.norrovex.learning.mvp.ui.fragment.SingleVoiceFragment single = (com.norrovex.learning.mvp.ui.fragment.SingleVoiceFragment)
                Screens.fragment(a, com.norrovex.learning.mvp.ui.fragment.VoiceFragment.class).getChildFragmentManager().findFragmentById(R.id.fly_voice);
        android.view.View button = single.getView().findViewById(R.id.bt_voice);
        // The same button cycles through start, stop and send, so the three taps must come in this
        // order.
        tap(button); // start recording
        // Keeps the recording running briefly before the stop tap.
        Thread.sleep(300);
        tap(button); // stop
        // the sound the microphone gave (Robolectric's recorder writes no file)
        java.nio.file.Files.write(java.nio.file.Paths.get((String) field(single, "filePath")), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80});
        tap(button); // send: uploaded, then posted to the voice stream as audio
        // The escaped quotes are needed because each message's content is stored as a JSON string
        // inside the JSON reply. The audio type therefore appears with backslash-escaped quotes.
        await("the voice message", () -> post("lession/historyVoiceMsgLive", "lessionId", "101", "userId", "1", "page", "1", "pageSize", "50")
                .contains("\\\"type\\\":\\\"audio\\\""));
    }

    /** The user refuses the microphone when the app asks. */
    static void refuseRecording(Activity a) {
        ((com.tbruyelle.rxpermissions2.RxPermissions.PermissionsFragment) a.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, new String[]{android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new int[]{android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});
        // Runs the tasks the denial posted to the main looper, so its toast and view changes are
        // in place on return.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Refused the microphone, either way of recording says so and records nothing. */
    @Test
    public void recordingRefusedTheMicrophoneSaysSoAndRecordsNothing() throws Exception {
        login.logInAs("13800000001", "teach001");
        Activity a = enterVoice();
        tap(a, R.id.iv_voice_view);
        com.norrovex.learning.mvp.ui.fragment.VoiceFragment panel = Screens.fragment(a, com.norrovex.learning.mvp.ui.fragment.VoiceFragment.class);
        refuseRecording(a);
        Screens.awaitToast("权限被拒绝");
        // After the denial the record button is disabled, so the single-tap mode cannot start.
        assertFalse(panel.getChildFragmentManager().findFragmentById(R.id.fly_voice).getView().findViewById(R.id.bt_voice).isEnabled());

        // Clears the toasts, so the second awaitToast cannot pass on the toast from the first
        // denial.
        org.robolectric.shadows.ShadowToast.reset();
        tap(panel.getView().findViewById(R.id.longClick)); // hold to record
        refuseRecording(a);
        Screens.awaitToast("权限被拒绝");
        // Reads the second child fragment, which the hold-to-record tap added after the first
        // panel.
        android.view.View hold = panel.getChildFragmentManager().getFragments().get(1).getView();
        android.widget.TextView tips = hold.findViewById(R.id.record_tips);
        String tip = tips.getText().toString();
        // A single ACTION_DOWN at (0, 0) with zero times and no meta state. If recording began,
        // the tip text would change.
        hold.findViewById(R.id.iv_recording).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(tip, tips.getText().toString()); // no recording started
    }

    @Test
    public void fullScreenVoiceChat() throws Exception {
        for (int i = 0; i < 10; i++) // an older page behind the newest
            TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                    "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Ada_1_x\",\"name\":\"Ada\",\"body\":\"older-" + i + "\"}");
        String said = "Hi class " + System.nanoTime();
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Ada_1_x\",\"name\":\"Ada\",\"body\":\"" + said + "\"}");
        lesson(101); // the lesson's detail keeps the room's details, which the chat reads
        ActivityController<? extends Activity> chatRoom = Robolectric.buildActivity(com.norrovex.learning.mvp.ui.activity.StudentVoiceChatActivity.class).setup();
        rooms.add(chatRoom);
        Activity a = chatRoom.get();
        // With the default login the first stored user is the student whose client id must appear
        // in the room.
        long me = TestBackend.users().loadAll().get(0).getId();
        await("on line as the user", () -> post("lession/getUserNameList", "lessionId", "101").contains("_" + me + "_"));
        // Takes the adapter from the RecyclerView itself, and not from a field.
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recycler_chat_info)).getAdapter();
        await("the room's history", () -> new com.google.gson.Gson().toJson(chat.getData()).contains(said));
        await("the row shown", () -> Screens.texts(a).contains(said));
        assertTrue(Screens.texts(a).toString(), !Screens.texts(a).contains("删除")); // the teacher's rows alone offer it
        // back in the chat, the older page follows: no message shows twice
        int shown = chat.getData().size();
        chatRoom.pause().stop();
        chatRoom.restart().resume();
        await("the older page", () -> chat.getData().size() > shown);
        assertEachMessageOnce(chat);

        ((EditText) a.findViewById(R.id.edit_input_content)).setText("Can you repeat?");
        tap(a, R.id.tv_send_msg);
        await("input cleared", () -> text(a, R.id.edit_input_content).isEmpty());
        assertTrue(history("lession/historyMsgLive").toString().contains("Can you repeat?"));
    }

    @Test
    public void mutedRoomRefusesAStudentsMessage() throws Exception {
        Activity a = enterVoice();
        // Mutes the whole room on the shared backend. The finally block lifts the mute even if an
        // assertion fails, so later tests are not refused.
        TestBackend.post("lession/updateSilence", "lessionId", "101", "silence", "true");
        try {
            ((EditText) a.findViewById(R.id.edit_input_content)).setText("Anyone?");
            tap(a, R.id.tv_send_msg);
            await("refused", () -> "全员禁言中".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            // A refused message stays in the input, unlike a sent one, which is cleared.
            assertEquals("Anyone?", text(a, R.id.edit_input_content));
        } finally {
            TestBackend.post("lession/updateSilence", "lessionId", "101", "silence", "false");
        }
    }

    /** Adds a panel nothing opens to its room, as a FragmentTransaction of the room would. */
    static <T extends android.support.v4.app.Fragment> T open(Activity room, T panel, String key) {
        Bundle args = new Bundle();
        args.putInt(key, 101);
        if (panel.getArguments() == null) panel.setArguments(args);
        ((android.support.v4.app.FragmentActivity) room).getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        return panel;
    }

    @Test
    public void teacherLiftsAUsersSilenceInTheUsersPanel() throws Exception {
        // The unique .mp3 body lets the voice panel and the room stream checks find this voice
        // message among earlier ones.
        String said = "voice-" + System.nanoTime() + ".mp3";
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "voicemsg",
                "content", "{\"from\":\"u_1_app\",\"name\":\"Ada Wen\",\"body\":\"" + said + "\",\"msgId\":0}");
        String asked = "nia-asks-" + System.nanoTime(); // the fresh student's, in the discussion
        // Before the teacher logs in, the first stored user is the fresh student, so the
        // discussion row carries the student's id.
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg", "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Nia_"
                + TestBackend.users().loadAll().get(0).getId() + "_x\",\"name\":\"Nia\",\"body\":\"" + asked + "\"}");
        login.logInAs("13800000001", "teach001");
        Activity a = enterVoice();
        long me = TestBackend.users().loadAll().get(0).getId();
        await("on line", () -> post("lession/getUserNameList", "lessionId", "101").contains("_" + me + "_"));
        // me is read after the teacher's login, so the teacher's own client is silenced. It
        // becomes the row the users panel lists and lets the teacher unsilence.
        TestBackend.post("lession/updateUserSilence", "lessionId", "101", "userId", "" + me, "silence", "true");
        com.norrovex.learning.mvp.ui.fragment.VoiceUserFragment panel = open(a, com.norrovex.learning.mvp.ui.fragment.VoiceUserFragment.newInstance(101), "lessitonId");
        RecyclerView list = panel.getView().findViewById(R.id.rcv_user_online);
        await("the silenced user", () -> list.getAdapter().getItemCount() > 0);
        // Measure and layout make the RecyclerView bind its rows. Without them getChildAt(0)
        // returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0).findViewById(R.id.btn_jinyan));
        await("silence lifted", () -> {
            // Finds this user's entry by client id and waits until its silence flag is false. If
            // no entry matches, the poll returns false and keeps waiting.
            for (com.google.gson.JsonElement u : json(post("lession/getUserNameList", "lessionId", "101")).getAsJsonArray("data"))
                if (u.getAsJsonObject().get("clientId").getAsString().contains("_" + me + "_")) return !u.getAsJsonObject().get("silence").getAsBoolean();
            return false;
        });

        // the teaching panels (voice chat first) and the discussion open in the room; their input bars
        // settle (frames run only as the clock moves on, so a layout that never settles can't run on forever)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        com.norrovex.learning.mvp.ui.fragment.TeacherSchoolDistrictsFragment tabs = open(a, new com.norrovex.learning.mvp.ui.fragment.TeacherSchoolDistrictsFragment(), "lessionId");
        com.norrovex.learning.mvp.ui.fragment.TeacherDiscussionFragment talk = open(a, new com.norrovex.learning.mvp.ui.fragment.TeacherDiscussionFragment(), "lessionId");
        // After one second of idle time the bars' layout params are captured. A second idle second
        // must leave the same instances in place, as checked with assertSame.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.view.View bar = tabs.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.lyo_bottom);
        android.view.View talkBar = talk.getView().findViewById(R.id.lyo_bottom);
        android.view.ViewGroup.LayoutParams settled = bar.getLayoutParams(), talkSettled = talkBar.getLayoutParams();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        org.junit.Assert.assertSame(settled, bar.getLayoutParams());
        org.junit.Assert.assertSame(talkSettled, talkBar.getLayoutParams());
        // frames run again as the user goes on, a frame still pending first
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // Runs frames for a further second after unpausing, so a frame held back while paused runs
        // before the checks below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // the voice chat panel lists the room's voice history
        RecyclerView voices = tabs.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcv_teacher_voice);
        await("the voice history", () -> new com.google.gson.Gson().toJson(((BaseQuickAdapter<?, ?>) voices.getAdapter()).getData()).contains(said));
        // the teacher mutes the student from the discussion, and is told so
        RecyclerView talks = talk.getView().findViewById(R.id.rcy_taolun);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) talks.getAdapter();
        await("the student's message", () -> new com.google.gson.Gson().toJson(rows.getData()).contains(asked));
        int at = 0;
        while (!new com.google.gson.Gson().toJson(rows.getData().get(at)).contains(asked)) at++;
        talks.scrollToPosition(at);
        talks.measure(1080, 1920);
        // Scrolling alone does not bind the row. This layout does, so
        // findViewHolderForAdapterPosition does not return null.
        talks.layout(0, 0, 1080, 1920);
        tap(talks.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_jinyan));
        // Confirms the dialog by its button text.
        tap(Screens.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screens.awaitToast("已禁言");

        // recalled from the panel, the message leaves the room's own stream too
        BaseQuickAdapter<?, ?> stream = (BaseQuickAdapter<?, ?>) field(a, "historyVoiceAdapter");
        await("the room's stream", () -> new com.google.gson.Gson().toJson(stream.getData()).contains(said));
        voices.measure(1080, 1920);
        voices.layout(0, 0, 1080, 1920);
        tap(voices.getChildAt(0).findViewById(R.id.iv_recall)); // the newest first
        await("recalled", () -> !new com.google.gson.Gson().toJson(stream.getData()).contains(said));

        // 全员禁言 in the panel's 操作 sheet mutes the room (a student's message is refused), and a second tap lifts it
        for (String toast : new String[]{"已全员禁言", "已解除全员禁言"}) {
            Screens.letClicksThrough();
            tap(tabs.getView().findViewById(R.id.tv_operation));
            tap(Screens.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全员禁言"));
            Screens.awaitToast(toast);
            if (toast.equals("已全员禁言")) assertTrue(post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg", "content", "{}").contains("全员禁言中"));
        }
    }

    @Test
    public void studentReadsTheDiscussionPanel() throws Exception {
        String said = "Panel hello " + System.nanoTime();
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "tismsg",
                "content", "{\"cmd\":\"tismsg\",\"type\":\"text\",\"from\":\"Ada_1_x\",\"name\":\"Ada\",\"body\":\"" + said + "\"}");
        Activity a = enterVoice();
        assertTrue(a instanceof StudentVoiceActivity);
        // The discussion fragment reads its lesson id under the key spelled as passed here.
        com.norrovex.learning.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment panel = open(a, new com.norrovex.learning.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment(), "lesstionId");
        BaseQuickAdapter<?, ?> chat = (BaseQuickAdapter<?, ?>) ((RecyclerView) panel.getView().findViewById(R.id.rcy_taolun)).getAdapter();
        await("the discussion's history", () -> new com.google.gson.Gson().toJson(chat.getData()).contains(said));
    }
}
