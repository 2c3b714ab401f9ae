/*
 * Runs the teacher side of a one-to-one live lesson: it reads the stored user and lesson data,
 * publishes the camera stream to an RTMP address built from that data, and joins an MQTT session
 * whose messages feed a chat tab, a PPT tab and a two-column grid of student play addresses.
 * b(Bundle) sets things up in a fixed order because each later step uses fields made by the
 * earlier ones. MQTT payloads reach the fragments directly through the shared message field and
 * reach the grid through MessageHandler, which adds or removes entries in both oneToOneSet and the
 * adapter's list. Stream callbacks in streamListener keep isLive in step with the publish button,
 * and onDestroy tears everything down before the superclass call.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerOneToOneTeacherComponent;
import com.norrovex.learning.di.module.OneToOneTeacherModule;
import com.norrovex.learning.mvp.contract.NoticeContract;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.OneToOneEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.OneToOneTeacherPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.OneToOneTeacherAdapter;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.PPTFragment;
import com.norrovex.learning.mvp.ui.widget.CustomManager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import me.lake.librestreaming.ws.StreamLiveCameraView;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class OneToOneTeacherActivity extends BaseActivity<OneToOneTeacherPresenter> implements NoticeContract.View2 {
    @BindView(R.id.stream_publish)
    StreamLiveCameraView streamPublish;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_live_start)
    ImageView ivLiveStart;
    @BindView(R.id.iv_conversions)
    ImageView ivConversions;
    @BindView(R.id.iv_contraband)
    ImageView ivContraband;
    @BindView(R.id.iv_flashlight)
    ImageView ivFlashlight;
    @BindView(R.id.recycler_morePlay)
    RecyclerView recyclerMorePlay;
    @BindView(R.id.relative_ui)
    RelativeLayout relativeUi;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * First user returned by the user DAO; MessageHandler compares its id with each student
     * play-address suffix so the teacher's own stream is not added to the grid.
     */
    private User currentUser;
    private LiveInfoEntity liveInfo;
    private ExtraId2Entity extraId2;
    private Gson gson;
    private WeakReference<Context> contextRef;
    private String pushUrl;
    /**
     * Student entries ordered and deduplicated by the text after the last underscore of their play
     * address, so two addresses with the same suffix count as one entry.
     */
    private TreeSet<OneToOneEntity> oneToOneSet;
    private OneToOneTeacherAdapter adapter;
    private WeakReference<Context> activityRef;
    private String clientId;
    private String encodedClientId;
    /**
     * List handed to the adapter in initRecycler; MessageHandler refills it from oneToOneSet so
     * the grid follows the set's suffix order.
     */
    private ArrayList<OneToOneEntity> entities;
    /**
     * Single Message object shared by both fragments: it first carries liveInfo with what 1, then
     * is overwritten with what 2 and each MQTT payload string.
     */
    private Message message;
    private ChatFragmentFragment chatFragment;
    private PPTFragment pptFragment;
    private ArrayList<Fragment> fragments;
    private FragmentTitlePagerAdapter pagerAdapter;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_one_to_one_teacher;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerOneToOneTeacherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .oneToOneTeacherModule(new OneToOneTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // loadAll().get(0) takes the first stored user and throws IndexOutOfBoundsException when
        // the user table is empty.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        gson = new Gson();
        //获取直播信息
        contextRef = new WeakReference<>(OneToOneTeacherActivity.this);
        // Lesson details are read as a JSON string saved under the key details_data, with an empty
        // string as the default.
        String detailsData = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        liveInfo = gson.fromJson(detailsData, LiveInfoEntity.class);
        //解析mqtt连接信息
        String extraId2String = liveInfo.getLession().getExtraId2();
        // extraId2 is a JSON string nested in the lesson; once parsed it supplies the MQTT
        // connection settings and the topic. The push address is the rtmp scheme followed by push
        // host, app name and that topic joined with slashes, so host H, app A and topic T give
        // H/A/T after the scheme.
        extraId2 = gson.fromJson(extraId2String, ExtraId2Entity.class);
        //拼接推流地址
        this.pushUrl = "rtmp://" + liveInfo.getLive().getLivePushUrl() + "/" + liveInfo.getLive().getThApp() + "/" + extraId2.getTopic();
        //一对一播放地址集合
        oneToOneSet = new TreeSet<>(new Comparator<OneToOneEntity>() {

            @Override
            public int compare(OneToOneEntity o1, OneToOneEntity o2) {
                // Only the suffix after the last underscore is compared; with no underscore
                // lastIndexOf gives -1, the index becomes 0 and the whole address is compared.
                // Suffixes compare as text, so addresses ending _12 and _7 give 12 and 7, and 12
                // sorts first.
                int o1Index = o1.getPlayAddress().lastIndexOf("_") + 1;
                int o2Index = o2.getPlayAddress().lastIndexOf("_") + 1;
                return o1.getPlayAddress().substring(o1Index, o1.getPlayAddress().length()).compareTo(o2.getPlayAddress().substring(o2Index, o2.getPlayAddress().length()));
            }
        });
        // Order matters: initStreamPublish needs pushUrl, initRecycler creates messageHandler,
        // adapter and entities, and initTabs creates message and both fragments, all of which the
        // MQTT listener registered by connectDms uses when a payload arrives.
        initStreamPublish();
        initRecycler();
        initTabs();
        connectDms();
    }

    /**
     * Builds two client ids from nickname, user id and StringUtils.randomCode(), the second with
     * the nickname URL-encoded as UTF-8, each from its own randomCode call; then initialises
     * MqttManager with both, starts its connect loop and registers the listener.
     */
    private void connectDms() {
        //组装dms送参需要的实体信息
        clientId = currentUser.getNickName()
                + "_"
                + currentUser.getId()
                + "_"
                + StringUtils.randomCode();
        // Every Java platform must support UTF-8, so the catch exists for the checked exception;
        // if it ran, MqttManager would not be initialised and no listener would be set.
        try {
            encodedClientId = URLEncoder.encode(currentUser.getNickName(),"UTF-8")
                    + "_"
                    + currentUser.getId()
                    + "_"
                    + StringUtils.randomCode();
            MqttManager.getInstance()
                    .init(extraId2, liveInfo.getLive().getDmsServerUrl() , clientId,encodedClientId)
                    .startConnectLoop()
                    .setListener(new MqttManager.MqttListener() {
                        @Override
                        public void onConnected() {
                        }

                        @Override
                        public void onMessageArrived(String topic, MqttMessage message) {
                            // Each payload goes two ways: through the shared message, with what 2,
                            // into the chat and PPT fragments on whatever thread MqttManager calls
                            // back on, then in a fresh Message with what 1 to messageHandler, so
                            // grid changes run on the handler's looper.
                            LogUtils.error("一对一"+message.toString());
                            String payload = message.toString();

                            //处理聊天的信息
                            OneToOneTeacherActivity.this.message.what =2;
                            OneToOneTeacherActivity.this.message.obj=payload;
                            chatFragment.setData(OneToOneTeacherActivity.this.message);
                            //处理ppt的信息
                            pptFragment.handleMessage(OneToOneTeacherActivity.this.message);

                            //解析dms发来的消息
                            Message handlerMessage = messageHandler.obtainMessage();
                            handlerMessage.what = 1;
                            handlerMessage.obj = payload;
                            messageHandler.sendMessage(handlerMessage);
                        }

                        @Override
                        public void onDeliveryComplete(IMqttDeliveryToken token) {

                        }

                        @Override
                        public void onConnectionLost(Throwable cause) {

                        }
                    });
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            ThrowableExtension.printStackTrace(unsupportedEncodingException);
        }
    }

    private void initTabs() {
        // The initial message carries the LiveInfoEntity object itself rather than JSON; later the
        // fragments receive this same object again with what 2 and a string payload.
        message = new Message();
        message.what = 1;
        message.obj = liveInfo;
        fragments = new ArrayList<>();
        chatFragment = ChatFragmentFragment.newInstance();
        chatFragment.setData(message);
        pptFragment = PPTFragment.newInstance();
        pptFragment.handleMessage(message);
        // The order of adds fixes the tab order, matching the titles array: chat first, PPT
        // second.
        fragments.add(chatFragment);
        fragments.add(pptFragment);
        String[] titles = {"聊天", "PPT"};

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(),fragments, titles);
        vp.setAdapter(pagerAdapter);
        tabs.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.login_btn_2ecc71));
        tabs.setHasIndicator(true);
        tabs.setupWithViewPager(vp,true);
    }

    /**
     * Static class holding the activity only through a WeakReference, so queued messages do not
     * keep it strongly reachable; onDestroy also drops any pending messages.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<OneToOneTeacherActivity> activityRef;
        /**
         * Last play URL seen in a OneToOneStudent message; starting empty lets the first non-empty
         * URL through, and clearing it on a removal lets the same student's URL be accepted again.
         */
        private String lastPlayUrl = "";

        public MessageHandler(OneToOneTeacherActivity activity) {
            activityRef = new WeakReference<OneToOneTeacherActivity>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            OneToOneTeacherActivity oneToOneTeacherActivity = activityRef.get();
            try {
                // The payload must be a JSON object string; a parse failure is caught below and
                // that message changes nothing.
                JSONObject jsonObject = new JSONObject((String) message.obj);
                String state  = jsonObject.optString("state");
                if(state==null) return;
                String eid = jsonObject.optString("eid");
                // A state of 0 removes every grid entry whose userId equals eid from both the set
                // and the adapter; the same payload is then still checked for a OneToOneStudent
                // type below.
                if(eid!=null && "0".equals(state)){
                    //删除下麦同学的播放地址
                    List<OneToOneEntity> data = oneToOneTeacherActivity.adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        String oldPlayUrl = data.get(i).getUserId();
                        if (eid.equals(oldPlayUrl)) {
                            OneToOneEntity oneToOneEntity = oneToOneTeacherActivity.adapter.getItem(i);
                            oneToOneTeacherActivity.oneToOneSet.remove(oneToOneEntity);
                            oneToOneTeacherActivity.adapter.remove(i);
                            lastPlayUrl = "";
                        }
                    }
                }

                String msgTpye = jsonObject.optString("msgType");
                if(msgTpye==null) return;
                // A playUrl ending _25 gives userId 25; if 25 is not the teacher's id the entry is
                // kept. The first entry goes straight to addData; later ones are added to the set,
                // and only when the set had no entry with that suffix is entities rebuilt from the
                // set in suffix order and passed to setNewData.
                if ("OneToOneStudent".equals(msgTpye)) {
                    String playUrl = jsonObject.optString("playUrl");
                    //判断是否收取重复的地址
                    if (playUrl != null && !lastPlayUrl.equals(playUrl)) {
                        OneToOneEntity oneToOneEntity = new OneToOneEntity(playUrl, "",false);
                        String userId = playUrl.substring(playUrl.lastIndexOf("_") + 1, playUrl.length());
                        //把不是自己的id取
                        if(!userId.equals(""+oneToOneTeacherActivity.currentUser.getId())){
                            oneToOneEntity.setUserId(userId);
                            //使用treeSet曾筛选掉相同id的地址
                            if (oneToOneTeacherActivity.oneToOneSet.isEmpty()) {
                                oneToOneTeacherActivity.oneToOneSet.add(oneToOneEntity);
                                oneToOneTeacherActivity.adapter.addData(oneToOneEntity);
                            } else {
                                if (oneToOneTeacherActivity.oneToOneSet.add(oneToOneEntity)) {
                                    oneToOneTeacherActivity.entities.clear();
                                    oneToOneTeacherActivity.entities.addAll(oneToOneTeacherActivity.oneToOneSet);
                                    oneToOneTeacherActivity.adapter.setNewData(oneToOneTeacherActivity.entities);
                                }
                            }
                        }
                    }
                    // Recorded even when the URL was skipped as the teacher's own or as a known
                    // suffix, so the same URL arriving next is ignored.
                    lastPlayUrl = playUrl;
                }
            } catch (JSONException jsonException) {
                ThrowableExtension.printStackTrace(jsonException);
            }
        }
    }

    private void initRecycler() {
        // Handler's no-argument constructor binds it to the looper of the thread running this
        // method.
        messageHandler = new MessageHandler(OneToOneTeacherActivity.this);
        activityRef = new WeakReference<>(OneToOneTeacherActivity.this);
        // Two columns, so student streams fill the grid in pairs per row.
        recyclerMorePlay.setLayoutManager(new GridLayoutManager(activityRef.get(), 2));
        recyclerMorePlay.setHasFixedSize(true);
        entities = new ArrayList<>();
        adapter = new OneToOneTeacherAdapter(entities);
        recyclerMorePlay.setAdapter(adapter);
    }

    /**
     * 初始化推流地址
     */
    private void initStreamPublish() {
        streamConfig = new me.lake.librestreaming.ws.b_2();
        streamConfig.i = pushUrl;
        streamPublish.a(this, streamConfig);
        // streamListener is initialised with its field declaration, so it already exists when
        // registered here.
        streamPublish.a(streamListener);
        //添加视频滤镜
        LinkedList<me.lake.librestreaming.c.a.a_2> list = new LinkedList<>();
        // The hardware filter list holds exactly one filter.
        list.add(new me.lake.librestreaming.ws.a.b.a.a_2(new me.lake.librestreaming.ws.a.b.a_2()));
        streamPublish.setHardVideoFilter(new me.lake.librestreaming.c.a.b_2(list));
    }

    private me.lake.librestreaming.ws.b_2 streamConfig;
    /**
     * Set only by streamListener callbacks; onClick reads it to choose between streamPublish.b()
     * and streamPublish.a(pushUrl).
     */
    private boolean isLive;
    private MessageHandler messageHandler;
    /**
     * In a(int) code 0 marks the stream live and 1 not live; in c(int) code 0 marks it not live
     * and 1 live again. Other codes are ignored, and each handled code also swaps the start icon
     * and shows a toast.
     */
    me.lake.librestreaming.core.a.a_2 streamListener = new me.lake.librestreaming.core.a.a_2() {
        @Override
        public void a(int type) {
            switch (type) {
                case 0:
                    isLive = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "发布视频成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isLive = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "发布视频失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }

        @Override
        public void b(int type) {

        }

        @Override
        public void c(int type) {
            switch (type) {
                case 0:
                    isLive = false;
                    ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "关闭视屏成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    isLive = true;
                    ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                    Toast.makeText(OneToOneTeacherActivity.this, "关闭视屏失败", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    @Override
    public void e_() {

    }

    @OnClick({R.id.iv_back, R.id.iv_live_start, R.id.iv_contraband, R.id.relative_ui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.iv_live_start:
                // isLive changes only when a stream callback arrives, so taps before that repeat
                // the same call.
                if (isLive) {
                    streamPublish.b();
                } else {
                    streamPublish.a(pushUrl);
                }
                break;
            case R.id.iv_contraband:
                //禁音控制
                isMuted = !isMuted;
                // isMuted starts false, so the first tap mutes and sets the closed-voice icon.
                streamPublish.setMute(isMuted);
                ((ImageView) view).setImageResource(isMuted ?
                        R.mipmap.icon_voice_close : R.mipmap.icon_voice_open);
                break;
            case R.id.relative_ui:
                if (isPanelVisible) {
                    // Fades the overlay out or in over 1000 ms through fixed alpha steps.
                    // isPanelVisible flips at the tap, not when the fade ends, and because start
                    // values are explicit, a tap mid-fade jumps straight to the new start value.
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(relativeUi, "alpha", 1.0f, 0.8f, 0.5f, 0.3f, 0.0f);
                    alphaAnim.setDuration(1000);
                    alphaAnim.start();
                } else {
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(relativeUi, "alpha", 0.0f, 0.3f, 0.5f, 0.8f, 1.0f);
                    alphaAnim.setDuration(1000);
                    alphaAnim.start();
                }
                isPanelVisible = !isPanelVisible;
                break;
            default:
                break;
        }
    }

    //是否显示
    private boolean isPanelVisible = true;
    //是否禁音
    private boolean isMuted;

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy(): tabs, stream, pager, grid, handler and MQTT are
        // each released in turn.
        tabs.setupWithViewPager(null);
        tabs.reset();
        //stop stream
        streamPublish.a((me.lake.librestreaming.core.a.a_2) null);
        streamPublish.setHardVideoFilter(null);
        streamPublish.g();

        fragments.clear();
        pagerAdapter.clear();
        recyclerMorePlay.setAdapter(null);
        message = null;
        chatFragment = null;
        pptFragment = null;
        vp.setAdapter(null);
        pagerAdapter=null;
        // Pending grid messages are dropped so MessageHandler does not touch the adapter after
        // teardown; MQTT is then disconnected and its listener cleared so no new payload reaches
        // the nulled fragments.
        messageHandler.removeCallbacksAndMessages(null);
        MqttManager.getInstance().disconnect();
        MqttManager.getInstance().setListener(null);
        CustomManager.clearAllVideo();
        super.onDestroy();
    }
}
