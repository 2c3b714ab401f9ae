/*
 * Runs the chat panel of a live lesson. On every start it reads the first stored user and the
 * lesson details saved in shared preferences, then asks the presenter for the lesson's history. It
 * also lifts the input bar above the soft keyboard and connects to an MQTT broker using the
 * lesson's extra JSON. Incoming MQTT payloads are posted to MessageHandler, which parses them on
 * the main thread and appends "tismsg" messages to chatAdapter, while the send button builds a
 * JSON message and hands it to the presenter. initLocalData must run first because joinChatRoom,
 * connectMqtt and onClick read user, liveInfo and gson; onStop undoes the connection and drops
 * queued payloads.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.KeyboardHeightObserver;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerStudentVoiceChatComponent;
import com.norrovex.learning.di.module.StudentVoiceChatModule;
import com.norrovex.learning.mvp.contract.MessageListContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StudentVoiceChatPresenter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

public class StudentVoiceChatActivity extends BaseActivity<StudentVoiceChatPresenter> implements MessageListContract.MessageListView {

    @BindView(R.id.tv_return_live)
    TextView mTvReturnLive;
    @BindView(R.id.recycler_chat_info)
    RecyclerView mRecyclerChatInfo;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;
    /**
     * Weak reference to this activity, used as the Context for the preferences read and the layout
     * manager.
     */
    private WeakReference<Context> contextRef;
    private Gson gson;
    private User user;
    private LiveInfoEntity liveInfo;
    /**
     * Copied from the lesson in connectMqtt; onClick sends with it, so sending relies on
     * connectMqtt having run.
     */
    private int lessionId;
    private ExtraId2Entity extraId2;
    private String userName;
    private String clientId;
    private String dmsServerUrl;
    /**
     * Created in initLocalData on the thread running onStart, so its messages are handled on that
     * thread's looper, the main thread.
     */
    private MessageHandler messageHandler;
    /**
     * Last keyboard visibility acted on; it starts false, so a first "hidden" report is ignored.
     */
    private boolean keyboardShown;

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the presenter for the stored messages of the current lesson for the current user; needs
     * initLocalData to have set liveInfo and user.
     */
    private void joinChatRoom() {
        mPresenter.loadHistory(liveInfo.getLession().getId(), user.getId());
    }

    /**
     * 初始化数据
     */
    private void initLocalData() {
        contextRef = new WeakReference<>(this);
        messageHandler = new MessageHandler(this);
        gson = new Gson();
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Takes the first stored user; with no stored users get(0) throws
        // IndexOutOfBoundsException.
        user = users.get(0);
        // Lesson details are kept as JSON under "details_data"; the parsed liveInfo is what
        // joinChatRoom and connectMqtt read.
        String objStr = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        liveInfo = gson.fromJson(objStr, LiveInfoEntity.class);
    }

    /**
     * 链接mqtt
     */
    private void connectMqtt() {
        // The lesson carries a second JSON string, parsed into extraId2 and passed whole to
        // MqttManager.init.
        String extraId2Json = liveInfo.getLession().getExtraId2();
        extraId2 = gson.fromJson(extraId2Json, ExtraId2Entity.class);
        lessionId = liveInfo.getLession().getId();
        int tisId = extraId2.getTisId();
        String topic = extraId2.getTopic();
        String pubKey = extraId2.getPubKey();
        String subKey = extraId2.getSubKey();
        dmsServerUrl = liveInfo.getLive().getDmsServerUrl();

        String nickName = user.getNickName();
        // Client id has the form nickname_userId_random, e.g. nickname "amy" with id 42 gives
        // "amy_42_" plus whatever StringUtils.randomCode returns.
        clientId = nickName + "_" + user.getId() + "_" + StringUtils.randomCode();
        try {
            // Same pattern as the client id, but the nickname is URL-encoded in UTF-8, so a space
            // becomes "+" and non-ASCII characters become %XX sequences; randomCode is called
            // again, so this suffix is drawn separately.
            userName = URLEncoder.encode(nickName, "UTF-8") + "_" + user.getId() + "_" + StringUtils.randomCode();
            // The singleton manager is configured by chained calls: init with the broker URL and
            // identity, start connecting, then register this listener, which onStop later clears.
            MqttManager.getInstance()
                    .init(extraId2, dmsServerUrl, clientId, userName)
                    .startConnectLoop()
                    .setListener(new MqttManager.MqttListener() {
                        @Override
                        public void onConnected() {

                        }

                        @Override
                        public void onConnectionLost(Throwable cause) {

                        }

                        @Override
                        public void onMessageArrived(String topic, MqttMessage message) {
                            // The callback touches no views; it forwards the payload text as what
                            // 1 to messageHandler so parsing and list updates run on the handler's
                            // thread.
                            String obj = message.toString();
                            Message msg = messageHandler.obtainMessage();
                            msg.obj = obj;
                            msg.what = 1;
                            messageHandler.sendMessage(msg);
                            LogUtils.error("消息==" + obj);
                        }

                        @Override
                        public void onDeliveryComplete(IMqttDeliveryToken token) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initKeyboardListener() {
        // The observer watches this window and reports through the override below; a new one is
        // created on each onStart.
        new KeyboardHeightObserver(getWindow(), this){
            @Override
            public void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
                // each layout pass reports again; only a change moves the input bar (else it relays out forever)
                if (visible == keyboardShown) return;
                keyboardShown = visible;
                if (visible){
                    // The bar is 63dp high and pinned to the parent's bottom; a bottom margin
                    // equal to the keyboard height lifts it above the keyboard, e.g. a 700px
                    // margin for a 700px keyboard.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(0, 0, 0, keyboardHeight);
                    mLinearInputContent.setLayoutParams(params);
                }else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // A zero margin puts the bar back on the bottom edge once the keyboard hides.
                    params.setMargins(0, 0, 0, 0);
                    mLinearInputContent.setLayoutParams(params);
                }
            }
        };
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_student_voice_chat;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerStudentVoiceChatComponent.builder()
                .initialize(appComponent)
                .studentVoiceChatModule(new StudentVoiceChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showMessageError(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of failing.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageLoading() {
        // The loading hook of the message contract only empties the input box.
        mEditInputContent.setText("");
    }

    @Override
    public void hideMessageLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void showEmpty() {

    }

    @OnClick({R.id.tv_return_live, R.id.tv_send_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return_live:
                finish();
                break;
            case R.id.tv_send_msg:
                // The network check comes before anything is built; when offline only a toast is
                // shown.
                if (NetworkUtils.isNetworkAvailable(StudentVoiceChatActivity.this)) {
                    String bodyContent = mEditInputContent.getText().toString().trim();
                    Map<String, Object> messageMap = new HashMap<String, Object>();
                    messageMap.put("v", 1); //版本
                    messageMap.put("from", clientId); //发送人
                    messageMap.put("name", user.getNickName()); //发送者名字
                    messageMap.put("to", ""); //接收人
                    messageMap.put("body", bodyContent); //消息体
                    messageMap.put("image", user.getPortrait()); //头像
                    // Send time is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
                    messageMap.put("time", System.currentTimeMillis() / 1000); //发送时间
                    messageMap.put("extra", ""); //额外参数
                    messageMap.put("cmd", "tismsg"); //消息类型
                    messageMap.put("type", "text"); //消息类型
                    // The JSON is built even for empty text, but only text that is non-empty after
                    // trimming is sent, so "   " sends nothing.
                    String messageJson = gson.toJson(messageMap);
                    if (!TextUtils.isEmpty(bodyContent)) {
                        // "tismsg" goes both inside the JSON and as the presenter argument;
                        // MessageHandler only shows incoming messages whose cmd is this value.
                        mPresenter.sendMessage(lessionId, "tismsg", messageJson);
                    }
                    LogUtils.error("chat");
                } else {
                    Toast.makeText(this, "请检查网络是否开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<StudentVoiceChatActivity> activityRef;

        public MessageHandler(StudentVoiceChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StudentVoiceChatActivity activity = activityRef.get();
            String obj = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    try {
                        // cmd is read with org.json first; only "tismsg" payloads are mapped to
                        // ChatContentEntity, others are ignored.
                        JSONObject jsonObject = new JSONObject(obj);
                        String cmd = jsonObject.optString("cmd");
                        if ("tismsg".equals(cmd)) {
                            ChatContentEntity chatContentEntity = activity.gson.fromJson(obj, ChatContentEntity.class);
                            HistoryMsgEntity historyMsgEntity = new HistoryMsgEntity();
                            historyMsgEntity.setId(chatContentEntity.getMsgId());
                            historyMsgEntity.setContentEntity(chatContentEntity);
                            // After appending, the list scrolls to the last index, e.g. 5 items
                            // scroll to position 4.
                            activity.chatAdapter.addData(chatContentEntity);
                            activity.mRecyclerChatInfo.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * Set on the list in onStart and appended to by MessageHandler.
     */
    StudentVoiceChatAdapter chatAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, so data, history, the keyboard observer and
        // the MQTT connection are set up again after every stop.
        super.onStart();
        // Must come first: the calls after it read user, liveInfo, gson and contextRef.
        initLocalData();
        joinChatRoom();
        initKeyboardListener();
        connectMqtt();
        mRecyclerChatInfo.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        mRecyclerChatInfo.setAdapter(chatAdapter);
    }

    @Override
    protected void onStop() {
        // Disconnects, detaches the listener and removes pending messages so no payload is applied
        // while the screen is stopped.
        super.onStop();
        MqttManager.getInstance().disconnect();
        MqttManager.getInstance().setListener(null);
        messageHandler.removeCallbacksAndMessages(null);
    }
}
