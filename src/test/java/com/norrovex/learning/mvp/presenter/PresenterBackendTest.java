package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.VoiceChatModel;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice room's chat panel presenter (no job test opens its panel), with its model, against the
 * backend stand-in: the model's request reaches the server and the view gets the server's history.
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
}
