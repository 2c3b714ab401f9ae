/*
 * Robolectric tests that drive the main screen's profile tab and the screens it opens (settings,
 * personal settings, nickname edit, about) against a test backend that is started once per class.
 * Before each test, logIn registers and stores a new user, and every check compares the screens
 * with that user, the local user store or the backend's own answers. The helpers mine, tap and
 * open build the main activity, switch tabs, click past the app's double-click guard and assert
 * which activity is started next. resetRx undoes the scheduler override from the token test so
 * later tests run on real schedulers.
 */
package com.norrovex.learning.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.DoubleClickGuard;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.AboutActivity;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;
import com.norrovex.learning.mvp.ui.activity.MainActivity;
import com.norrovex.learning.mvp.ui.activity.MoneyTopUpActivity;
import com.norrovex.learning.mvp.ui.activity.MyOrderActivity;
import com.norrovex.learning.mvp.ui.activity.NickNameUploadActivity;
import com.norrovex.learning.mvp.ui.activity.SettingActivity;
import com.norrovex.learning.mvp.ui.activity.UserAgreementActivity;
import com.norrovex.learning.mvp.ui.activity.UserSettingActivity;
import com.norrovex.learning.mvp.ui.fragment.MineFragment;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.After;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norrovex.learning.testing.Screens.await;
import static com.norrovex.learning.testing.Screens.nextStarted;
import static com.norrovex.learning.testing.Screens.withText;
import static com.norrovex.learning.testing.TestBackend.json;
import static com.norrovex.learning.testing.TestBackend.postJson;
import static com.norrovex.learning.testing.TestBackend.users;

