package com.norrovex.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list adapter and refresh layout stand-ins bind items and call their listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiStandInsTest {

    @Test
    public void quickAdapterBindsItemsAndAsksForMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("one", "two"))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        List<String> requests = new ArrayList<>();
        List<Object> clicked = new ArrayList<>();
        adapter.setOnLoadMoreListener(() -> requests.add("page"), list);
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(a.getItem(position)));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getItemCount());
        assertEquals("one", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("two", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, requests.size());
        assertTrue(adapter.isLoading());

        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList((Object) "two"), clicked);

        adapter.addData(Arrays.asList("three"));
        adapter.loadMoreEnd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, adapter.getItemCount());
        assertEquals("three", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(1, requests.size());
    }

    @Test
    public void refreshLayoutCallsLoadMoreOnPullUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        TextView content = new TextView(activity);
        content.setText("content");
        layout.addView(content);
        activity.setContentView(layout);
        List<String> calls = new ArrayList<>();
        layout.a(new com.scwang.smartrefresh.layout.f.d_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
                calls.add("more");
                refreshLayout.w();
            }

            @Override
            public void b(com.scwang.smartrefresh.layout.a.h refreshLayout) {
                calls.add("refresh");
                refreshLayout.x();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        drag(layout, 400, 100);
        assertEquals(Arrays.asList("more"), calls);
        drag(layout, 100, 400);
        assertEquals(Arrays.asList("more", "refresh"), calls);

        layout.a(false);
        drag(layout, 400, 100);
        assertEquals(2, calls.size());
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
