/*
 * Drives the login, SMS-code login, registration, password reset, third-party sign-in and logout
 * screens from WelComeAty against TestBackend. Each test checks the screen the app moves to,
 * through its next started intent, and the local users() store. Verification codes are read back
 * from what TestBackend prints, by teeing System.out into LOG once and matching a pattern against
 * it. Requests answer on other threads, so await polls the main looper with short sleeps, while
 * click idles it once for work the click posted directly.
 */
package com.norrovex.learning.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.CodeLoginActivity;
import com.norrovex.learning.mvp.ui.activity.LoginActivity;
import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;
import com.norrovex.learning.mvp.ui.activity.MainActivity;
import com.norrovex.learning.mvp.ui.activity.MobileBindingNumberActivity;
import com.norrovex.learning.mvp.ui.activity.RegisterActivity;
import com.norrovex.learning.mvp.ui.activity.UploadPasswordActivity;
import com.norrovex.learning.mvp.ui.activity.UserAgreementActivity;
import com.norrovex.learning.mvp.ui.activity.WelComeAty;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.SignedIn;
import cn.sharesdk.tencent.qq.QQ;

import static com.norrovex.learning.testing.Screens.awaitToast;
import static com.norrovex.learning.testing.TestBackend.newMobile;
import static com.norrovex.learning.testing.TestBackend.postJson;
import static com.norrovex.learning.testing.TestBackend.users;

