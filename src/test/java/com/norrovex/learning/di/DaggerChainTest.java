package com.norrovex.learning.di;

import android.app.Application;

import com.norrovex.learning.mvp.model.QuestionHomePageModel;
import com.norrovex.learning.mvp.model.RegisterModel;
import com.norrovex.learning.mvp.model.SeriesCourseDetailModel;
import com.norrovex.learning.mvp.model.TeacherAnswerModel;
import com.norrovex.learning.mvp.model.TeacherTypeModel;
import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity;
import com.norrovex.learning.mvp.ui.activity.RegisterActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
import com.norrovex.learning.mvp.ui.fragment.TeacherAnswerFragment;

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
 * screen as its view. Screens from the account, Q&A, course, teacher and answer areas.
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
    public void registerActivity() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, RegisterModel.class);
    }

    @Test
    public void questionHomePageActivityWithAdapter() throws Exception {
        QuestionHomePageActivity screen = Robolectric.buildActivity(QuestionHomePageActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, QuestionHomePageModel.class);
        assertNotNull(field(screen, "questionAdapter"));
    }

    @Test
    public void seriesCourseDetailActivity() throws Exception {
        SeriesCourseDetailActivity screen = Robolectric.buildActivity(SeriesCourseDetailActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, SeriesCourseDetailModel.class);
    }

    @Test
    public void teacherTypeActivityWithAdapter() throws Exception {
        TeacherTypeActivity screen = Robolectric.buildActivity(TeacherTypeActivity.class).get();
        screen.a(appComponent);
        assertChain(screen, TeacherTypeModel.class);
        assertNotNull(field(screen, "adapter"));
    }

    @Test
    public void teacherAnswerFragmentWithAdapter() throws Exception {
        TeacherAnswerFragment screen = new TeacherAnswerFragment();
        screen.a(appComponent);
        assertChain(screen, TeacherAnswerModel.class);
        assertNotNull(field(screen, "answerAdapter"));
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
