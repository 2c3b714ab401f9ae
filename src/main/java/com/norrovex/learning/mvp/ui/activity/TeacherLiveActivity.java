/*
 * Runs the teacher's side of a live lesson. It reads the cached lesson JSON, builds an RTMP push
 * address for the camera and a play address for the on-mic student, and connects to MQTT. Each
 * incoming MQTT message goes to four tab fragments (chat, users, mic queue, PPT) and, through a
 * Handler, to the answer tally. Teacher actions such as beginning class, putting a student on or
 * off mic, clearing the mic, turning a PPT page and answering are published as JSON to topic +
 * "_C". Setup in b() runs in a fixed order, MQTT and the play URL are set up only when the
 * lesson's extraId2 parses, and releaseResources tears it all down from onDestroy.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.nodemedia.LivePublisherDelegate;
import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.BlurTransformation;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerTeacherLiveComponent;
import com.norrovex.learning.di.module.TeacherLiveModule;
import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.TeacherLivePresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.MSequenceFragment;
import com.norrovex.learning.mvp.ui.fragment.PPTFragment;
import com.norrovex.learning.mvp.ui.fragment.UserFragment;
import com.norrovex.learning.mvp.ui.widget.SelectAnswerPopupWindow;
import com.norrovex.learning.mvp.ui.widget.SelectOperationPopupWindow;
import com.norrovex.learning.mvp.ui.widget.StuMSequenceVideo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.lake.librestreaming.ws.StreamLiveCameraView;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the presenter's view contract, it takes callbacks from the mic-queue and PPT fragments
 * and both NodeMedia delegates; the delegate callbacks only forward event codes to the handler.
 */
public class TeacherLiveActivity extends BaseActivity<TeacherLivePresenter> implements LivePublisherDelegate, LiveContract.LiveView, NodePlayerDelegate, MSequenceFragment.Callback, PPTFragment.OnPageDeleteListener {

