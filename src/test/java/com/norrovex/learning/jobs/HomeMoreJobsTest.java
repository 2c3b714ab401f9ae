package com.norrovex.learning.jobs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.FreeAndChargeActivity;
import com.norrovex.learning.mvp.ui.activity.HotSpotActivity;
import com.norrovex.learning.mvp.ui.activity.MySubscriptionActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivity;
import com.norrovex.learning.mvp.ui.fragment.FindFragment;
import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment;
import com.norrovex.learning.mvp.ui.fragment.HomeRecommentFragment;
import com.norrovex.learning.mvp.ui.fragment.RecommentFragment;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.norrovex.learning.testing.Screens.await;

/** Screens nothing in the app opens, started from their intents. */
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

    /** All courses lists the server's courses. */
    @Test
    public void allCoursesListsTheServersCourses() throws Exception {
        FragmentActivity a = host(new AllCoursesFragment());
        await("all courses", () -> Screens.texts(a).toString().contains("Java for Beginners"));
    }

    /** The home feed, given the school's info from course/index, shows the recommended courses and lessons. */
    @Test
    public void homeFeedShowsRecommendations() throws Exception {
        Bundle args = new Bundle();
        args.putString("info", TestBackend.postJson("course/index").getAsJsonObject("data").get("orgInfo").toString());
        HomeRecommentFragment feed = new HomeRecommentFragment();
        feed.setArguments(args);
        FragmentActivity a = host(feed);
        await("recommended", () -> Screens.texts(a).toString().contains("Everyday Spoken English"));
        Screens.tap(Screens.withText(a.getWindow().getDecorView(), "Everyday Spoken English"));
        Intent next = Screens.nextStarted();
        assertEquals(SeriesLessonsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        // Its free and boutique tiles open the free (state 0) and paid (state 1) zones
        Screens.tap(Screens.withText(a.getWindow().getDecorView(), "免费"));
        Intent free = Screens.nextStarted();
        assertEquals(0, free.getIntExtra("state", -1));
        Screens.tap(a.findViewById(R.id.lyo_boutique));
        Intent paid = Screens.nextStarted();
        assertEquals(FreeAndChargeActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(1, paid.getIntExtra("state", -1));
        // the free zone's title bar shows 返回 at its left, and a tap on it closes the zone
        Activity zone = Screens.start(free);
        Screens.tap(Screens.withText(zone.getWindow().getDecorView(), "返回"));
        assertTrue(zone.isFinishing());
    }

    /** The paid zone (state 1) has a tab per top category; Languages lists its paid course, not the free one. */
    @Test
    public void paidZoneListsPaidCoursesPerCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, FreeAndChargeActivity.class).putExtra("state", 1);
        FragmentActivity a = Robolectric.buildActivity(FreeAndChargeActivity.class, intent).setup().get();
        ViewPager tabs = a.findViewById(R.id.vp);
        await("categories", () -> tabs.getAdapter() != null);
        assertEquals("Languages", tabs.getAdapter().getPageTitle(0));
        await("paid courses", () -> Screens.texts(a).toString().contains("Everyday Spoken English"));
        assertFalse(Screens.texts(a).toString().contains("Java for Beginners"));
    }

    /** Subscribing to a category saves it with the server; the find page then has a tab for it, and the category leaves the offered grid. */
    @Test
    public void subscribedCategoryBecomesAFindTab() throws Exception {
        FragmentActivity subs = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        RecyclerView all = subs.findViewById(R.id.rcy_noSub);
        await("course types", () -> Screens.withText(all, "Careers") != null);
        Screens.tap(Screens.withText(all, "Careers"));
        assertEquals("我的订阅(1)", Screens.text(subs, R.id.tv_mySub));
        Screens.tap(subs, R.id.tv_save);
        Screens.awaitToast("保存成功");
        FragmentActivity a = host(new FindFragment());
        ViewPager tabs = a.findViewById(R.id.vp);
        await("find tabs", () -> tabs.getAdapter() != null);
        assertEquals(1, tabs.getAdapter().getCount());
        assertEquals("Careers", tabs.getAdapter().getPageTitle(0));
        // a subscribed category is not offered again; with two, one out and back changes nothing, one out leaves the other
        subs = subscriptions("我的订阅(1)");
        assertEquals(null, Screens.withText(subs.findViewById(R.id.rcy_noSub), "Careers"));
        Screens.tap(Screens.withText(subs.findViewById(R.id.rcy_noSub), "Languages"));
        save(subs);
        subs = subscriptions("我的订阅(2)");
        assertEquals(0, ((RecyclerView) subs.findViewById(R.id.rcy_noSub)).getAdapter().getItemCount());
        Screens.tap(Screens.withText(subs.findViewById(R.id.rcy_mySub), "Careers"));
        Screens.tap(Screens.withText(subs.findViewById(R.id.rcy_noSub), "Careers"));
        save(subs);
        subs = subscriptions("我的订阅(2)");
        Screens.tap(Screens.withText(subs.findViewById(R.id.rcy_mySub), "Careers"));
        save(subs);
        subs = subscriptions("我的订阅(1)");
        assertTrue(Screens.withText(subs.findViewById(R.id.rcy_mySub), "Languages") != null);
        assertTrue(Screens.withText(subs.findViewById(R.id.rcy_noSub), "Careers") != null);
    }

    /** MySubscriptionActivity once its subscriptions, counted in its header, have come. */
    static FragmentActivity subscriptions(String header) throws Exception {
        FragmentActivity subs = Robolectric.buildActivity(MySubscriptionActivity.class).setup().get();
        await(header, () -> header.equals(Screens.text(subs, R.id.tv_mySub)));
        return subs;
    }

    static void save(FragmentActivity subs) throws Exception {
        Screens.letClicksThrough();
        Screens.tap(subs, R.id.tv_save);
        await("saved", subs::isFinishing);
    }

    /** The teachers' room page lists the server's recommended courses under 专栏. */
    @Test
    public void teacherDetailsListsRecommendedCourses() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(TeacherDetailsActivity.class).setup().get();
        await("recommended courses", () -> Screens.texts(a).toString().contains("Everyday Spoken English"));
        assertTrue(Screens.texts(a).contains("专栏"));
        // its 文章, 学习计划 and 课程 tiles open their pages over https with the user's token
        String web = "https://www.study-portal.example/", ssid = "ssid=" + TestBackend.users().loadAll().get(0).getToken();
        Screens.tap(a, R.id.rl_kinds_one);
        assertEquals(web + "article/listSchoolArticle?" + ssid, Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(a, R.id.rl_kinds_five);
        assertEquals(web + "studyPlan/listStudyPlan?" + ssid, Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(a, R.id.rl_kinds_four);
        assertEquals(web + "course/listCourseAndLessionByTypeId?ptypeId=62&" + ssid + "&vip=1", Screens.nextStarted().getStringExtra("PARAM_URL"));
    }

    /** The image-text recommend page shows the server's single-column survey as its banner, which opens the survey with the user's token. */
    @Test
    public void imageTextRecommendShowsTheSurveyBanner() throws Exception {
        FragmentActivity a = host(new RecommentFragment());
        await("survey banner", () -> "What would you like to learn?".equals(Screens.text(a, R.id.tv_banner)));
        Thread.sleep(300); org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the load's onComplete (hideLoading) may come after its item
        assertTrue("list shown after the load", a.findViewById(R.id.recyler_snap).isShown());
        Screens.tap(a, R.id.tv_banner);
        String url = Screens.nextStarted().getStringExtra("PARAM_URL");
        assertEquals(1, url.split("\\?", -1).length - 1);
        assertTrue(url, url.substring(url.indexOf('?')).contains("&ssid=" + TestBackend.users().loadAll().get(0).getToken() + "&"));
    }

    /** The hot spot list opens its article page on a tap. */
    @Test
    public void hotSpotRowOpensItsArticle() {
        FragmentActivity a = Robolectric.buildActivity(HotSpotActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(20, list.getAdapter().getItemCount());
        Screens.tap(list.getChildAt(0));
        Intent next = Screens.nextStarted();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.baidu.com/", next.getStringExtra("PARAM_URL"));
    }
}
