/*
 * Checks the teacher details page against the backend that runs in this JVM. The test logs in a
 * seeded user and opens the page with no active network. It then expects the swipe-refresh content
 * to be gone and a state view to be showing. Once the network is back it taps that state view, and
 * the page must show its content, a non-empty list and no state view.
 */
package com.norrovex.learning.mvp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivity;
import com.norrovex.learning.testing.Screens;
import com.norrovex.learning.testing.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The teacher's room page shows its LoadDataLayout's no-network state while offline; a tap on it
 * reloads, and the page goes through loading to its content as the server's data arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadDataLayoutTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void teacherPageSwitchesItsStatesAsItsDataArrives() throws Exception {
        // The page loads data for the stored user, so the login answer is saved first.
        TestBackend.store(TestBackend.logIn("13900000003", "study003"));
        TestBackend.pointAppHere();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity page = Robolectric.buildActivity(TeacherDetailsActivity.class).setup().get();
        ViewGroup layout = page.findViewById(R.id.load_view);
        View content = page.findViewById(R.id.swipe_refresh);
        RecyclerView list = page.findViewById(R.id.recycler_teacher);
        assertEquals(View.GONE, content.getVisibility());
        View offline = shownState(layout);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        offline.performClick();
        // The app's requests answer on other threads. The wait therefore idles the main looper
        // every 50 ms, for up to 15 s, until all three conditions hold.
        Screens.await("the page's content", () -> content.getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() > 0 && shownState(layout) == null);
    }

    /** The state view (loading, empty, error, no network) the layout shows, or null for content. */
    private static View shownState(ViewGroup layout) {
        // Starts at index 1 because child 0 counts as the content. The first visible child after
        // it is the state view being shown.
        for (int i = 1; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) return layout.getChildAt(i);
        }
        return null;
    }
}
