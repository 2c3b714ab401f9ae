package com.norrovex.learning.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.AllTeacherActivity;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.MainActivity;
import com.norrovex.learning.mvp.ui.activity.PersonalHomePageActivity;
import com.norrovex.learning.mvp.ui.activity.QualityCourseActivity;
import com.norrovex.learning.mvp.ui.activity.SearchActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsFragment;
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



import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norrovex.learning.testing.Screens.await;

/** The main shell, the course tab, quality and series lists, all teachers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "h3000dp")
public class HomeJobsTest {
    private User user;

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Registers a fresh user with the stand-in and stores it as the login screens do. */
    @Before
    public void logIn() throws Exception {
        user = TestBackend.store(TestBackend.register(TestBackend.newMobile("135"), "Hana"));
    }

    static boolean shows(Activity a, String text) {
        return Screens.texts(a).toString().contains(text);
    }

    /** The main shell opens on the course tab; its tabs are 推荐 and the server's categories; a row opens its course. */
    @Test
    public void mainShellShowsCourseCategoriesAndRecommendations() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment lessons = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(lessons instanceof TakeLessonsFragment);
        ViewPager tabs = lessons.getView().findViewById(R.id.viewpager_take_lessons);
        await("course categories", () -> tabs.getAdapter() != null);
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("推荐", tabs.getAdapter().getPageTitle(0));
        assertEquals("Languages", tabs.getAdapter().getPageTitle(1));
        assertEquals("Careers", tabs.getAdapter().getPageTitle(2));
        await("recommended courses", () -> shows(main, "Everyday Spoken English"));
        // a row opens its course when its title is tapped
        Screens.tap(Screens.withText(main.getWindow().getDecorView(), "Everyday Spoken English"));
        Intent course = Screens.nextStarted();
        assertEquals(SeriesCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1, course.getIntExtra("ID", 0));
        // the carousel's second slide opens the lesson it links to
        android.view.ViewGroup slides = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        await("a second after the last tap", () -> com.norrovex.learning.app.utils.DoubleClickGuard.readyToCount);
        Screens.tap(slides.getChildAt(1));
        Intent next = Screens.nextStarted();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("ID", 0));
        // a teacher's tile and the 课程, 文章, 课程分类 and 学习计划 tiles open their pages over https with the user's token
        await("a second after the last tap", () -> com.norrovex.learning.app.utils.DoubleClickGuard.readyToCount);
        Screens.tap(Screens.withText(main.getWindow().getDecorView(), "Ada Wen"));
        String web = "https://www.courses.example/", ssid = "ssid=" + user.getToken();
        assertEquals(web + "t/room?shopId=1&" + ssid, Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(main, R.id.rl_kinds_two);
        assertEquals(web + "course/listCourseAndLessionByTypeId?ptypeId=201&" + ssid + "&currentPrice=0", Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(main, R.id.rl_kinds_three);
        assertEquals(web + "article/listSchoolArticle?" + ssid, Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(main, R.id.rl_kinds_four);
        assertEquals(web + "course/listCourseAndLessionByTypeId?ptypeId=62&" + ssid + "&vip=1", Screens.nextStarted().getStringExtra("PARAM_URL"));
        Screens.tap(main, R.id.rl_kinds_five);
        assertEquals(web + "studyPlan/listStudyPlan?" + ssid, Screens.nextStarted().getStringExtra("PARAM_URL"));
    }

    /** A category tab shows its child tags (全部 first) and the category's courses. */
    @Test
    public void categoryTabListsTagsAndCourses() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment lessons = main.getSupportFragmentManager().getFragments().get(0);
        ViewPager tabs = lessons.getView().findViewById(R.id.viewpager_take_lessons);
        await("course categories", () -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1);
        await("tags and courses", () -> shows(main, "全部") && shows(main, "English") && shows(main, "Japanese")
                && Screens.textView(main.getWindow().getDecorView(), "Everyday Spoken English") != null);
        // the tab's view, made again, still has one 全部 tag
        Fragment tab = ((android.support.v4.app.FragmentStatePagerAdapter) tabs.getAdapter()).getItem(1);
        int tags = ((RecyclerView) tab.getView().findViewById(R.id.recyclerview_tab)).getAdapter().getItemCount();
        lessons.getChildFragmentManager().beginTransaction().detach(tab).commitNow();
        lessons.getChildFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(tags, ((RecyclerView) tab.getView().findViewById(R.id.recyclerview_tab)).getAdapter().getItemCount());
    }

    /** All teachers are listed; tapping one opens the teacher's room page. */
    @Test
    public void allTeachersListsRoomsAndOpensOne() throws Exception {
        Activity screen = Robolectric.buildActivity(AllTeacherActivity.class).setup().get();
        await("teachers", () -> shows(screen, "Ada Wen") && shows(screen, "Ben Hu"));
        RecyclerView list = screen.findViewById(R.id.rv_all_teacher);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("PARAM_URL"), next.getStringExtra("PARAM_URL").contains("t/room?shopId=1&ssid="));
    }

    /** All teachers: page 1 holds ten teachers; scrolling to the list's end loads page 2 from the server. */
    @Test
    public void allTeachersLoadTheNextPageAtTheEnd() throws Exception {
        Activity screen = Robolectric.buildActivity(AllTeacherActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_all_teacher);
        await("the first page", () -> shows(screen, "Ada Wen"));
        assertFalse(shows(screen, "Mia Zhou"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await("the second page", () -> shows(screen, "Mia Zhou"));
    }

    /** The quality list shows the lessons. */
    @Test
    public void qualityCoursesListLessons() throws Exception {
        Activity screen = Robolectric.buildActivity(QualityCourseActivity.class).setup().get();
        await("lessons", () -> shows(screen, "Voice class: ordering food"));
    }

    /** A next page the server fails shows the retry footer; a tap on it asks for that page again. */
    @Test
    public void qualityCoursesRetryAFailedPage() throws Exception {
        List<String> pages = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", ex -> {
            String[] form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("[&=]");
            pages.add(form[Arrays.asList(form).indexOf("pageNo") + 1]);
            byte[] out = (pages.equals(Arrays.asList("1", "2")) ? "{\"success\":false,\"status\":0,\"info\":\"服务器繁忙\",\"data\":null}"
                    : TestBackend.post(ex.getRequestURI().getPath().substring("/api/".length()), form)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        try {
            TestBackend.pointAppAt("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
            Activity screen = Robolectric.buildActivity(QualityCourseActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            await("the retry footer", () -> Screens.textView(list, "加载失败，点击重试") != null);
            Screens.tap(Screens.withText(list, "加载失败，点击重试"));
            await("the list's end", () -> shows(screen, "没有更多了"));
            assertEquals(Arrays.asList("1", "2", "2"), pages);
        } finally {
            server.stop(0);
        }
    }

    /** The series list shows the series courses. */
    @Test
    public void seriesCoursesListCourses() throws Exception {
        Activity screen = Robolectric.buildActivity(SeriesCourseActivity.class).setup().get();
        await("series courses", () -> shows(screen, "Java for Beginners"));
    }

    /** A hot tag from the server searches for it; the first result tab lists the matching series. */
    @Test
    public void searchByHotTagListsMatchingSeries() throws Exception {
        Activity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await("hot tags", () -> Screens.textView(screen.getWindow().getDecorView(), "English") != null);
        Screens.textView(screen.getWindow().getDecorView(), "English").performClick();
        await("search results", () -> shows(screen, "Everyday Spoken English"));
        assertFalse(shows(screen, "Java for Beginners"));
        // the 直播间 tab lists the matching room; a tap opens its page over https with the user's token
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(2);
        await("rooms", () -> shows(screen, "Ada's English Room"));
        Screens.tap(Screens.withText(screen.getWindow().getDecorView(), "Ada's English Room"));
        assertEquals("https://www.teacher-room.example/t/room?shopId=1&ssid=" + user.getToken(), Screens.nextStarted().getStringExtra("PARAM_URL"));
    }

    /** A term typed into the box and searched with the button beside it lists the matching series. */
    @Test
    public void searchByTypedTermListsMatchingSeries() throws Exception {
        Activity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((android.widget.EditText) screen.findViewById(R.id.edit_search_content)).setText("English");
        Screens.tap(screen, R.id.tv_cancel_search);
        await("search results", () -> shows(screen, "Everyday Spoken English"));
        assertFalse(shows(screen, "Java for Beginners"));
    }

    /** A teacher's home page shows the room; following it (Eva's room id is not her user id) sticks. */
    @Test
    public void teacherHomePageShowsRoomAndFollows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class).putExtra("userId", 5);
        Activity screen = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await("room", () -> shows(screen, "Eva's French Room"));
        assertEquals("关注", Screens.text(screen, R.id.btn_attention));
        screen.findViewById(R.id.btn_attention).performClick();
        await("follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await("the room followed", () -> shows(again, "Eva's French Room") && "已关注".equals(Screens.text(again, R.id.btn_attention)));
    }

    /** A user without a room has no home page: the server refuses and the page shows its error state. */
    @Test
    public void homePageOfAUserWithoutRoomShowsTheError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class).putExtra("userId", 3);
        Activity screen = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await("error state", () -> shows(screen, "加载失败，点击重试"));
        assertFalse(shows(screen, "Ada's English Room"));
    }
}