/** Account and login jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** What the backend stand-in printed: the text messages it "sends" carry the codes. */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * setUp runs before every test, but System.out must be wrapped only once. Otherwise each test
     * would add another tee and LOG would receive every byte several times.
     */
    private static boolean teed;

    @Before
    public void setUp() {
        TestBackend.start();
        if (!teed) {
            teed = true;
            // Keeps the previous stream so printed output still shows. Each byte goes there and
            // into LOG. Writes and reads both lock LOG, so smsCode copies a whole snapshot.
            final PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (LOG) {
                        LOG.write(b);
                    }
                }
            }, true));
        }
        // the user store outlives the app between tests: start each job signed out
        users().deleteAll();
        // ButterKnife takes clicks again once the looper runs the post of the last click; a test
        // that ended right after a click leaves that post in its own looper
        Screens.letClicksThrough();
    }

    /** The last code the stand-in texted to the mobile. */
    static String smsCode(String mobile) {
        // Copies LOG under the lock and then matches outside it, so printing from other threads is
        // not held up by the regex.
        String log;
        synchronized (LOG) {
            log = LOG.toString();
        }
        // Matches lines such as "SMS to 13900000004 (...): verification code 123456". The
        // parenthesised part may hold anything but ")", and the code must be exactly six digits.
        Matcher m = Pattern.compile("SMS to " + mobile + " \\([^)]*\\): verification code (\\d{6})").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Runs the main looper until the probe gives a value (the app's requests answer on io threads). */
    static <T> T await(Supplier<T> probe) {
        // The 10-second limit is wall-clock time, because the answers come from real threads and
        // not from the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            T v = probe.get();
            // Both null and Boolean.FALSE mean keep waiting, so a Supplier<Boolean> returns only
            // on TRUE and any other value returns as soon as it appears.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The message carries the latest toast, which shows what the screen last reported when the
        // expected step never came.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    static Intent nextIntent(Activity from) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so a
        // second call yields the following intent or null.
        return await(() -> Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Clicks as a user does; the looper then runs what the click posted. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs what the click posted to the main thread. Work handed to other threads still
        // needs await.
        ShadowLooper.idleMainLooper();
    }

    /**
     * setText fills the field directly, with no key events. The screen reads this value when the
     * next click fires.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the given
     * string, or null. Partial text does not match.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The launcher on a later run: the splash, then LoginWayActivity. */
    static Activity loginWay() {
        // Setting first_open to false skips the guide, as in StartTest. Two seconds of looper time
        // covers the splash delay that StartTest measures.
        SharedPrefUtils.putValue(RuntimeEnvironment.getApplication(), "first_open", false);
        Activity welcome = Robolectric.buildActivity(WelComeAty.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity way = Screens.next(welcome);
        assertTrue(way instanceof LoginWayActivity);
        return way;
    }

    static Activity loginScreen() {
        Activity way = loginWay();
        click(way, R.id.tv_login_photo);
        Activity login = Screens.next(way);
        // The message shows which activity, or null, was started instead.
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        return login;
    }

    /** Stores the user as the login screens do, after a login through the stand-in. */
    static User storeLoggedIn(String mobile, String password) throws Exception {
        // Saves the result of a TestBackend login without going through any screen, so a test can
        // start with a user already stored.
        return TestBackend.store(TestBackend.logIn(mobile, password));
    }

    @Test
    public void logInWithPassword() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.eidt_nub, "13900000003");
        type(login, R.id.eidt_pwd, "study003");
        click(login, R.id.tv_login);
        // The class name is compared because nextIntent returns the intent only; MainActivity
        // itself is never created here.
        assertEquals(MainActivity.class.getName(), nextIntent(login).getComponent().getClassName());
        // setUp emptied the store, so row 0 is the user this login saved, and its id 3 must match
        // the account for this number.
        assertEquals(3L, (long) users().loadAll().get(0).getId());
    }

    // The server refuses a wrong password, and the screen shows its reason
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.eidt_nub, "13900000004");
        type(login, R.id.eidt_pwd, "wrong1");
        click(login, R.id.tv_login);
        awaitToast("密码错误");
        // Besides the toast, no activity was started and nothing was stored.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertTrue(users().loadAll().isEmpty());
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_code_login);
        Activity codeLogin = Screens.next(login);
        assertTrue(codeLogin instanceof CodeLoginActivity);
        type(codeLogin, R.id.eidt_number, "13900000004");
        click(codeLogin, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        type(codeLogin, R.id.eidt_code, smsCode("13900000004"));
        click(codeLogin, R.id.tv_code_login);
        assertEquals(MainActivity.class.getName(), nextIntent(codeLogin).getComponent().getClassName());
        assertEquals(4L, (long) users().loadAll().get(0).getId());
    }

    // The SMS-code login screen checks its fields; the server refuses a wrong code
    @Test
    public void smsLoginChecksFieldsAndCode() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_code_login);
        Activity codeLogin = Screens.next(login);
        click(codeLogin, R.id.tv_requestCode);
        // Three client-side checks come in order: an empty number, then a number with a letter o
        // in it ("15o12345678"), then an empty code on a valid number. Each one sets an error on
        // its field instead of sending a request.
        assertEquals("手机号不能为空！", ((EditText) codeLogin.findViewById(R.id.eidt_number)).getError().toString());
        type(codeLogin, R.id.eidt_number, "15o12345678");
        click(codeLogin, R.id.tv_requestCode);
        assertEquals("号码不对请检查！", String.valueOf(((EditText) codeLogin.findViewById(R.id.eidt_number)).getError()));
        type(codeLogin, R.id.eidt_number, "13900000003");
        click(codeLogin, R.id.tv_code_login);
        assertEquals("验证码不能为空", ((EditText) codeLogin.findViewById(R.id.eidt_code)).getError().toString());
        click(codeLogin, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        String code = smsCode("13900000003");
        // Picks a six-digit code that surely differs from the one sent: 111111 if the real code is
        // 000000, otherwise 000000.
        type(codeLogin, R.id.eidt_code, code.equals("000000") ? "111111" : "000000");
        click(codeLogin, R.id.tv_code_login);
        awaitToast("验证码错误");
        assertTrue(users().loadAll().isEmpty());
    }

    @Test
    public void registerAfterReadingTheAgreement() throws Exception {
        Activity login = loginScreen();
        withText(login.getWindow().getDecorView(), "新用户注册").performClick();
        Activity register = Screens.next(login);
        assertTrue(register instanceof RegisterActivity);

        click(register, R.id.tv_read_agreement);
        Intent read = nextIntent(register);
        assertEquals(UserAgreementActivity.class.getName(), read.getComponent().getClassName());
        String url = read.getStringExtra("url");
        // The expected link is asked from TestBackend itself, so the test follows whatever the
        // server returns rather than a fixed URL.
        assertEquals(postJson("org/getOrgDealLink").getAsJsonObject("data").get("orgDealLink").getAsString(), url);
        // nextIntent only yields the intent, so Screens.start is used to launch the agreement
        // screen and check its title and the page its WebView loads.
        Activity agreement = Screens.start(read);
        assertTrue(Screens.texts(agreement).contains("用户协议"));
        assertEquals(url, ((com.tencent.smtt.sdk.WebView) agreement.findViewById(R.id.webview)).getUrl());

        String mobile = newMobile("136");
        type(register, R.id.eidt_number, mobile);
        type(register, R.id.eidt_name, "Tess");
        type(register, R.id.eidt_pwd, "secret9");
        click(register, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        type(register, R.id.eidt_code, smsCode(mobile));
        click(register, R.id.tv_register);
        assertEquals(MainActivity.class.getName(), nextIntent(register).getComponent().getClassName());
        User stored = users().loadAll().get(0);
        assertEquals(mobile, stored.getMobile());
        assertEquals("Tess", stored.getNickName());
        // Logging in through the API with the typed password confirms that the server stored this
        // password for the new number.
        assertTrue(postJson("user/login", "loginType", "1", "loginName", mobile, "loginPwd", "secret9").get("success").getAsBoolean());
    }

    // The registration form's rules, then the server's code check
    @Test
    public void registerChecksFormAndCode() throws Exception {
        Activity login = loginScreen();
        withText(login.getWindow().getDecorView(), "新用户注册").performClick();
        Activity register = Screens.next(login);
        String mobile = newMobile("136");
        type(register, R.id.eidt_number, mobile);
        type(register, R.id.eidt_name, "Tess");
        // A 5-character password fails the length rule before any code check. With 6 characters
        // the form passes, and the server step then refuses because no code was ever requested for
        // this number.
        type(register, R.id.eidt_pwd, "12345");
        type(register, R.id.eidt_code, "123456");
        click(register, R.id.tv_register);
        assertEquals("密码不能低于6位", ((EditText) register.findViewById(R.id.eidt_pwd)).getError().toString());
        type(register, R.id.eidt_pwd, "123456");
        click(register, R.id.tv_register);
        awaitToast("请先获取验证码");
        assertNull(Shadows.shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void resetPassword() throws Exception {
        String mobile = newMobile("136");
        // The account is registered through the API first, so the reset works on a number the
        // server already knows.
        postJson("user/regist", "loginName", mobile, "loginPwd", "before1", "nickName", "Rae", "loginType", "1");
        Activity login = loginScreen();
        click(login, R.id.tv_no_pwd);
        Activity reset = Screens.next(login);
        assertTrue(reset instanceof UploadPasswordActivity);
        type(reset, R.id.eidt_number, mobile);
        click(reset, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        type(reset, R.id.eidt_pwd, "after22");
        type(reset, R.id.eidt_pwd_two, "after22");
        type(reset, R.id.eidt_code, smsCode(mobile));
        click(reset, R.id.tv_over);
        assertEquals(LoginActivity.class.getName(), nextIntent(reset).getComponent().getClassName());
        // The reset screen finishes itself as it hands over to LoginActivity.
        assertTrue(reset.isFinishing());
        assertTrue(postJson("user/login", "loginType", "1", "loginName", mobile, "loginPwd", "after22").get("success").getAsBoolean());
    }

    // The two passwords must match
    @Test
    public void resetChecksPasswords() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.tv_no_pwd);
        Activity reset = Screens.next(login);
        type(reset, R.id.eidt_number, "13900000003");
        type(reset, R.id.eidt_pwd, "after22");
        type(reset, R.id.eidt_pwd_two, "after23");
        type(reset, R.id.eidt_code, "123456");
        click(reset, R.id.tv_over);
        assertEquals("密码不一致", ((EditText) reset.findViewById(R.id.eidt_pwd_two)).getError().toString());
    }

    // The sign-in stand-in has no WeChat account signed in
    @Test
    public void weChatSignInWithoutAccount() throws Exception {
        Activity way = loginWay();
        click(way, R.id.linear_login_wx);
        awaitToast("未能检测到客户端");
        assertNull(Shadows.shadowOf(way).getNextStartedActivity());
    }

    // Another platform's account signs in (a new user), then binds a mobile
    @Test
    public void otherPlatformSignInThenBindMobile() throws Exception {
        LoginWayActivity way = (LoginWayActivity) loginWay();
        // nanoTime makes the open ID one that earlier tests never used. The server keeps its
        // accounts between tests, and a fresh ID is what makes this sign-in a new user.
        String openId = "qq" + System.nanoTime();
        // Calls the sign-in callback directly, as the SDK does on success, with a QQ platform
        // whose stored user ID is openId.
        way.onComplete(SignedIn.as(QQ.NAME, openId), Platform.ACTION_USER_INFOR, new HashMap<>());
        Intent next = nextIntent(way);
        assertEquals(MobileBindingNumberActivity.class.getName(), next.getComponent().getClassName());
        User signedIn = users().loadAll().get(0);
        // A new third-party user is stored with mobile status 0, which is why the app sends it to
        // MobileBindingNumberActivity.
        assertEquals(0, signedIn.getMobileAuthStatus());

        Activity bind = Screens.start(next);
        String mobile = newMobile("136");
        type(bind, R.id.edit_photo_number, mobile);
        click(bind, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        type(bind, R.id.edit_code, smsCode(mobile));
        click(bind, R.id.btn_binding);
        assertEquals(MainActivity.class.getName(), nextIntent(bind).getComponent().getClassName());
        User bound = users().loadAll().get(0);
        // Binding updates the stored user in place: same id, now with the mobile and status 1.
        assertEquals(signedIn.getId(), bound.getId());
        assertEquals(mobile, bound.getMobile());
        assertEquals(1, bound.getMobileAuthStatus());
        // the next start logs the bound user in with the stored token
        assertEquals(MainActivity.class.getName(), nextIntent(loginWay()).getComponent().getClassName());
    }

    // A wrong code is refused and the number stays unbound (the stored-user branch of the sign-in)
    @Test
    public void bindMobileRefusesWrongCode() throws Exception {
        LoginWayActivity way = (LoginWayActivity) loginWay();
        way.onComplete(SignedIn.as(QQ.NAME, "qq" + System.nanoTime()), Platform.ACTION_USER_INFOR, new HashMap<>());
        Activity bind = Screens.start(nextIntent(way));
        String mobile = newMobile("136");
        type(bind, R.id.edit_photo_number, mobile);
        click(bind, R.id.tv_requestCode);
        awaitToast("验证码发送成功");
        // Uses the same trick as the SMS login test to send a code that cannot be the real one.
        type(bind, R.id.edit_code, smsCode(mobile).equals("000000") ? "111111" : "000000");
        click(bind, R.id.btn_binding);
        awaitToast("验证码错误");
        assertEquals(0, users().loadAll().get(0).getMobileAuthStatus());
        // the next start sends the stored, still unbound user to the binding screen again
        Activity again = loginWay();
        // The stored user still has status 0, so on start the app takes it to binding again
        // instead of MainActivity.
        assertEquals(MobileBindingNumberActivity.class.getName(), nextIntent(again).getComponent().getClassName());
    }

    // A stored user with a valid token logs in again on start
    @Test
    public void autoLoginWithStoredUser() throws Exception {
        // Only the store is filled here. loginWay then shows that the app itself finds the stored
        // token and moves on.
        storeLoggedIn("13800000002", "teach002");
        Activity way = loginWay();
        assertEquals(MainActivity.class.getName(), nextIntent(way).getComponent().getClassName());
        // The login choice closes itself once the stored user is let in.
        assertTrue(way.isFinishing());
    }

    // A stored token that the server no longer knows keeps the user on the login choice
    @Test
    public void autoLoginWithExpiredToken() throws Exception {
        storeLoggedIn("13800000001", "teach001");
        // The test relies on this second login through the API leaving the token saved just before
        // unknown to the server.
        postJson("user/login", "loginType", "1", "loginName", "13800000001", "loginPwd", "teach001");
        Activity way = loginWay();
        // await cannot prove that nothing happens. Instead the test gives 3 seconds of looper time
        // plus about a second of real time polling for the token check to answer, and then asserts
        // that no screen was started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull(Shadows.shadowOf(way).getNextStartedActivity());
        assertTrue(!way.isFinishing());
    }

    @Test
    public void logOutFromMine() throws Exception {
        storeLoggedIn("13900000003", "study003");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built directly because a user is already stored. This click opens a
        // confirmation dialog, found as the latest dialog.
        click(main, R.id.tv_tuichu);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(withText(confirm.getWindow().getDecorView(), "是否退出登录") != null);
        // The confirm button is found by its text inside the dialog's window.
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        assertEquals(LoginWayActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        // Logging out empties the local store, sends the app back to LoginWayActivity and finishes
        // MainActivity.
        assertTrue(users().loadAll().isEmpty());
        assertTrue(main.isFinishing());
    }
}
