/*
 * Runs a student's screen for a live class: a player for the class stream, four tab fragments, a
 * camera push and an MQTT channel for commands. b(Bundle) loads the stored live details and the
 * local user, and onStart then builds the player, the pager, the push setup and the MQTT client in
 * that order, because each later step reads fields the earlier ones set. Each MQTT message goes to
 * all four fragments, is posted on EventBus as "kick" for kickPerson, and is sent through
 * MessageHandler to handleCommand, which opens or closes an answer dialog. Mic changes from the
 * sequence fragment drive showMicState and hideMicState, and onStop tears everything down through
 * releaseResources.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerDelegate;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerStudentLiveComponent;
import com.norrovex.learning.di.module.StudentLiveModule;
import com.norrovex.learning.mvp.contract.EmptyContractB;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StudentLivePresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.StuMSequenceFragment;
import com.norrovex.learning.mvp.ui.fragment.StuPPTFragment;
import com.norrovex.learning.mvp.ui.fragment.UserFragment;
import com.norrovex.learning.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.learning.mvp.ui.widget.StudentLiveVideo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * As a StuMSequenceFragment.MicCallback, the sequence fragment can turn the camera push or the
 * sequence playback on and off here. NodePlayer events come in through NodePlayerDelegate and are
 * forwarded to the handler.
 */
