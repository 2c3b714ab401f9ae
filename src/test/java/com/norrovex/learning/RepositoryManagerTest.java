package com.norrovex.learning;

import android.app.Application;
import android.content.pm.PackageInfo;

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

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.h;
import retrofit2.http.GET;
import retrofit2.http.Query;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app component's repository manager reaches a server at SERVER_URL, and its cache services keep answers. */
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
}
