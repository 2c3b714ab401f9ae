package com.norrovex.learning;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.h;
import retrofit2.http.GET;
import retrofit2.http.Query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app component's repository manager reaches a server at SERVER_URL, and its cache services
 * keep answers; a screen on the MVPArms base runs its lifecycle, gets EventBus posts and is
 * finished by AppManager's message 5002.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RepositoryManagerTest {
    interface Probe {
        @GET("user/ping")
        Observable<Map<String, String>> ping(@Query("q") String q);
    }

    interface ProbeCache {
        @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
        Observable<Reply<Map<String, String>>> ping(Observable<Map<String, String>> ping, io.rx_cache2.b_2 key, h evict);
    }

    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            hits.incrementAndGet();
            String query = exchange.getRequestURI().getQuery();
            byte[] body = ("{\"path\":\"" + exchange.getRequestURI().getPath() + "\",\"query\":\"" + query + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.putString("SERVER_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void retrofitServiceReachesServerAndCacheKeepsTheAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        com.jess.arms.base.delegate.a_2 delegate = new com.jess.arms.base.delegate.a_2(app);
        delegate.a(app);
        com.jess.arms.a.a.a_2 component = delegate.a();

        Probe probe = component.c().a(Probe.class);
        Map<String, String> answer = probe.ping("hello").blockingFirst();
        assertEquals("/api/user/ping", answer.get("path"));
        assertEquals("q=hello", answer.get("query"));
        assertEquals(1, hits.get());

        ProbeCache cache = component.repositoryManager().obtainCacheService(ProbeCache.class);
        assertEquals("q=a", cache.ping(probe.ping("a"), new DynamicKey("k"), new h(false)).blockingFirst().getData().get("query"));
        assertEquals("q=a", cache.ping(probe.ping("b"), new DynamicKey("k"), new h(false)).blockingFirst().getData().get("query"));
        assertEquals(2, hits.get());
        assertEquals("q=c", cache.ping(probe.ping("c"), new DynamicKey("k"), new h(true)).blockingFirst().getData().get("query"));
        assertEquals(3, hits.get());
    }

    public static class App extends Application implements com.jess.arms.base.a_2 {
        private final com.jess.arms.base.delegate.a_2 delegate = new com.jess.arms.base.delegate.a_2(this);

        @Override
        public void onCreate() {
            super.onCreate();
            delegate.a(this);
        }

        @Override
        public com.jess.arms.a.a.a_2 a() {
            return delegate.a();
        }
    }

    public static class Screen extends com.jess.arms.base.b_2<BasePresenter<IModel, IView>> implements IView {
        com.jess.arms.a.a.a_2 component;
        String event;
        boolean loading;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void a(com.jess.arms.a.a.a_2 appComponent) {
            component = appComponent;
            com.jess.arms.base.c_2.a(this, new BasePresenter<>(null, this));
        }

        @Override
        public int a(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public void b(Bundle savedInstanceState) {
            showLoading();
        }

        boolean injected() {
            return mPresenter != null && mPresenter == b;
        }

        @Override
        public void e_() {
            loading = true;
        }

        @Subscriber(tag = "reload")
        private void reload(String message) {
            event = message;
        }
    }

    @Test
    @Config(sdk = 35, application = App.class)
    public void screenLifecycleEventBusAndKillAll() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(((App) RuntimeEnvironment.getApplication()).a(), screen.component);
        assertTrue(screen.injected());
        assertTrue(screen.loading);

        EventBus.getDefault().post("x", "reload");
        EventBus.getDefault().post(1, "reload");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("x", screen.event);

        Message message = new Message();
        message.what = 5002;
        com.jess.arms.b.c_2.a(message);
        assertTrue(screen.isFinishing());
    }
}
