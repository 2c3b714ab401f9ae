/*
 * Robolectric tests for the order list, an order's detail, applying for a refund through the
 * reason dialog, and the refund's progress screen. Orders are created directly with backend pay
 * calls (bought, boughtVip), then the screens are opened and checked against the backend's order
 * records. Login, tap, the click-guard wait and per-test server setup are borrowed from
 * PayJobsTest. A refund is applied for on RefundActivity through the dialog tagged refundDialog,
 * which refundWhy opens and waits for.
 */
package com.norrovex.learning.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.MyOrderActivity;
import com.norrovex.learning.mvp.ui.activity.OrderDetailActivity;
import com.norrovex.learning.mvp.ui.activity.RefundActivity;
import com.norrovex.learning.mvp.ui.activity.RefundDetailActivity;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.awaitToast;
import static com.norrovex.learning.jobs.PayJobsTest.clickGuardPasses;
import static com.norrovex.learning.jobs.PayJobsTest.logIn;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.TestBackend.postJson;
import static com.norrovex.learning.jobs.PayJobsTest.tap;
import static com.norrovex.learning.testing.Screens.text;
import static com.norrovex.learning.testing.Screens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders, an order's detail, applying for a refund (RefundWhyDialog) and its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderJobsTest {

    @BeforeClass
    public static void backend() {
        // The backend is started once per class; the orders the tests create and the refund
        // records they check live there.
        TestBackend.start();
    }

    @Before
    public void serverSetting() throws Exception {
        // Reuses PayJobsTest's per-test server setup by running it on a new instance.
        new PayJobsTest().serverSetting();
    }

    /** Buys the lesson or course from the wallet through the stand-in, as the pay screen does; returns the order. */
    static JsonObject bought(User user, String password, String lessonId, String courseId) throws Exception {
        // Group, referral and gift fields are sent as zero or empty, so the order is a plain
        // purchase of the given lesson or course.
        JsonObject order = postJson("pay/saveOrder", "userId", "" + user.getId(), "lessionId", lessonId, "courseId", courseId, "groupId", "0",
                "gbId", "0", "refers", "0", "promotions", "", "giftUserId", "0").getAsJsonObject("data").getAsJsonObject("order");
        // A payStatus of 1 returns the order as it is; any other status pays it from the wallet
        // with the given password, and the assertion message carries the server's reply.
        if (order.get("payStatus").getAsInt() == 1) return order; // a free one is paid as it is ordered
        JsonObject paid = postJson("pay/appPayByWallet", "userId", "" + user.getId(), "payPas", password, "payId", order.get("payId").getAsString(),
                "productName", "购买《" + order.get("orderName").getAsString() + "》");
        assertTrue(paid.toString(), paid.get("success").getAsBoolean());
        return order;
    }

    /** Buys a month of room 2's VIP from the wallet through the stand-in, as the pay screen does; returns its pay id. */
    static String boughtVip(User user, String password) throws Exception {
        // A fee of 25 with extra1 30 for room 2; the returned busNo is the pay id that later
        // identifies this order among the user's paid orders.
        String payId = postJson("pay/savePay", "fee", "25", "userId", "" + user.getId(), "targetId", "2", "targetName", "购买直播间VIP:￥25/30天",
                "targetType", "11", "targetUserId", "", "extra1", "30").getAsJsonObject("data").get("busNo").getAsString();
        JsonObject paid = postJson("pay/appPayByWallet", "userId", "" + user.getId(), "payPas", password, "payId", payId, "productName", "购买直播间VIP");
        assertTrue(paid.toString(), paid.get("success").getAsBoolean());
        return payId;
    }

    static MyOrderActivity myOrders(String name) throws InterruptedException {
        // as the mine tab's order entry opens it
        MyOrderActivity orders = (MyOrderActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_my_order);
        await("my orders", () -> textView(list, name) != null);
        return orders;
    }

    /** The list row that shows the order name. */
    static View row(MyOrderActivity orders, String name) {
        RecyclerView list = orders.findViewById(R.id.rv_my_order);
        View v = textView(list, name);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The refund reason dialog the refund screen shows. */
    static Dialog refundWhy(RefundActivity refund) throws InterruptedException {
        // The dialog is a DialogFragment whose Dialog exists only after the show transaction runs,
        // so the helper waits for both the tagged fragment and its dialog.
        ShadowLooper.idleMainLooper(); // a frame passes after the last tap
        refund.findViewById(R.id.tv_refund_why).performClick();
        await("refund reasons", () -> refund.getSupportFragmentManager().findFragmentByTag("refundDialog") != null
                && ((DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("refundDialog")).getDialog() != null);
        return ((DialogFragment) refund.getSupportFragmentManager().findFragmentByTag("refundDialog")).getDialog();
    }

    @Test
    public void myOrdersAndAnOrdersDetail() throws Exception {
        User user = logIn("13900000003", "study003");
        // Lesson 104 costs nothing here: the list and detail both show ￥0.0.
        JsonObject order = bought(user, "123456", "104", "0");
        String name = order.get("orderName").getAsString();

        // The paid order is listed, with its price
        MyOrderActivity orders = myOrders(name);
        assertTrue(Screens.texts(orders).contains("￥0.0"));
        assertTrue(Screens.texts(orders).contains("申请退款"));

        // The order's detail
        row(orders, name).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) Screens.start(nextStarted());
        // The detail loads asynchronously; it is ready once its order number equals the order's
        // payId.
        await("order detail", () -> text(detail, R.id.tv_order_number).equals(order.get("payId").getAsString()));
        assertEquals(name, text(detail, R.id.tv_name));
        assertEquals("￥0.0", text(detail, R.id.tv_refund_money));
        // The detail's confirm button leads to RefundActivity.
        tap(detail.findViewById(R.id.tv_sure_order));
        assertEquals(RefundActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applyForARefundAndSeeItsProgress() throws Exception {
        User user = logIn("13900000003", "study003");
        String payId = boughtVip(user, "123456");
        String name = "购买直播间VIP:￥25/30天";

        // Apply for a refund from my orders, with a reason from the dialog
        MyOrderActivity orders = myOrders(name);
        row(orders, name).findViewById(R.id.tv_refund).performClick();
        RefundActivity refund = (RefundActivity) Screens.start(nextStarted());
        // The refund amount shown comes from the 25 fee paid in boughtVip.
        assertEquals("￥25.0", text(refund, R.id.tv_refund_money));
        Dialog reasons = refundWhy(refund);
        // A reason, a phone number and ticked consent let the dialog's confirm write the reason
        // back into the refund screen.
        reasons.findViewById(R.id.rb_two).performClick();
        ((EditText) reasons.findViewById(R.id.edit_number)).setText("13900000003");
        reasons.findViewById(R.id.cb_agreement).performClick();
        reasons.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("不想学了", text(refund, R.id.tv_refund_why));
        ((EditText) refund.findViewById(R.id.tv_refund_instructions)).setText("Bought it twice");
        // The submit uses performClick directly, so the click guard has to be let through first or
        // the click is dropped.
        clickGuardPasses();
        refund.findViewById(R.id.tv_sure_order).performClick();
        // A successful application shows a toast, finishes the refund screen and starts
        // MyOrderActivity.
        awaitToast("申请成功，等待审核！");
        assertTrue(refund.isFinishing());
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject order = null;
        for (JsonElement o : PayJobsTest.paidOrders(user.getId()))
            if (payId.equals(o.getAsJsonObject().get("payId").getAsString())) order = o.getAsJsonObject();
        // On the backend a refundStatus of 2 marks the applied refund; order stays null if no paid
        // order has this payId.
        assertEquals(2, order.get("refundStatus").getAsInt());

        // The list, reloaded on refund_success, now leads to the refund's progress
        await("refund applied", () -> Screens.texts(orders).contains("已申请"));
        row(orders, name).performClick();
        RefundDetailActivity progress = (RefundDetailActivity) Screens.start(nextStarted());
        await("refund progress", () -> "等待审核".equals(text(progress, R.id.tv_refund_state)));
        assertEquals("不想学了", text(progress, R.id.tv_refund_why));
        assertEquals("Bought it twice", text(progress, R.id.tv_refund_instructions));
        assertEquals("￥25.0", text(progress, R.id.tv_refund_money));
    }

    @Test
    public void aRefundNeedsAReasonAndTheReasonDialogANumberAndConsent() throws Exception {
        User user = logIn("13900000004", "study004");
        String name = bought(user, "654321", "101", "0").get("orderName").getAsString();
        MyOrderActivity orders = myOrders(name);
        row(orders, name).findViewById(R.id.tv_refund).performClick();
        RefundActivity refund = (RefundActivity) Screens.start(nextStarted());

        clickGuardPasses();
        refund.findViewById(R.id.tv_sure_order).performClick();
        // The checks come in order: no reason on submit, then a dialog missing the number or
        // consent, then a reason but no refund instructions.
        awaitToast("请选择退款原因");

        Dialog reasons = refundWhy(refund);
        tap(reasons.findViewById(R.id.tv_sure));
        awaitToast("请检查是否填写号码或者已同意退款协议");
        // Resetting lets the second wait see a new toast with the same text rather than the
        // earlier one.
        ShadowToast.reset();
        ((EditText) reasons.findViewById(R.id.edit_number)).setText("13900000004");
        tap(reasons.findViewById(R.id.tv_sure));
        awaitToast("请检查是否填写号码或者已同意退款协议");

        reasons.findViewById(R.id.rb_other).performClick();
        reasons.findViewById(R.id.cb_agreement).performClick();
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("其他", text(refund, R.id.tv_refund_why));
        clickGuardPasses();
        tap(refund.findViewById(R.id.tv_sure_order));
        awaitToast("请填写退款说明");

        // consent unticked, then cancelled: reopened, the box shows ticked and confirm takes it
        reasons = refundWhy(refund);
        // Consent is unticked, then cancelled; the reopened dialog shows it ticked, so cancel
        // discards the change and confirm accepts the new reason.
        reasons.findViewById(R.id.cb_agreement).performClick();
        tap(reasons.findViewById(R.id.tv_cancel));
        reasons = refundWhy(refund);
        assertTrue(((CheckBox) reasons.findViewById(R.id.cb_agreement)).isChecked());
        reasons.findViewById(R.id.rb_two).performClick();
        tap(reasons.findViewById(R.id.tv_sure));
        assertEquals("不想学了", text(refund, R.id.tv_refund_why));
    }
}
