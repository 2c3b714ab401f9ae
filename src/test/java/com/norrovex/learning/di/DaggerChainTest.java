package com.norrovex.learning.di;

import android.app.Application;

import com.norrovex.learning.mvp.model.AboutModel;
import com.norrovex.learning.mvp.model.CompileModel;
import com.norrovex.learning.mvp.model.CourseGivingModel;
import com.norrovex.learning.mvp.model.CoursewareModel;
import com.norrovex.learning.mvp.model.GraphicDetailsModel;
import com.norrovex.learning.mvp.model.RecommentModel;
import com.norrovex.learning.mvp.model.SeriesLessonsModel;
import com.norrovex.learning.mvp.model.TeacherDetailsModel;
import com.norrovex.learning.mvp.model.TeacherIntroductionModel;
import com.norrovex.learning.mvp.model.VoiceIntroduceModel;
import com.norrovex.learning.mvp.ui.activity.AboutActivity;
import com.norrovex.learning.mvp.ui.activity.CompileActivity;
import com.norrovex.learning.mvp.ui.activity.CourseGivingActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherIntroductionActivity;
import com.norrovex.learning.mvp.ui.activity.VoiceIntroduceActivity;
import com.norrovex.learning.mvp.ui.fragment.CoursewareFragment;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;
import com.norrovex.learning.mvp.ui.fragment.RecommentFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesLessonsFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Each screen's setupActivityComponent / setupFragmentComponent (short name a(a_2)) builds its
 * Dagger component from the app component and injects a presenter that holds its model and the
 * screen as its view. Screens from the settings, profile, teacher, course, gift and voice areas;
 * the list screens also get their adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DaggerChainTest {
    private com.jess.arms.a.a.a_2 appComponent;

    @Before
    public void buildAppComponent() {
        Application app = RuntimeEnvironment.getApplication();
        com.jess.arms.base.delegate.a_2 delegate = new com.jess.arms.base.delegate.a_2(app);
        delegate.a(app);
        appComponent = delegate.a();
    }

    @Test
    public void aboutActivity() throws Exception {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, AboutModel.class);
    }

    @Test
    public void compileActivity() throws Exception {
        CompileActivity screen = Robolectric.buildActivity(CompileActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, CompileModel.class);
    }

    @Test
    public void teacherIntroductionActivity() throws Exception {
        TeacherIntroductionActivity screen = Robolectric.buildActivity(TeacherIntroductionActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, TeacherIntroductionModel.class);
    }

    @Test
    public void coursewareFragment() throws Exception {
        CoursewareFragment screen = new CoursewareFragment();
        screen.a(appComponent);
        assertChain(screen, CoursewareModel.class);
    }

    @Test
    public void graphicDetailsFragment() throws Exception {
        GraphicDetailsFragment screen = new GraphicDetailsFragment();
        screen.a(appComponent);
        assertChain(screen, GraphicDetailsModel.class);
    }

    @Test
    public void voiceIntroduceActivity() throws Exception {
        VoiceIntroduceActivity screen = Robolectric.buildActivity(VoiceIntroduceActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, VoiceIntroduceModel.class);
    }

    @Test
    public void seriesLessonsFragment() throws Exception {
        SeriesLessonsFragment screen = new SeriesLessonsFragment();
        screen.a(appComponent);
        assertChain(screen, SeriesLessonsModel.class);
    }

    @Test
    public void teacherDetailsActivityWithAdapter() throws Exception {
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, TeacherDetailsModel.class);
        assertNotNull(field(screen, "teacherLiveAdapter"));
    }

    @Test
    public void courseGivingActivityWithAdapter() throws Exception {
        CourseGivingActivity screen = Robolectric.buildActivity(CourseGivingActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, CourseGivingModel.class);
        assertNotNull(field(screen, "givingUserAdapter"));
    }

    @Test
    public void recommentFragmentWithAdapter() throws Exception {
        RecommentFragment screen = new RecommentFragment();
        screen.a(appComponent);
        assertChain(screen, RecommentModel.class);
        assertNotNull(field(screen, "adapter"));
    }

    private static void assertChain(Object screen, Class<?> modelClass) throws Exception {
        Object presenter = field(screen, "mPresenter");
        assertNotNull("presenter injected", presenter);
        assertTrue("presenter holds its model", modelClass.isInstance(field(presenter, "mModel")));
        assertSame("presenter's view is the screen", screen, field(presenter, "mRootView"));
    }

    private static Object field(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
