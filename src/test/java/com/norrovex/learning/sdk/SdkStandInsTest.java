package com.norrovex.learning.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.k;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/** The media, web, share and update stand-ins, on their own and in the agreement screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SdkStandInsTest {

    @Test
    public void agreementScreenLoadsItsPageThroughSonicIntoTheX5View() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.norrovex.learning.mvp.ui.activity.UserAgreementActivity.class);
        intent.putExtra("url", "http://127.0.0.1:18089/api/page/agreement");
        intent.putExtra("name", "agreement");
        Activity screen = Robolectric.buildActivity(com.norrovex.learning.mvp.ui.activity.UserAgreementActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView webView = screen.findViewById(com.norrovex.learning.R.id.webview);
        assertEquals("http://127.0.0.1:18089/api/page/agreement", webView.getUrl());
    }

    @Test
    public void articleScreenOpensTheGivenUrl() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.norrovex.learning.mvp.ui.activity.ArticleActivity.class);
        intent.putExtra("PARAM_URL", "http://127.0.0.1:18089/api/page/article?id=7");
        Activity screen = Robolectric.buildActivity(com.norrovex.learning.mvp.ui.activity.ArticleActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView webView = screen.findViewById(com.norrovex.learning.R.id.webview);
        assertEquals("http://127.0.0.1:18089/api/page/article?id=7", webView.getUrl());
    }

    @Test
    public void lessonScreenPlaysTheLessonsVideo() throws Exception {
        com.norrovex.learning.testing.TestBackend.start();
        String name = String.format("137%08d", System.nanoTime() % 100000000L);
        String reg = com.norrovex.learning.testing.TestBackend.post("user/regist", "loginName", name, "loginPwd", "secret1",
                "nickName", "Lin", "loginType", "1");
        com.norrovex.learning.mvp.model.entity.User user = new com.google.gson.Gson().fromJson(
                new com.google.gson.JsonParser().parse(reg).getAsJsonObject().get("data"), com.norrovex.learning.mvp.model.entity.User.class);
        com.norrovex.learning.dao.UserDao dao = com.norrovex.learning.UserDbManager.getInstance().getDaoSession().getUserDao();
        dao.deleteAll();
        dao.insert(user);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1260000, 10));
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.norrovex.learning.mvp.ui.activity.PointPlayActivity.class);
        intent.putExtra("vedio", "http://127.0.0.1:18089/files/variables-and-loops.mp4");
        intent.putExtra("title", "Recorded: variables and loops");
        intent.putExtra("lessionId", 104);
        intent.putExtra("courseId", 2);
        intent.putStringArrayListExtra("pptImag", new ArrayList<>());
        Activity screen = Robolectric.buildActivity(com.norrovex.learning.mvp.ui.activity.PointPlayActivity.class, intent).setup().get();
        StandardGSYVideoPlayer player = screen.findViewById(com.norrovex.learning.R.id.smart_video);
        player.getStartButton().performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(player.isInPlayingState());
        assertTrue(GSYVideoManager.instance().getMediaPlayer().getCurrentPosition() > 0);
        assertSame(player, GSYVideoManager.instance().listener());
        player.release();
    }

    @Test
    public void playerPlaysItsUrlAndReportsPrepared() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(activity);
        activity.setContentView(player);
        List<String> events = new ArrayList<>();
        new GSYVideoOptionBuilder().setUrl("http://127.0.0.1:18089/video/1.mp4").setVideoTitle("t")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        events.add("prepared " + url + " " + objects[0]);
                    }
                }).build(player);
        player.getStartButton().performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("[prepared http://127.0.0.1:18089/video/1.mp4 t]", events.toString());
        assertTrue(player.isInPlayingState());
        assertTrue(GSYVideoManager.instance().getMediaPlayer().getCurrentPosition() > 0);
        player.onVideoPause();
        assertSame(player, player.getCurrentPlayer());
        player.release();
        assertNull(GSYVideoManager.instance().getMediaPlayer());
    }

    @Test
    public void sonicSessionLoadsItsPageThroughTheClient() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView(activity);
        if (!SonicEngine.b()) {
            SonicEngine.a(new com.norrovex.learning.app.sonic.SonicRuntimeImpl(activity), new com.tencent.sonic.sdk.c_2.a_2().a());
        }
        k session = com.tencent.sonic.sdk.g.a().a("http://127.0.0.1:18089/api/page", new SonicSessionConfig.Builder().a(true).a());
        com.norrovex.learning.app.sonic.SonicSessionClientImpl client = new com.norrovex.learning.app.sonic.SonicSessionClientImpl();
        assertTrue(session.a(client));
        client.bindWebView(webView);
        client.c();
        assertEquals("http://127.0.0.1:18089/api/page", webView.getUrl());
        assertNull(session.o().a("http://127.0.0.1:18089/api/page"));
        session.p();
    }

    @Test
    public void shareAndSignInAnswerThatNoAccountIsSignedIn() {
        List<Integer> errors = new ArrayList<>();
        Platform platform = ShareSDK.getPlatform("Wechat");
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                errors.add(action);
            }

            @Override
            public void onCancel(Platform p, int action) {
            }
        });
        assertFalse(platform.isAuthValid());
        platform.showUser(null);
        platform.share(new Platform.ShareParams());
        assertEquals("[8, 9]", errors.toString());
    }

    @Test
    public void versionCheckPostsToTheGivenUrlAndHandsOverTheAnswer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/org/getVersion", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            byte[] answer = ("{\"method\":\"" + exchange.getRequestMethod() + "\",\"app\":\""
                    + exchange.getRequestHeaders().getFirst("Mk-App-Id") + "\",\"form\":\"" + body + "\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            HttpHeaders headers = new HttpHeaders();
            headers.put("Mk-App-Id", "id1");
            HttpParams params = new HttpParams();
            params.put("product", "Andriod");
            final String[] got = new String[1];
            com.allenliu.versionchecklib.v2.a_2.a().b().a(headers).a(HttpRequestMethod.POST).a(params)
                    .a("http://127.0.0.1:" + server.getAddress().getPort() + "/api/org/getVersion")
                    .a(new com.allenliu.versionchecklib.v2.b.e_2() {
                        @Override
                        public com.allenliu.versionchecklib.v2.a.d_2 a(String json) {
                            got[0] = json;
                            return null;
                        }

                        @Override
                        public void b(String message) {
                            got[0] = "failed " + message;
                        }
                    }).a(activity);
            for (int i = 0; i < 100 && got[0] == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("{\"method\":\"POST\",\"app\":\"id1\",\"form\":\"product=Andriod\"}", got[0]);
        } finally {
            server.stop(0);
        }
    }
}
