package com.norrovex.learning;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.norrovex.learning.mvp.ui.activity.WelComeAty;
import com.norrovex.learning.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command runs this (not a test: its name keeps it out of `mvn test`). It starts
 * the app as the manifest declares it, BaseApplication and then the launcher WelComeAty, follows the
 * app's own navigation, and prints each screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void run() {
        Activity screen = Robolectric.buildActivity(WelComeAty.class).setup().get();
        while (screen != null) {
            print(screen);
            ViewPager pager = screen.findViewById(R.id.vp_guide);
            if (pager != null) {
                // The guide: turn its pages as a user would, then press the last page's button.
                for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                    pager.setCurrentItem(page);
                    ShadowLooper.idleMainLooper();
                    print(screen);
                }
                pager.findViewById(R.id.tv_goto_login).performClick();
            }
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            screen = Screens.next(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
