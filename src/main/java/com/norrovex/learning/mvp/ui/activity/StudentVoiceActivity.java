/*
 * Runs the student side of a live voice lesson: a slide pager, a voice-message history list, a
 * text chat with a scrolling barrage list, and controls for following the teacher, sharing,
 * raising a hand and tipping. Each onStart reads the lesson JSON saved under "details_data",
 * applies follow and mute state, asks the presenter to load slides, history, chat and online
 * users, then connects to MQTT, and onStop drops that connection. Incoming MQTT payloads pass
 * through ActivityHandler, which routes them by msgType, cmd or state into mute changes, mic show
 * or hide, new list items, slide reloads or removals. Text and voice messages go out through the
 * presenter's sendMessage, while hand-up and stop-speak signals are published straight to the
 * topic with "_C" appended. Mute state lives in the silence field, in the input hints and in the
 * saved lesson JSON, and the handler keeps all three in step.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.AppDataManager;
import com.norrovex.learning.app.event.TeacherAudioEvent;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.InputMethodUtils;
import com.norrovex.learning.app.utils.KeyboardHeightObserver;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerStudentVoiceComponent;
import com.norrovex.learning.di.module.StudentVoiceModule;
import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StudentVoicePresenter;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.StuTeacherSchoolDistrictsFragmentFragment;
import com.norrovex.learning.mvp.ui.fragment.VoiceFragment;
import com.norrovex.learning.mvp.ui.widget.BarrageSwitchView;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;
import com.norrovex.learning.mvp.ui.widget.DaShangDialog;
import com.norrovex.learning.mvp.ui.widget.StuVoiceUtlsDialog;
import com.norrovex.learning.mvp.ui.widget.StudentVoiceDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * onStart rebuilds the screen state on every start and onStop tears down the MQTT side. Fields
 * such as gson, user, handler and contextRef come from initComponents and are read by almost every
 * later step.
 */
