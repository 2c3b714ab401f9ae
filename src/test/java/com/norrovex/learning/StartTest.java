/*
 * Runs the launcher WelComeAty twice, and the "first_open" preference decides where it leads. On a
 * first run it reaches GuideActivity, and clicking the last guide page's button leads to
 * LoginWayActivity. With the flag stored as false it goes to LoginWayActivity after a splash
 * delay. Screens.next resolves the activity each screen started.
 */
package com.norrovex.learning;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.mvp.ui.activity.GuideActivity;
import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;
import com.norrovex.learning.mvp.ui.activity.WelComeAty;
import com.norrovex.learning.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The program's start as the manifest declares it: BaseApplication, then the launcher WelComeAty. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughTheGuideToLoginWay() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Activity welcome = Robolectric.buildActivity(WelComeAty.class).setup().get();
        Activity guide = Screens.next(welcome);
        assertTrue(guide instanceof GuideActivity);

        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The pager builds page views around its current item, so the test jumps to the last page
        // and idles the looper before looking up that page's button inside the pager.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper();
        View enter = pager.findViewById(R.id.tv_goto_login);
        enter.performClick();
        assertTrue(Screens.next(guide) instanceof LoginWayActivity);
    }

    @Test
    public void laterRunGoesToLoginWayAfterTheSplash() {
        SharedPrefUtils.putValue(RuntimeEnvironment.getApplication(), "first_open", false);
        Activity welcome = Robolectric.buildActivity(WelComeAty.class).setup().get();
        // Looper time is advanced in two 1-second steps. Nothing has started after the first, and
        // LoginWayActivity has started after the second, so the splash delay falls between 1 and 2
        // seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // peekNextStartedActivity leaves the queue unchanged, so the later Screens.next still sees
        // whatever is started afterwards.
        assertNull(Shadows.shadowOf(welcome).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Screens.next(welcome) instanceof LoginWayActivity);
    }
}
