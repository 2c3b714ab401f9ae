/*
 * Student screen of a one-to-one live session. b(Bundle) reads cached session details from shared
 * preferences, derives the push, pull and play addresses and the MQTT topic, then sets up the main
 * player, a two-column grid of video tiles, the chat/PPT tabs and the MQTT listener, in that
 * order. The handler and the fragments must exist before the listener can use them. Each MQTT
 * message goes straight to both fragments, and is also queued to ActivityMessageHandler, which
 * publishes this client's pull address, removes tiles, or adds tiles for other students, kept in
 * user-id order by a TreeSet. onDestroy tears all of this down.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.di.component.OneToOneStudentActivityComponentImpl;
import com.norrovex.learning.di.module.OneToOneStudentActivityModule;
import com.norrovex.learning.mvp.contract.HistoryContract;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.OneToOneEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.OneToOneStudentActivityPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.OneToOneStudentAdapter;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.StuPPTFragment;
import com.norrovex.learning.mvp.ui.widget.CustomManager;
import com.norrovex.learning.mvp.ui.widget.MultiSampleVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class OneToOneStudentActivityActivity extends BaseActivity<OneToOneStudentActivityPresenter>
        implements HistoryContract.View2 {

    @BindView(R.id.video_stuPlay)
    MultiSampleVideo videoStuPlay;
    @BindView(R.id.recycler_morePlay)
    RecyclerView recyclerMorePlay;
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * The first stored user; its id keeps this student's own stream out of the grid, and its
     * nickname and id form the MQTT client ids.
     */
    private User currentUser;
    private Gson gson;
    private LiveInfoEntity liveInfo;
    /**
     * Fills the fixed first tile of the grid.
     */
    private String pushUrl;
    /**
     * Sent to peers by publishPlayMessage, and the first value of the handler's lastPlayUrl.
     */
    private String pullUrl;
    private ExtraId2Entity extraId;
    private WeakReference<Context> contextRef;
    /**
     * The adapter's backing list. Index 0 is always the own push tile, and the list is rebuilt
     * from sortedEntities when a new peer joins.
     */
    private ArrayList<OneToOneEntity> entityList;
    private OneToOneStudentAdapter adapter;
    // 静态Handler持有弱引用，避免内存泄露
    private ActivityMessageHandler messageHandler;
    /**
     * One flag for all tiles: each click on any tile flips the direction of the next alpha
     * animation.
     */
    private boolean fadeIn = true;
    /**
     * A single Message shared by both fragments. It carries what=1 with the LiveInfoEntity at
     * setup, and is then overwritten with what=2 and the raw text for each MQTT message.
     */
    private Message message;
    private ArrayList<Fragment> fragmentList;
    private ChatFragmentFragment chatFragment;
    private StuPPTFragment pptFragment;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Other students' tiles, ordered by the user-id suffix of their play address. The comparator
     * returns 0 for equal suffixes, so a second tile for the same id is rejected by add.
     */
    private TreeSet<OneToOneEntity> sortedEntities;
    //指定一个clientId
    private String clientId;
    /**
     * Same nickname_id_code shape as clientId, but the nickname is URL-encoded as UTF-8 and a
     * separate randomCode call supplies the suffix.
     */
    private String encodedClientId;
    private String playUrl;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_one_to_one_student;
    }

    @Override
    public void a(AppComponent appComponent) {
        OneToOneStudentActivityComponentImpl
                .builder()
                .initialize(appComponent)
                .oneToOneStudentActivityModule(new OneToOneStudentActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void e_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        UserDao userDao = UserDbManager.getInstance().getDaoSession().getUserDao();
        List<User> users = userDao.loadAll();
        // This needs at least one stored user, or get(0) throws.
        currentUser = users.get(0);
        gson = new Gson();
        contextRef = new WeakReference<Context>(this);
        // Expects a LiveInfoEntity JSON saved earlier under "details_data".
        String json = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        liveInfo = gson.fromJson(json, LiveInfoEntity.class);
        //录制源地址
        pushUrl = liveInfo.getRtmpUrl().getPushUrl();
        //直接播放录制源流的地址
        pullUrl = liveInfo.getRtmpUrl().getPullUrl();
        //获取topic
        String extraId2 = liveInfo.getLession().getExtraId2();
        // extraId2 is itself a JSON string; the topic parsed from it is used both in the play
        // address and on MQTT.
        extraId = gson.fromJson(extraId2, ExtraId2Entity.class);
        playUrl = "rtmp://" + liveInfo.getLive().getLiveRtmpUrl() + "/" + liveInfo.getLive().getThApp()
                + "/" + extraId.getTopic();
        LogUtils.error(playUrl + "");
        sortedEntities = new TreeSet<>(new Comparator<OneToOneEntity>() {
            @Override
            public int compare(OneToOneEntity o1, OneToOneEntity o2) {
                // The key is the text after the last "_". For "a_42" and "b_7", "42" is compared
                // with "7" as strings, so 42 sorts first. An address without "_" gets index -1+1=0
                // and compares as a whole.
                int indexNum1 = o1.getPlayAddress().lastIndexOf("_") + 1;
                int indexNum2 = o2.getPlayAddress().lastIndexOf("_") + 1;
                String userId1 = o1.getPlayAddress().substring(indexNum1, o1.getPlayAddress().length());
                String userId2 = o2.getPlayAddress().substring(indexNum2, o2.getPlayAddress().length());
                return userId1.compareTo(userId2);
            }
        });
        //播放录制的视频流
        initVideoPlayer();
        //初始化recyclerView
        initRecyclerView();
        //初始化Fragment与tabs联动
        initFragments();
        //mqtt订阅topic
        subscribeMqtt();

    }

    private void subscribeMqtt() {
        //昵称_用户id_随机码
        clientId = currentUser.getNickName() + "_" + currentUser.getId() + "_" + StringUtils.randomCode();
        try {
            encodedClientId = URLEncoder.encode(currentUser.getNickName(), "UTF-8") + "_" + currentUser.getId() + "_" + StringUtils.randomCode();
            //初始化mqtt连接，并连接mqtt
            MqttManager.getInstance()
                    .init(extraId, liveInfo.getLive().getDmsServerUrl(), clientId, encodedClientId)
                    .startConnectLoop()
                    .setListener(new MqttManager.MqttListener() {
                        @Override
                        public void onConnected() {
                        }

                        @Override
                        public void onMessageArrived(String topic, MqttMessage message) {
                            LogUtils.error("一对一" + message.toString());
                            String msg = message.toString();
                            // Overwrites the shared Message in place, so both fragments receive
                            // the same object holding what=2 and the raw text.
                            OneToOneStudentActivityActivity.this.message.what = 2;
                            OneToOneStudentActivityActivity.this.message.obj = msg;
                            //把消息同时交给两个fragment
                            chatFragment.setData(OneToOneStudentActivityActivity.this.message);
                            pptFragment.setData(OneToOneStudentActivityActivity.this.message);
                            // A pooled message with what=1 carries the same text to
                            // ActivityMessageHandler for tile updates.
                            Message msgData = messageHandler.obtainMessage();
                            msgData.what = 1;
                            msgData.obj = msg;
                            messageHandler.sendMessage(msgData);
                        }

                        @Override
                        public void onConnectionLost(Throwable cause) {
                        }

                        @Override
                        public void onDeliveryComplete(IMqttDeliveryToken token) {

                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice;
            // if it were, no connection would be set up.
            e.printStackTrace();
        }
    }

    /**
     * Publishes JSON with clientId, playUrl (this client's pull address) and msgType
     * "OneToOneStudent" to the topic with "_C" appended. ActivityMessageHandler calls it when a
     * message has state "1".
     */
    private void publishPlayMessage() {
        //发布本端的播放地址
        Map<String, String> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("playUrl", pullUrl);
        map.put("msgType", "OneToOneStudent");
        String msg = gson.toJson(map);

        MqttManager.getInstance().publish(extraId.getTopic() + "_C", msg);
    }

    private void initVideoPlayer() {
        videoStuPlay.setUp(playUrl, true, "");
    }

    private void initFragments() {
        //初始化Fragment
        message = new Message();
        // The first message gives each fragment the whole LiveInfoEntity.
        message.what = 1;
        message.obj = liveInfo;
        fragmentList = new ArrayList<>();
        chatFragment = ChatFragmentFragment.newInstance();
        chatFragment.setData(message);
        pptFragment = StuPPTFragment.newInstance();
        pptFragment.setData(message);
        fragmentList.add(chatFragment);
        fragmentList.add(pptFragment);

        // Titles line up with fragmentList by index: chat first, PPT second.
        String[] fragmentTitles = new String[]{"聊天", "PPT"};
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragmentList, fragmentTitles);
        vp.setAdapter(pagerAdapter);
        //基本属性设置
        tabs.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.login_btn_2ecc71));
        tabs.setHasIndicator(true);//设置是否显示游标
        // Links the tab bar to the pager so that switching either one moves the other.
        tabs.setupWithViewPager(vp, true);
    }

    private void initRecyclerView() {
        // The handler reads pullUrl when it is built, so pullUrl must be set before this point.
        messageHandler = new ActivityMessageHandler(this);
        recyclerMorePlay.setLayoutManager(new GridLayoutManager(contextRef.get(), 2));
        recyclerMorePlay.setHasFixedSize(true);
        entityList = new ArrayList<>();
        // The own tile: empty play address, the push address, and the flag true.
        entityList.add(new OneToOneEntity("", pushUrl, true));
        adapter = new OneToOneStudentAdapter(entityList, contextRef.get());
        recyclerMorePlay.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (fadeIn) {
                    // A 1000 ms fade from fully visible to invisible; the next click runs the
                    // reverse from 0 to 1.
                    ObjectAnimator obja = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.8f, 0.5f, 0.3f, 0f);
                    obja.setDuration(1000);
                    obja.start();
                } else {
                    ObjectAnimator obja = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 0.5f, 0.8f, 1f);
                    obja.setDuration(1000);
                    obja.start();
                }
                fadeIn = !fadeIn;
            }
        });
    }

    @Override
    public void onBackPressed() {
        //全屏时先退出全屏，否则正常返回
        if (CustomManager.backFromWindowFull(this, adapter.getFullscreenKey())) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: tabs are detached from the pager first, then the players and fragments
        // are released. The MQTT link is closed and the listener dropped so no later message
        // reaches the released views, and pending handler messages are discarded before the
        // adapter is released.
        tabs.setupWithViewPager(null);
        tabs.reset();

        videoStuPlay.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        videoStuPlay.release();
        //释放fragment
        pagerAdapter.clear();
        //mqtt断开连接
        MqttManager.getInstance().disconnect();
        //释放mqttListener
        MqttManager.getInstance().setListener(null);
        //释放所有视频
        CustomManager.clearAllVideo();

        messageHandler.removeCallbacksAndMessages(null);
        adapter.release();
        recyclerMorePlay.setAdapter(null);
        pagerAdapter = null;

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses every player held by CustomManager along with the activity; onResume resumes them
        // all.
        CustomManager.onPauseAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomManager.onResumeAll();
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     */
    private static class ActivityMessageHandler extends Handler {
        private WeakReference<OneToOneStudentActivityActivity> activityRef;
        /**
         * The last play address handled. A repeat of the same address is skipped, and the value is
         * reset to "" when a tile is removed, so that student can be added again.
         */
        private String lastPlayUrl = "";

        public ActivityMessageHandler(OneToOneStudentActivityActivity oneToOneStudentActivityActivity) {
            activityRef = new WeakReference<OneToOneStudentActivityActivity>(oneToOneStudentActivityActivity);
            // Starts as this client's own pull address, so when that address first comes back in a
            // message it is skipped.
            lastPlayUrl = activityRef.get().pullUrl;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            OneToOneStudentActivityActivity activity = activityRef.get();
            try {
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                // optString gives "" for a missing key, so each branch below is decided by the
                // string values.
                String state = jsonObject.optString("state");
                if (state != null) {
                    if ("1".equals(state)) {
                        //发送播放地址
                        activity.publishPlayMessage();
                    }
                    String eid = jsonObject.optString("eid");
                    // With state "0", every tile whose user id equals eid is removed from both the
                    // set and the adapter. i-- makes the loop look next at the item that moved
                    // into the freed index.
                    if (eid != null && "0".equals(state)) {
                        List<OneToOneEntity> data = activity.adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            String userId1 = data.get(i).getUserId();
                            if (eid.equals(userId1)) {
                                //找到后删除
                                OneToOneEntity item = activity.adapter.getItem(i);
                                activity.sortedEntities.remove(item);
                                activity.adapter.remove(i);
                                i--;
                                lastPlayUrl = "";
                            }//没有找到就不用操作了
                        }
                    }
                    String msgType = jsonObject.optString("msgType");
                    if (msgType != null) {
                        if ("OneToOneStudent".equals(msgType)) {
                            String playUrl = jsonObject.optString("playUrl");
                            if (playUrl != null && !lastPlayUrl.equals(playUrl)) {
                                //添加 Adapter
                                OneToOneEntity oneToOneSS = new OneToOneEntity(playUrl, "", false);
                                int indexNum = playUrl.lastIndexOf("_") + 1;
                                String userId = playUrl.substring(indexNum, playUrl.length());
                                //排除自己的播放地址
                                if (!userId.equals("" + activity.currentUser.getId())) {
                                    oneToOneSS.setUserId(userId);
                                    // The first peer is appended straight after the own tile, with
                                    // no rebuild.
                                    if (activity.sortedEntities.isEmpty()) {
                                        activity.sortedEntities.add(oneToOneSS);
                                        activity.adapter.addData(oneToOneSS);
                                    } else {
                                        // add returns false when a tile with the same id suffix
                                        // already exists. On success, the list is rebuilt as the
                                        // own tile followed by the set in id order.
                                        boolean uniqueIdFlag = activity.sortedEntities.add(oneToOneSS);
                                        if (uniqueIdFlag) { //加入set成功才刷新数据
                                            //清除后重新添加数据
                                            activity.entityList.clear();
                                            activity.entityList.add(new OneToOneEntity("",
                                                    activity.pushUrl, true));
                                            activity.entityList.addAll(activity.sortedEntities);
                                            activity.adapter.setNewData(activity.entityList);
                                        }
                                    }
                                }
                            }
                            // Recorded even when the address was skipped as this client's own or
                            // as a duplicate.
                            lastPlayUrl = playUrl;

                        }

                    }
                }
            } catch (JSONException e) {
                // Text that is not JSON is logged and ignored.
                e.printStackTrace();
            }
        }
    }


}
