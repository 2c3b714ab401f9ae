package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrovex.learning.mvp.dialog.UserDataVo;

import obj.CApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The legacy chain stores an entity's @Exposed fields in SQLite through DbModel and loads them back
 * into a fresh instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbModelTest {

    @After
    public void close() {
        DbModel.closeDb();
    }

    @Test
    public void savesAndReadsBackARow() {
        CApplication.context = RuntimeEnvironment.getApplication();
        UserDataVo saved = new UserDataVo();
        saved.nickname = "Tess";
        saved.level = 3;
        saved.userKey = 42L;
        saved.verified = true;
        assertFalse(saved.getSqliteMapping().isPersisted());
        assertTrue(saved.getSqliteMapping().insert());
        assertTrue(saved.getSqliteMapping().isPersisted());

        UserDataVo loaded = new UserDataVo();
        assertTrue(loaded.getSqliteMapping().load());
        assertEquals(saved.getEntityID(), loaded.getEntityID());
        assertEquals("Tess", loaded.nickname);
        assertEquals(Integer.valueOf(3), loaded.level);
        assertEquals(Long.valueOf(42L), loaded.userKey);
        assertEquals(Boolean.TRUE, loaded.verified);
        assertNull(loaded.remark);
        assertTrue(DbModel.exists(UserDataVo.class, "nickname = 'Tess'"));
    }
}