public class StudentLiveActivity extends BaseActivity<StudentLivePresenter> implements NodePlayerDelegate, EmptyContractB.EmptyViewB, StuMSequenceFragment.MicCallback {

    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
   @BindView(R.id.student_live)
    StuMSequenceVideo mStuMSequenceVideo;
    @BindView(R.id.streamPublish)
    StreamLiveCameraView mCameraView;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.smart_video)
    StudentLiveVideo mSmartVideo;
    @BindView(R.id.lyo_bottom)
    LinearLayout lyoBottom;
    @BindView(R.id.root_view)
    RelativeLayout rootBottom;
    /**
     * Becomes true only in the player's onPrepared callback, so releaseResources releases the main
     * player only once it has actually prepared.
     */
    private boolean videoPrepared;
    /**
     * 是否打开全屏
     */
    private boolean fullscreen;
    /**
     * Built once in initStreaming and reused by showMicState and onResume, so it must be set
     * before any mic callback or resume after start.
     */
    private String pushUrl;
    private me.lake.librestreaming.ws.b_2 streamConfig;

    private OrientationUtils orientationHelper;

    /**
     * Written only by the branches of cameraCallback.
     */
    private boolean cameraConnected = true;
    private boolean streamEnabled = true;

    /**
     * True between onPause and the next onResume.
     */
    private boolean paused;

    private User user;
    private String stuPlayUrl;
    private String playUrl;
    private Gson gson;
    /**
     * A single Message object created in initTabsAndPager, first carrying what 1 with liveInfo.
     * Every MQTT message then rewrites it in place with what 2 and the raw text, and hands the
     * same object to all four fragments.
     */
    private Message message;
    private String nickName;
    private String pubKey;
    private String subKey;
    private String clientId;
    private String topic;
    private String dmsServerUrl;
    private int tisId;
    /**
     * Created in b(Bundle) on the main thread, so messages sent to it from the MQTT listener are
     * handled on the main thread, where dialogs can be shown.
     */
    private MessageHandler handler;
    private LiveInfoEntity liveInfo;
    private String handUpPayload;
    private int extraId;
    private String answerPayload;
    /**
     * Same shape as clientId but with a URL-encoded nickname, and its suffix comes from a separate
     * randomCode() call.
     */
    private String encodedClientId;
    private AlertDialog answerDialog;
    /**
     * The order must match the order of the fragments added in initTabsAndPager, because the
     * adapter pairs titles and pages by index.
     */
    private String[] tabTitles = {"聊天室", "用户", "麦序", "PPT"};
    private List<Fragment> fragments;
    private UserFragment userFragment;
    private ChatFragmentFragment chatFragment;
    private StuMSequenceFragment sequenceFragment;
    private StuPPTFragment pptFragment;
    private FragmentTitlePagerAdapter pagerAdapter;
    private WeakReference<Context> contextRef;
    /**
     * Set in b(Bundle) only when the lesson's extraId2 is non-empty, and read by initTabsAndPager
     * for the tab colors.
     */
    private WeakReference<StudentLiveActivity> activityRef;
    private ExtraId2Entity extraInfo;


    /**
     * Builds a multi-choice dialog from the given options. On OK it joins the chosen options and
     * publishes them as a receiveAnswer message tagged with this client's clientId.
     */
    private void showAnswerDialog(String[] options) {
        final List<String> answers = new ArrayList<>();
        answerDialog = new AlertDialog
                .Builder(this)
                .setTitle("请做出相应选择：")
                .setMultiChoiceItems(options, null, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            // Answers are kept in the order they were checked. Unchecking removes
                            // the first equal entry, so duplicate option labels share one slot per
                            // removal.
                            answers.add(options[which]);
                        } else {
                            answers.remove(options[which]);
                        }
                    }
                })

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String answer = "";
                        // Each answer is followed by a comma, so checking "C" and then "A" gives
                        // "C,A," with a trailing comma; with nothing checked the string is empty.
                        for (int i = 0; i < answers.size(); i++) {
                            answer += answers.get(i) + ",";
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("msgType", "receiveAnswer");
                        map.put("answers", answer);
                        map.put("clientId", clientId);
                        answerPayload = gson.toJson(map);
                        // Student-to-teacher messages go to the class topic with the "_C" suffix,
                        // the same channel hideMicState uses for offMic.
                        MqttManager.getInstance().publish(topic + "_C", answerPayload);
                        // Keeping the dialog in a field also lets a later stopAnswer command close
                        // it through handleCommand.
                        answerDialog.dismiss();
                    }
                })

                .create();
        answerDialog.show();

    }

    private void initStreaming() {
        pushUrl = "rtmp://" + liveInfo.getLive().getLivePushUrl() + "/" + liveInfo.getLive().getThApp() + "/" + liveInfo.getLive().getTopicStu() + liveInfo.getLive().getLiveServerSuffixStu();
        streamConfig = new me.lake.librestreaming.ws.b_2();
        streamConfig.i = pushUrl;
        mCameraView.a(this, streamConfig);
        mCameraView.a(cameraCallback);
        LinkedList<me.lake.librestreaming.c.a.a_2> filters = new LinkedList<>();
        filters.add(new me.lake.librestreaming.ws.a.b.a.a_2(new me.lake.librestreaming.ws.a.b.a_2()));
        mCameraView.setHardVideoFilter(new me.lake.librestreaming.c.a.b_2(filters));
        Log.e("tag", pushUrl);
        // The sequence playback URL uses the play host and the class topic plus "stu": for topic
        // "t1" it ends in "/live/t1stu". playSequenceVideo plays this URL.
        stuPlayUrl = "rtmp://" + liveInfo.getLive().getLiveRtmpUrl() + "/" + liveInfo.getLive().getThApp() + "/" + extraInfo.getTopic() + "stu";

    }

    /**
     * Copies the channel settings from extraInfo, liveInfo and the user, builds this client's
     * identity and handUp payload, then starts the MQTT connect loop with a listener that fans out
     * incoming messages.
     */
    private void initMqtt() {
        tisId = extraInfo.getTisId();
        topic = extraInfo.getTopic();
        pubKey = extraInfo.getPubKey();
        subKey = extraInfo.getSubKey();
        dmsServerUrl = liveInfo.getLive().getDmsServerUrl();
        nickName = user.getNickName();
        extraId = extraInfo.getId();

        // clientId is nickname_userId_code, for example "Tom_42_x9k". kickPerson and
        // MessageHandler both parse the user id back out of such ids by their underscores.
        clientId = nickName + "_" + user.getId()+"_"+ StringUtils.randomCode();
        Log.i(TAG, "intMqtt: tisId:" + tisId + "--topic:" + topic + "--pubkey:" + pubKey + "--subKey:" + subKey + "--dmsServerUlr:" + dmsServerUrl + "--nickName:" + nickName + "--Id:" + extraId);
        Map<String, String> handUpMap = new HashMap<>();
        handUpMap.put("msgType", "handUp");
        handUpMap.put("clientId", clientId);
        handUpMap.put("app", "zxlive");
        handUpMap.put("stream", "YOUR_STREAM_KEY");
        handUpPayload = gson.toJson(handUpMap);
        try {
            encodedClientId = URLEncoder.encode(nickName,"UTF-8")+"_"+ user.getId()+"_"+ StringUtils.randomCode();
            MqttManager.getInstance().init(extraInfo, dmsServerUrl, clientId,encodedClientId).startConnectLoop().setListener(new MqttManager.MqttListener() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onMessageArrived(String topic, MqttMessage mqttMessage) {
                    String info = mqttMessage.toString();
                    LogUtils.error("messageArrived-topic=" + topic + "--消息=" + mqttMessage.toString());
                    // Reuses the shared message object rather than a new one, so all four
                    // fragments receive the same instance.
                    StudentLiveActivity.this.message.what = 2;
                    StudentLiveActivity.this.message.obj = info;
                    chatFragment.setData(message);
                    userFragment.setData(message);
                    sequenceFragment.setData(message);
                    pptFragment.setData(message);
                    // Every message, not only kicks, is posted under the "kick" tag. kickPerson
                    // decides on the main thread whether it is meant for this user.
                    EventBus.getDefault().post(info, "kick");
                    //处理返回的命令消息
                    Message msg = new Message();
                    msg.what = 20001;
                    msg.obj = info;
                    handler.sendMessage(msg);
                }

                @Override
                public void onConnectionLost(Throwable throwable) {

                }

                @Override
                public void onDeliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void initVideoPlayer() {
        playUrl = "rtmp://" + liveInfo.getLive().getLiveRtmpUrl() + "/" + liveInfo.getLive().getThApp() + "/" + extraInfo.getTopic();

        String name = getIntent().getStringExtra("title");
        String coverImg = getIntent().getStringExtra("img");
        //增加封面
        ImageView imgView = new ImageView(this);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded both into this thumbnail view and through loadCoverImage on the
        // player.
        Glide.with(this).load(coverImg).into(imgView);
        hideVideoTimeViews();
        mSmartVideo.setPlayTag("play");
        mSmartVideo.setPlayPosition(1);
        mSmartVideo.setReleaseWhenLossAudio(false);
        mSmartVideo.loadCoverImage(coverImg);
        //设置旋转
        orientationHelper = new OrientationUtils(this, mSmartVideo);
        // Rotation stays off until onPrepared turns it on, so the screen cannot rotate before the
        // stream has started.
        orientationHelper.setEnable(false);
        //初始化视频参数
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imgView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(playUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(name)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationHelper.setEnable(true);
                        videoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Leaving the player's fullscreen sends the orientation helper back to
                        // portrait.
                        if (orientationHelper != null) {
                            orientationHelper.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }
                }).setLockClickListener((view, lock) -> {
            // While the controls are locked, rotation is disabled; unlocking turns it back on.
            if (orientationHelper != null) {
                orientationHelper.setEnable(!lock);
            }
        })
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                })
                .build(mSmartVideo);
        //设置全屏按键功能，这是使用的是选择屏幕，而不是全屏
        mSmartVideo.getFullscreenButton().setOnClickListener(view -> toggleFullscreen());
        //设置返回按键功能
        mSmartVideo.getBackButton().setOnClickListener(view -> {
            if (fullscreen) {
                toggleFullscreen();
            } else {
                exitActivity();
            }
        });
        mSmartVideo.startPlayLogic();
    }

    /**
     * Hides the current time, total time and progress bar of the main player before it is
     * configured.
     */
    private void hideVideoTimeViews() {
        mSmartVideo.getCurrentTime().setVisibility(View.GONE);
        mSmartVideo.getTotalTimeTextView().setVisibility(View.GONE);
        mSmartVideo.getProgressBar().setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread for every MQTT message posted under "kick". It acts only when the
     * message has state 4 and names this user's id in its clientId.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "kick")
    private void kickPerson(String message) {
        LogUtils.error("这是踢人消息"+message);
        try {
            JSONObject object = new JSONObject(message);
            // optInt returns 0 when "state" is missing, so messages without a state never match
            // the kick value 4.
            int state = object.optInt("state");
            String client = object.optString("clientId");
            int endIndex = client.lastIndexOf("_");
            int starIndex = client.lastIndexOf("_", endIndex - 1);
            // The id is the text between the last two underscores. For example, "Tom_42_x9k"
            // gives "42", and "Tom_Li_42_x9k" gives "42" too. With fewer than two underscores
            // substring throws or yields no id; such a message (a page turn, a stroke) is not a kick
            // and is passed over.
            String clientId = client.substring(starIndex+1, endIndex);
            String userId = user.getId() + "";
            LogUtils.error(userId + "------" + clientId);
            if (4 == state && userId.equals(clientId)) {
                // The active player is paused before the dialog, so the stream stops even while
                // the dialog waits for a tap.
                getActivePlayer().onVideoPause();
                Toast.makeText(this, "你已经被剔除", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "这是踢人消息: ");
                // The dialog cannot be cancelled, so its OK button, which finishes the activity,
                // is the only way out.
                new AlertDialog.Builder(this).setTitle("踢出")
                        .setMessage("由于你的不规范行为，现在已经被教师踢出")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).show();
            }
        } catch (JSONException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏
     */
    private void toggleFullscreen() {
        // Swaps the layout between landscape fullscreen and the portrait layout. The small camera
        // and sequence views are resized in both directions so they fit each layout.
        fullscreen = !fullscreen;
        if (fullscreen) {
            if(mCameraView.a() && me.lake.librestreaming.a.d_2.a() != null) {
                me.lake.librestreaming.a.d_2.a().setDisplayOrientation(270);
            }
            LinearLayout.LayoutParams rootBottomLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootBottom.setLayoutParams(rootBottomLayoutParams);
            //视频比例 1.8
            ViewGroup.LayoutParams stuVideoParams = mStuMSequenceVideo.getLayoutParams();
            // The display size is read before the landscape request takes effect, so height is
            // still the long side. On a 1080x1920 portrait screen each small view becomes 1920/6 =
            // 320 wide and 1080/1.8 = 600 high.
            stuVideoParams.width = getWindowManager().getDefaultDisplay().getHeight()/6;
            stuVideoParams.height = (int)(getWindowManager().getDefaultDisplay().getWidth()/1.8);
            ViewGroup.LayoutParams cameraViewParams = mCameraView.getLayoutParams();
            cameraViewParams.width = getWindowManager().getDefaultDisplay().getHeight()/6;
            cameraViewParams.height = (int)(getWindowManager().getDefaultDisplay().getWidth()/1.8);

            // The bottom area is hidden, then landscape is requested and the window goes
            // fullscreen.
            lyoBottom.setVisibility(View.GONE);
            //隐藏状态栏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if(mCameraView.a() && me.lake.librestreaming.a.d_2.a() != null) {
                me.lake.librestreaming.a.d_2.a().setDisplayOrientation(0);
            }
            // The cast needs rootBottom's parent to be a LinearLayout, which the fullscreen branch
            // also relies on when it installs new LinearLayout params.
            LinearLayout.LayoutParams rootBottomLayoutParams = (LinearLayout.LayoutParams) rootBottom.getLayoutParams();
            rootBottomLayoutParams.height = QMUIDisplayHelper.dpToPx(200);
            //视频比例 1.8
            ViewGroup.LayoutParams stuVideoParams = mStuMSequenceVideo.getLayoutParams();
            // Portrait sizes are fixed at 80x110 dp for both small views, with a 200 dp root
            // height.
            stuVideoParams.width = QMUIDisplayHelper.dpToPx(80);
            stuVideoParams.height = QMUIDisplayHelper.dpToPx(110);
            ViewGroup.LayoutParams cameraViewParams = mCameraView.getLayoutParams();
            cameraViewParams.width = QMUIDisplayHelper.dpToPx(80);
            cameraViewParams.height = QMUIDisplayHelper.dpToPx(110);
            lyoBottom.setVisibility(View.VISIBLE);
            //显示状态栏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Clearing the flag bit in the attributes and clearing FLAG_LAYOUT_NO_LIMITS together
            // bring the status bar back after fullscreen.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }

    /**
     * Returns the layout resource this activity inflates.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_live;
    }

    /**
     * Builds the dependency component with a StudentLiveModule that wraps this activity, then
     * injects this activity's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerStudentLiveComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .studentLiveModule(new StudentLiveModule(this))
                .build()
                .inject(this);
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 播放麦序视频
     */
    private void playSequenceVideo() {

        mStuMSequenceVideo.setPlayTag("talk");
        mStuMSequenceVideo.setPlayPosition(2);
        mStuMSequenceVideo.setUp(stuPlayUrl, false, "");
        mStuMSequenceVideo.getBackButton().setVisibility(View.GONE);
        mStuMSequenceVideo.getTitleTextView().setVisibility(View.GONE);
        mStuMSequenceVideo.getFullscreenButton().setVisibility(View.GONE);
        mStuMSequenceVideo.getStartButton().setEnabled(false);
        mStuMSequenceVideo.startPlayLogic();
    }

    /**
     * 获取当前活动的视频播放器
     *
     * @return 播放器
     */
    private GSYVideoPlayer getActivePlayer() {
        // When the main player has opened its full-window player, commands must go to that
        // instance; otherwise they go to the inline player.
        return mSmartVideo.getFullWindowPlayer() != null ? mSmartVideo.getFullWindowPlayer() : mSmartVideo;
    }

    /**
     * getString throws JSONException when msgType is missing. startAnswer splits "answers" on
     * commas, so "A,B," gives the options A and B, because split drops trailing empty strings. Any
     * other msgType is ignored.
     */
    public void handleCommand(JSONObject message) throws JSONException {
        String msgType = message.getString("msgType");
        if ("startAnswer".equals(msgType)) {
            String answerString = message.getString("answers");
            showAnswerDialog(answerString.split(","));
        } else if ("stopAnswer".equals(msgType)) {
            // stopAnswer closes the dialog only when one exists and is still showing.
            if (answerDialog != null && answerDialog.isShowing()) {
                answerDialog.dismiss();
            }
        }

    }

    /**
     * type picks the channel: true is the camera push, false is the sequence playback. state true
     * also makes the view visible first; with state false the view keeps its current visibility,
     * so (false, true) only calls a(pushUrl) again.
     */
    @Override
    public void showMicState(boolean state, boolean type) {
        if (type) {
            if (state) {
                mCameraView.setVisibility(View.VISIBLE);
                mCameraView.a(pushUrl);
            } else {
                mCameraView.a(pushUrl);
            }
        } else {
            if (state) {
                mStuMSequenceVideo.setVisibility(View.VISIBLE);
                playSequenceVideo();
            } else {
                playSequenceVideo();
            }
        }


    }

    /**
     * type true hides the camera, optionally publishes an offMic message with this clientId to
     * topic + "_C", then calls b() on the camera view. type false hides and pauses the sequence
     * video, and notifyServer is not used on that path.
     */
    @Override
    public void hideMicState(boolean notifyServer, boolean type) {
        if (type) {
            mCameraView.setVisibility(View.GONE);
            if (notifyServer) {
                Map<String, String> map = new HashMap<>();
                map.put("msgType", "offMic");
                map.put("clientId", clientId);
                String offMicMsg = gson.toJson(map);
                MqttManager.getInstance().publish(topic + "_C", offMicMsg);
            }
            mCameraView.b();
        } else {
            mStuMSequenceVideo.setVisibility(View.GONE);
            mStuMSequenceVideo.onVideoPause();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMicClearAll() {

    }

    /**
     * Runs before onStart's setup and creates the handler and Gson that the later steps use. The
     * stored "details_data" JSON must be present, because liveInfo is parsed from it.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        handler = new MessageHandler(this);
        gson = new Gson();
        contextRef = new WeakReference<Context>(this);
        String info = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        Log.i(TAG, "initData: live_info:" + info);
        getIntent().getIntExtra("live_state", 0);
        liveInfo = gson.fromJson(info, LiveInfoEntity.class);
        // Takes the first stored user, so at least one user row must exist in the local database.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        String extraId2 = liveInfo.getLession().getExtraId2();
        // extraInfo and activityRef are set only inside this branch, and initStreaming, initMqtt
        // and initTabsAndPager all read them.
        if (!"".equals(extraId2)) {
            extraInfo = gson.fromJson(extraId2, ExtraId2Entity.class);
            activityRef = new WeakReference<>(this);
        }
    }

    /**
     * Creates the four fragments, gives each the initial what 1 message with liveInfo, and
     * attaches them to the pager and tabs.
     */
    public void initTabsAndPager() {
        tabs.setDefaultNormalColor(ColorUtils.getColor(activityRef.get(), R.color.tv_222222));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(activityRef.get(), R.color.login_btn_2ecc71));
        message = new Message();
        chatFragment = ChatFragmentFragment.newInstance();
        userFragment = UserFragment.newInstance();
        sequenceFragment = StuMSequenceFragment.newInstance();
        pptFragment = StuPPTFragment.newInstance();
        message.what = 1;
        message.obj = liveInfo;
        chatFragment.setData(message);
        userFragment.setData(message);
        sequenceFragment.setData(message);
        pptFragment.setData(message);
        fragments = new ArrayList<>();
        fragments.add(chatFragment);
        fragments.add(userFragment);
        fragments.add(sequenceFragment);
        fragments.add(pptFragment);
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // A limit of 4 keeps all four pages alive off screen, so the fragments keep receiving
        // setData from MQTT messages while hidden.
        vp.setOffscreenPageLimit(4);
        // Passing true makes the tabs take their titles from the adapter, which are tabTitles.
        tabs.setupWithViewPager(vp, true);
    }

    public void exitActivity() {
        finish();
    }

    /**
     * Orientation is reset first. If the player's full-window mode takes the back press, nothing
     * else runs. Otherwise the activity leaves fullscreen or falls back to the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (orientationHelper != null) {
            orientationHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (fullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The visibility of the camera and sequence views records whether each mic channel is on,
     * because showMicState and hideMicState set it. Only the channels that are on are paused.
     */
    @Override
    protected void onPause() {
        getActivePlayer().onVideoPause();
        if (mStuMSequenceVideo.getVisibility() == View.VISIBLE) {
            mStuMSequenceVideo.onVideoPause();
        }
        if (mCameraView.getVisibility() == View.VISIBLE) {
            mCameraView.b();
        }

        super.onPause();
        paused = true;

    }


    @Override
    protected void onResume() {
        // Mirrors onPause: the main player always resumes, and each mic channel restarts only if
        // its view is visible.
        getActivePlayer().onVideoResume(false);
        if (mStuMSequenceVideo.getVisibility() == View.VISIBLE) {
            mStuMSequenceVideo.onVideoResume();
        }
        if (mCameraView.getVisibility() == View.VISIBLE) {
            mCameraView.a(pushUrl);
        }
        super.onResume();
        paused = false;
    }

    @Override
    protected void onStart() {
        // The order matters: the pager must exist before initMqtt, because the listener feeds the
        // fragments and the shared message. Because onStop releases everything, this full setup
        // runs again each time the activity returns to the foreground.
        super.onStart();
        initVideoPlayer();
        initTabsAndPager();
        initStreaming();
        initMqtt();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseResources();
    }

    /**
     * Undoes onStart's setup. The main player is released only after it prepared. The tabs are
     * reset before and after detaching from the pager. Pending handler messages are dropped so no
     * queued command runs after release, and MQTT is disconnected and its listener cleared.
     */
    public void releaseResources() {
        GSYVideoManager.clearAllDefaultCache(this);
        if (videoPrepared) {
            getActivePlayer().release();
        }
        if (orientationHelper != null) {
            orientationHelper.releaseListener();
        }
        tabs.reset();
        tabs.setupWithViewPager(null);
        tabs.reset();
        vp.setAdapter(null);
        pagerAdapter.clear();
        mCameraView.g();
        mStuMSequenceVideo.release();
        handler.removeCallbacksAndMessages(null);
        MqttManager.getInstance().disconnect();
        MqttManager.getInstance().setListener(null);
    }

    /**
     * Holds the activity through a weak reference and processes queued MQTT text under what 20001;
     * any other what value falls through the switch.
     */
    public class MessageHandler extends Handler {
        private WeakReference<StudentLiveActivity> activityRef;

        public MessageHandler(StudentLiveActivity activity) {
            this.activityRef = new WeakReference<StudentLiveActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 20001:
                    String info = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        String clientId = jsonObject.getString("clientId");
                        String msgType = jsonObject.getString("msgType");
                        // Takes the text between the first and the last underscore, so
                        // "Tom_42_x9k" gives "42" but "Tom_Li_42_x9k" gives "Li_42". A clientId
                        // with no underscore, such as "abc", makes substring(0, -1) throw, and
                        // that message never reaches handleCommand.
                        int starIndex = clientId.indexOf("_");
                        int endIndex = clientId.lastIndexOf("_");
                        String nickname = clientId.substring(starIndex+1, endIndex);
                        String nickNam = "" + activityRef.get().user.getId();
                        if ("handUp".equals(msgType) && nickNam.equals(nickname)) {

                        }
                        // Runs for every message that parsed, whatever its msgType or sender.
                        handleCommand(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e("exception", e.getMessage());
                    }
                    break;

            }
        }
    }


    @Override
    public void onEventCallback(final NodePlayer nodePlayer, int event, String msg) {
        Message message = new Message();
        message.what = event;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * 流媒体回调
     */
    me.lake.librestreaming.core.a.a_2 cameraCallback = new me.lake.librestreaming.core.a.a_2() {

        @Override
        public void a(int i) {
            // 0 marks the link as up with a "video mic connected" toast, 1 marks it down with a
            // "video mic failed" toast, and other values are ignored.
            switch (i) {
                case 0:
                    cameraConnected = true;
                    Toast.makeText(StudentLiveActivity.this, "视频连麦成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    cameraConnected = false;
                    Toast.makeText(StudentLiveActivity.this, "视频连麦失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }

        @Override
        public void b(int i) {

        }

        @Override
        public void c(int i) {
            // 0 marks the link as ended with a "mic session ended" toast, and 1 keeps it marked up
            // with a "failed to close mic" toast.
            switch (i) {
                case 0:
                    cameraConnected = false;
                    Toast.makeText(StudentLiveActivity.this, "连麦结束", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    cameraConnected = true;
                    Toast.makeText(StudentLiveActivity.this, "关闭连麦失败", Toast.LENGTH_LONG).show();
                    break;
            }

        }
    };

}