/** My profile, its entries, settings, nickname, about, and the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineJobsTest {
    /**
     * The user registered for the current test; its id, token and mobile are what the screens and
     * backend queries are checked against.
     */
    private User user;

    @BeforeClass
    public static void backend() {
        // Runs once per class; every register, post and checkToken call in the tests goes to this
        // backend.
        TestBackend.start();
    }

    /** Registers a fresh user with the stand-in and stores it as the login screens do. */
    @Before
    public void logIn() throws Exception {
        // The user is stored before any activity is built, so the main and settings screens find a
        // logged-in user when they start.
        user = TestBackend.store(TestBackend.register(TestBackend.newMobile("136"), "Mia"));
        // Also called in resetRx, so each test starts with the guard open whatever the previous
        // test's last tap did.
        Screens.letClicksThrough();
    }

    @After
    public void resetRx() {
        // Drops the computation scheduler handler that the token test installs; otherwise later
        // tests' timers would run on a TestScheduler that is never advanced.
        RxJavaPlugins.reset();
        Screens.letClicksThrough();
    }

    /**
     * Reads the first row of the local user store, which holds the logged-in user; the
     * unknown-user test swaps that row out with deleteAll and insert.
     */
    static User stored() {
        return users().loadAll().get(0);
    }

    /** Clicks as a user does: after the app's double-click guard has let the last tap pass. */
    static void tap(View v) throws InterruptedException {
        // Clicks made before the guard flag is set would be ignored, so the helper waits for it
        // first; idling the main looper afterwards runs whatever the click posted before the
        // caller asserts.
        await("click guard", () -> DoubleClickGuard.readyToCount);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The app's main screen, as login leaves it, switched to the tab 我的. */
    MineFragment mine() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments and tab
        // bar exist before they are searched.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen's own tab bar (the lessons page holds a tab bar of the same id)
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the content root's first child are scanned, which skips the
        // same-id tab bar nested in the lessons page; if none matches, bar stays null.
        View bar = null;
        for (int i = 0; i < screen.getChildCount(); i++)
            if (screen.getChildAt(i).getId() == R.id.tabs) bar = screen.getChildAt(i);
        tap(withText(bar, "我的"));
        // Once the tab is switched, the first MineFragment among the activity's fragments is
        // returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return (MineFragment) f;
        throw new AssertionError("no MineFragment");
    }

    /**
     * Taps the view with the given id in from, asserts that the next started intent targets
     * expected, and starts that activity so the caller can drive the new screen.
     */
    Activity open(Activity from, int id, Class<?> expected) throws InterruptedException {
        tap(from.findViewById(id));
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    @Test
    public void profileShowsStoredUserAndPullToRefreshLoadsTheServersOne() throws Exception {
        MineFragment mine = mine();
        TextView name = mine.getView().findViewById(R.id.tv_nickName);
        assertEquals("Mia", name.getText().toString());

        // The rename happens only on the backend, so the local store and the screen still hold the
        // old name until the refresh.
        TestBackend.post("user/updateInfo", "id", "" + user.getId(), "nickName", "Mia Sun");
        SwipeRefreshLayout swipe = mine.getView().findViewById(R.id.swipeRefresh);
        swipe.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so the listener is read from
        // SwipeRefreshLayout's private field and called directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        // A finished refresh must show the server's name, write it to the store and stop the
        // spinner.
        await("refreshed name", () -> "Mia Sun".equals(name.getText().toString()));
        assertEquals("Mia Sun", stored().getNickName());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void refreshOfAnUnknownUserShowsTheServersMessage() throws Exception {
        MineFragment mine = mine();
        User gone = stored();
        // An id the backend never registered replaces the stored user, and onStart is called again
        // so the fragment reads it before the refresh asks the server.
        gone.setId(987654321L);
        users().deleteAll();
        users().insert(gone);
        mine.onStart();
        SwipeRefreshLayout swipe = mine.getView().findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await("error toast", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tokenIsRenewedTwoHoursAfterTheProfileOpens() throws Exception {
        // Installed before mine() builds the screen, so the two-hour renewal timer is scheduled on
        // this clock and fires on advanceTimeBy rather than in real time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        mine();
        String old = user.getToken();
        clock.advanceTimeBy(2, TimeUnit.HOURS);
        // The renewed token is written to the store; the backend must accept it and reject the old
        // one.
        await("new token", () -> !old.equals(stored().getToken()));
        String fresh = stored().getToken();
        assertTrue(json(TestBackend.post("user/checkToken", "token", fresh, "userId", "" + user.getId())).get("success").getAsBoolean());
        assertFalse(json(TestBackend.post("user/checkToken", "token", old, "userId", "" + user.getId())).get("success").getAsBoolean());
    }

    @Test
    public void webEntriesCarryTheTokenAndOrderAndTopUpOpenTheirScreens() throws Exception {
        MineFragment mine = mine();
        View root = mine.getView();
        tap(withText(root, "我的钱包"));
        Intent wallet = nextStarted();
        assertEquals(ArticleActivity.class.getName(), wallet.getComponent().getClassName());
        // Web entries open ArticleActivity with a URL that carries the stored token as ssid, plus
        // a title extra; the exam entry's title is its own button text.
        assertEquals("https://www.courses.example/uc/wallet?ssid=" + user.getToken(), wallet.getStringExtra("PARAM_URL"));
        assertEquals("我的钱包", wallet.getStringExtra("title"));
        tap(root.findViewById(R.id.btn_my_test));
        Intent exams = nextStarted();
        assertEquals("https://www.courses.example/uc/listMyExam?ssid=" + user.getToken(), exams.getStringExtra("PARAM_URL"));
        assertEquals(((TextView) root.findViewById(R.id.btn_my_test)).getText().toString(), exams.getStringExtra("title"));
        tap(withText(root, "我的卡券"));
        assertEquals("https://www.courses.example/uc/listMyCoupon?ssid=" + user.getToken(), nextStarted().getStringExtra("PARAM_URL"));
        // The order and top-up entries open native screens instead of web pages.
        tap(root.findViewById(R.id.order));
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(withText(root, "余额充值"));
        assertEquals(MoneyTopUpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsShowTheUserAndClearTheCache() throws Exception {
        MineFragment mine = mine();
        tap(mine.getView().findViewById(R.id.relative_setting));
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        Activity setting = Screens.start(next);
        String mobile = user.getMobile();
        assertTrue(Screens.texts(setting).contains("Mia"));
        // The mobile shows its first three digits, six asterisks and its last two, so an
        // eleven-digit number starting 136 appears as 136******, followed by its final two digits.
        assertTrue(Screens.texts(setting).contains(mobile.substring(0, 3) + "******" + mobile.substring(mobile.length() - 2)));
        assertTrue(Screens.texts(setting).contains("V1.0"));
        // 4096 bytes written to the cache directory; clearing must delete the file and show the
        // size as 0KB.
        File junk = new File(setting.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        tap(setting.findViewById(R.id.btn_clear));
        assertFalse(junk.exists());
        assertTrue(Screens.texts(setting).contains("0KB"));

        // Resetting the pay password opens a web page whose URL ends with fh=userSet and the
        // user's token.
        tap(setting.findViewById(R.id.btn_reset_pay_pwd));
        Intent pay = nextStarted();
        assertEquals(ArticleActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("PARAM_URL").endsWith("uc/updatePayPwd?fh=userSet&ssid=" + user.getToken()));
    }

    @Test
    public void newAvatarIsUploadedAndStored() throws Exception {
        Activity setting = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // The head button opens a popup sheet, and its pick-photo button starts the picker for a
        // result.
        tap(setting.findViewById(R.id.btn_head));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(sheet.findViewById(R.id.btn_pick_photo));
        Intent picker = shadowOf(setting).getNextStartedActivityForResult().intent;

        // A small file in the cache directory acts as the picked photo; its path is used both as
        // the path and the compress path of the LocalMedia returned as the picker's result.
        File img = new File(setting.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia picked = new LocalMedia(img.getPath(), 0, "image/jpeg");
        picked.setCompressPath(img.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        shadowOf(setting).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));

        // The upload is finished once the stored portrait names the file; the server's portrait
        // must then match it, and the nickname must be unchanged.
        await("stored portrait", () -> stored().getPortrait() != null && stored().getPortrait().contains("face"));
        JsonObject server = json(TestBackend.post("user/getUserInfo", "userId", "" + user.getId()));
        assertEquals(stored().getPortrait(), server.getAsJsonObject("data").getAsJsonObject("user").get("portrait").getAsString());
        assertEquals(server.toString(), "Mia", server.getAsJsonObject("data").getAsJsonObject("user").get("nickName").getAsString());
    }

    @Test
    public void versionCheckShowsTheNewerVersionOrSaysItIsTheLatest() throws Exception {
        // The backend's latest version is read first, so the dialog text can be compared with its
        // content and its number reused below.
        JsonObject latest = json(TestBackend.post("org/getVersion", "product", "Andriod", "number", "")).getAsJsonObject("data");
        Activity setting = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(setting.findViewById(R.id.btn_version));
        await("update dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_msg) != null;
        });
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(latest.get("content").getAsString(), msg.getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        // Raising the installed versionCode to the latest number makes the second check find
        // nothing newer and show the toast instead of the dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(setting.getPackageName()).versionCode = latest.get("number").getAsInt();
        tap(setting.findViewById(R.id.btn_version));
        await("latest toast", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void personalSettingsShowTheVersionAndLogOut() throws Exception {
        MineFragment mine = mine();
        tap(mine.getView().findViewById(R.id.setting));
        Intent next = nextStarted();
        assertEquals(UserSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Screens.start(next);
        assertTrue(Screens.texts(settings).contains(user.getMobile()));
        assertTrue(Screens.texts(settings).contains("当前版本号：V1.0(Build 1)"));
        // The update check: an up-to-date app says so
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName())
                .versionCode = json(TestBackend.post("org/getVersion", "product", "Andriod", "number", "")).getAsJsonObject("data").get("number").getAsInt();
        tap(settings.findViewById(R.id.btn_version));
        // This toast is found by its text inside the toast's view, not by getTextOfLatestToast.
        await("latest toast", () -> ShadowToast.getLatestToast() != null && Screens.textView(ShadowToast.getLatestToast().getView(), "已是最新版本") != null);

        tap(settings.findViewById(R.id.tv_tuichu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The logout confirm dialog must not show that text.
        assertNull(Screens.textView(confirm.getWindow().getDecorView(), "音频"));
        // Confirming empties the local user store and starts LoginWayActivity.
        tap(confirm.findViewById(R.id.tv_alert_confirm));
        assertTrue(users().loadAll().isEmpty());
        assertEquals(LoginWayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nicknameIsChangedOnTheServerAndStored() throws Exception {
        Activity setting = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Activity edit = open(setting, R.id.btn_nickName, NickNameUploadActivity.class);
        ((EditText) edit.findViewById(R.id.eidt_del_nickName)).setText("Mia Lane");
        tap(withText(edit.findViewById(R.id.tv_super_text), "确定"));
        // Confirming must finish the edit screen; the new name must then be in both the store and
        // the server.
        await("finished", edit::isFinishing);
        assertEquals("Mia Lane", stored().getNickName());
        JsonObject server = json(TestBackend.post("user/getUserInfo", "userId", "" + user.getId()));
        assertEquals("Mia Lane", server.getAsJsonObject("data").getAsJsonObject("user").get("nickName").getAsString());
    }

    @Test
    public void emptyNicknameIsRefusedOnTheScreen() throws Exception {
        // Started directly with the userId extra and an empty field, so the screen must refuse
        // before any server call: a toast, no finish, and the stored name unchanged.
        Activity edit = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NickNameUploadActivity.class)
                .putExtra("userId", user.getId()));
        tap(withText(edit.findViewById(R.id.tv_super_text), "确定"));
        assertEquals("名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Mia", stored().getNickName());
    }

    @Test
    public void aboutShowsItsTextAndOpensTheAgreement() throws Exception {
        Activity setting = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Activity about = open(setting, R.id.btn_about, AboutActivity.class);
        assertTrue(Screens.texts(about).contains("关于"));
        assertTrue(Screens.texts(about).contains("　　遇见晨星课堂,悦享时光。"));
        // The agreement link comes from the backend; the click is repeated inside await until the
        // started intent targets UserAgreementActivity with exactly that url, since the link may
        // not have loaded at the first click.
        String link = postJson("org/getOrgDealLink").getAsJsonObject("data").get("orgDealLink").getAsString();
        await("the agreement opened with the server's link", () -> {
            about.findViewById(R.id.btn_agreement).performClick();
            Intent next = nextStarted();
            return UserAgreementActivity.class.getName().equals(next.getComponent().getClassName())
                    && link.equals(next.getStringExtra("url"));
        });
    }
}
