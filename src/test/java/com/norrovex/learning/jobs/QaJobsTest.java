/*
 * Drives the Q&A tab, teachers by kind, a teacher's Q&A page, asking and reporting, and the app's
 * web pages under Robolectric against the test backend, logged in before each test as a user whose
 * wallet holds money. Fragments are hosted in a bare AppCompatActivity; activities are started
 * from intents like those the app builds, and the next started intent is checked for its target
 * class and extras. Questions are paid through the ask screen's price dialog or by posting to the
 * backend directly. They are then found on the backend by their text, which a System.nanoTime
 * suffix makes distinct between tests. Reflection reaches SuperTextView's private right text and
 * right icon, since those are the views that take the taps.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.User;
import com.allen.library.SuperTextView;
import com.google.gson.JsonArray;
import com.norrovex.learning.mvp.ui.activity.AllTeacherTypeActivity;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.BrowseImg;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.MoneyTopUpActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.activity.VIPBuyActivity;
import com.norrovex.learning.mvp.ui.activity.WebActivity;
import com.norrovex.learning.mvp.ui.fragment.ClbumFragment;
import com.tencent.smtt.sdk.WebView;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import java.util.ArrayList;
import java.util.Arrays;
import com.norrovex.learning.mvp.ui.activity.QuestionActivity;
import com.norrovex.learning.mvp.ui.activity.QuestionDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity;
import com.norrovex.learning.mvp.ui.activity.ReportActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
import com.norrovex.learning.mvp.ui.widget.SwitchButton;
import com.norrovex.learning.mvp.ui.fragment.QuestionAnswerFragment;
import com.norrovex.learning.mvp.ui.fragment.TeacherAnswerFragment;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.lang.reflect.Field;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.withText;
import static com.norrovex.learning.testing.TestBackend.json;

/** The Q&A tab, teachers by type, a teacher's Q&A page, asking, reporting, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QaJobsTest {
    /**
     * Set by logIn before every test; tests use its id for wallet and question posts and its token
     * in page links.
     */
    private User user;

    /**
     * Starts the backend once for all tests in the class, before any logIn runs.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Logs in through the stand-in as the student whose wallet holds money and stores the user as the
     * login screens do; points the app's server setting at the stand-in this run started; lets
     * ButterKnife's click debounce through, as a new frame would.
     */
    @Before
    public void logIn() throws Exception {
        // The login goes to the backend directly and needs no app setting, so it can run before
        // pointAppHere; the stored user is the one the app's screens then act as.
        user = TestBackend.store(TestBackend.logIn("13900000003", "study003"));
        TestBackend.pointAppHere();
        Screens.letClicksThrough();
    }

    static boolean shows(Activity a, String text) {
        // True when any view in the window, dialogs excepted, carries this text as
        // Screens.withText matches it.
        return withText(a.getWindow().getDecorView(), text) != null;
    }

    /** The Q&A tab in its host lists the course kinds and the recommended teachers; a kind opens its teachers. */
    @Test
    public void qaTabListsKindsAndTeachersAndAKindOpensItsTeachers() throws Exception {
        // A bare AppCompatActivity hosts the fragment; commitNow attaches it at once so its views
        // exist before the wait.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new QuestionAnswerFragment()).commitNow();
        await("kinds and teachers", () -> shows(host, "English") && shows(host, "Ada's English Room"));
        assertTrue(shows(host, "1个回答")); // Ada has answered one question
        assertTrue(shows(host, "全部分类"));
        // A teacher's row starts that teacher's Q&A home page with the int extra userId, 1 here.
        withText(host.getWindow().getDecorView(), "Ada's English Room").performClick();
        Intent page = nextStarted();
        assertEquals(QuestionHomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("userId", 0));

        // A course kind starts the list of that kind's teachers.
        withText(host.getWindow().getDecorView(), "English").performClick();
        Intent next = nextStarted();
        assertEquals(TeacherTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity type = Screens.start(next);
        await("teachers of the kind", () -> shows(type, "Ada's English Room"));
        // Only teachers of the chosen kind are listed.
        assertTrue(!shows(type, "Ben's Code Room"));
    }

    /** All kinds list the server's kind tree; a sub-kind opens the teachers of its kind. */
    @Test
    public void allKindsListTheTreeAndASubKindOpensItsTeachers() throws Exception {
        // Loads the whole kind tree from the server; both top kinds and sub-kinds appear as text.
        Activity all = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AllTeacherTypeActivity.class));
        await("kind tree", () -> shows(all, "Careers") && shows(all, "Programming"));
        withText(all.getWindow().getDecorView(), "Programming").performClick();
        Intent next = nextStarted();
        assertEquals(TeacherTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity type = Screens.start(next);
        await("teachers of the kind", () -> shows(type, "Ben's Code Room"));
        // The sub-kind lists only its own teachers.
        assertFalse(shows(type, "Ada's English Room"));
    }

    static JsonObject balanceOf(long userId) throws Exception {
        // Returns the data object of the wallet reply; callers read its balance field.
        return json(TestBackend.post("wallet/getWallet", "userId", "" + userId)).getAsJsonObject("data");
    }

    /** The question with this text, as the stand-in holds it (ids run from 1), or null. */
    static JsonObject question(String content) throws Exception {
        // Tries ids 1, 2, 3 and so on, posting one getQuestionList per id, and stops with null at
        // the first id the server reports as unsuccessful; the cost grows with the number of
        // questions stored.
        for (int id = 1; ; id++) {
            JsonObject a = json(TestBackend.post("qa/getQuestionList", "userid", "222", "questionPage", "0", "questionid", "" + id, "answerPage", "0"));
            if (!a.get("success").getAsBoolean()) return null;
            // The first item of data is the question with that id.
            JsonObject q = a.getAsJsonArray("data").get(0).getAsJsonObject();
            // Texts carry a nanoTime suffix, so an exact match picks the one question this test
            // sent.
            if (content.equals(q.get("content").getAsString())) return q;
        }
    }

    static TextView rightText(SuperTextView bar) throws Exception {
        // Reads SuperTextView's private rightTv field; if the library names it otherwise,
        // getDeclaredField throws NoSuchFieldException and the test fails there.
        Field f = SuperTextView.class.getDeclaredField("rightTv");
        f.setAccessible(true);
        return (TextView) f.get(bar);
    }

    /**
     * An anonymous question with WeChat prepay is saved unpaid for the teacher and opens the question's
     * details; its report button opens the report form, which sends the report.
     */
    @Test
    public void askAnonymouslyWithWeChatSavesTheQuestionUnpaidAndItCanBeReported() throws Exception {
        // Asks teacher 222 at a price of 2, both as int extras.
        Activity ask = Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("userId", 222).putExtra("price", 2));
        String content = "How do I start speaking? " + System.nanoTime();
        ((EditText) ask.findViewById(R.id.et_content)).setText(content);
        ((SwitchButton) ask.findViewById(R.id.sb_question)).performClick();
        ask.findViewById(R.id.iv_audio).performClick();
        // The picker intent is captured so the result below can be delivered to the ask screen as
        // if picked.
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        java.io.File voice = new java.io.File(ask.getCacheDir(), "voice.mp3");
        java.nio.file.Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        // A duration of 12500 ms shows as "12”", the whole seconds with the fraction dropped.
        picked.add(new com.luck.picture.lib.entity.LocalMedia(voice.getPath(), 12500, "audio/mpeg"));
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        assertTrue(shows(ask, "12”"));
        // The bar's right text submits the question and opens the price dialog.
        rightText(ask.findViewById(R.id.tv_super_text)).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        // Choosing WeChat saves the question, then finishes the ask screen and opens its details.
        price.findViewById(R.id.tv_pay_wechat).performClick();

        await("details screen", () -> ask.isFinishing());
        Intent next = nextStarted();
        assertEquals(QuestionDetailsActivity.class.getName(), next.getComponent().getClassName());
        JsonObject q = question(content);
        assertEquals(222, q.get("toUserId").getAsLong());
        assertTrue(q.get("anonymous").getAsBoolean());
        // payStatus 0 means unpaid: WeChat prepay alone does not pay the question.
        assertEquals(0, q.get("payStatus").getAsInt());
        assertEquals("匿名", q.getAsJsonObject("user").get("nickName").getAsString());
        JsonObject file = q.getAsJsonArray("qaFile").get(0).getAsJsonObject();
        // The picked audio is saved with fileType "3" under its own file name.
        assertEquals("3", file.get("fileType").getAsString());
        assertTrue(file.get("fileUrl").getAsString().endsWith("voice.mp3"));

        Activity details = Screens.start(next);
        // The details screen's report button starts the report form.
        details.findViewById(R.id.iv_report).performClick();
        Intent report = nextStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        Activity form = Screens.start(report);
        ((android.widget.RadioButton) withText(form.getWindow().getDecorView(), "广告骚扰")).performClick();
        ((EditText) form.findViewById(R.id.edit_content)).setText("spam");
        form.findViewById(R.id.tv_report).performClick();
        await("report sent", () -> "已成功举报".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
    }

    /** A video picked with an upper-case extension shows its first frame in the question's grid. */
    @Test
    public void aPickedVideoShowsItsFrameWhateverItsExtension() throws Exception {
        Activity ask = Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("userId", 222).putExtra("price", 2));
        ask.findViewById(R.id.iv_video).performClick();
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        // The file name's extension is upper case, "MP4".
        String clip = new java.io.File(ask.getCacheDir(), "clip.MP4").getPath();
        // Registers a 64 by 64 frame at time 1 for that path with Robolectric's media retriever
        // shadow, so reading the clip's frame gives a bitmap.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(clip, 1, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888));
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(new com.luck.picture.lib.entity.LocalMedia(clip, 3000, "video/mp4"));
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        android.widget.GridView grid = ask.findViewById(R.id.gv_question);
        // Building the grid's first cell directly shows whether its icon got the frame.
        assertNotNull(((android.widget.ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.gv_icon)).getDrawable());
    }

    /** Pays the question typed into the ask screen from the wallet with this pay password. */
    static void payFromWallet(Activity ask, String content, int asked, String password) throws Exception {
        ((EditText) ask.findViewById(R.id.et_content)).setText(content);
        // Submits the typed question; the price dialog opens.
        rightText(ask.findViewById(R.id.tv_super_text)).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        // The dialog must ask for the expected price; asked = 5 gives "你需支付 ¥ 5".
        assertNotNull(withText(price.getWindow().getDecorView(), "你需支付 ¥ " + asked));
        price.findViewById(R.id.tv_pay_balance).performClick();
        // After the wallet choice the latest dialog is the password dialog; its first EditText
        // takes the password.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) first(dialog.getWindow().getDecorView(), EditText.class)).setText(password);
        // No idling here: callers wait for the toast or the screen's finish.
        withText(dialog.getWindow().getDecorView(), "支付").performClick();
    }

    /**
     * The rules of asking and reporting: an empty question or report reason sends nothing; a question
     * asked from Ada's row goes to Ada at her price, and the wallet pays it with the right pay password
     * only; so it pays a question to a teacher who asks nothing, which shows on the teacher's page once,
     * after the payment the wallet refused is tried again.
     */
    @Test
    public void emptyQuestionOrReasonSendsNothingAndTheWalletPaysAQuestionToAda() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionAnswerFragment()).commitNow();
        // Waits for the teacher row's ask button priced 5, whose tap starts the ask screen for
        // that teacher.
        await("Ada's price", () -> shows(host, "￥5提问"));
        withText(host.getWindow().getDecorView(), "￥5提问").performClick();
        Activity ask = Screens.start(nextStarted());
        ((EditText) ask.findViewById(R.id.et_content)).setText("   ");
        rightText(ask.findViewById(R.id.tv_super_text)).performClick();
        assertEquals("内容不能为空，请输入你的提问", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        double before = balanceOf(user.getId()).get("balance").getAsDouble();
        String refused = "Wrong password? " + System.nanoTime(), paid = "Paid from my wallet? " + System.nanoTime();
        payFromWallet(ask, refused, 5, "000000");
        Screens.awaitToast("支付密码错误");
        // A refused wallet payment still leaves the question saved, unpaid with payStatus 0.
        assertEquals(0, question(refused).get("payStatus").getAsInt());
        payFromWallet(ask, paid, 5, "123456");
        Screens.awaitToast("支付成功");
        // The right password pays 5 from the wallet, and the question goes to teacher 1 with
        // payStatus 1.
        assertEquals(before - 5, balanceOf(user.getId()).get("balance").getAsDouble(), 0.001);
        JsonObject q = question(paid);
        assertEquals(1, q.get("toUserId").getAsLong());
        assertEquals(1, q.get("payStatus").getAsInt());
        // The Q&A tab is still hosted, so its kind list opens the teachers of that kind.
        withText(host.getWindow().getDecorView(), "Programming").performClick();
        Activity type = Screens.start(nextStarted());
        await("a teacher who asks nothing", () -> shows(type, "免费提问"));
        withText(type.getWindow().getDecorView(), "免费提问").performClick();
        Intent askFree = nextStarted();
        Activity free = Screens.start(askFree);
        String freeQuestion = "Free to ask? " + System.nanoTime();
        // The free question shows a price of 0 and still goes through the password dialog; it is
        // sent first with a wrong password and then again with the right one.
        payFromWallet(free, freeQuestion, 0, "000000");
        Screens.awaitToast("支付密码错误");
        payFromWallet(free, freeQuestion, 0, "123456");
        await("the free question paid", () -> free.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuestionHomePageActivity.class)
                .putExtra("userId", askFree.getIntExtra("userId", 0)));
        await("the free question on the teacher's page", () -> shows(page, freeQuestion));
        // The teacher's page lists the text once, so the refused first try and the paid retry do
        // not show as two questions.
        assertEquals(1, java.util.Collections.frequency(Screens.texts(page), freeQuestion));

        Activity form = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class));
        // Submitting with no reason picked shows the toast and sends nothing, and the form stays
        // open.
        form.findViewById(R.id.tv_report).performClick();
        assertEquals("请填写举报的具体原因", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    static View first(View root, Class<?> type) {
        // Like PayJobsTest.find but untyped: pre-order depth-first, root first, first match in
        // child order, null if none; callers cast the result.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * A question paid from the wallet shows, with its video, on the teacher's Q&A page, opened from the
     * teacher's row; the page's share menu offers 微信, 朋友圈 and 举报, which opens the report form.
     */
    @Test
    public void aPaidQuestionShowsOnTheTeachersQaPage() throws Exception {
        String content = "Which book first? " + System.nanoTime();
        // sent with a video, as the ask form sends it
        okhttp3.RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("content", content).addFormDataPart("price", "2").addFormDataPart("anonymous", "1")
                .addFormDataPart("userId", "" + user.getId()).addFormDataPart("toUserId", "1")
                .addFormDataPart("file0", "accent.mp4", okhttp3.RequestBody.create(okhttp3.MediaType.parse("video/*"), new byte[]{0, 0, 0, 24}))
                .addFormDataPart("file0Type", "2").build();
        // Posted with its own OkHttpClient to the backend's qa/saveQuestion; the reply's data is
        // the new question's id, used below as payId.
        JsonObject saved = json(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(TestBackend.API + "qa/saveQuestion").post(form).build()).execute().body().string());
        // Pays the question from the wallet directly with the right pay password and no promotion.
        JsonObject paid = json(TestBackend.post("pay/appPayByWallet", "userId", "" + user.getId(), "payPas", "123456",
                "payId", saved.get("data").getAsString(), "productName", "提问", "promotionItemId", "", "handlePromotionIds", ""));
        assertTrue(paid.toString(), paid.get("success").getAsBoolean());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionHomePageActivity.class);
        open.putExtra("userId", 1);
        Activity page = Screens.start(open);
        await("the paid question", () -> shows(page, content));
        // The text view's parent is the question's row, which holds the video container.
        View row = (View) Screens.textView(page.getWindow().getDecorView(), content).getParent();
        // The row's video container holds one child for the one video sent.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.fl_video)).getChildCount());

        rightText(page.findViewById(R.id.tv_super_text)).performClick();
        // Idling lets the share menu dialog show before it is read.
        ShadowLooper.idleMainLooper();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu's 微信 and 朋友圈 entries take taps.
        assertTrue(withText(menu, "微信").isClickable() && withText(menu, "朋友圈").isClickable());
        Screens.tap(withText(menu, "举报"));
        assertEquals(ReportActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The share menu, still open when the screen turns, takes a tap on 举报 without a crash. */
    @Test
    public void theShareMenuTakesATapAfterTheScreenTurns() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuestionHomePageActivity.class);
        open.putExtra("userId", 1);
        org.robolectric.android.controller.ActivityController<QuestionHomePageActivity> page =
                Robolectric.buildActivity(QuestionHomePageActivity.class, open).setup();
        rightText(page.get().findViewById(R.id.tv_super_text)).performClick();
        ShadowLooper.idleMainLooper();
        // recreate() destroys the activity and builds a new one, as a screen turn does, while the
        // menu dialog from the old one is still open.
        page.recreate();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        Screens.tap(withText(menu.getWindow().getDecorView(), "举报"));
        // The tap on 举报 in that menu runs without a crash and closes it.
        assertFalse(menu.isShowing());
    }

    /** The activity the link opened in the page starts, or null when the page loads it itself. */
    static Intent follow(WebView web, String link) {
        // Asks the WebView's client whether it takes the link itself; true means the app started
        // an activity, whose intent is returned, and false gives null because the page loads the
        // link.
        return web.getWebViewClient().shouldOverrideUrlLoading(web, link) ? nextStarted() : null;
    }

    /** The in-app web page hands its own links on to the app's screens and loads the rest. */
    @Test
    public void webPageOpensTheAppsScreensForItsLinks() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        // The page link carries the logged-in user's token.
        open.putExtra("PARAM_URL", "http://www.learning.example/t/index?ssid=" + user.getToken());
        open.putExtra("title", "名师");
        Activity page = Screens.start(open);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(open.getStringExtra("PARAM_URL"), web.getUrl());

        // A course link's courseId becomes the int extra "ID", 7 here.
        Intent course = follow(web, "http://www.learning.example/course/courseDetail?ssid=x&courseId=7");
        assertEquals(SeriesCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(7, course.getIntExtra("ID", 0));
        Intent lesson = follow(web, "http://www.learning.example/lession/lessionDetail?lessionId=9");
        assertEquals(CourseDetailsActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(9, lesson.getIntExtra("ID", 0));
        // A VIP link's shopId becomes the string extra "userId", "2" here.
        Intent vip = follow(web, "http://www.learning.example/t/listRoomVipItem?shopId=2");
        assertEquals(VIPBuyActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("2", vip.getStringExtra("userId"));
        assertEquals(MoneyTopUpActivity.class.getName(),
                follow(web, "http://www.learning.example/uc/recharge").getComponent().getClassName());
        // An article link stays in the page.
        assertNull(follow(web, "http://www.learning.example/article/detail?id=3"));
        // A course link without courseId stays in the page as well.
        assertNull(follow(web, "http://www.learning.example/course/courseDetail?ssid=x"));
    }

    /** The class tab's web page opens a course's and a lesson's own screens. */
    @Test
    public void classTabOpensCoursesAndLessonsFromItsPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClbumFragment tab = new ClbumFragment();
        Bundle args = new Bundle();
        // The class tab reads its page link from the "url" argument.
        args.putString("url", "http://www.learning.example/student/listBanji?ssid=" + user.getToken());
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = tab.getView().findViewById(R.id.webview);

        // On this page the course id comes from an id parameter, and 42 becomes the int extra
        // "ID".
        Intent course = follow(web, "http://www.learning.example/course/courseDetail?id=42");
        assertEquals(SeriesCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(42, course.getIntExtra("ID", 0));
        Intent lesson = follow(web, "http://www.learning.example/lession/lessionDetail?id=5");
        assertEquals(CourseDetailsActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(5, lesson.getIntExtra("ID", 0));
    }

    /** The image viewer pages through the images it is given. */
    @Test
    public void imageViewerPagesThroughItsImages() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowseImg.class);
        open.putStringArrayListExtra("img", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")));
        Activity viewer = Screens.start(open);
        // The first ViewPager inside the banner view shows the images.
        ViewPager pager = (ViewPager) first(viewer.findViewById(R.id.graphiBanner), ViewPager.class);
        // One page for each of the two links passed in "img".
        assertEquals(2, pager.getAdapter().getCount());
    }

    /** The invite page shows its title and shares its page (no share account: the failure shows). */
    @Test
    public void invitePageSharesItself() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        open.putExtra("url", "http://www.learning.example/t/addInvite?lessionId=3&ssid=" + user.getToken());
        open.putExtra("title", "邀请好友");
        Activity page = Screens.start(open);
        assertTrue(shows(page, "邀请好友"));
        // The share icon is SuperTextView's private rightIcon, reached by reflection as rightText
        // does for the text.
        Field icon = SuperTextView.class.getDeclaredField("rightIcon");
        icon.setAccessible(true);
        ((View) icon.get(page.findViewById(R.id.tv_super_text))).performClick();
        // With no share account set up, the share fails and the failure toast shows.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
