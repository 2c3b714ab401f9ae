package com.norrovex.learning.mvp.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrovex.learning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The teacher page's LoadDataLayout shows its list only with data, and otherwise the loading,
 * empty, error or no-network state; a click on the error state asks to load again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadDataLayoutTest {

    @Test
    public void switchesStatesAsDataArrives() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View page = LayoutInflater.from(context).inflate(R.layout.activity_teacher_details, new FrameLayout(context), false);
        LoadDataLayout layout = page.findViewById(R.id.load_view);
        View list = page.findViewById(R.id.swipe_refresh);
        final int[] reloaded = {0};
        layout.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                reloaded[0] = status;
            }
        });

        layout.setStatus(10);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, shownStates(layout));
        layout.setStatus(11);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, shownStates(layout));
        layout.setStatus(12);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("暂无数据", shownText(layout));
        layout.setStatus(13);
        shownView(layout).performClick();
        assertEquals(13, reloaded[0]);
        layout.setStatus(11);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    private static int shownStates(ViewGroup layout) {
        int shown = 0;
        for (int i = 1; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    private static View shownView(ViewGroup layout) {
        for (int i = 1; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) return layout.getChildAt(i);
        }
        return null;
    }

    private static String shownText(ViewGroup layout) {
        return ((TextView) shownView(layout)).getText().toString();
    }
}
