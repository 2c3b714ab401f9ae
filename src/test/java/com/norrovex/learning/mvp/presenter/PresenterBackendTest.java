package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.LoginModel;
import com.norrovex.learning.mvp.model.MineModel;
import com.norrovex.learning.mvp.model.PersonalHomePageModel;
import com.norrovex.learning.mvp.model.ReportModel;
import com.norrovex.learning.mvp.model.SearchModel;
import com.norrovex.learning.mvp.model.SeriesCourseDetailModel;
import com.norrovex.learning.mvp.model.VIPBuyModel;
import com.norrovex.learning.mvp.model.VoiceChatModel;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;
import com.norrovex.learning.testing.TestBackend;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.RxLifecycle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.subjects.BehaviorSubject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * One presenter per area, with its model, against the backend stand-in: the model's request
 * reaches the server and the entity the view gets is filled from the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PresenterBackendTest {
    private Application app;
    private RepositoryManager repository;
    private RxErrorHandler errorHandler;
    private final Gson gson = new Gson();

    /** A contract view that records what the presenter hands it. */
    static class ViewCalls implements InvocationHandler {
        final Map<String, Object[]> calls = new ConcurrentHashMap<>();
        private final BehaviorSubject<Object> lifecycle = BehaviorSubject.create();

        @SuppressWarnings("unchecked")
        <T> T view(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type, LifecycleProvider.class}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
            }
            if (method.getName().equals("bindToLifecycle")) return RxLifecycle.bind(lifecycle);
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            return null;
        }

        /** Runs the main looper until the view got the call, then returns its arguments. */
        Object[] await(String name) throws InterruptedException {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Object[] args = calls.get(name);
                if (args != null) return args;
                Thread.sleep(20);
            }
            fail(name + " never called; calls: " + calls.keySet());
            return null;
        }
    }

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        TestBackend.pointAppHere();
        repository = new RepositoryManager(app, gson);
        errorHandler = new RxErrorHandler(app);
    }

    @Test
    public void accountLogin() throws Exception {
        ViewCalls v = new ViewCalls();
        LoginPresenter presenter = new LoginPresenter(new LoginModel(repository, gson, app),
                v.view(UserLoginContract.View2.class), errorHandler, app, null, null);
        presenter.login("1", "13800000001", "teach001");
        User user = (User) v.await("showUser")[0];
        assertEquals(1, user.getId());
        assertEquals("Ada Wen", user.getNickName());
    }

    @Test
    public void homeSearchTags() throws Exception {
        ViewCalls v = new ViewCalls();
        SearchPresenter presenter = new SearchPresenter(new SearchModel(repository, gson, app),
                v.view(SearchTagContract.View2.class), errorHandler, app, null, null);
        presenter.loadSearchTags();
        String tags = (String) v.await("showSearchTag")[0];
        assertTrue(tags, tags.contains("English") && tags.contains("Interview"));
    }

    @Test
    public void courseDetail() throws Exception {
        ViewCalls v = new ViewCalls();
        SeriesCourseDetailPresenter presenter = new SeriesCourseDetailPresenter(new SeriesCourseDetailModel(repository),
                v.view(CourseDetailContract.CourseDetailView.class));
        presenter.errorHandler = errorHandler;
        presenter.loadCourseDetail("1", "1");
        CourseDetailEntity detail = (CourseDetailEntity) v.await("showCourseDetail")[0];
        assertEquals(1, detail.getCourse().getId());
        assertFalse(detail.getCourse().getCourseName().isEmpty());
    }

    @Test
    public void teacherHomePage() throws Exception {
        ViewCalls v = new ViewCalls();
        PersonalHomePagePresenter presenter = new PersonalHomePagePresenter(new PersonalHomePageModel(repository, gson, app),
                v.view(PersonHomeContract.View2.class), errorHandler, app, null, null);
        presenter.fetchHomePage(1, 0, 2);
        PersonHomePageEntity home = (PersonHomePageEntity) v.await("showPersonHome")[0];
        assertEquals("Ada's English Room", home.getRoomName());
        assertEquals(1, home.getUserId());
    }

    @Test
    public void payVipItems() throws Exception {
        ViewCalls v = new ViewCalls();
        VIPBuyPresenter presenter = new VIPBuyPresenter(new VIPBuyModel(repository, gson, app),
                v.view(VipContract.VipView.class), errorHandler, app, null, null);
        presenter.loadVipSpecifications(1, "1");
        VIPSpecificationsEntity vip = (VIPSpecificationsEntity) v.await("showVipSpecifications")[0];
        assertEquals("Ada's English Room", vip.getRoomName());
        assertFalse(vip.getVip().getList().isEmpty());
        assertTrue(vip.getVip().getList().get(0).getDay() > 0);
        assertTrue(vip.getVip().getList().get(0).getMoney() > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void voiceClassHistory() throws Exception {
        String content = "{\"from\":\"u_1_app\",\"name\":\"Ada Wen\",\"body\":\"hello.mp3\",\"msgId\":0}";
        TestBackend.post("lession/sendMsgLive", "lessionId", "101", "cmd", "voicemsg", "content", content);
        ViewCalls v = new ViewCalls();
        VoiceChatPresenter presenter = new VoiceChatPresenter(new VoiceChatModel(repository, gson, app),
                v.view(VoiceMessageContract.VoiceMessageView.class), errorHandler, app, null, null);
        presenter.loadVoiceHistory(101, 1, 1, 10);
        List<HistoryVoiceMsgEntity> list = (List<HistoryVoiceMsgEntity>) v.await("showVoiceMessages")[0];
        assertFalse(list.isEmpty());
        assertTrue(list.get(list.size() - 1).getContent().contains("hello.mp3"));
    }

    @Test
    public void questionReport() throws Exception {
        ViewCalls v = new ViewCalls();
        ReportPresenter presenter = new ReportPresenter(new ReportModel(repository, gson, app),
                v.view(CountContract.View2.class), errorHandler, app, null, null);
        presenter.submitReport("2", "1", "1", "spam", "1");
        assertNotNull(v.await("showCount"));
    }

    @Test
    public void mineUserInfo() throws Exception {
        ViewCalls v = new ViewCalls();
        MinePresenter presenter = new MinePresenter(new MineModel(repository, gson, app),
                v.view(UserProfileContract.View2.class), errorHandler, app, null, null);
        presenter.loadUserInfo("1");
        User user = (User) v.await("showUser")[0];
        assertEquals("13800000001", user.getMobile());
    }
}
