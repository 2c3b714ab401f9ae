package com.norrovex.learning.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1-H9: the Q&A tab, teachers by type, a teacher's Q&A page, asking, reporting, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QaJobsTest {
    private User user;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Registers a fresh user with the stand-in and stores it as the login screens do. */
    @Before
    public void logIn() throws Exception {
        String name = String.format("137%08d", System.nanoTime() % 100000000L);
        JsonObject reg = json(TestBackend.post("user/regist", "loginName", name, "loginPwd", "secret1",
                "nickName", "Quinn", "loginType", "1"));
        user = new Gson().fromJson(reg.get("data"), User.class);
        UserDao dao = UserDbManager.getInstance().getDaoSession().getUserDao();
        dao.deleteAll();
        dao.insert(user);
    }

    static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view whose text is the given one. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text) != null;
    }

    /** H1: the Q&A tab in its host lists the course kinds and the recommended teachers; a kind opens its teachers (H2). */
    @Test
    public void qaTabListsKindsAndTeachersAndAKindOpensItsTeachers() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new QuestionAnswerFragment()).commitNow();
        await("kinds and teachers", () -> shows(host, "English") && shows(host, "Ada's English Room"));
        assertTrue(shows(host, "全部分类"));

        withText(host.getWindow().getDecorView(), "English").performClick();
        Intent next = nextStarted();
        assertEquals(TeacherTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity type = Screens.start(next);
        await("teachers of the kind", () -> shows(type, "Ada's English Room"));
        assertTrue(!shows(type, "Ben's Code Room"));
    }
}
