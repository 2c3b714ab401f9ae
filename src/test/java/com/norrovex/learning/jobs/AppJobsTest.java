/*
 * Checks the app's own background services and its legacy entity persistence under Robolectric,
 * against a local test backend. The service test registers a user, calls a service's start method,
 * runs the queued IntentService by hand, then asks the backend whether the record is listed.
 * runStartedService must follow a start call, because it reads from the application's queue of
 * started services.
 */
package com.norrovex.learning.jobs;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.norrovex.learning.app.service.AddStudyHistroytService;
import com.norrovex.learning.app.service.RecordTimeService;
import com.norrovex.learning.mvp.dialog.UserVo;
import com.norrovex.learning.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.learning.testing.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import obj.CApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's own services and the legacy entity chain as its public calls. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppJobsTest {
    @BeforeClass
    public static void backend() {
        // Runs once per class, so every test's backend calls have a server to reach.
        TestBackend.start();
    }

    static long userId() throws Exception {
        // "135" plus nanoTime mod 10^8, zero-padded to eight digits, gives an 11-character login;
        // nanoTime ending in 123456789 gives "13523456789".
        String name = String.format("135%08d", System.nanoTime() % 100000000L);
        return TestBackend.json(TestBackend.post("user/regist", "loginName", name, "loginPwd", "secret1", "loginType", "1"))
                .getAsJsonObject("data").get("id").getAsLong();
    }

    /** Runs the service the app asked Android to start, as Android would. */
    static void runStartedService(Application app, Class<? extends android.app.IntentService> type) {
        // Precondition: an intent for the given type must be queued. Intents for other services
        // are skipped, and an empty queue yields null, which fails on getComponent.
        Intent started = shadowOf(app).getNextStartedService();
        while (!type.getName().equals(started.getComponent().getClassName())) started = shadowOf(app).getNextStartedService();
        // handleIntent runs the service's work on the test thread, so the backend has the record
        // by the time this returns.
        Robolectric.buildIntentService(type, started).create().handleIntent();
    }

    static boolean listed(String path, String key, String id, long user) throws Exception {
        // A reply with an empty data array returns false.
        JsonArray l = TestBackend.json(TestBackend.post(path, key, id)).getAsJsonArray("data");
        for (JsonElement e : l) if (e.getAsJsonObject().get("userId").getAsLong() == user) return true;
        return false;
    }

    @Test
    public void enteringALessonAndStoppingItsVideoAreRecordedInTheStudyHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long user = userId();
        AddStudyHistroytService.startService(app, 103, user);
        runStartedService(app, AddStudyHistroytService.class);
        assertTrue(listed("courseStudyhistory/listLatestUserInLession", "lessionId", "103", user));

        // The listing by course "1" must then include this user.
        RecordTimeService.start(app, new RecordVideoTimeEntity("1", "101", "" + user, "95"));
        runStartedService(app, RecordTimeService.class);
        assertTrue(listed("courseStudyhistory/listLatestUser", "courseId", "1", user));
    }

    @Test
    public void legacyEntityFillsFromJsonAndIsStoredAndLoaded() {
        // what an application extending CApplication publishes at its start
        CApplication.context = RuntimeEnvironment.getApplication();
        // The token and the numeric headCount must also survive the round trip; 3 in the JSON
        // comes back as Long 3.
        UserVo vo = new UserVo();
        vo.fill("{\"userName\":\"13900000003\",\"token\":\"t1\",\"headCount\":3}");
        assertEquals("13900000003", vo.userName);
        assertTrue(vo.getSqliteMapping().insert());
        assertTrue(vo.getSqliteMapping().isPersisted());

        UserVo back = new UserVo();
        // A fresh instance with no fields set must load the row the insert just stored.
        assertTrue(back.getSqliteMapping().load());
        assertEquals("t1", back.token);
        assertEquals(Long.valueOf(3), back.headCount);
    }
}