public class StudentVoiceActivity extends BaseActivity<StudentVoicePresenter> implements ChatRoomContract.ChatRoomView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_headSrc)
    ImageView mIvHeadSrc;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.iv_share_live)
    ImageView mIvShareLive;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.relative_userInfo)
    RelativeLayout mRelativeUserInfo;
    @BindView(R.id.topbar_view)
    View mTopbarView;
    @BindView(R.id.relative_topbar)
    RelativeLayout mRelativeTopbar;
    @BindView(R.id.frame_voice_transcribe)
    FrameLayout mFrameVoiceTranscribe;
    @BindView(R.id.iv_ppt_gone)
    ImageView mIvPptGone;
    @BindView(R.id.relative_ppt_show)
    RelativeLayout mRelativePptShow;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_topPage)
    TextView mTvTopPage;
    @BindView(R.id.tv_pageNumber)
    TextView mTvPageNumber;
    @BindView(R.id.tv_downPage)
    TextView mTvDownPage;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_recycler_chat_info)
    ImageView mIvRecyclerChatInfo;
    @BindView(R.id.iv_chat_danmu)
    ImageView mIvChatDanmu;
    @BindView(R.id.recycler_chat_messge)
    RecyclerView mRecyclerChatMessge;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;
    @BindView(R.id.barrage_view)
    BarrageSwitchView mBarrageView;
    @BindView(R.id.recycler_danmu)
    RecyclerView mRecyclerDanmu;
    /**
     * Both weak references wrap this activity; listeners and dialogs read their context through
     * them.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<StudentVoiceActivity> activityRef;
    /**
     * Receives MQTT payloads as what 1 and chained voice-playback steps as what 3; onDestroy
     * clears its queue.
     */
    private ActivityHandler handler;
    private String pubKey;
    private String subKey;
    private String dmsServerUrl;
    private String topic;
    /**
     * Built in initMqtt as nickName_userId_randomCode, with a new random code on every onStart.
     * Sent as "from" in chat payloads and inside hand-up and stop-speak signals.
     */
    private String clientId;
    private String nickName;
    private Gson gson;
    private User user;
    /**
     * Set from the saved lesson in bindLessonInfo and zero until then; used as the lesson id for
     * every presenter request.
     */
    private int lessonId;
    private int tisId;
    private int extraId2Id;
    /**
     * Records whether the input bar has been lifted, so the layout changes only once per keyboard
     * show or hide.
     */
    private boolean keyboardShown = false;
    private boolean pptHidden = false;
    /**
     * Recreated empty by initPptPager on each onStart, then filled by showRoomMembers.
     */
    private List<String> pageUrls;
    ImagePagerAdapter pptAdapter;
    StuHistoryVoiceMSgAdapter historyAdapter;
    StudentVoiceChatAdapter chatAdapter;
    RecyclerDanMuAdapter danmuAdapter;
    /**
     * Shared by the page buttons and the pager listener, so a swipe and a button press agree on
     * the current slide.
     */
    private int pageIndex = 0;
    private VoiceFragment voiceFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private QMUITipDialog loadingDialog;
    /**
     * True while the removable header view is in the history list; the playback chain in
     * initHistoryAdapter checks it.
     */
    private boolean headerShown;
    private View headView;
    private String encodedClientId;
    private StudentVoiceDialog studentVoiceDialog;
    private KeyboardHeightObserver keyboardObserver;
    private StuVoiceUtlsDialog utilsDialog;
    /**
     * Set when a hand-up is published and cleared in hideVoiceTranscribe; while it is true a
     * second hand-up is refused.
     */
    private boolean handUp;
    /**
     * JSON with msgType "handUp" and the clientId, rebuilt in each initMqtt so it carries the
     * current clientId.
     */
    private String handUpMsg;
    private LiveInfoEntity liveInfo;
    /**
     * Recipient of the next voice message; sendAudio sets it and showRoomImage reads it.
     */
    private String audioTo;
    private StuTeacherDiscussionFragmentFragment discussionFragment;
    private StuTeacherSchoolDistrictsFragmentFragment schoolDistrictsFragment;
    private DaShangDialog daShangDialog;
    private ExtraId2Entity extraId2;
    /**
     * True while the student may not type, from either a lesson-wide or a personal mute; copied
     * into the chat dialog before it opens.
     */
    private boolean silence = false;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_student_voice;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for StudentVoiceModule and
        // injects this activity's members.
        DaggerStudentVoiceComponent.builder()
                .appComponent(appComponent)
                .studentVoiceModule(new StudentVoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        //关闭对话框
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        // Also stops the pull-to-refresh spinner, so one call ends both the upload dialog and a
        // refresh.
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void showRoomVoiceDuration(int attentionState) {
        // State 1 gives the followed look and any other value the not-followed look;
        // bindLessonInfo applies the same two styles from isGzStatus.
        if (attentionState == 1) {
            mTvAttention.setText(getString(R.string.text89));
            mTvAttention.setTextColor(ColorUtils.getColor(contextRef.get(), R.color.white));
            mTvAttention.setBackgroundResource(R.drawable.shape_unclick_student_voice_roundorange_text);
        } else {
            mTvAttention.setText(getString(R.string.text66));
            mTvAttention.setTextColor(ColorUtils.getColor(contextRef.get(), R.color.white));
            mTvAttention.setBackgroundResource(R.drawable.shape_student_voice_roundorange_text);
        }
    }

    @Override
    public void showRoomImage(UploadImgEntity uploadImgEntity) {
        // Voice messages reuse the chat payload shape with cmd "voicemsg" and type "audio". The
        // body carries the uploaded file URL, to carries audioTo from the last sendAudio, and time
        // is in whole seconds, e.g. 12345678 ms becomes 12345.
        Map map = new HashMap();
        map.put("v", 1);
        map.put("from", clientId);
        map.put("name", user.getNickName());
        map.put("to", audioTo);
        map.put("body", uploadImgEntity.getFileUrl());
        map.put("image", user.getPortrait());
        map.put("time", System.currentTimeMillis() / 1000);
        map.put("extra", "");
        map.put("cmd", "voicemsg");
        map.put("type", "audio");
        String dataString = gson.toJson(map);
        mPresenter.sendMessage(lessonId, "voicemsg", dataString);
    }

    @Override
    public void showRoomMessage(String mag) {
        Toast.makeText(this, "" + mag, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void clearRoomInput() {
        // Clears both the inline input and the chat dialog's input; the dialog's field exists only
        // once the dialog has built its view.
        mEditInputContent.setText("");
        if (studentVoiceDialog != null) {
            if (studentVoiceDialog.getEditInputContent() != null)
                studentVoiceDialog.getEditInputContent().setText("");
        }
    }

    @Override
    public void showRoomMembers(List<String> urls) {
        // The urls are appended to pageUrls and handed to the adapter, and the counter restarts at
        // page 1 of the adapter's count, e.g. "1/8" when it holds eight slides.
        pageUrls.addAll(urls);
        pptAdapter.setImageUrls(urls);
        mTvPageNumber.setText("1/" + pptAdapter.getCount());
    }

    @Override
    public void showRoomLoading() {
        loadingDialog.show();
    }

    @Override
    public void showRefreshing() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void showRoomUnread(int unreadAmount) {
        // Popularity in the barrage bar is the lesson's study count plus the amount passed in,
        // e.g. 120 studies and 5 gives "125人气". Needs liveInfo, so it relies on bindLessonInfo
        // having run.
        int mAmount = liveInfo.getLession().getStudyStat().getStudyCount() + unreadAmount;
        mBarrageView.setText(mAmount + "人气");
    }

    @Override
    public void hideRoomLoading() {

    }

    @Override
    public void scrollToRoomLatest() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        initComponents();
    }

    private void initComponents() {
        contextRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        gson = new Gson();
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Takes the first stored user as the signed-in student; an empty user table makes get(0)
        // throw.
        user = users.get(0);
        // bindLessonInfo posts a delayed task to this handler and the MQTT listener forwards
        // messages through it, so it must exist before those run.
        handler = new ActivityHandler(this);
        loadingDialog = new QMUITipDialog.Builder(contextRef.get()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传").create();
        // The recording area starts hidden; showVoiceTranscribe reveals it when the teacher puts
        // this student on the mic.
        mFrameVoiceTranscribe.setVisibility(View.GONE);
        studentVoiceDialog = new StudentVoiceDialog();
        utilsDialog = new StuVoiceUtlsDialog();
        // Marks the tools dialog as the student variant.
        utilsDialog.setStudent(true);
        daShangDialog = new DaShangDialog();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
        // Dismisses the upload dialog as well, so a failed upload does not leave it spinning.
        loadingDialog.dismiss();
    }

    public void initChatDialogListener() {
        // The listener is replaced each time the chat dialog is opened from the chat icon.
        studentVoiceDialog.setSudentVoiceListener(new StudentVoiceDialog.SudentVoiceListener() {
            @Override
            public void sendMsg(String content, LinearLayout linear) {
                boolean isNetWork = NetworkUtils.isNetworkConnected(contextRef.get());
                if (isNetWork) {
                    Map map = new HashMap();
                    map.put("v", 1);
                    map.put("from", clientId);
                    map.put("name", user.getNickName());
                    map.put("to", "");
                    map.put("body", content);
                    map.put("image", user.getPortrait());
                    map.put("time", System.currentTimeMillis() / 1000);
                    map.put("extra", "");
                    map.put("cmd", "tismsg");
                    map.put("type", "text");
                    String dataString = gson.toJson(map);
                    // The payload is built first but sent only when the text is non-empty and
                    // RepeatClickUtils allows the tap; this path puts the text in body without URL
                    // encoding, unlike the inline send button.
                    if (!TextUtils.isEmpty(content) && RepeatClickUtils.isNotRepeatClick())
                        mPresenter.sendMessage(lessonId, "tismsg", dataString);
                } else
                    Toast.makeText(contextRef.get(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void setRecyclerView(RecyclerView recyclerView) {
                // The dialog's list shares chatAdapter with the activity, so messages the handler
                // adds appear in the dialog too.
                recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                recyclerView.setAdapter(chatAdapter);

            }
        });
    }

    public void initPptPager() {
        // Runs on each onStart, so the url list starts empty again before the presenter's slides
        // arrive.
        pageUrls = new ArrayList<>();
        mVp.setAdapter(pptAdapter);
        mVp.setCurrentItem(0);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex in step with swipes so the page buttons continue from the shown
                // slide; the counter is 1-based, e.g. position 2 of 8 shows "3/8".
                pageIndex = position;
                mTvPageNumber.setText((position + 1) + "/" + pptAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void updateLessonSilence(boolean silence) {
        // Writes the whole lesson back under "details_data", the key bindLessonInfo reads, so the
        // mute is still applied after the next onStart.
        liveInfo.getLession().setSilence(silence);
        SharedPrefUtils.putValue(activityRef.get(), "details_data", gson.toJson(liveInfo));
    }

    private void updateStudySilence(boolean silence) {
        // Same as updateLessonSilence, but for this student's own mute, stored on the study
        // history object.
        liveInfo.getStudyHistory().setSilence(silence);
        SharedPrefUtils.putValue(activityRef.get(), "details_data", gson.toJson(liveInfo));
    }

    private void showKickedDialog() {
        // Shown when a payload with state 3 arrives; its only action dismisses the dialog and
        // finishes the activity.
        new QMUIDialog.MessageDialogBuilder(activityRef.get())
                .b("退出")
                .a("你已在别的地方登陆!")
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                }).e();
    }

    private void initKeyboardObserver() {
        // Created on each onStart. While the keyboard is up the send button replaces the chat and
        // tools icons, and they swap back when it hides.
        keyboardObserver = new KeyboardHeightObserver(getWindow(), this) {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible, int keyboardHeight) {
                mTvSendMsg.setVisibility(keyboardVisible ? View.VISIBLE : View.GONE);
                mIvRecyclerChatInfo.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
                mIvChatDanmu.setVisibility(!keyboardVisible ? View.VISIBLE : View.GONE);
                isKeyboardVisible(mEditInputContent.getRootView());
                // Lift the input bar above the keyboard once, and drop it back when the keyboard hides
                if (keyboardVisible) {
                    if (!keyboardShown) {
                        keyboardShown = true;
                        // The input bar is rebuilt as a 63dp strip pinned to the bottom with a
                        // bottom margin equal to the keyboard height, e.g. a 700px keyboard lifts
                        // it 700px.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        params.setMargins(0, 0, 0, keyboardHeight);
                        mLinearInputContent.setLayoutParams(params);
                    }
                } else if (keyboardShown) {
                    keyboardShown = false;
                    // The same 63dp strip with zero margin puts the bar back at the screen bottom.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(0, 0, 0, 0);
                    mLinearInputContent.setLayoutParams(params);
                }
            }
        };
    }

    private boolean isKeyboardVisible(View rootView) {
        // Compares the root view's bottom with the bottom of the visible window frame; only a gap
        // larger than 128dp counts as the keyboard being open.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return rootView.getBottom() - r.bottom > QMUIDisplayHelper.dpToPx(128);
    }

    private void initViews() {
        // Pull to refresh reloads voice history only when a network was present at onStart;
        // otherwise a toast is shown and swiping triggers no reload.
        boolean idNetWork = NetworkUtils.isNetworkConnected(contextRef.get());
        if (idNetWork) {
            mSwipeRefresh.setOnRefreshListener(() -> mPresenter.loadVoiceHistory(liveInfo.getLession().getId(), user.getId()));
        } else {
            showNetworkError();
        }
        // The header is inflated fresh on each onStart and added to the history list; onStop
        // removes it, so it does not stack up.
        headView = LayoutInflater.from(contextRef.get()).inflate(R.layout.recycler_student_voice_chat_head_view_item, null);
        mRecyclerChatMessge.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        mRecyclerChatMessge.setAdapter(historyAdapter);
        historyAdapter.addHeaderView(headView);
        headerShown = true;
        // The delete icon removes the header until the next onStart adds a new one.
        headView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyAdapter.removeHeaderView(headView);
                headerShown = false;
            }
        });
        mRecyclerDanmu.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        mRecyclerDanmu.setAdapter(danmuAdapter);
        // The barrage switch only hides or shows the barrage list; messages keep being added to
        // danmuAdapter while it is hidden.
        mBarrageView.setBarrageSwitchClickListener(new BarrageSwitchView.BarrageSwitchClickListener() {
            @Override
            public void closeClick() {
                mRecyclerDanmu.setVisibility(View.GONE);
            }

            @Override
            public void openClick() {
                mRecyclerDanmu.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initMqtt() {
        // Reads extraId2 and liveInfo, which bindLessonInfo sets earlier in onStart, so this must
        // run after it.
        tisId = extraId2.getTisId();
        topic = extraId2.getTopic();
        pubKey = extraId2.getPubKey();
        subKey = extraId2.getSubKey();
        dmsServerUrl = liveInfo.getLive().getDmsServerUrl();
        nickName = user.getNickName();
        extraId2Id = extraId2.getId();
        // Example: nickname "nick", user 42 and random code "ab12" give "nick_42_ab12";
        // ActivityHandler splits incoming ids on their last two underscores.
        clientId = nickName + "_" + user.getId() + "_" + StringUtils.randomCode();
        Map handUpMap = new HashMap();
        handUpMap.put("msgType", "handUp");
        handUpMap.put("clientId", clientId);
        handUpMsg = gson.toJson(handUpMap);

        try {
            // The second id has the nickname URL-encoded in UTF-8 and draws its own random code
            // rather than reusing clientId's. An encoding error lands in the catch below and
            // leaves MQTT unconnected.
            encodedClientId = URLEncoder.encode(nickName, "UTF-8") + "_" + user.getId() + "_" + StringUtils.randomCode();
            // The connect loop starts before the listener is set; onStop later disconnects and
            // clears the listener.
            MqttManager.getInstance().init(extraId2, dmsServerUrl, clientId, encodedClientId).startConnectLoop().setListener(new MqttManager.MqttListener() {
                @Override
                public void onConnected() {

                }

                @Override
                public void onConnectionLost(Throwable cause) {

                }

                @Override
                public void onMessageArrived(String topic, MqttMessage message) {
                    // Hands the payload text to the handler as what 1, so the UI changes in
                    // handleMessage run on the handler's thread rather than on the thread
                    // delivering this callback.
                    String messageContent = message.toString();
                    Message msg = handler.obtainMessage();
                    msg.obj = messageContent;
                    msg.what = 1;
                    handler.sendMessage(msg);
                    LogUtils.error("Stu消息==" + messageContent);
                }

                @Override
                public void onDeliveryComplete(IMqttDeliveryToken token) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "teacher_audio")
    private void sendAudio(TeacherAudioEvent teacherEntity) {
        if (!"".equals(teacherEntity.getFilePath())) {
            audioTo = teacherEntity.getTo();
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add(teacherEntity.getFilePath());
            mPresenter.uploadImage(lessonId, 2, false, imgs);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "stu_send_finish_voice")
    private void sendStuFinishVoice(String content) {
        hideVoiceTranscribe();
        Map handUpMap = new HashMap();
        handUpMap.put("msgType", "stopSpeak");
        handUpMap.put("clientId", clientId);
        String handUpMsg = gson.toJson(handUpMap);
        MqttManager.getInstance().publish(topic + "_C", handUpMsg);
    }


    /**
     * Static, with a weak reference, so a queued message does not keep the activity alive; once
     * the activity is gone the first use of ctx throws and the outer catch handles it.
     */
    private static class ActivityHandler extends Handler {
        public WeakReference<StudentVoiceActivity> activity;

        public ActivityHandler(StudentVoiceActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        //接收到消息后处理
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                StudentVoiceActivity ctx = this.activity.get();
                switch (msg.what) {
                    case 1:
                        try {
                            String content = (String) msg.obj;
                            LogUtils.error("handler");
                            // Fields are read with optString, so a missing field yields an empty
                            // string and the equals checks below fall through.
                            JSONObject jsonObject = new JSONObject(content);
                            String cmd = jsonObject.optString("cmd");
                            String mstType = jsonObject.optString("msgType");
                            String state = jsonObject.optString("state");
                            String clientId = jsonObject.optString("clientId");
                            String otherId = "";
                            // clientId has the form nickName_userId_randomCode
                            if (clientId != null && !"".equals(clientId)) {
                                // Example: "nick_42_ab12" gives last 7 and first 4, so otherId is
                                // "42". A nickname with underscores still works because only the
                                // last two count; an id with fewer than two underscores makes
                                // substring throw, and the outer catch drops the payload.
                                int last = clientId.lastIndexOf("_");
                                int first = clientId.lastIndexOf("_", last - 1);
                                String clientSign = clientId.trim().substring(0, first);
                                otherId = clientId.trim().substring(first + 1, last);
                            }
                            // Targeted commands act only when otherId equals this string, the
                            // signed-in user's id.
                            String stuId = "" + ctx.user.getId();
                            // msgType is tested before cmd and cmd before state, so a payload is
                            // handled by the first branch that matches in that order.
                            if ("allSilence".equals(mstType)) {
                                ctx.mEditInputContent.setHint("老师开启全员禁言");
                                ctx.mEditInputContent.setEnabled(false);
                                ctx.silence = true;
                                ctx.updateLessonSilence(true);
                                if (ctx.studentVoiceDialog.getEditInputContent() != null) {
                                    ctx.studentVoiceDialog.getEditInputContent().setHint("老师开启全员禁言");
                                    ctx.studentVoiceDialog.getEditInputContent().setEnabled(false);
                                }
                            } else if ("cancelAllSilence".equals(mstType)) {
                                // Lifting the lesson-wide mute keeps a personal mute in force: if
                                // the study history is muted the input stays disabled with the
                                // personal hint, otherwise it reopens.
                                boolean personal = ctx.liveInfo.getStudyHistory() != null && ctx.liveInfo.getStudyHistory().isSilence();
                                String hint = personal ? "你以被老师禁言" : "请输入内容";
                                ctx.mEditInputContent.setHint(hint);
                                ctx.mEditInputContent.setEnabled(!personal);
                                ctx.silence = personal;
                                ctx.updateLessonSilence(false);
                                if (ctx.studentVoiceDialog.getEditInputContent() != null) {
                                    ctx.studentVoiceDialog.getEditInputContent().setHint(hint);
                                    ctx.studentVoiceDialog.getEditInputContent().setEnabled(!personal);
                                }
                            } else if ("silence".equals(mstType)) {
                                // A personal mute applies only when the id in the payload names
                                // this student.
                                if (stuId.equals(otherId)) {
                                    ctx.mEditInputContent.setHint("你以被老师禁言");
                                    ctx.mEditInputContent.setEnabled(false);
                                    ctx.silence = true;
                                    ctx.updateStudySilence(true);
                                    if (ctx.studentVoiceDialog.getEditInputContent() != null) {
                                        ctx.studentVoiceDialog.getEditInputContent().setHint("你以被老师禁言");
                                        ctx.studentVoiceDialog.getEditInputContent().setEnabled(false);
                                    }
                                }
                            } else if ("cancelSilence".equals(mstType)) {
                                if (stuId.equals(otherId)) {
                                    ctx.mEditInputContent.setHint("请输入内容");
                                    ctx.mEditInputContent.setEnabled(true);
                                    ctx.silence = false;
                                    ctx.updateStudySilence(false);
                                    if (ctx.studentVoiceDialog.getEditInputContent() != null) {
                                        ctx.studentVoiceDialog.getEditInputContent().setHint("请输入内容");
                                        ctx.studentVoiceDialog.getEditInputContent().setEnabled(true);
                                    }
                                }
                            } else if ("handUp".equals(mstType)) {
                                if (stuId.equals(otherId)) {

                                }
                            } else if ("onMic".equals(mstType)) {
                                if (stuId.equals(otherId)) {
                                    // The teacher put this student on the mic, so the recording
                                    // fragment is shown.
                                    ctx.showVoiceTranscribe();
                                }
                            } else if ("offMic".equals(mstType)) {
                                if (stuId.equals(otherId)) {
                                    ctx.hideVoiceTranscribe();
                                }
                            }else if("stopSpeak".equals(mstType)){
                                LogUtils.error("stopSpeak");
                                if (stuId.equals(otherId)) {
                                    ctx.hideVoiceTranscribe();
                                }
                            }
                            else if ("voicemsg".equals(cmd)) {
                                // A new voice message is appended as unread, with the message id
                                // as the item id, and the list scrolls to the end.
                                HistoryVoiceMsgEntity.ChatInfoBean fromJson = ctx.gson.fromJson(content, HistoryVoiceMsgEntity.ChatInfoBean.class);
                                HistoryVoiceMsgEntity chatContentEntity = new HistoryVoiceMsgEntity();
                                chatContentEntity.setContentEntity(fromJson);
                                chatContentEntity.setId(fromJson.getMsgId());
                                chatContentEntity.setHasRead(0);
                                ctx.historyAdapter.addData(chatContentEntity);
                                ctx.mRecyclerChatMessge.scrollToPosition(ctx.historyAdapter.getItemCount() - 1);
                            } else if ("tismsg".equals(cmd)) {
                                // Text messages go to the barrage and chat adapters in the same
                                // order; delForum removes the same index from both, so the two
                                // lists must stay aligned.
                                ChatContentEntity fromJson = ctx.gson.fromJson(content, ChatContentEntity.class);
                                HistoryMsgEntity msgEntity = new HistoryMsgEntity();
                                msgEntity.setId(fromJson.getMsgId());
                                msgEntity.setContentEntity(fromJson);
                                ctx.danmuAdapter.addData(msgEntity);
                                ctx.chatAdapter.addData(fromJson);
                                ctx.mRecyclerDanmu.scrollToPosition(ctx.danmuAdapter.getItemCount() - 1);
                                // The dialog's list exists only while the chat dialog has its
                                // view, hence the null check.
                                if (ctx.studentVoiceDialog.getRecyclerChatInfo() != null)
                                    ctx.studentVoiceDialog.getRecyclerChatInfo().scrollToPosition(ctx.chatAdapter.getItemCount() - 1);
                            } else if ("updatePpt".equals(mstType)) {
                                // A slide change asks the presenter to reload the slides for this
                                // lesson.
                                ctx.mPresenter.loadTags(ctx.lessonId);
                            } else if (state.equals("0") || state.equals("1") || state.equals("3")) {
                                ctx.mPresenter.loadOnlineUsers(ctx.lessonId);
                                if (state.equals("3")) {
                                    ctx.showKickedDialog();
                                }
                            } else if ("silence".equals(mstType)) {
                                ctx.mPresenter.loadOnlineUsers(ctx.lessonId);
                            } else if ("retract".equals(mstType)) {
                                // Removes the first voice item whose message id matches; optInt
                                // gives 0 when msgId is absent.
                                int msgId = jsonObject.optInt("msgId");
                                List<HistoryVoiceMsgEntity> data = ctx.historyAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    if (msgId == data.get(i).getContentEntity().getMsgId()) {
                                        ctx.historyAdapter.remove(i);
                                        break;
                                    }
                                }
                            } else if ("delForum".equals(mstType)) {
                                int msgId = jsonObject.optInt("msgId");
                                List<ChatContentEntity> data = ctx.chatAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    if (msgId == data.get(i).getMsgId()) {
                                        ctx.chatAdapter.remove(i);
                                        ctx.danmuAdapter.remove(i);
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        // What 3 comes from the playback chain: arg1 is the next voice item's
                        // position, and clicking its sound view starts that item, which in turn
                        // chains to the one after. If no view is at that position, only a log line
                        // is written.
                        View view = ctx.historyAdapter.getViewByPosition(ctx.mRecyclerChatMessge, msg.arg1, R.id.pp_sound_item_view);
                        if (view != null) {
                            Log.i(ctx.TAG, "onComplete: into");
                            ctx.historyAdapter.getViewByPosition(ctx.mRecyclerChatMessge, msg.arg1, R.id.pp_sound_item_view).performClick();
                        } else {
                            Log.i(ctx.TAG, "onComplete: out");
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }

    /**
     * Adds the voice fragment to the recording frame on first use and only shows it afterwards;
     * voiceFragment comes from bindLessonInfo, so this needs onStart to have run.
     */
    public void showVoiceTranscribe() {
        mFrameVoiceTranscribe.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (!voiceFragment.isAdded()) {
            transaction.add(R.id.frame_voice_transcribe, voiceFragment);
            transaction.commit();
        } else {
            transaction.show(voiceFragment).commit();
        }
    }

    public void hideVoiceTranscribe() {
        // Clearing handUp here lets the student raise a hand again once the mic session ends.
        handUp = false;
        utilsDialog.setHandUp(handUp);
        mFrameVoiceTranscribe.setVisibility(View.GONE);
        if(voiceFragment!=null)
        voiceFragment.refreshSingleFragment();
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The fragment is hidden only if it was added, so a call before it was ever shown just
        // hides the frame.
        if (voiceFragment.isAdded()) {
            transaction.hide(voiceFragment);
            transaction.commit();
        }
    }

    public void showNetworkError() {
        Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_back, R.id.tv_attention, R.id.iv_share_live, R.id.tv_topPage, R.id.tv_downPage, R.id.iv_ppt_gone, R.id.tv_send_msg, R.id.iv_recycler_chat_info, R.id.iv_chat_danmu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_attention:
                // Passes the teacher record id, the student id and the teacher's user id to the
                // follow request.
                mPresenter.loadMemberCount(liveInfo.getLession().getTeacherVo().getId(), user.getId(), liveInfo.getLession().getTeacherVo().getUser().getId());
                break;
            case R.id.iv_share_live:
                // Each of the three share targets gets the same title, text, lesson cover and
                // lesson url, and reports to shareListener.
                BottomDialog dialog = new BottomDialog();
                dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.linear_qq:
                                ShareUtils.getInstance().shareWebPage(QQ.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat:
                                ShareUtils.getInstance().shareWebPage(Wechat.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat_firents:
                                ShareUtils.getInstance().shareWebPage(WechatMoments.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl()).setActionListener(shareListener);
                                break;
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_topPage:
                // Next page: moving onto or past the last index clamps to it and shows a toast,
                // e.g. with 5 slides, going from 3 to 4 already shows the last-page toast.
                pageIndex++;
                if (pageIndex >= pptAdapter.getCount() - 1) {
                    pageIndex = pptAdapter.getCount() - 1;
                    Toast.makeText(this, "已经是最后一页", Toast.LENGTH_SHORT).show();
                }
                mVp.setCurrentItem(pageIndex, true);
                break;
            case R.id.tv_downPage:
                // Previous page clamps at 0 and shows a toast on reaching it, e.g. going from 1 to
                // 0 shows the first-page toast.
                pageIndex--;
                if (pageIndex <= 0) {
                    pageIndex = 0;
                    Toast.makeText(this, "当前已经是第一页", Toast.LENGTH_SHORT).show();
                }
                mVp.setCurrentItem(pageIndex, true);
                break;
            case R.id.iv_ppt_gone:
                // Toggles the slide area and swaps the icon to match the new state.
                pptHidden = !pptHidden;
                mRelativePptShow.setVisibility(pptHidden ? View.GONE : View.VISIBLE);
                ((ImageView) view).setImageResource(pptHidden ? R.mipmap.icon_hidden : R.mipmap.icon_unfold);
                break;
            case R.id.tv_send_msg:
                try {
                    boolean isNetWork = NetworkUtils.isNetworkConnected(this);
                    if (isNetWork) {
                        // Despite its name the variable holds the typed message, which is
                        // URL-encoded in UTF-8 before going into body, so a space becomes "+".
                        String nickName = mEditInputContent.getText().toString().trim();
                        nickName = URLEncoder.encode(nickName, "UTF-8");
                        Map map = new HashMap();
                        map.put("v", 1);
                        map.put("from", clientId);
                        map.put("name", user.getNickName());
                        map.put("to", "");
                        map.put("body", nickName);
                        map.put("image", user.getPortrait());
                        map.put("time", System.currentTimeMillis() / 1000);
                        map.put("extra", "");
                        map.put("cmd", "tismsg");
                        map.put("type", "text");
                        String dataString = gson.toJson(map);
                        // Empty text is dropped after encoding, and RepeatClickUtils throttles
                        // rapid taps.
                        if (!TextUtils.isEmpty(nickName) && RepeatClickUtils.isNotRepeatClick())
                            mPresenter.sendMessage(lessonId, "tismsg", dataString);
                    } else
                        Toast.makeText(this, "请检查网络是否开启", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_recycler_chat_info:
                // The listener is set and the current mute copied just before each show, so the
                // dialog reflects the latest state.
                initChatDialogListener();
                studentVoiceDialog.silence = silence;
                studentVoiceDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_chat_danmu:
                initUtilsDialog();
                utilsDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void initUtilsDialog() {
        utilsDialog.setOnclickUtilLisener(new StuVoiceUtlsDialog.OnclickUtilLisener() {
            @Override
            public void onclick(View view) {
                // The dialog closes first, then the tapped item is handled.
                utilsDialog.dismiss();
                switch (view.getId()) {
                    case R.id.linear_handup:
                        if (!handUp) {
                            handUp = true;
                            utilsDialog.setHandUp(handUp);
                            // Publishes the hand-up JSON prepared in initMqtt to the control
                            // topic, which is topic plus "_C".
                            MqttManager.getInstance().publish(topic + "_C", handUpMsg);
                            Toast.makeText(StudentVoiceActivity.this, "举手成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(StudentVoiceActivity.this, "你已举手，请等待发言通知！", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.linear_practice:
                        Intent intent = new Intent(StudentVoiceActivity.this, ArticleActivity.class);
                        // The exercise page opens in ArticleActivity with the lesson's exercise
                        // url.
                        intent.putExtra("PARAM_URL", liveInfo.getExerciseUrl());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Share results are only logged, with the platform's action code.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.error("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.error("onError" + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.error("onCancel" + i);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        // Tear-down detaches listeners, so adapters, dialogs and the share helper hold no
        // callbacks into this activity.
        AppDataManager.getInstance().release();
        historyAdapter.setOnItemChildClickListener(null);
        historyAdapter.setPlayListener(null);
        InputMethodUtils.fixInputMethodLeak(this);
        schoolDistrictsFragment = null;
        discussionFragment = null;
        ShareUtils.getInstance().setActionListener(null);
        // Drops queued MQTT payloads, pending playback clicks and the delayed history load posted
        // by bindLessonInfo.
        handler.removeCallbacksAndMessages(null);
        if (studentVoiceDialog != null) {
            studentVoiceDialog.setSudentVoiceListener(null);
            // Each dialog is dismissed only when it is attached to a fragment manager.
            if (studentVoiceDialog.isAdded())
                studentVoiceDialog.dismiss();
            studentVoiceDialog = null;
        }
        if (utilsDialog != null) {
            if (utilsDialog.isAdded())
                utilsDialog.dismiss();
            utilsDialog.setOnclickUtilLisener(null);
            utilsDialog = null;
        }
        if (daShangDialog != null) {
            if (daShangDialog.isAdded())
                daShangDialog.dismiss();
            daShangDialog.setOnclickDaShangListener(null);
            daShangDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.error("onStart--------");
        // Runs on every start in this order: bindLessonInfo sets liveInfo, extraId2, lessonId and
        // voiceFragment for the later steps, so initMqtt must follow it. Coming back from the
        // background repeats the whole sequence and opens a new MQTT session.
        bindLessonInfo();
        initPptPager();
        initViews();
        initKeyboardObserver();
        initMqtt();
        initHistoryAdapter();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes what onStart added: the header view, and the MQTT session with its listener.
        historyAdapter.removeHeaderView(headView);
        MqttManager.getInstance().disconnect();
        MqttManager.getInstance().setListener(null);
    }

    private void bindLessonInfo() {
        // Lesson data comes from the JSON saved under "details_data"; an empty value yields a null
        // liveInfo, so the key must hold the lesson before this screen starts.
        String detailsData = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        liveInfo = gson.fromJson(detailsData, LiveInfoEntity.class);
        mTvTitle.setText(liveInfo.getLession().getLessionName());
        com.bumptech.glide.Glide.with(contextRef.get()).load(liveInfo.getLession().getTeacherVo().getRoomSignUrl())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                .into(mIvHeadSrc);
        mTvName.setText(liveInfo.getLession().getTeacherVo().getRoomName());
        String extraId2Json = liveInfo.getLession().getExtraId2();
        // The messaging settings (topic, keys, tis id) are themselves a JSON string inside the
        // lesson.
        extraId2 = gson.fromJson(extraId2Json, ExtraId2Entity.class);
        lessonId = liveInfo.getLession().getId();
        // Created only once, so later onStart runs reuse the same fragment.
        if (voiceFragment == null)
            voiceFragment = VoiceFragment.newInstance(lessonId, true);
        mPresenter.loadTags(liveInfo.getLession().getId());
        // The expected start is in seconds; e.g. if it lies 60000 ms after now, voice history
        // loads after 60 s, otherwise at once.
        long expectTime = liveInfo.getLession().getExpectTime() * 1000L;
        long currentTime = System.currentTimeMillis();
        long l = expectTime - currentTime;
        // Load the voice history once the lesson's expected start time is reached
        if (l > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.loadVoiceHistory(liveInfo.getLession().getId(), user.getId());
                }
            }, l);
        } else {
            mPresenter.loadVoiceHistory(liveInfo.getLession().getId(), user.getId());
        }
        mPresenter.loadChatHistory(liveInfo.getLession().getId(), user.getId());
        mPresenter.loadOnlineUsers(liveInfo.getLession().getId());
        // Follow button styling matches showRoomVoiceDuration.
        if (liveInfo.getLession().getTeacherVo().isGzStatus()) {
            mTvAttention.setText(getString(R.string.text89));
            mTvAttention.setTextColor(ColorUtils.getColor(contextRef.get(), R.color.white));
            mTvAttention.setBackgroundResource(R.drawable.shape_unclick_student_voice_roundorange_text);
        } else {
            mTvAttention.setText(getString(R.string.text66));
            mTvAttention.setTextColor(ColorUtils.getColor(contextRef.get(), R.color.white));
            mTvAttention.setBackgroundResource(R.drawable.shape_student_voice_roundorange_text);
        }
        // The lesson-wide mute is checked first and wins; a personal mute applies only when the
        // lesson is not muted. With neither, silence and the input keep their current values.
        if (liveInfo.getLession().isSilence()) {
            mEditInputContent.setEnabled(!liveInfo.getLession().isSilence());
            mEditInputContent.setHint(liveInfo.getLession().isSilence() ? "全员禁言中" : "请输入内容");
            silence = liveInfo.getLession().isSilence();
        } else if (liveInfo.getStudyHistory() != null && liveInfo.getStudyHistory().isSilence()) {
            mEditInputContent.setEnabled(!liveInfo.getStudyHistory().isSilence() ? true : false);
            mEditInputContent.setHint(liveInfo.getStudyHistory().isSilence() ? "你以被老师禁言" : "请输入内容");
            silence = liveInfo.getStudyHistory().isSilence();
        }
    }

    private void initHistoryAdapter() {
        // The playback listener marks the item read, plays it and, on completion, chains to the
        // next voice item.
        historyAdapter.setPlayListener(new StuHistoryVoiceMSgAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int position, CommonSoundItemView v, HistoryVoiceMsgEntity chatContentEntity) {
                List<HistoryVoiceMsgEntity> items = historyAdapter.getData();
                mPresenter.markAsRead(chatContentEntity.getId(), user.getId());
                v.playSound();
                v.setCommonSoundListener(new CommonSoundItemView.CommonSoundListener() {
                    @Override
                    public void onComplete() {
                        // Find the next voice item and play it after scrolling to it
                        int position1 = position + 1;
                        // Skips items whose view type is not 2; e.g. from position 4, with the
                        // next type-2 item at 7, the chain moves to 7. If none follows, the scan
                        // stops at items.size().
                        while (position1 < items.size() && historyAdapter.getItemViewType(position1) != 2) {
                            position1++;
                        }
                        if (headerShown && position1 > items.size())
                            return;
                        // Scrolls first, then waits 500 ms before the what 3 message clicks the
                        // item, giving the list time to lay out its view.
                        mRecyclerChatMessge.scrollToPosition(position1);
                        LogUtils.debugWithTag("small", "position:" + position1 + "--itemCount:" + items.size());
                        Message msg = new Message();
                        msg.what = 3;
                        msg.arg1 = position1;
                        handler.sendMessageDelayed(msg, 500);
                    }
                });
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HistoryVoiceMsgEntity> data = adapter.getData();
                HistoryVoiceMsgEntity item = (HistoryVoiceMsgEntity) adapter.getItem(position);
                // The item is serialized to JSON so the tipping screen receives the whole message.
                String info = gson.toJson(item);
                switch (view.getId()) {
                    case R.id.iv_exceptional:
                        showExceptionalDialog(info);
                        break;
                }
            }
        });
    }

    private void showExceptionalDialog(String info) {
        // The listener is attached after show; each amount button closes the dialog and opens
        // ExceptionalActivity with the lesson id, lesson name, item JSON and amount.
        daShangDialog.show(getSupportFragmentManager(), "");
        daShangDialog.setOnclickDaShangListener(new DaShangDialog.OnclickDaShangListener() {
            @Override
            public void onclick(View view) {
                daShangDialog.dismiss();
                Intent dashangIntent = new Intent(activityRef.get(), ExceptionalActivity.class);
                switch (view.getId()) {
                    case R.id.tv_suixinshang:
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("data", info);
                        // The free-choice option passes a text label in money, while the others
                        // pass the amount as a digit string, e.g. "6".
                        dashangIntent.putExtra("money", "随心赏");
                        startActivity(dashangIntent);
                        break;
                    case R.id.tv_liuyuan:
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("data", info);
                        dashangIntent.putExtra("money", "6");
                        startActivity(dashangIntent);
                        break;
                    case R.id.tv_bayuan:
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("data", info);
                        dashangIntent.putExtra("money", "8");
                        startActivity(dashangIntent);
                        break;
                    case R.id.tv_liuliuyuan:
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("data", info);
                        dashangIntent.putExtra("money", "66");
                        startActivity(dashangIntent);
                        break;
                    case R.id.tv_ershieryuan:
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("data", info);
                        dashangIntent.putExtra("money", "22");
                        startActivity(dashangIntent);
                        break;
                    case R.id.tv_liangyuan:
                        dashangIntent.putExtra("data", info);
                        dashangIntent.putExtra("lessionId", lessonId);
                        dashangIntent.putExtra("lessionName", liveInfo.getLession().getLessionName());
                        dashangIntent.putExtra("money", "2");
                        startActivity(dashangIntent);
                        break;
                }

            }
        });
    }
}
