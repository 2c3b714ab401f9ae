/*
 * Drives the app's payment screens under Robolectric against the test backend, which is started
 * once for the class, and then checks what the screens show and what the backend recorded. Each
 * test logs a user in and opens a screen from an intent built the way the app's own pages build
 * it. It then clicks through that screen and waits for dialogs and toasts with the Screens
 * helpers. Balances and orders are read back with direct backend posts. Money checks compare
 * against a balance read at the start of the same test, so they hold however much earlier tests
 * spent. The static helpers are package-visible and hold no state of their own.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.CourseGivingActivity;
import com.norrovex.learning.mvp.ui.activity.ExceptionalActivity;
import com.norrovex.learning.mvp.ui.activity.MoneyTopUpActivity;
import com.norrovex.learning.mvp.ui.activity.PayActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.activity.VIPBuyActivity;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.awaitToast;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.text;
import static com.norrovex.learning.testing.Screens.textView;
import static com.norrovex.learning.testing.TestBackend.postJson;

/** Pay for a lesson or course, buy a room VIP, top up, give a course, reward a teacher. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PayJobsTest {

    /**
     * Runs once before any test, so every test in the class talks to the one backend started here
     * and sees the wallets and orders earlier tests changed.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * The app's server setting, pointed at the stand-in this run started (its port may be set); and
     * ButterKnife's click debounce let through, as a new frame would (a test that ends right after a
     * click leaves it shut).
     */
    @Before
    public void serverSetting() throws Exception {
        // Runs before each test, after backend() has started the server, so each test's app
        // setting points at that server.
        TestBackend.pointAppHere();
        Screens.letClicksThrough();
    }

    // ---- helpers shared by the pay and order tests ----

    /** Logs in through the stand-in and stores the user as the login screens do. */
    static User logIn(String mobile, String password) throws Exception {
        JsonObject login = TestBackend.logIn(mobile, password);
        // The server's whole reply is the failure message, so a refused login shows why; the store
        // below only runs for a successful login.
        assertTrue(login.toString(), login.get("success").getAsBoolean());
        return TestBackend.store(login);
    }

    static double balance(long userId) throws Exception {
        // The user id goes out as a string through "" + userId, and the balance is read from
        // data.balance as a double; callers compare it with a 0.001 delta.
        return postJson("wallet/getWallet", "userId", "" + userId).getAsJsonObject("data").get("balance").getAsDouble();
    }

    /** The user's paid orders, as the server lists them. */
    static JsonArray paidOrders(long userId) throws Exception {
        // Only page 1 with up to 100 orders is fetched, so an order past the hundredth is not seen
        // by paidOrder.
        return postJson("order/listMyAllOrder", "userId", "" + userId, "pageNo", "1", "pageSize", "100").getAsJsonArray("data");
    }

    static JsonObject paidOrder(long userId, String name) throws Exception {
        // Returns the first listed order whose orderName equals name exactly; with two orders of
        // the same name the earlier one in the server's list wins, and no match gives null.
        for (JsonElement e : paidOrders(userId)) {
            if (name.equals(e.getAsJsonObject().get("orderName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and pre-order: the root itself is tested before its children, and children
        // are searched in index order, so the first matching view in layout order is returned; a
        // non-matching leaf gives null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The dialog now shown, once it shows the given text. */
    static Dialog awaitDialog(String text) throws InterruptedException {
        // Only the latest dialog is checked: it must exist, be showing, and hold a view with this
        // text, so the text in an older dialog under a newer one does not satisfy the wait.
        await("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the pay password into the shown password dialog and taps its pay action. */
    static void enterPayPassword(String password) throws InterruptedException {
        // Waits for the dialog that shows the same wallet label the pay screens put on their
        // wallet option; the first EditText found in it is taken as the password box.
        Dialog dialog = awaitDialog("余额支付");
        find(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        textView(dialog.getWindow().getDecorView(), "支付").performClick();
        // Runs what the tap posted on the main thread, so the caller's next wait for a toast or
        // dialog sees the payment's outcome.
        ShadowLooper.idleMainLooper();
    }

    /** Taps as a user does, a frame after the last tap (ButterKnife lets one tap through a frame). */
    static void tap(View v) {
        // Idling first lets a pending frame pass so the one-tap-per-frame debounce is open again;
        // idling after runs what the click posted.
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets two seconds pass, after which the app's repeat-click guard lets the next tap through. */
    static void clickGuardPasses() throws InterruptedException {
        // Both the wall clock and the looper's clock move on by 2100 ms, 100 ms past the
        // two-second guard, so a guard timed against either has lapsed.
        Thread.sleep(2100);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
    }

    static PayActivity payFor(User user, int lessonId) throws InterruptedException {
        // as the lesson page hands its order to the pay screen
        PayParmsEntity parms = new PayParmsEntity(user.getId() + "", lessonId + "", "0", "0", "0", "0", lessonId + "", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra(PayActivity.ORDER_PARMS_KEY, parms);
        PayActivity pay = (PayActivity) Screens.start(intent);
        // Returns only once the screen shows an order number starting "订单:P", that is, after the
        // backend has created the order and the screen has filled it in.
        await("order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));
        return pay;
    }

    // ---- pay for a lesson ----

    @Test
    public void payForALessonFromTheWallet() throws Exception {
        User user = logIn("13900000003", "study003");
        // Read before the screen opens, so the screen's balance line and the final deduction can
        // both be checked against it.
        double before = balance(user.getId());
        PayActivity pay = payFor(user, 102);
        assertEquals("余额支付", text(pay, R.id.radio_zfb_pay));
        assertEquals("Live video: job interviews", text(pay, R.id.tv_pay_title));
        assertEquals("￥19.0", text(pay, R.id.tv_sure_pay_money));
        // The balance label is "￥" followed by the double's own text, so a balance of 100 must
        // show as "￥100.0".
        assertEquals("￥" + before, text(pay, R.id.tv_pay_money));

        pay.findViewById(R.id.tv_make_sure_order).performClick();
        enterPayPassword("123456");
        awaitToast("购买成功");
        // A successful wallet payment closes the pay screen.
        assertTrue(pay.isFinishing());
        // The wallet drops by the lesson's price of 19, and the server lists a paid order of that
        // name at 19.
        assertEquals(before - 19, balance(user.getId()), 0.001);
        assertEquals(19, paidOrder(user.getId(), "Live video: job interviews").get("orderPrice").getAsDouble(), 0.001);
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndAnEmptyOneSendsNothing() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        // Snapshot of the room VIP membership for shop 2 and user 3, compared at the end to prove
        // the refused payment changed nothing.
        JsonElement membership = postJson("manager/personManager/listRoomVipItem", "shopId", "2", "myUserId", "3").getAsJsonObject("data").get("vipMember");
        // The VIP screen takes the room's shop id as a string extra named "userId".
        VIPBuyActivity vip = (VIPBuyActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), VIPBuyActivity.class).putExtra("userId", "2"));
        await("VIP prices", () -> textView(vip.findViewById(R.id.rv_priceSwitch), "Ben's Code Room") != null);
        tap(vip.findViewById(R.id.tv_buy_vip));
        // The intent the VIP buy tap started is itself started, so the pay screen opens with the
        // VIP order the app built.
        PayActivity pay = (PayActivity) Screens.start(nextStarted());
        await("VIP order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));

        pay.findViewById(R.id.tv_make_sure_order).performClick();
        // An empty password: the dialog closes and no payment is sent, which the unchanged balance
        // below also confirms.
        enterPayPassword("");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pay.findViewById(R.id.tv_make_sure_order).performClick();
        // Opens the password dialog again and pays with a wrong password, which the server refuses
        // with its error toast.
        enterPayPassword("000000");
        awaitToast("支付密码错误");
        // A refused payment keeps the pay screen open, and neither the balance nor the membership
        // moves.
        assertFalse(pay.isFinishing());
        assertEquals(before, balance(user.getId()), 0.001);
        assertEquals(membership, postJson("manager/personManager/listRoomVipItem", "shopId", "2", "myUserId", "3").getAsJsonObject("data").get("vipMember"));
    }

    @Test
    public void aLowBalanceLeadsToTopUp() throws Exception {
        // This user's wallet holds less than lesson 103's price, so the confirm tap asks about a
        // top-up instead of the password.
        User user = logIn("13900000004", "study004");
        PayActivity pay = payFor(user, 103);
        pay.findViewById(R.id.tv_make_sure_order).performClick();
        Dialog dialog = awaitDialog("您的余额不足，是否跳转到余额充值界面");
        textView(dialog.getWindow().getDecorView(), "确定").performClick();
        // Confirming the low-balance dialog starts the top-up screen.
        Intent next = nextStarted();
        assertEquals(MoneyTopUpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidTillASuccessfulResponseConfirmsIt() throws Exception {
        User user = logIn("13900000004", "study004");
        double before = balance(user.getId());
        PayActivity pay = payFor(user, 103);
        // The order number after the "订单:" prefix is the pay id the backend's WeChat callback
        // takes as busNo.
        String payId = text(pay, R.id.tv_order_number).substring("订单:".length());
        pay.findViewById(R.id.radio_wx_pay).performClick();
        pay.findViewById(R.id.tv_make_sure_order).performClick();
        // the prepay answer has come back and the request went to WeChat once the "calling WeChat" dialog is gone
        await("WeChat prepay", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "调起微信支付中...") != null);
        assertFalse(pay.isFinishing());
        // Asked about this order with a fee of 200, the backend still answers that it is unpaid,
        // so prepay alone marks nothing paid.
        assertEquals("订单未支付", postJson("pay/doWxPayBack", "busNo", payId, "fee", "200").get("info").getAsString());
        // Nor has the wallet been touched, since WeChat payment does not draw on it.
        assertEquals(before, balance(user.getId()), 0.001);

        // only here does WeChat hand the app's pay entry a successful response, as WeChat sends it: the order is confirmed
        com.tencent.mm.opensdk.modelpay.PayResp ok = new com.tencent.mm.opensdk.modelpay.PayResp();
        // ERR_OK is the SDK's success code; the response is written into a bundle addressed to the
        // app's wxapi.WXPayEntryActivity, and the SDK's send call starts that activity with it.
        ok.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = pay.getPackageName();
        args.targetClassName = pay.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = new android.os.Bundle();
        ok.toBundle(args.bundle);
        // The SDK's token key goes in the bundle next to the response fields, as the message
        // carries them when it comes from WeChat.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The pay entry screen finishes as soon as it has handed the response on; then the pay
        // screen shows the success toast and closes.
        assertTrue(Screens.start(nextStarted()).isFinishing());
        awaitToast("购买成功");
        assertTrue(pay.isFinishing());
    }

    /** A series course with a special price offers only that price, and its order asks for it. */
    @Test
    public void aCourseWithASpecialPriceIsOrderedAtThatPrice() throws Exception {
        logIn("13900000004", "study004");
        // Series course 3 is the one the backend prices specially.
        Activity detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SeriesCourseDetailActivity.class).putExtra("ID", 3));
        await("the special price", () -> "特价购买￥29.5".equals(text(detail, R.id.tv_buy_discount_price)));
        // With a special price the original-price button is hidden, so only the special price can
        // be bought.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy_original_price).getVisibility());
        tap(detail.findViewById(R.id.tv_buy_discount_price));
        PayActivity pay = (PayActivity) Screens.start(nextStarted());
        await("order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));
        // The order carries the special price of 29.5, not the original price.
        assertEquals("￥29.5", text(pay, R.id.tv_sure_pay_money));
    }

    // ---- buy a room VIP ----

    @Test
    public void buyARoomVipFromTheWallet() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        // as the room page's link t/listRoomVipItem?shopId=1 opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VIPBuyActivity.class).putExtra("userId", "1");
        VIPBuyActivity vip = (VIPBuyActivity) Screens.start(open);
        RecyclerView prices = vip.findViewById(R.id.rv_priceSwitch);
        // Waits for at least four price rows and the room's name, so the list is fully loaded
        // before the buy tap.
        await("VIP prices", () -> prices.getAdapter().getItemCount() >= 4 && textView(prices, "Ada's English Room") != null);
        // The greeting for a user without membership confirms that the button will buy rather than
        // renew.
        assertTrue(Screens.texts(vip).contains("Hi,Chen Li,你还不是直播间会员哟!"));

        tap(vip.findViewById(R.id.tv_buy_vip));
        PayActivity pay = (PayActivity) Screens.start(nextStarted());
        await("VIP order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));
        // VIP orders show the fixed title "购买vip" instead of a course name.
        assertEquals("购买vip", text(pay, R.id.tv_pay_title));
        pay.findViewById(R.id.tv_make_sure_order).performClick();
        enterPayPassword("123456");
        awaitToast("购买成功");
        // The chosen VIP option costs 30 from the wallet.
        assertEquals(before - 30, balance(user.getId()), 0.001);

        // Reopening the same intent reads the membership again, and the buy button now says "续费".
        VIPBuyActivity again = (VIPBuyActivity) Screens.start(open);
        await("renewal", () -> "续费".equals(text(again, R.id.tv_buy_vip)));
    }

    // ---- top up the wallet ----

    @Test
    public void topUpGoesToWeChatAndLeavesTheBalance() throws Exception {
        User user = logIn("13900000004", "study004");
        double before = balance(user.getId());
        MoneyTopUpActivity topUp = (MoneyTopUpActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MoneyTopUpActivity.class));
        assertEquals("Dan Xu", text(topUp, R.id.tv_name));
        assertEquals("余额支付", text(topUp, R.id.radio_zfb_pay));
        // Creates a recharge of 1 directly to learn the latest order id; the app's own top-up is
        // then expected to take the next id, lastOrder + 1.
        long lastOrder = postJson("pay/saveRecharge", "userId", "" + user.getId(), "rechargeAmount", "1").getAsJsonObject("data").get("id").getAsLong();
        // The radio_wushi preset makes the app's recharge order 50.
        topUp.findViewById(R.id.radio_wushi).performClick();
        topUp.findViewById(R.id.btn_pay).performClick();
        // The prepay request has come back once its progress dialog is shown and then dismissed.
        await("WeChat prepay", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "调起支付中...") != null);
        assertEquals(50, postJson("order/orderDetail", "orderId", "" + (lastOrder + 1)).getAsJsonObject("data").get("orderPrice").getAsDouble(), 0.001);
        // Prepay alone leaves the wallet as it was, since WeChat never confirmed a payment.
        assertEquals(before, balance(user.getId()), 0.001);

        // no preset and the box empty: the user is asked for an amount and nothing is sent
        ((RadioGroup) topUp.findViewById(R.id.radio_group)).clearCheck();
        // tap() idles first, so the debounce opened by the earlier click is let through again.
        tap(topUp.findViewById(R.id.btn_pay));
        Screens.awaitToast("请选择充值金额");
        // No progress dialog is showing, which confirms no prepay request went out.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- give a course ----

    @Test
    public void giveALessonToAnotherUser() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        // as the lesson page's giving row hands over its order
        PayParmsEntity parms = new PayParmsEntity(user.getId() + "", "102", "0", "0", "0", "0", "102", "0");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseGivingActivity.class)
                .putExtra(CourseGivingActivity.orderDataKey, parms);
        CourseGivingActivity giving = (CourseGivingActivity) Screens.start(open);
        // The screen's repeat-click guard must lapse before the first search tap counts.
        clickGuardPasses();
        // Searching with an empty box shows the toast and sends no search.
        giving.findViewById(R.id.tv_cancel_search).performClick();
        awaitToast("搜索内容不能为空");

        ((EditText) giving.findViewById(R.id.edit_search_content)).setText("Dan");
        // The guard again, since the last search tap came less than two seconds ago.
        clickGuardPasses();
        giving.findViewById(R.id.tv_cancel_search).performClick();
        RecyclerView users = giving.findViewById(R.id.rv_givingUser);
        await("users found", () -> textView(users, "Dan Xu") != null);
        // Tapping the first found user starts the pay screen with that user as the gift's
        // receiver.
        users.getChildAt(0).performClick();

        PayActivity pay = (PayActivity) Screens.start(nextStarted());
        await("order", () -> text(pay, R.id.tv_order_number).startsWith("订单:P"));
        pay.findViewById(R.id.tv_make_sure_order).performClick();
        enterPayPassword("123456");
        awaitToast("购买成功");
        // The giver's wallet pays the lesson's 19.
        assertEquals(before - 19, balance(user.getId()), 0.001);
        // The lesson is looked up as user 4, the one the gift went to, and a non-null studyHistory
        // there shows the gift reached that user.
        JsonObject lesson = postJson("lession/detailLessionWithLive", "lessionId", "102", "userId", "4").getAsJsonObject("data");
        assertFalse("the gift is Dan's", lesson.get("studyHistory").isJsonNull());
    }

    /** A narrower search after the finds' second page lists its finds, and the one tapped gets the course. */
    @Test
    public void searchAgainAfterTheSecondPageAndGiveToTheOneTapped() throws Exception {
        User user = logIn("13900000003", "study003");
        // The nanoTime suffix, 0 to 99999, gives a name prefix that users registered in earlier
        // runs against the same backend are unlikely to share, so searches match only the twelve
        // made here.
        String name = "Gift" + System.nanoTime() % 100000;
        String one = null;
        // Registers "name 0" to "name 11"; one keeps the id of "name 1", the user the final tap
        // should pick.
        for (int i = 0; i < 12; i++) {
            JsonObject found = TestBackend.register(TestBackend.newMobile("137"), name + " " + i);
            if (i == 1) one = found.getAsJsonObject("data").get("id").getAsString();
        }
        PayParmsEntity parms = new PayParmsEntity(user.getId() + "", "102", "0", "0", "0", "0", "102", "0");
        CourseGivingActivity giving = (CourseGivingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                CourseGivingActivity.class).putExtra(CourseGivingActivity.orderDataKey, parms));
        RecyclerView users = giving.findViewById(R.id.rv_givingUser);
        // A live reference to the adapter's data list, whose size the waits below read as pages
        // arrive.
        List<?> found = ((BaseQuickAdapter<?, ?>) users.getAdapter()).getData();
        ((EditText) giving.findViewById(R.id.edit_search_content)).setText(name);
        clickGuardPasses();
        giving.findViewById(R.id.tv_cancel_search).performClick();
        // A page holds ten finds, so the first search loads ten of the twelve.
        await("the first page", () -> found.size() == 10);
        users.scrollToPosition(10); // the list's end asks for the second page
        await("the second page", () -> found.size() == 12);
        ((EditText) giving.findViewById(R.id.edit_search_content)).setText(name + " 1"); // " 1", " 10" and " 11"
        clickGuardPasses();
        giving.findViewById(R.id.tv_cancel_search).performClick();
        // The narrower search replaces the twelve with its three finds, and the row for "name 1"
        // is on screen.
        await("the narrower finds", () -> found.size() == 3 && textView(users, name + " 1") != null);
        tap(Screens.withText(users, name + " 1"));
        // The gift user id in the pay order is that of "name 1", so the tapped row, not a stale
        // position, decided the receiver.
        assertEquals(one, ((PayParmsEntity) nextStarted().getParcelableExtra(PayActivity.ORDER_PARMS_KEY)).getGiftUserId());
    }

    // ---- reward a teacher ----

    static Intent reward(String money) {
        // as the voice class hands over the tapped teacher message
        String message = "{\"fromUser\":\"Ada Wen\",\"contentEntity\":{\"eid\":\"1\",\"name\":\"Ada Wen\",\"type\":\"audio\"}}";
        // Opens the reward screen for lesson 101 with a message from teacher 1 (eid "1"); money is
        // a preset amount such as "5" or "随心赏" for an amount the user types.
        return new Intent(RuntimeEnvironment.getApplication(), ExceptionalActivity.class)
                .putExtra("lessionId", 101).putExtra("lessionName", "Voice class: ordering food")
                .putExtra("data", message).putExtra("money", money);
    }

    @Test
    public void rewardATeacherFromTheWallet() throws Exception {
        User user = logIn("13900000003", "study003");
        // Teacher 1's balance is read as well, to check that the reward reaches that teacher.
        double before = balance(user.getId()), teacherBefore = balance(1);
        ExceptionalActivity exceptional = (ExceptionalActivity) Screens.start(reward("5"));
        assertEquals("Ada Wen", text(exceptional, R.id.tv_name));
        assertEquals("余额支付", text(exceptional, R.id.radio_zfb_pay));
        // A preset amount shows as "￥" followed by the string passed in.
        assertEquals("￥5", text(exceptional, R.id.tv_money));
        Thread.sleep(300);
        // The pay-way button starts the wallet payment and opens the password dialog.
        exceptional.findViewById(R.id.tv_pay_way).performClick();
        enterPayPassword("123456");
        awaitToast("打赏成功");
        assertTrue(exceptional.isFinishing());
        assertEquals(before - 5, balance(user.getId()), 0.001);
        // The amount leaves the payer's wallet and arrives in teacher 1's, 5 each way.
        assertEquals(teacherBefore + 5, balance(1), 0.001);
    }

    /** 随心赏: the amount the user types is paid to the teacher from the wallet. */
    @Test
    public void rewardATeacherAnAmountOfOnesOwn() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId()), teacherBefore = balance(1);
        ExceptionalActivity exceptional = (ExceptionalActivity) Screens.start(reward("随心赏"));
        ((EditText) exceptional.findViewById(R.id.edit_money)).setText("12");
        exceptional.findViewById(R.id.tv_pay_way).performClick();
        enterPayPassword("123456");
        awaitToast("打赏成功");
        assertEquals(before - 12, balance(user.getId()), 0.001);
        assertEquals(teacherBefore + 12, balance(1), 0.001);
    }

    @Test
    public void aRefusedRewardShowsWhy() throws Exception {
        User user = logIn("13900000003", "study003");
        double before = balance(user.getId());
        ExceptionalActivity exceptional = (ExceptionalActivity) Screens.start(reward("5"));
        Thread.sleep(300);
        exceptional.findViewById(R.id.tv_pay_way).performClick();
        // A wrong pay password is refused by the server.
        enterPayPassword("111111");
        awaitToast("支付密码错误");
        // The refused reward leaves the screen open and the wallet unchanged.
        assertFalse(exceptional.isFinishing());
        assertEquals(before, balance(user.getId()), 0.001);
    }
}