    @BindView(R.id.rl_not_begin)
    RelativeLayout rlNotBegin;
    @BindView(R.id.cdv_not_begin_time)
    CountdownView cdvNotBeginTime;
    @BindView(R.id.iv_not_begin)
    ImageView ivNotBegin;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.streamPublish)
    StreamLiveCameraView mCameraView;
    @BindView(R.id.rl_video_set)
    RelativeLayout rlVideoSet;
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashLight;
    @BindView(R.id.iv_conversions)
    ImageView ivConversions;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.lyo_bottom)
    LinearLayout lyoBottom;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.iv_isScreen)
    ImageView ivIsScreen;
    @BindView(R.id.iv_homeIndex)
    ImageView ivHomeIndex;
    @BindView(R.id.iv_live_start)
    ImageView ivLiveStart;
    @BindView(R.id.iv_contraband)
    ImageView ivContraband;
    @BindView(R.id.topbar)
    Toolbar topbar;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    /**
     * The order must match the order in which initFragments adds the fragments, because the pager
     * adapter pairs titles and pages by index: chat room, users, mic queue, PPT.
     */
    private String[] tabTitles = new String[]{"聊天室", "用户", "麦序", "PPT"};
    private User user;
    private List<Fragment> fragments;

    /**
     * Only streamStateListener writes this flag; the start button reads it to choose push or stop,
     * and the mute button works only while it is true.
     */
    private boolean isLive = false;
    /**
     * Set on the first push start so that startLesson and the beginClass message go out once per
     * class. It is cleared by the popup's class button or by releaseResources, and the next push
     * start after that begins the class again.
     */
    private boolean isClassBegun = false;
    private boolean isReady = false;
    /**
     * Despite the name, toggleOrientation sets this to true when it requests landscape and to
     * false when it requests portrait.
     */
    private boolean isPortrait = false;
    private boolean flagF = true;
    private boolean isMicMuted = false;
    /**
     * Tracks the fade state of rlVideoSet; only its alpha is animated, and its visibility never
     * changes.
     */
    private boolean isVideoSetShown = true;
    private boolean flagI = true;
    /**
     * The screen size is read once in initStream. onConfigurationChanged later swaps it to size
     * the landscape layout.
     */
    private int screenHeight, screenWidth, videoHeight, videoWidth;
    private int extraId;
    private int tisId;

    private WeakReference<Context> contextRef;

    private ChatFragmentFragment chatFragment;
    private UserFragment userFragment;
    private MSequenceFragment mSequenceFragment;
    private SelectOperationPopupWindow operationPopup;
    private SelectAnswerPopupWindow answerPopup;

    private FragmentTitlePagerAdapter pagerAdapter;
    private me.lake.librestreaming.ws.b_2 streamConfig;
    private ExtraId2Entity extraId2Entity;
    private PPTFragment pptFragment;
    private LiveInfoEntity liveInfo;
    private String pushUrl;
    private String clientId;
    /**
     * A single Message obtained once from the handler and then rewritten in place. It carries
     * what=1 with the LiveInfoEntity at setup and what=2 with the raw MQTT string on each arrival,
     * and it is handed straight to the fragments rather than sent through the handler.
     */
    private Message message;
    /**
     * Assigned only inside initStream's non-empty extraId2 branch, and used as the context for the
     * mute toasts.
     */
    private WeakReference<TeacherLiveActivity> activityRef;
    private Gson gson;
    private String nickName, encodedNickName;
    private String beginClassMessage;
    /**
     * Created in b() before initFragments, because initFragments obtains the shared message from
     * it.
     */
    private MessageHandler handler;
    /**
     * Comes from the lesson's extraId2 JSON; every outgoing message is published to this value
     * with "_C" appended.
     */
    private String topic;
    private String pubKey, subKey;
    private String dmsServerUrl;
    @BindView(R.id.surface_student_live)
    StuMSequenceVideo mStuMSequenceVideo;
    private String playUrl;

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_teacher_live;
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 推流开启/关闭结果
     */
    me.lake.librestreaming.core.a.a_2 streamStateListener = new me.lake.librestreaming.core.a.a_2() {
        // Code 0 sets isLive, shows the start icon and toasts success. Code 1 clears isLive, shows
        // the pause icon and toasts failure. Any other code changes nothing.
        @Override
        public void a(int errorCode) {
            switch (errorCode) {
                case 0:
                    isLive = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(TeacherLiveActivity.this, "发布视频成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isLive = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(TeacherLiveActivity.this, "发布视频失败", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void b(int errorCode) {

        }

        // The mirror of a(): code 0 clears isLive with the pause icon, code 1 leaves isLive true
        // with the start icon, and other codes are ignored.
        @Override
        public void c(int errorCode) {
            switch (errorCode) {
                case 0:
                    isLive = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(TeacherLiveActivity.this, "关闭视屏成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isLive = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(TeacherLiveActivity.this, "关闭视屏失败", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 接收答案详情，刷新A、B、C、D、Yes、No答案数据
     *
     * @param msg mqtt接收到的答案数据
     * @throws JSONException
     */
    private void handleReceivedAnswer(String msg) throws JSONException {
        // Every MQTT message passes through here via MessageHandler. getString throws
        // JSONException when "answers" or "msgType" is missing, and MessageHandler catches and
        // logs it.
        JSONObject result = new JSONObject(msg);
        String answers = result.getString("answers");
        String msgType = result.getString("msgType");
        // Answers are tallied only while the popup exists, is showing and has an answer round
        // started; otherwise the message is dropped.
        if (answerPopup != null && "receiveAnswer".equals(msgType)) {
            if (answerPopup.isShowing() && answerPopup.isStartAnswer()) {
                if (answers != null) {
                    // These are substring tests, so one message can hit several options. For
                    // example, "A,C,Yes" calls updateOne, updateThree and updateFive.
                    if (answers.contains("A")) {
                        answerPopup.updateOne();
                    }
                    if (answers.contains("B")) {
                        answerPopup.updateTwo();
                    }
                    if (answers.contains("C")) {
                        answerPopup.updateThree();
                    }
                    if (answers.contains("D")) {
                        answerPopup.updateFour();
                    }
                    if (answers.contains("Yes")) {
                        answerPopup.updateFive();
                    }
                    if (answers.contains("No")) {
                        answerPopup.updateSix();
                    }
                }
            }
        }
    }

    /**
     * 拼接推流地址
     */
    private void initStream() {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        videoHeight = rootView.getLayoutParams().height;
        // Keeps the screen's aspect ratio for the video box. Multiplying before the integer
        // division keeps precision: a height of 600 on a 1080x1920 screen gives 600*1080/1920 =
        // 337.
        videoWidth = videoHeight * screenWidth / screenHeight;
        Gson extraIdJsonParser = new Gson();
        String extraId2 = liveInfo.getLession().getExtraId2();
        // With an empty extraId2, nothing below runs: extraId2Entity stays null, so b() skips MQTT
        // and the play URL, and the loading and not-begun views stay visible.
        if (!"".equals(extraId2)) {
            extraId2Entity = extraIdJsonParser.fromJson(extraId2, ExtraId2Entity.class);
            pushUrl = "rtmp://" + liveInfo.getLive().getLivePushUrl() + "/" + liveInfo.getLive().getThApp() + "/" + extraId2Entity.getTopic() + liveInfo.getLive().getLiveServerSuffix();
            LogUtils.error("推流地址" + pushUrl);
            tvLoading.setVisibility(View.GONE);
            rlNotBegin.setVisibility(View.GONE);
            activityRef = new WeakReference<>(this);
            streamConfig = new me.lake.librestreaming.ws.b_2();
            streamConfig.i = pushUrl;

            // Hands the config carrying pushUrl to the camera view, then registers
            // streamStateListener so that push results update isLive.
            mCameraView.a(this, streamConfig);
            mCameraView.a(streamStateListener);
            // Builds a one-element filter list and installs it as the camera view's hard video
            // filter.
            LinkedList<me.lake.librestreaming.c.a.a_2> ll = new LinkedList<>();
            ll.add(new me.lake.librestreaming.ws.a.b.a.a_2(new me.lake.librestreaming.ws.a.b.a_2()));
            me.lake.librestreaming.c.a.b_2 filter = new me.lake.librestreaming.c.a.b_2(ll);
            mCameraView.setHardVideoFilter(filter);
            Log.e("tag", pushUrl);
        }
    }

    /**
     * Needs contextRef, handler and liveInfo already set, which b() does before calling this
     * method.
     */
    private void initFragments() {
        tabs.setDefaultNormalColor(ColorUtils.getColor(contextRef.get(), R.color.tv_222222));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(contextRef.get(), R.color.login_btn_2ecc71));
        message = handler.obtainMessage();
        chatFragment = ChatFragmentFragment.newInstance();
        userFragment = UserFragment.newInstance();
        mSequenceFragment = MSequenceFragment.newInstance();
        pptFragment = PPTFragment.newInstance();
        // The same what=1 message carrying liveInfo is given to all four fragments as their
        // initial data.
        if (message != null) {
            message.what = 1;
            message.obj = liveInfo;
        }
        chatFragment.setData(message);
        userFragment.setData(message);
        mSequenceFragment.onSocketMessage(message);
        pptFragment.handleMessage(message);
        fragments = new ArrayList<>();
        fragments.add(chatFragment);
        fragments.add(userFragment);
        fragments.add(mSequenceFragment);
        fragments.add(pptFragment);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // A limit of 4 with four pages keeps every fragment attached off screen, so the MQTT
        // messages forwarded to them are not lost on unseen tabs.
        vp.setOffscreenPageLimit(4);
        tabs.setupWithViewPager(vp, true);
    }

    /**
     * Flips isPortrait. True turns the camera display to 270 degrees, hides the bottom bar and
     * requests landscape; false restores 0 degrees, shows the bar and requests portrait.
     */
    private void toggleOrientation() {
        if (isPortrait) {
            isPortrait = false;
        } else {
            isPortrait = true;
        }
        if (isPortrait) {
            // The null check skips the display-orientation call whenever d_2.a() returns null.
            if (me.lake.librestreaming.a.d_2.a() != null) {
                me.lake.librestreaming.a.d_2.a().setDisplayOrientation(270);
            }
            lyoBottom.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            if (me.lake.librestreaming.a.d_2.a() != null) {
                me.lake.librestreaming.a.d_2.a().setDisplayOrientation(0);
            }
            lyoBottom.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @Override
    public void a(AppComponent appComponent) {
        DaggerTeacherLiveComponent
                .builder()
                .initialize(appComponent)
                .teacherLiveModule(new TeacherLiveModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showToast(String toastText) {
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchPage(@NonNull String templatePagePath) {
        Preconditions.checkNotNull(templatePagePath);
        ArmsUtils.snackbarText(templatePagePath);
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    /**
     * 发送上麦消息并播放学生视频，videoFlag为true时先显示学生视频窗口
     *
     * @param videoFlag 是否开启视频
     * @param laInfant  上麦的学生
     */
    @Override
    public void onSelectChanged(boolean videoFlag, MSequenceEntity laInfant) {
        // Publishes an onMic message with the chosen student's clientId, app and stream plus
        // videoFlag. Both branches play playUrl, which is the lesson's single student stream, but
        // only a true flag makes the video view visible first; false leaves its visibility
        // unchanged.
        Map<String, Object> map = new HashMap();
        map.put("msgType", "onMic");
        map.put("clientId", laInfant.getClientId());
        map.put("app", laInfant.getApp());
        map.put("stream", laInfant.getStream());
        map.put("videoFlag", videoFlag);
        String message = gson.toJson(map);
        if (videoFlag) {
            mStuMSequenceVideo.setVisibility(View.VISIBLE);
            playStuVideo();
        } else {
            playStuVideo();
        }
        MqttManager.getInstance().publish(topic + "_C", message);
    }

    @Override
    public void onRemoveClient(String clientId) {
        // Publishes offMic for the given client; the local video view is left as it is, and
        // onListChanged handles hiding it.
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", "offMic");
        map.put("clientId", clientId);
        String msgInfo = gson.toJson(map);
        MqttManager.getInstance().publish(topic + "_C", msgInfo);
    }

    /**
     * 发送ppt翻页消息
     *
     * @param cmd   页码
     * @param tisId 文档id
     */
    @Override
    public void onPageDeleted(int cmd, int tisId) {
        // Publishes a page command: cmd is the page number, and the tisId parameter hides the
        // field of the same name. The JSON key here is "clientid" in lower case, unlike "clientId"
        // in the other messages.
        HashMap<String, Object> method = new HashMap();
        method.put("clientid", clientId);
        method.put("docId", tisId);
        method.put("pageUrl", "nodraw");
        method.put("cmd", "page");
        method.put("page", cmd);
        // Time is sent in whole seconds; for example, 12345678 ms becomes 12345.
        method.put("time", System.currentTimeMillis() / 1000);
        String requestPpt = gson.toJson(method);
        MqttManager.getInstance().publish(topic + "_C", requestPpt);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        gson = new Gson();
        ivAttention.setVisibility(View.GONE);
        handler = new MessageHandler(this);
        contextRef = new WeakReference<>(this);
        // Reads the lesson JSON stored under details_data; everything below assumes it parses to a
        // non-null LiveInfoEntity.
        String details = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        liveInfo = new Gson().fromJson(details, LiveInfoEntity.class);
        // The blurred cover is loaded as the background only when a cover is present.
        if (liveInfo.getLession().getCover() != null) {
            Glide.with(contextRef.get()).load(liveInfo.getLession().getCover()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this))).into(ivBg);
        }
        setSupportActionBar(topbar);
        topbar.setTitleTextColor(getResources().getColor(R.color.app_F131313));
        topbar.setNavigationIcon(R.mipmap.icon_return);
        topbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When landscape was requested through toggleOrientation, the navigation icon
                // switches back to portrait instead of closing the screen.
                if (isPortrait) {
                    toggleOrientation();
                } else {
                    finish();
                }
            }
        });
        // Takes the first stored user; with an empty user table, get(0) throws.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        initFragments();
        initStream();
        if (extraId2Entity != null) {
            connectMqtt();
            initPlayUrl();
        }
    }

    /**
     * A static class holding the activity weakly, so queued messages do not keep the activity
     * alive. Each message's obj is cast to String and passed to the answer tally, and a
     * JSONException is logged rather than rethrown.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<TeacherLiveActivity> activity;

        public MessageHandler(TeacherLiveActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = (String) msg.obj;
            try {
                this.activity.get().handleReceivedAnswer(message);
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }


    @Override
    public void onPlayEnd() {

    }

    /**
     * The fixed playUrl is played without caching. The back, title and fullscreen controls are
     * hidden and the start button is disabled, so playback is driven only from code through
     * startPlayLogic.
     */
    private void playStuVideo() {
        mStuMSequenceVideo.setPlayTag("talk");
        mStuMSequenceVideo.setPlayPosition(2);
        mStuMSequenceVideo.setUp(playUrl, false, "");
        mStuMSequenceVideo.getBackButton().setVisibility(View.GONE);
        mStuMSequenceVideo.getTitleTextView().setVisibility(View.GONE);
        mStuMSequenceVideo.getFullscreenButton().setVisibility(View.GONE);
        mStuMSequenceVideo.getStartButton().setEnabled(false);
        mStuMSequenceVideo.startPlayLogic();
    }


    @Override
    public void onListChanged() {
        mStuMSequenceVideo.onVideoPause();
        mStuMSequenceVideo.setVisibility(View.GONE);
    }

    @Override
    public void onClearAll() {
        String clientId = this.clientId;
        mStuMSequenceVideo.onVideoPause();
        mStuMSequenceVideo.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", "clearMic");
        map.put("clientId", clientId);
        String message = gson.toJson(map);
        MqttManager.getInstance().publish(topic + "_C", message);
    }

    /**
     * 拼接学生视频播放地址
     */
    public void initPlayUrl() {
        // Uses the same topic as the push address, but on the play host, with "stu" appended and
        // no server suffix.
        playUrl = "rtmp://" + liveInfo.getLive().getLiveRtmpUrl() + "/" + liveInfo.getLive().getThApp() + "/" + extraId2Entity.getTopic() + "stu";
    }


    /**
     * Copies the lesson's MQTT parameters into fields. clientId has the form
     * nickname_userId_random, and it is also used to tag outgoing messages.
     */
    private void connectMqtt() {
        tisId = extraId2Entity.getTisId();
        topic = extraId2Entity.getTopic();
        pubKey = extraId2Entity.getPubKey();
        subKey = extraId2Entity.getSubKey();
        dmsServerUrl = liveInfo.getLive().getDmsServerUrl();
        nickName = user.getNickName();
        extraId = extraId2Entity.getId();
        clientId = nickName + "_" + user.getId() + "_" + StringUtils.randomCode();
        try {
            // The nickname is URL-encoded here, so "Tom Lee" becomes "Tom+Lee". A second
            // randomCode call gives this id its own random tail, separate from clientId's. UTF-8
            // is a charset every Java platform must support, so the catch branch is not expected
            // to run.
            encodedNickName = URLEncoder.encode(nickName, "UTF-8") + "_" + user.getId() + "_" + StringUtils.randomCode();
            MqttManager.getInstance().init(extraId2Entity, dmsServerUrl, clientId, encodedNickName)
                    .startConnectLoop()
                    .setListener(new MqttManager.MqttListener() {

                        @Override
                        public void onConnected() {
                        }

                        @Override
                        public void onConnectionLost(Throwable throwable) {
                            LogUtils.errorWithTag("tag", throwable.toString());

                        }

                        @Override
                        public void onDeliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                        }

                        @Override
                        public void onMessageArrived(String topic, MqttMessage mqttMessage) {
                            // The shared message is rewritten to what=2 with the raw string and
                            // passed to all four fragments in turn. A fresh Message then carries
                            // the same string through the handler, so the answer tally runs on the
                            // thread that created the handler in b().
                            String message = mqttMessage.toString();
                            LogUtils.error("topic=" + topic + "--消息=" + mqttMessage.toString());
                            if (TeacherLiveActivity.this.message != null) {
                                TeacherLiveActivity.this.message.what = 2;
                                TeacherLiveActivity.this.message.obj = message;
                            }
                            chatFragment.setData(TeacherLiveActivity.this.message);
                            userFragment.setData(TeacherLiveActivity.this.message);
                            mSequenceFragment.onSocketMessage(TeacherLiveActivity.this.message);
                            pptFragment.handleMessage(TeacherLiveActivity.this.message);
                            Message msg = handler.obtainMessage();
                            msg.obj = message;
                            handler.sendMessage(msg);
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 退出直播间，清空所有资源
     */
    public void releaseResources() {
        // Listeners and queued messages are cleared before disconnecting, so no MQTT callback or
        // pending answer message reaches the fragments nulled afterwards.
        tabs.setupWithViewPager(null);
        // Resets the tab segment after detaching it from the pager; then the camera view is told
        // to stop.
        tabs.reset();
        mCameraView.b();
        mCameraView.g();
        handler.removeCallbacksAndMessages(null);
        MqttManager.getInstance().setListener(null);
        // The fragment fields are nulled only after the MQTT listener is removed, because the
        // listener dereferences them.
        pagerAdapter.clear();
        userFragment = null;
        chatFragment = null;
        pagerAdapter = null;
        pptFragment = null;
        mSequenceFragment = null;
        MqttManager.getInstance().disconnect();
        if (isClassBegun) {
            isClassBegun = false;
            b.changeLessonState(liveInfo.getLession().getId() + "", "2");
        }
        // Below API 21, a new Handler finishes the activity after 500 ms with a fade transition;
        // on API 21 and above, this method returns without calling finish.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TeacherLiveActivity.this.finish();
                    TeacherLiveActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    /**
     * 按返回键需要切换为竖屏操作
     */
    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait with the camera at 0 degrees and the bar shown,
        // instead of leaving. Unlike toggleOrientation, it leaves isPortrait unchanged, so the
        // next toggle first sets the flag to false.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (me.lake.librestreaming.a.d_2.a() != null) {
                me.lake.librestreaming.a.d_2.a().setDisplayOrientation(0);
            }
            lyoBottom.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.iv_isScreen, R.id.iv_flashlight, R.id.iv_conversions, R.id.iv_live_start, R.id.tv_operation, R.id.iv_homeIndex, R.id.iv_contraband, R.id.rl_video_set,R.id.tv_generalize})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_isScreen:
                toggleOrientation();
                break;
            case R.id.iv_flashlight:
                mCameraView.f();
                break;
            case R.id.iv_conversions:
                mCameraView.e();
                break;
            case R.id.iv_live_start:
                // Starting a push sets the start icon at once, but isLive changes only when
                // streamStateListener reports the result, and a failure code reverts the icon.
                if (!isLive) {
                    mCameraView.a(pushUrl);
                    ((ImageView) view).setImageResource(R.mipmap.icon_start_1);
                    // Only the first start of a class calls startLesson and publishes beginClass;
                    // later restarts of the stream send neither.
                    if (!isClassBegun) {
                        isClassBegun = true;
                        b.startLesson(liveInfo.getLession().getId() + "");
                        Map<String, Object> method = new HashMap<>();
                        method.put("msgType", "beginClass");
                        method.put("clientId", clientId);
                        beginClassMessage = gson.toJson(method);
                        MqttManager.getInstance().publish(topic + "_C", beginClassMessage);
                    }
                } else {
                    mCameraView.b();
                    ((ImageView) view).setImageResource(R.mipmap.icon_pause_1);
                }
                break;
            case R.id.iv_contraband:
                // Muting is ignored while not live. The flag is flipped first and then applied, so
                // each tap alternates between muted and audible.
                if (isLive) {
                    isMicMuted = !isMicMuted;
                    if (!isMicMuted) {
                        mCameraView.setMute(isMicMuted);
                        ivContraband.setImageResource(R.mipmap.icon_voice_open);
                        Toast.makeText(activityRef.get(), "麦克风恢复", Toast.LENGTH_SHORT).show();
                    } else {
                        mCameraView.setMute(isMicMuted);
                        ivContraband.setImageResource(R.mipmap.icon_voice_close);
                        Toast.makeText(activityRef.get(), "麦克风静音", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.rl_video_set:
                // Fades over one second through fixed alpha steps. A view at alpha 0 still
                // receives clicks, so tapping the hidden area fades the controls back in.
                if (isVideoSetShown) {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rlVideoSet, "alpha", 1.0f, 0.8f, 0.5f, 0.3f, 0.0f);
                    alphaAnimator.setDuration(1000);
                    alphaAnimator.start();
                } else {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rlVideoSet, "alpha", 0.0f, 0.3f, 0.5f, 0.8f, 1.0f);
                    alphaAnimator.setDuration(1000);
                    alphaAnimator.start();
                }
                isVideoSetShown = !isVideoSetShown;
                break;
            case R.id.tv_generalize:
                // Opens GeneralizeActivity with the lesson id as sourceId and the lesson's url.
                Intent intent = new Intent();
                intent.setClass(this, GeneralizeActivity.class);
                intent.putExtra("sourceId", liveInfo.getLession().getId());
                intent.putExtra("url", liveInfo.getUrl());
                launchIntent(intent);
                break;
            case R.id.tv_operation:
                // The operation popup opens only with a network connection, and it is told whether
                // the class has begun.
                if (NetworkUtils.isNetworkConnected(contextRef.get())) {
                    operationPopup = new SelectOperationPopupWindow(this, isClassBegun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.btn_class_begin:
                                    // Ends the class through lesson state "2" and clears
                                    // isClassBegun, so the next push start begins a new class with
                                    // startLesson and beginClass.
                                    isClassBegun = false;
                                    b.changeLessonState(liveInfo.getLession().getId() + "", "2");
                                    operationPopup.dismiss();
                                    break;
                                case R.id.btn_class_answer:
                                    // Each time, a new answer popup is built, reset with updateAll
                                    // and shown centered. Its answer button publishes through
                                    // MqttManager using topic and clientId.
                                    answerPopup = new SelectAnswerPopupWindow(TeacherLiveActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switch (view.getId()) {
                                                case R.id.btn_answer:
                                                    answerPopup.sendAboutAnswer(topic, MqttManager.getInstance(), clientId);
                                                    break;
                                            }
                                        }
                                    });
                                    answerPopup.updateAll();
                                    answerPopup.showAtLocation((View) findViewById(R.id.live_main), Gravity.CENTER, 0, 0);
                                    operationPopup.dismiss();
                                    break;
                            }
                        }
                    });
                    operationPopup.showAtLocation((View) findViewById(R.id.live_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoHeight = screenWidth;
            videoWidth = screenHeight;
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(videoWidth, videoHeight);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
            rootView.setLayoutParams(rootParams);
            ViewGroup.LayoutParams lp = mStuMSequenceVideo.getLayoutParams();
            lp.width = getWindowManager().getDefaultDisplay().getWidth() / 6;
            lp.height = (int) (getWindowManager().getDefaultDisplay().getHeight() / 1.8);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait restores a 200 dp full-width root and an 80x110 dp student view. videoWidth
            // again keeps the screen's aspect ratio.
            videoHeight = QMUIDisplayHelper.dpToPx(200);
            videoWidth = videoHeight * screenWidth / screenHeight;
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoHeight);
            rootView.setLayoutParams(rootParams);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ViewGroup.LayoutParams lp = mStuMSequenceVideo.getLayoutParams();
            lp.width = QMUIDisplayHelper.dpToPx(80);
            lp.height = QMUIDisplayHelper.dpToPx(110);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs while the activity is still valid, before the superclass finishes
        // destroying it.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onEventCallback(int what, String s) {
        // Forwards only the event code as an empty message to MessageHandler; the string argument
        // is dropped.
        handler.sendEmptyMessage(what);
    }

    @Override
    public void onEventCallback(NodePlayer nodePlayer, int what, String s) {
        // Same as the other overload: the player argument and the string are ignored, and only the
        // code is queued.
        handler.sendEmptyMessage(what);
    }
}
