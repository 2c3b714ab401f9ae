/*
 * Drives the lesson and series detail screens and the lesson player under Robolectric against the
 * local test backend, checking both the views and what the backend lists afterwards. Before each
 * test a newly registered student becomes the stored user; logInAs can replace it with a seeded
 * account, and each store is followed by TestBackend.pointAppHere. Loads finish asynchronously, so
 * screens are polled with await. Activities a tap starts are read off the application's queue with
 * nextStarted and are only built when a test needs them. loadedTwice waits out the detail
 * variants' two loads, and answerDialog with find answer whichever dialog is newest.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovex.learning.R;
import com.norrovex.learning.app.service.RecordTimeService;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.CompileActivity;
import com.norrovex.learning.mvp.ui.activity.GeneralizeActivity;
import com.norrovex.learning.mvp.ui.activity.VoiceIntroduceActivity;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.PayActivity;
import com.norrovex.learning.mvp.ui.activity.PointPlayActivity;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceActivity;
import com.norrovex.learning.mvp.ui.fragment.AppraiseFragment;
import com.norrovex.learning.mvp.ui.fragment.AttachmentFragment;
import com.norrovex.learning.mvp.ui.fragment.CircleDetailsMessageFragment;
import com.norrovex.learning.mvp.ui.fragment.CourseDetailClassHourFragment;
import com.norrovex.learning.mvp.ui.fragment.MessageFragment;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerCommentsFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesCoursesFragment;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.fragment;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.tap;
import static com.norrovex.learning.testing.Screens.text;
import static com.norrovex.learning.testing.TestBackend.json;

/** A lesson's and a series' detail, entering a lesson, playback, poster, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CourseJobsTest {
    /**
     * Replaced before every test and by logInAs; tests read its id for backend requests and its
     * token for expected addresses.
     */
    private User user;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Registers a fresh student with the stand-in and stores it as the login screens do. */
    @Before
    public void logIn() throws Exception {
        // a tap's debounce ends on the main looper, which an earlier test may have left with it pending
        Screens.letClicksThrough();
        // A new student per test means per-user state, such as lesson 104's favourite, starts
        // empty in each test.
        user = TestBackend.store(TestBackend.register(TestBackend.newMobile("135"), "Nia"));
        TestBackend.pointAppHere();
    }

    /** Logs in through the stand-in as a seeded user and stores the answer's user. */
    void logInAs(String mobile, String password) throws Exception {
        user = TestBackend.store(TestBackend.logIn(mobile, password));
        TestBackend.pointAppHere();
    }

    /** How many records the stand-in lists for the request (its first page). */
    static int listed(String path, String... fields) {
        try {
            // Checked IOExceptions become AssertionErrors so this can be called inside await
            // conditions, which cannot throw them.
            return json(TestBackend.post(path, fields)).getAsJsonArray("data").size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A lesson's detail as the course lists open it: the "ID" extra. */
    static Activity lesson(int id) throws InterruptedException {
        // CourseDetailsActivity reads an int "ID" extra, unlike the detail variants' lowercase
        // "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("ID", id);
        Activity a = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // A non-empty title is the sign that the detail reply has arrived; setup alone returns
        // before that.
        await("lesson detail", () -> !text(a, R.id.tv_title).isEmpty());
        return a;
    }

    @Test
    public void viewLesson() throws Exception {
        Activity a = lesson(102);
        assertEquals("Live video: job interviews", text(a, R.id.tv_title));
        assertEquals("Practise answers live.", text(a, R.id.tv_course_introduction));
        // The message lists every text on screen if the price is missing.
        assertTrue(Screens.texts(a).toString(), text(a, R.id.tv_buy_original_price).contains("19"));
        // tv_html only exists once the graphic details are added, so it is checked for null before
        // its text is read.
        await("graphic details", () -> a.findViewById(R.id.tv_html) != null
                && text(a, R.id.tv_html).contains("Live video class."));

        // The share sheet offers its targets; a tap on 微信 reaches the share code, which closes the
        // sheet and hands the share's result (no account is signed in here: a failure) to the lesson's listener
        ((Toolbar) a.findViewById(R.id.detail_toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // Lets the sheet's dialog show before it is fetched as the latest dialog.
        ShadowLooper.idleMainLooper();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        View targets = sheet.getWindow().getDecorView();
        assertTrue(Screens.withText(targets, "朋友圈").isClickable() && Screens.withText(targets, "QQ").isClickable());
        tap(Screens.withText(targets, "微信"));
        assertFalse(sheet.isShowing());
        ShadowLooper.idleMainLooper();
        // The listener's log entry under that tag is how the test sees that the share result
        // reached the lesson.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("输入信息;").stream().anyMatch(l -> "onError9".equals(l.msg)));
    }

    /** Pulling the lesson's detail down reloads it in place; its details show once. */
    @Test
    public void pullToRefreshShowsTheLessonOnce() throws Exception {
        Activity a = lesson(102);
        await("graphic details", () -> a.findViewById(R.id.tv_html) != null);
        android.support.v4.widget.SwipeRefreshLayout swipe = a.findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true);
        // SwipeRefreshLayout has no getter for its listener, so the private field is read to call
        // onRefresh as a pull would.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The screen clears the refreshing state when the reload completes, so this waits for the
        // second load.
        await("reloaded", () -> !swipe.isRefreshing());
        ShadowLooper.idleMainLooper();
        // Exactly one child shows the reload replaced the graphic details instead of adding a
        // second copy.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void favouriteLessonAndTakeItBack() throws Exception {
        Activity a = lesson(104);
        // Starts unfavourited because the user was just registered.
        assertEquals("收藏", text(a, R.id.tv_collection));
        assertFalse(Screens.texts(a).toString(), Screens.texts(a).stream().anyMatch(t -> t.endsWith("购买")));
        tap(a, R.id.iv_collection);
        await("favourite", () -> "已收藏".equals(text(a, R.id.tv_collection)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A new screen for the same lesson shows the favourite was kept by the backend, not only
        // in the first screen.
        Activity again = lesson(104);
        assertEquals("已收藏", text(again, R.id.tv_collection));
        tap(again, R.id.iv_collection);
        await("unfavourite", () -> "收藏".equals(text(again, R.id.tv_collection)));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterRecordedLessonWatchAndComment() throws Exception {
        Activity detail = lesson(104);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_enter_course).getVisibility());
        tap(detail, R.id.tv_enter_course);
        // The player is not started automatically; its intent is taken from the queue and checked
        // extra by extra.
        Intent play = nextStarted();
        assertEquals(PointPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(104, play.getIntExtra("lessionId", 0));
        assertEquals("Recorded: variables and loops", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("vedio").endsWith("variables-and-loops.mp4"));

        // The player is built from the very intent the detail produced, so its extras are the ones
        // just checked.
        Activity player = Robolectric.buildActivity(PointPlayActivity.class, play).setup().get();
        PointPlayerCommentsFragment comments = fragment(player, PointPlayerCommentsFragment.class);
        View page = comments.getView();
        ((EditText) page.findViewById(R.id.edit_input_content)).setText("Clear");
        // Moving the main looper's clock by 2100 ms clears the send button's 2-s guard, so the
        // first tap is not dropped.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS); // the send button's 2-s repeat guard lets a typed comment through
        tap(page.findViewById(R.id.tv_send_msg));
        tap(page.findViewById(R.id.tv_send_msg)); // a quick second tap posts it no second time
        RecyclerView list = page.findViewById(R.id.rv_comments);
        await("the comment listed", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("", ((EditText) page.findViewById(R.id.edit_input_content)).getText().toString());
        // Gives a second post from the double tap time to reach the backend before the listing is
        // read.
        Thread.sleep(300);
        JsonObject listed = json(TestBackend.post("courseEval/getLessionEval", "lessionId", "104", "pageNo", "1"));
        assertEquals("Clear", listed.getAsJsonArray("data").get(0).getAsJsonObject().get("evalContent").getAsString());
        // The newest comment is at index 0. If a second entry exists it must not also be "Clear",
        // which shows the quick second tap posted nothing.
        assertTrue(listed.getAsJsonArray("data").size() < 2 || !"Clear".equals(listed.getAsJsonArray("data").get(1).getAsJsonObject().get("evalContent").getAsString()));
    }

    /** A reply the server refuses (only spaces) leaves the comment being typed where it is. */
    @Test
    public void aRefusedReplyKeepsTheTypedComment() throws Exception {
        // Seeds one comment so the list has a row to tap for a reply.
        TestBackend.post("courseEval/saveCourseEval", "lessionId", "104", "userId", "" + user.getId(), "evalContent", "Noted.");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PointPlayActivity.class)
                .putExtra("lessionId", 104).putExtra("title", "Recorded: variables and loops");
        Activity player = Robolectric.buildActivity(PointPlayActivity.class, play).setup().get();
        View page = fragment(player, PointPlayerCommentsFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_comments);
        await("a comment", () -> list.getChildCount() > 0);
        ((EditText) page.findViewById(R.id.edit_input_content)).setText("Draft");
        // Holds the current data list; a reload installs a new list object, which the identity
        // check below detects.
        java.util.List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        tap(list.getChildAt(0).findViewById(R.id.tv_comments_content));
        // A reply of only spaces, which the server refuses.
        answerDialog("   ", "发表");
        await("the list reloaded", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != shown);
        // The refused reply must not clear the main input.
        assertEquals("Draft", ((EditText) page.findViewById(R.id.edit_input_content)).getText().toString());
    }

    /** A lesson played back with more comments than a page; the list's end loads the next page, no comment twice. */
    @Test
    public void playedLessonCommentsLoadTheNextPageAtTheEnd() throws Exception {
        // A per-run tag keeps comments left by earlier runs from matching.
        String tag = "Note" + System.nanoTime() + "-";
        // Eleven comments for a lesson with more than one page. Newest first, "…10." is on the
        // first page and "…0." only arrives with the next one.
        for (int i = 0; i < 11; i++)
            TestBackend.post("courseEval/saveCourseEval", "lessionId", "107", "userId", "" + user.getId(), "evalContent", tag + i + ".");
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PointPlayActivity.class)
                .putExtra("lessionId", 107).putExtra("title", "Live video: the first essay");
        Activity player = Robolectric.buildActivity(PointPlayActivity.class, play).setup().get();
        RecyclerView list = fragment(player, PointPlayerCommentsFragment.class).getView().findViewById(R.id.rv_comments);
        // The test relies on the adapter adding pages to this same list object, which it
        // serialises on each poll.
        java.util.List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        await("the first page", () -> new com.google.gson.Gson().toJson(shown).contains(tag + "10."));
        // Scrolling to the last item triggers the list's load-more callback.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the list's end asks for the next page
        await("the next page", () -> new com.google.gson.Gson().toJson(shown).contains(tag + "0."));
        String all = new com.google.gson.Gson().toJson(shown);
        // The trailing "." stops "…1." from matching inside "…10."; equal first and last positions
        // mean each comment appears exactly once.
        for (int i = 1; i <= 10; i++) assertEquals(tag + i, all.indexOf(tag + i + "."), all.lastIndexOf(tag + i + "."));
    }

    @Test
    public void enterLessonByKindAndRole() throws Exception {
        // a student enters a free voice lesson: the student's voice room
        tap(lesson(101), R.id.tv_enter_course);
        Intent voice = nextStarted();
        assertEquals(StudentVoiceActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(101, voice.getIntExtra("id", 0));

        // its teacher starts it: the teacher's voice room
        logInAs("13800000001", "teach001");
        Activity own = lesson(101);
        assertEquals("开始直播", text(own, R.id.tv_enter_course));
        tap(own, R.id.tv_enter_course);
        assertEquals(SmallVoiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void boughtVideoLessonEntersTheLiveRoom() throws Exception {
        logInAs("13900000003", "study003");
        JsonObject order = json(TestBackend.post("pay/saveOrder", "userId", "3", "lessionId", "105"));
        // When the order is refused, the payment step is skipped and the test goes on with the
        // lesson as the backend has it.
        if (order.get("success").getAsBoolean()) {
            String payId = order.getAsJsonObject("data").getAsJsonObject("order").get("payId").getAsString();
            assertTrue(json(TestBackend.post("pay/appPayByWallet", "userId", "3", "payId", payId, "payPas", "123456")).get("success").getAsBoolean());
        }
        Activity a = lesson(105);
        // A date starting with 1970 would come from a zero timestamp; the message shows the date
        // actually displayed.
        assertFalse(text(a, R.id.tv_date), text(a, R.id.tv_date).startsWith("1970"));
        tap(a, R.id.tv_enter_course);
        // Entering is asynchronous here, so the test waits for a started activity before taking
        // it.
        await("the live room", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent live = nextStarted();
        assertEquals(StudentLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Live video: Java Q&A", live.getStringExtra("title"));
        assertEquals(1, live.getIntExtra("live_state", -1)); // not begun yet
    }

    @Test
    public void unpaidLessonGoesToPay() throws Exception {
        Activity a = lesson(105);
        // Without a purchase the enter button is gone and the buy button is shown.
        assertEquals(View.GONE, a.findViewById(R.id.tv_enter_course).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_buy_original_price).getVisibility());
        // None of these three labels may appear for this lesson.
        assertFalse(Screens.texts(a).contains("去拼团") || Screens.texts(a).contains("查看") || Screens.texts(a).contains("查看更多"));
        tap(a, R.id.tv_buy_original_price);
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives its order parameters under PayActivity.ORDER_PARMS_KEY.
        assertTrue(pay.hasExtra(PayActivity.ORDER_PARMS_KEY));
    }

    /** Taps a live lesson's enter button and waits for the password prompt its room count leads to. */
    static android.app.Dialog passwordPrompt(Activity a, android.app.Dialog before) throws InterruptedException {
        tap(a, R.id.tv_enter_course);
        // Comparing with the earlier dialog keeps a still-latest old prompt from passing as the
        // new one.
        await("the password prompt", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void passwordLessonEntersOnlyWithItsPassword() throws Exception {
        Activity a = lesson(106);
        android.app.Dialog prompt = passwordPrompt(a, null);
        answerDialog("1357", "确定");
        assertEquals("密码输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong password starts nothing and leaves the detail open.
        assertNull(nextStarted());
        assertFalse(a.isFinishing());

        // the detail takes a second tap on the button only after two seconds
        Thread.sleep(2100);
        ShadowLooper.idleMainLooper();
        passwordPrompt(a, prompt);
        answerDialog("2468", "确定");
        Intent live = nextStarted();
        assertEquals(StudentLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(106, live.getIntExtra("id", 0));
        // The right password starts the live room with the lesson id and closes the detail.
        assertTrue(a.isFinishing());
    }

    @Test
    public void fullLiveRoomTurnsTheStudentAway() throws Exception {
        Activity a = lesson(106);
        // lesson 106 takes one viewer; two come in after the student opened its detail
        JsonObject info = json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "106", "userId", "" + user.getId())).getAsJsonObject("data");
        // extraId2 is itself JSON text; its "topic" names the room the presence messages refer to.
        String topic = json(info.getAsJsonObject("lession").get("extraId2").getAsString()).get("topic").getAsString();
        // Connects to the lesson's dmsServerUrl with in-memory persistence so no files are
        // written.
        org.eclipse.paho.client.mqttv3.MqttClient others = new org.eclipse.paho.client.mqttv3.MqttClient(
                "tcp://" + info.getAsJsonObject("live").get("dmsServerUrl").getAsString(), "Others_0_c3",
                new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
        others.connect();
        String[] viewers = {"Lea_7_x1", "Max_8_x2"};
        try {
            // Each message reads "on==<topic>==<viewer>" and goes out at QoS 1, not retained, so
            // it is not replayed to later subscribers.
            for (String v : viewers) others.publish("__tis_on_off_check__", ("on==" + topic + "==" + v).getBytes("UTF-8"), 1, false);
            // The backend must count both viewers before the tap, or the room would not yet be
            // full.
            await("two on line", () -> listed("lession/getUserNameList", "lessionId", "106") == 2);
            tap(a, R.id.tv_enter_course);
            Screens.awaitToast("该直播间已达最大限制人数！");
            assertNull(nextStarted());
            // A full room shows the toast and opens neither a started activity nor a password
            // prompt.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Runs even when an assertion fails, so later tests find lesson 106 empty; the await
            // below confirms it.
            for (String v : viewers) others.publish("__tis_on_off_check__", ("off==" + topic + "==" + v).getBytes("UTF-8"), 1, false);
            others.disconnect();
        }
        await("the room empty again", () -> listed("lession/getUserNameList", "lessionId", "106") == 0);
    }

    @Test
    public void viewSeriesCourseAndOpenItsLesson() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesCourseDetailActivity.class).putExtra("ID", 1);
        Activity a = Robolectric.buildActivity(SeriesCourseDetailActivity.class, intent).setup().get();
        await("series detail", () -> "Everyday Spoken English".equals(text(a, R.id.tv_title)));
        // The original price is shown on this page with one decimal.
        assertEquals("原价购买￥99.0", text(a, R.id.tv_buy_original_price));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_buy_original_price).getVisibility());
        // the course's group buy: its group price on this page and on the series detail variant
        assertEquals("拼团价￥49.0", text(a, R.id.tv_buy_group_price));
        // The same series opened in the variant screen, which loads twice, must show the same
        // group price.
        Activity variant = loadedTwice(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 1));
        assertEquals("￥49.0", text(variant, R.id.tv_price));
        RecyclerView lessons = fragment(a, SeriesCoursesFragment.class).getView().findViewById(R.id.recyclerView_series_courses);
        await("its lessons", () -> ((BaseQuickAdapter) lessons.getAdapter()).getData().size() == 2);
        // RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null.
        lessons.measure(0, 0);
        lessons.layout(0, 0, 1000, 2000);
        tap(lessons.findViewHolderForAdapterPosition(1).itemView);
        Intent next = nextStarted();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The second row opens lesson 102 in CourseDetailsActivity through its "ID" extra.
        assertEquals(102, next.getIntExtra("ID", 0));

        tap(a, R.id.iv_collection);
        await("favourite", () -> "已收藏".equals(text(a, R.id.tv_collection)));
        tap(a, R.id.iv_collection);
        await("unfavourite", () -> "收藏".equals(text(a, R.id.tv_collection)));
        // The favourite toggles off again, as on a lesson.
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exercisesNeedTheLessonBoughtOrStudied() throws Exception {
        tap(lesson(104), R.id.tv_begin_exercise);
        // Lesson 104 refuses with one toast and lesson 102 with another; neither starts anything.
        assertEquals("请先学习才能进入", ShadowToast.getTextOfLatestToast());
        tap(lesson(102), R.id.tv_begin_exercise);
        assertEquals("请先购买该课程", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        logInAs("13800000002", "teach002");
        tap(lesson(105), R.id.tv_begin_exercise);
        Intent exercise = nextStarted();
        assertEquals(ArticleActivity.class.getName(), exercise.getComponent().getClassName());
        // The exercise address ends with the stored user's token as ssid, so it is built after
        // logInAs.
        assertEquals("https://www.courses.example/lession/exercise?id=105&ssid=" + user.getToken(), exercise.getStringExtra("PARAM_URL"));
    }

    /** The lesson detail variant (课时详情), started as the lesson lists that open it do: the "id" extra. */
    static Activity circle(int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailsActivity.class).putExtra("id", id);
        // Waits for both loads, since the tabs are rebuilt on the second one.
        return loadedTwice(CircleDetailsActivity.class, intent);
    }

    /** The detail variants load on create and again on start, each load building the tabs anew: waits for both. */
    static <T extends Activity> T loadedTwice(Class<T> type, Intent intent) throws InterruptedException {
        // Only create runs at first, so the watcher is attached before start triggers the second
        // load.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).create();
        int[] shown = {0};
        ((TextView) c.get().findViewById(R.id.tv_title)).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Each load sets the title, so two changes mean both loads have completed.
            public void afterTextChanged(android.text.Editable s) { shown[0]++; }
        });
        T a = c.start().postCreate(null).resume().visible().get();
        await("the detail, both loads", () -> shown[0] >= 2);
        return a;
    }

    /** Types into the shown input dialog and presses its button. */
    static void answerDialog(String input, String button) {
        // Precondition: a dialog is showing. The first EditText in its view tree gets the input.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(root, v -> v instanceof EditText)).setText(input);
        // The button is matched by its exact text; with no match find returns null and the tap has
        // no target.
        tap(find(root, v -> v instanceof TextView && button.equals(((TextView) v).getText().toString())));
    }

    static View find(View root, java.util.function.Predicate<View> p) {
        // Depth-first and root first: the first match in child order is returned, and null when
        // nothing in the tree matches.
        if (p.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void lessonDetailVariantFavouriteEnterAndLeaveAMessage() throws Exception {
        // Seeds a study record by user 4 so the people tab has someone to list.
        TestBackend.post("courseStudyhistory/recordStudyhistory", "userId", "4", "lessionId", "101", "courseId", "0");
        Activity a = circle(101);
        assertEquals("Voice class: ordering food", text(a, R.id.tv_title));
        assertEquals("免费", text(a, R.id.tv_price));
        assertFalse(Screens.texts(a).contains("免费拼团"));

        // the 人员列表 tab lists who studied the lesson, with no empty image
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View people = fragment(a, AttachmentFragment.class).getView();
        await("the people", () -> !((BaseQuickAdapter) ((RecyclerView) people.findViewById(R.id.rcy_person_list)).getAdapter()).getData().isEmpty());
        // With people listed, the empty image stays hidden.
        assertEquals(View.GONE, people.findViewById(R.id.iv_content).getVisibility());

        tap(a, R.id.iv_collect);
        await("favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(a, R.id.iv_collect);
        await("unfavourite", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // the 评价 tab lists the lesson's evaluations
        TestBackend.post("courseEval/saveCourseEval", "lessionId", "101", "userId", "3", "evalContent", "Fun class", "pid", "-1");
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView appraises = fragment(a, AppraiseFragment.class).getView().findViewById(R.id.ryl_appraise);
        // The expected count is read from the backend, so evaluations left by earlier runs still
        // match.
        int evaluations = listed("courseEval/listLessionEval", "lessionId", "101");
        await("the evaluations", () -> ((BaseQuickAdapter) appraises.getAdapter()).getData().size() == evaluations);
        assertEquals(View.GONE, fragment(a, AppraiseFragment.class).getView().findViewById(R.id.iv_content).getVisibility());

        // the 留言 tab: leave a message, and it is listed
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View page = fragment(a, CircleDetailsMessageFragment.class).getView();
        tap(page.findViewById(R.id.btn_fqly));
        answerDialog("See you there", "确定");
        RecyclerView messages = page.findViewById(R.id.rlv_leave_message);
        await("the message listed", () -> !((BaseQuickAdapter) messages.getAdapter()).getData().isEmpty()
                && ((BaseQuickAdapter) messages.getAdapter()).getData().size() == listed("comment/listAllComment", "sourceId", "101", "sourceType", "3"));
        // The newest message comes first.
        assertEquals("See you there", ((LeaveMessageEntity) ((BaseQuickAdapter) messages.getAdapter()).getData().get(0)).getContent());

        tap(a, R.id.tv_to_voice);
        Intent voice = nextStarted();
        assertEquals(StudentVoiceActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(101, voice.getIntExtra("id", 0));
        // a recorded lesson with its pages plays with its title, on its lesson and course
        Intent series = new Intent(RuntimeEnvironment.getApplication(), CircleDetailsActivity.class).putExtra("id", 104).putExtra("coureId", 2);
        Activity recorded = loadedTwice(CircleDetailsActivity.class, series);
        ((com.norrovex.learning.mvp.model.entity.LiveInfoEntity.LessionBean) VoiceJobsTest.field(recorded, "lession"))
                .setPptFileImgs(new java.util.ArrayList<>(java.util.Collections.singletonList("page1.png")));
        tap(recorded, R.id.tv_to_voice);
        Intent play = nextStarted();
        assertEquals(PointPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(104, play.getIntExtra("lessionId", 0));
        // The course id passes through from the detail's "coureId" extra to the player's
        // "courseId".
        assertEquals(2, play.getIntExtra("courseId", 0));
        assertEquals("Recorded: variables and loops", play.getStringExtra("title"));
    }

    @Test
    public void sharePosterEditFieldsAndVoiceIntroduction() throws Exception {
        Activity a = circle(102);
        tap(a, R.id.tv_generalize);
        Intent poster = nextStarted();
        assertEquals(GeneralizeActivity.class.getName(), poster.getComponent().getClassName());
        Activity share = Robolectric.buildActivity(GeneralizeActivity.class, poster).setup().get();
        RecyclerView posters = share.findViewById(R.id.rcy_share);
        // Lesson 102 offers two posters.
        await("the posters", () -> ((BaseQuickAdapter) posters.getAdapter()).getData().size() == 2);
        tap(Screens.withText(share.findViewById(R.id.tv_super_text), "分享"));
        // No platform is signed in, so the share reports failure.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast()); // the share stand-in has no signed-in platform

        tap(a, R.id.tv_to_compile);
        Activity compile = Robolectric.buildActivity(CompileActivity.class, nextStarted()).setup().get();
        tap(compile, R.id.supetv_class_hour_title);
        answerDialog("Ordering dinner", "确定");
        // The title typed into the dialog appears on the compile screen.
        assertTrue(Screens.texts(compile).contains("Ordering dinner"));

        tap(a, R.id.btn_voice_introduce);
        Intent intro = nextStarted();
        assertEquals(VoiceIntroduceActivity.class.getName(), intro.getComponent().getClassName());
        // Permissions are granted before the screen is built so it can record from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity voice = Robolectric.buildActivity(VoiceIntroduceActivity.class, intro).setup().get();
        assertTrue(Screens.texts(voice).contains("Live video: job interviews"));
        tap(Screens.tapTarget(voice.findViewById(R.id.iv_voice_state)));
        // The first tap starts recording at 0 s of a 60 s limit; the second stops it.
        assertTrue(Screens.texts(voice).contains("录制中：0 s/60s"));
        tap(Screens.tapTarget(voice.findViewById(R.id.iv_voice_state)));
        assertFalse(Screens.texts(voice).toString(), Screens.texts(voice).toString().contains("录制中"));
        // Every data source gets a 3000 ms duration so the recording can be played back.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(Screens.tapTarget(voice.findViewById(R.id.iv_voice_play_state)));
        await("the replay", () -> Screens.texts(voice).contains("正在播放"));
    }

    /** Leaves a message on the page's 留言 tab, then deletes it: the only message, it leaves the list for the empty view. */
    static void leaveAndDeleteTheOnlyMessage(Activity a, View page) throws Exception {
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        // Precondition: the page has no messages yet, since the wait below expects exactly one.
        tap(page.findViewById(R.id.btn_fqly));
        answerDialog("Wrong page, sorry", "确定");
        RecyclerView messages = page.findViewById(R.id.rlv_leave_message);
        BaseQuickAdapter list = (BaseQuickAdapter) messages.getAdapter();
        await("the message listed", () -> list.getData().size() == 1);
        messages.measure(0, 0);
        // Lays the list out so the row's view holder, and with it its delete button, exists.
        messages.layout(0, 0, 1000, 2000);
        tap(messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        await("the list emptied", () -> list.getData().isEmpty());
        // With the only message gone, the empty image is shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_content).getVisibility());
    }

    @Test
    public void deletingTheOnlyMessageEmptiesTheList() throws Exception {
        Activity lesson = circle(103);
        // Covers both screens that have this tab: lesson 103's detail variant and series 3's
        // variant.
        leaveAndDeleteTheOnlyMessage(lesson, fragment(lesson, CircleDetailsMessageFragment.class).getView());
        Activity series = loadedTwice(SeriesLessonsDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 3));
        leaveAndDeleteTheOnlyMessage(series, fragment(series, MessageFragment.class).getView());
    }

    @Test
    public void seriesDetailVariantListsItsLessonsAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 2);
        Activity a = loadedTwice(SeriesLessonsDetailsActivity.class, intent);
        assertEquals("Java for Beginners", text(a, R.id.tv_title));
        // The tabs are built only after the loads, so the test waits until the class-hour fragment
        // has a view.
        await("its tabs", () -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CourseDetailClassHourFragment && f.getView() != null));
        RecyclerView hours = fragment(a, CourseDetailClassHourFragment.class).getView().findViewById(R.id.rcy_lesstion_hour);
        await("its lessons", () -> ((BaseQuickAdapter) hours.getAdapter()).getData().size() == 1);
        hours.measure(0, 0);
        hours.layout(0, 0, 1000, 2000);
        // lesson 104, created at 1738300000 in the seed, dated month-day hour:minute
        assertEquals(new java.text.SimpleDateFormat("MM-dd HH:mm").format(1738300000000L),
                ((TextView) hours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString());
        tap(hours.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted();
        assertEquals(CircleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A row opens the lesson detail variant with the lesson's "id" and the series' "coureId".
        assertEquals(104, next.getIntExtra("id", 0));
        assertEquals(2, next.getIntExtra("coureId", 0));

        // the 留言 tab: leave a message on the series, and it is listed
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        View page = fragment(a, MessageFragment.class).getView();
        tap(page.findViewById(R.id.btn_fqly));
        answerDialog("Worth it", "确定");
        RecyclerView messages = page.findViewById(R.id.rlv_leave_message);
        await("the message listed", () -> !((BaseQuickAdapter) messages.getAdapter()).getData().isEmpty()
                && ((BaseQuickAdapter) messages.getAdapter()).getData().size() == listed("comment/listAllComment", "sourceId", "2", "sourceType", "2"));
        assertEquals("Worth it", ((LeaveMessageEntity) ((BaseQuickAdapter) messages.getAdapter()).getData().get(0)).getContent());
    }

    @Test
    public void refusedDetailAndEmptyCommentSendNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("ID", 999);
        ActivityController<CourseDetailsActivity> refused = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup();
        // Lesson 999 does not exist, so its detail shows the refusal toast.
        await("the refusal", () -> "课时不存在".equals(ShadowToast.getTextOfLatestToast()));
        refused.pause().stop().destroy(); // else it answers later purchases' "reload" with this refusal again

        Intent play = new Intent(RuntimeEnvironment.getApplication(), PointPlayActivity.class)
                .putExtra("lessionId", 104).putExtra("title", "Recorded: variables and loops");
        Activity player = Robolectric.buildActivity(PointPlayActivity.class, play).setup().get();
        // The count uses pageSize 100, so it covers all comments rather than one page.
        int before = json(TestBackend.post("courseEval/getLessionEval", "lessionId", "104", "pageSize", "100")).getAsJsonArray("data").size();
        // Tapped with an empty input; the sleep and idle that follow give any post time to land
        // before the recount.
        tap(fragment(player, PointPlayerCommentsFragment.class).getView().findViewById(R.id.tv_send_msg));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, json(TestBackend.post("courseEval/getLessionEval", "lessionId", "104", "pageSize", "100")).getAsJsonArray("data").size());
        // no video address: the placeholder says so
        tap(player, R.id.iv_thmre);
        assertEquals("播放地址不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordedLessonOpensItsTestPaperAtItsTime() throws Exception {
        tap(lesson(104), R.id.tv_enter_course);
        Intent play = nextStarted();
        String video = play.getStringExtra("vedio");
        // Gives the lesson's video a duration of 1260 s (21 minutes), registered before the player
        // is built so its media player finds it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video)),
                new ShadowMediaPlayer.MediaInfo(1260 * 1000, 0));
        ActivityController<PointPlayActivity> controller = Robolectric.buildActivity(PointPlayActivity.class, play).setup();
        Activity player = controller.get();
        // The player keeps the test-paper times in a private field; once it is non-null the times
        // have loaded and playback can start.
        Field times = PointPlayActivity.class.getDeclaredField("testPlayTimes");
        times.setAccessible(true);
        await("the test paper times", () -> {
            try {
                return times.get(player) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        tap(((GSYVideoPlayer) player.findViewById(R.id.smart_video)).getStartButton());
        // After 599 s of playback no paper has opened; 2 s more, 601 s in all, and it has.
        ShadowLooper.idleMainLooper(599, TimeUnit.SECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent paper = nextStarted();
        assertEquals(ArticleActivity.class.getName(), paper.getComponent().getClassName());
        // The paper's address ends with the stored user's token as ssid.
        assertEquals("https://www.courses.example/testPaper/detail?id=1&ssid=" + user.getToken(), paper.getStringExtra("PARAM_URL"));

        // leaving the player records where the user stopped, through RecordTimeService
        controller.pause();
        Intent record;
        do {
            // Services other than RecordTimeService are skipped; an empty queue ends the loop with
            // null, which the assertion catches.
            record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (record != null && !RecordTimeService.class.getName().equals(record.getComponent().getClassName()));
        assertNotNull(record);
        // RecordTimeService runs through startCommand as a plain Service, not through handleIntent
        // as an IntentService.
        Robolectric.buildService(RecordTimeService.class, record).create().startCommand(0, 1);
        // The stored position is "601", the 599 + 2 seconds played before leaving.
        await("the study history", () -> "601".equals(studyPosition(104)));
    }

    /** Where the stored user stopped the lesson's video, as the stand-in's study history holds it. */
    String studyPosition(int lessonId) {
        try {
            JsonObject h = json(TestBackend.post("lession/detailLessionWithLive", "lessionId", "" + lessonId, "userId", "" + user.getId()))
                    .getAsJsonObject("data").getAsJsonObject("studyHistory");
            // Returns null when the reply has no study history; otherwise the stored dataBack, as
            // a string.
            return h == null ? null : h.get("dataBack").getAsString();
        } catch (Exception e) {
            // Errors become AssertionErrors so this can be used inside await conditions.
            throw new AssertionError(e);
        }
    }
}
