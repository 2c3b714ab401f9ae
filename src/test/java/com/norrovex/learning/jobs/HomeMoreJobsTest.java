package com.norrovex.learning.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import android.os.Bundle;

import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment;
import com.norrovex.learning.mvp.ui.fragment.HomeRecommentFragment;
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

    /** C8: the home feed, given the school's info from course/index, shows the recommended courses and lessons. */
    @Test
    public void homeFeedShowsRecommendations() throws Exception {
        Bundle args = new Bundle();
        args.putString("info", TestBackend.postJson("course/index").getAsJsonObject("data").get("orgInfo").toString());
        HomeRecommentFragment feed = new HomeRecommentFragment();
        feed.setArguments(args);
        FragmentActivity a = host(feed);
        await("recommended", () -> Screens.texts(a).toString().contains("Everyday Spoken English"));
    }
}
