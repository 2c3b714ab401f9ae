package com.norrovex.learning.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.norrovex.learning.testing.Screens.await;

/** Jobs C8-C13 and E3: screens nothing in the app opens, started from their intents. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h3000dp")
public class HomeMoreJobsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void logIn() throws Exception {
        TestBackend.store(TestBackend.register(TestBackend.newMobile("136"), "Ivo"));
    }

    /** Hosts a fragment in a plain FragmentActivity, as a screen holding it would. */
    static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** C11: all courses lists the server's courses. */
    @Test
    public void allCoursesListsTheServersCourses() throws Exception {
        FragmentActivity a = host(new AllCoursesFragment());
        await("all courses", () -> Screens.texts(a).toString().contains("Java for Beginners"));
    }
}
