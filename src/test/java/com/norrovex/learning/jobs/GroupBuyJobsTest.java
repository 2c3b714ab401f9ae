/*
 * Robolectric tests that drive the group-buy screens end to end against a local test backend and
 * check both what the screens show and what the server records afterwards. The static helpers
 * register users, create group buys directly on the server and look them up in the server's own
 * JSON, so each test can compare a screen with the server's data. Wallet balances, logins and the
 * pay-password dialog come from PayJobsTest helpers, so these tests rely on the server state that
 * class sets up. Each test builds its own user and group, which keeps the tests independent of run
 * order.
 */
package com.norrovex.learning.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.LookMorePintuanActivity;
import com.norrovex.learning.mvp.ui.activity.PayActivity;
import com.norrovex.learning.mvp.ui.activity.QuPinTuanActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SpellGroupLookActivity;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.awaitToast;
import static com.norrovex.learning.jobs.PayJobsTest.awaitDialog;
import static com.norrovex.learning.jobs.PayJobsTest.balance;
import static com.norrovex.learning.jobs.PayJobsTest.enterPayPassword;
import static com.norrovex.learning.jobs.PayJobsTest.logIn;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.TestBackend.postJson;
import static com.norrovex.learning.jobs.PayJobsTest.tap;
import static com.norrovex.learning.testing.Screens.text;
import static com.norrovex.learning.testing.Screens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Start a group buy, see the group buys, group-buy checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupBuyJobsTest {

    /**
     * Runs once for the whole class, before any test, so every test and helper below talks to the
     * same backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Runs before each test and reuses the setup of a fresh PayJobsTest instance, so the fixed
     * accounts and balances here match the ones the pay tests expect.
     */
    @Before
    public void serverSetting() throws Exception {
        new PayJobsTest().serverSetting();
    }

    /** Registers a new user with the stand-in and stores it as the login screens do. */
    static User newUser(String nickName) throws Exception {
        // Each call registers a new mobile number, so a test's user has no earlier groups or
        // orders; the returned User's id is the one later passed as userId.
        return TestBackend.store(TestBackend.register(TestBackend.newMobile("135"), nickName));
    }

    /** The group buys started on a lesson (promotion 1) or course (promotion 2), as the server lists them. */
    static JsonArray groups(String path, String idField, String id, long viewer) throws Exception {
        // Reads only the first entry of data.promotions; a response with no promotions makes
        // get(0) throw and fails the test. The viewer goes to the server as userId, so the list is
        // the one that user would see.
        return postJson(path, idField, id, "userId", "" + viewer).getAsJsonObject("data")
                .getAsJsonArray("promotions").get(0).getAsJsonObject().getAsJsonArray("promotionItem");
    }

    /**
     * Scans the server's group list for the one a given user started.
     */
    static JsonObject startedBy(JsonArray groups, long userId) {
        // The first match wins; with no match the method returns null, and callers that read
        // fields from the result then fail the test.
        for (JsonElement g : groups) if (g.getAsJsonObject().get("userId").getAsLong() == userId) return g.getAsJsonObject();
        return null;
    }

    // ---- start a group buy ----

    @Test
    public void startAGroupBuyOnALesson() throws Exception {
        User user = newUser("Gil");
        CourseDetailsActivity lesson = (CourseDetailsActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("ID", 102));
        View start = lesson.findViewById(R.id.tv_buy_group_price);
        // Waits for the group-price button to be visible with the expected label before tapping
        // it; tapping any earlier would hit a button that is not ready yet.
        await("group price", () -> start.getVisibility() == View.VISIBLE && "拼团价￥9.9".equals(text(lesson, R.id.tv_buy_group_price)));
        tap(start);
        // Once the user's own group exists, the page shows the look button and the count of
        // members still needed.
        await("own group shown", () -> lesson.findViewById(R.id.btn_look).getVisibility() == View.VISIBLE
                && "还差3人成团".equals(text(lesson, R.id.tv_short_pt)));
        // The same user is both the viewer and the starter, so the lookup finds the group that was
        // just created; an expectAmount of 3 matches the page's count of members still needed.
        JsonObject group = startedBy(groups("lession/detailLessionWithLive", "lessionId", "102", user.getId()), user.getId());
        assertEquals(3, group.get("expectAmount").getAsInt());
    }

    // ---- see the group buys ----

    @Test
    public void seeTheGroupBuysAndJoinOne() throws Exception {
        User starter = newUser("Hal");
        // The group is created straight on the server rather than through the UI, so this test
        // only exercises the list and the join path.
        postJson("promotionItem/savePromotionItem", "userId", "" + starter.getId(), "promotionId", "1", "sourceId", "102", "sourceType", "3");
        User user = newUser("Ivy");
        // as the lesson page's "more group buys" hands them over
        JsonObject liveInfo = postJson("lession/detailLessionWithLive", "lessionId", "102", "userId", "" + user.getId()).getAsJsonObject("data");
        PayParmsEntity parms = new PayParmsEntity(user.getId() + "", "102", "0", "0", "0", "0", "102", "0");
        // The extras copy what the lesson page passes when it opens its list of more group buys,
        // built from the same detail response the server returns.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LookMorePintuanActivity.class)
                .putExtra("payInfo", parms).putExtra("pinTuanStr", liveInfo.get("promotions").toString())
                .putExtra("pintuan", liveInfo.toString()).putExtra("more", 1);
        LookMorePintuanActivity more = (LookMorePintuanActivity) Screens.start(open);
        RecyclerView list = more.findViewById(R.id.rcy_pintuan);
        JsonArray groups = liveInfo.getAsJsonArray("promotions").get(0).getAsJsonObject().getAsJsonArray("promotionItem");
        int position = 0;
        while (groups.get(position).getAsJsonObject().get("userId").getAsLong() != starter.getId()) position++;
        final int row = position;
        // Waits until every group has a row, because findViewByPosition returns null for a row
        // that has not been laid out.
        await("group rows", () -> list.getChildCount() == groups.size());
        View item = list.getLayoutManager().findViewByPosition(row);
        assertEquals("还差3人成团", ((android.widget.TextView) item.findViewById(R.id.tv_short_pt)).getText().toString());

        // look at the group
        item.findViewById(R.id.btn_look).performClick();
        // The look button starts its screen through an intent, which the test picks up and
        // launches itself.
        SpellGroupLookActivity look = (SpellGroupLookActivity) Screens.start(nextStarted());
        await("group detail", () -> "Live video: job interviews".equals(text(look, R.id.tv_name)));
        assertEquals("拼课价:￥9.9", text(look, R.id.tv_pkj));
        assertEquals("仅剩3名额", text(look, R.id.tv_syme));

        // join it: the pay screen takes the group's price
        item.findViewById(R.id.btn_qbt).performClick();
        PayActivity pay = (PayActivity) Screens.start(nextStarted());
        // An order number starting with P means the server has created the order, so the price
        // fields below are filled in by then.
        await("group order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));
        assertEquals("拼团价", text(pay, R.id.tv_specification));
        assertEquals("￥9.9", text(pay, R.id.tv_pay_price));
    }

    // ---- group-buy checkout ----

    @Test
    public void payForAGroupBuyFromTheWallet() throws Exception {
        User starter = newUser("Jo");
        postJson("promotionItem/savePromotionItem", "userId", "" + starter.getId(), "promotionId", "2", "sourceId", "1", "sourceType", "2");
        JsonObject group = startedBy(groups("course/detailCourse", "courseId", "1", starter.getId()), starter.getId());
        // A fixed account is used so that its wallet holds enough for the 49 price.
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        // as the series lessons page's "join the group" hands it over
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuPinTuanActivity.class)
                .putExtra("ptrinfo", group.toString()).putExtra("id", 1).putExtra("ptzf", "ptzf");
        QuPinTuanActivity checkout = (QuPinTuanActivity) Screens.start(open);
        await("group order", () -> text(checkout, R.id.tv_dingdan).startsWith("订单:P"));
        assertEquals("Everyday Spoken English", text(checkout, R.id.tv_name));
        assertEquals("￥49.0", text(checkout, R.id.tv_sjzfje));

        // Confirms the order, enters the correct pay password and waits for the success toast; the
        // screen closes and the wallet drops by exactly 49.
        checkout.findViewById(R.id.btn_qrdd).performClick();
        enterPayPassword("123456");
        awaitToast("支付成功");
        assertTrue(checkout.isFinishing());
        assertEquals(before - 49, balance(user.getId()), 0.001);
        // The group is read back from the server as the payer sees it, to check that the payment
        // really joined them to it.
        JsonObject joined = postJson("promotionItem/promotionItemDetailById", "promotionItemId", group.get("id").getAsString(),
                "userId", "" + user.getId()).getAsJsonObject("data");
        assertTrue(joined.get("joined").getAsBoolean());
        assertEquals(1, joined.get("lackNumber").getAsInt());
    }

    @Test
    public void aLowBalanceGroupBuyAsksForATopUpAndWeChatIsOffered() throws Exception {
        User starter = newUser("Kit");
        postJson("promotionItem/savePromotionItem", "userId", "" + starter.getId(), "promotionId", "2", "sourceId", "1", "sourceType", "2");
        JsonObject group = startedBy(groups("course/detailCourse", "courseId", "1", starter.getId()), starter.getId());
        User user = logIn("13900000004", "study004");
        double before = balance(user.getId());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuPinTuanActivity.class)
                .putExtra("ptrinfo", group.toString()).putExtra("id", 1).putExtra("ptzf", "ptzf");
        QuPinTuanActivity checkout = (QuPinTuanActivity) Screens.start(open);
        await("group order", () -> text(checkout, R.id.tv_dingdan).startsWith("订单:P"));

        // no coupon picked: the wallet's 5 is below the group price of 49
        tap(checkout.findViewById(R.id.btn_qrdd));
        Dialog dialog = awaitDialog("您的余额不足，是否跳转到余额充值界面");
        // Cancelling the top-up prompt must leave the wallet untouched.
        textView(dialog.getWindow().getDecorView(), "取消").performClick();
        assertEquals(before, balance(user.getId()), 0.001);
        // After switching to WeChat, confirming must not bring back the toast that only allows
        // balance payment.
        tap(checkout.findViewById(R.id.radio_wxzf));
        tap(checkout.findViewById(R.id.btn_qrdd));
        assertNotEquals("不能使用微信支付，请选择余额支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneClickBuyWithNoGroupOnTheCourseShowsTheOrderPrice() throws Exception {
        newUser("Lu");
        SeriesLessonsDetailsActivity course = (SeriesLessonsDetailsActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 3));
        // Course 3 has no group buy, so its page offers a one-click special-price purchase, and
        // the checkout shows that same price.
        await("buy entry", () -> "特价购买￥29.5".equals(text(course, R.id.tv_yjgm)));
        tap(course.findViewById(R.id.tv_yjgm));
        QuPinTuanActivity checkout = (QuPinTuanActivity) Screens.start(nextStarted());
        await("order", () -> text(checkout, R.id.tv_dingdan).startsWith("订单:P"));
        assertEquals("￥29.5", text(checkout, R.id.tv_sjzfje));
    }

    @Test
    public void aPayTappedBeforeTheOrderArrivesSendsNothing() throws Exception {
        newUser("Mo");
        // Schedulers.io() now hands out the TestScheduler, so the order request stays queued until
        // triggerActions runs.
        TestScheduler slowNetwork = new TestScheduler(); // the order's request waits until triggered
        RxJavaPlugins.setIoSchedulerHandler(s -> slowNetwork);
        QuPinTuanActivity checkout;
        try {
            checkout = (QuPinTuanActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), QuPinTuanActivity.class)
                    .putExtra("id", 3).putExtra("ptzf", "yjgm"));
            // The tap and the password entry both happen before any order exists, so nothing can
            // be paid yet.
            tap(checkout.findViewById(R.id.btn_qrdd));
            enterPayPassword("123456");
        } finally {
            // The real io scheduler is restored even if starting the screen throws, so later tests
            // get normal network calls; work already queued on slowNetwork stays there.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Releases the queued order request; the order then arrives, and the screen staying open
        // shows that the early tap led to no payment.
        slowNetwork.triggerActions();
        await("order", () -> text(checkout, R.id.tv_dingdan).startsWith("订单:P"));
        assertFalse(checkout.isFinishing());
    }

    @Test
    public void aWrongPayPasswordKeepsTheCheckoutOpen() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        SeriesLessonsDetailsActivity course = (SeriesLessonsDetailsActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), SeriesLessonsDetailsActivity.class).putExtra("id", 3));
        await("buy entry", () -> "特价购买￥29.5".equals(text(course, R.id.tv_yjgm)));
        tap(course.findViewById(R.id.tv_yjgm));
        QuPinTuanActivity checkout = (QuPinTuanActivity) Screens.start(nextStarted());
        await("order", () -> text(checkout, R.id.tv_dingdan).startsWith("订单:P"));
        tap(checkout.findViewById(R.id.btn_qrdd));
        // A wrong password must bring an error toast, leave the checkout open and leave the
        // balance as it was.
        enterPayPassword("000000");
        awaitToast("支付密码错误");
        assertFalse(checkout.isFinishing());
        assertEquals(before, balance(user.getId()), 0.001);
    }
}
