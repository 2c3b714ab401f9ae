package com.norrovex.learning.di;

import android.app.Application;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.mvp.model.CoursewareModel;
import com.norrovex.learning.mvp.model.SeriesLessonsModel;
import com.norrovex.learning.mvp.ui.fragment.CoursewareFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesLessonsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Each screen's setupActivityComponent / setupFragmentComponent (short name a(AppComponent)) builds its
 * Dagger component from the app component and injects a presenter that holds its model and the
 * screen as its view. Only for pages no job test shows: the teacher home page's series tab (loads
 * when first shown) and the voice room's courseware panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DaggerChainTest {
    private AppComponent appComponent;

    @Before
    public void buildAppComponent() {
        Application app = RuntimeEnvironment.getApplication();
        AppDelegate delegate = new AppDelegate(app);
        delegate.onCreate(app);
        appComponent = delegate.getAppComponent();
    }

    @Test
    public void coursewareFragment() throws Exception {
        CoursewareFragment screen = new CoursewareFragment();
        screen.a(appComponent);
        assertChain(screen, CoursewareModel.class);
    }

    @Test
    public void seriesLessonsFragment() throws Exception {
        SeriesLessonsFragment screen = new SeriesLessonsFragment();
        screen.a(appComponent);
        assertChain(screen, SeriesLessonsModel.class);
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
