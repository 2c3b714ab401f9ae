/*
 * Runs the teacher's side of a small live voice lesson: a courseware pager, a list of voice
 * messages, a text chat shown both as a scrolling overlay and in a dialog, a hand-raise queue and
 * per-user or room-wide muting. The framework's b method runs setup in a fixed order: local
 * fields, lesson data read from shared preferences, pager, views, keyboard handling, the MQTT
 * connection, adapter listeners and the hand-raise popup. Incoming MQTT payloads go to
 * MessageHandler, which decodes the JSON on the handler's thread and updates the adapters. Teacher
 * actions either go to the presenter or are published as small JSON objects on the lesson topic
 * with a "_C" suffix. Presenter results come back through the ChatContract.ChatView methods.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.AppDataManager;
import com.norrovex.learning.app.event.TeacherAudioEvent;
import com.norrovex.learning.app.utils.KeyboardHeightObserver;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.app.utils.ShareUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.SmallVoiceComponentImpl;
import com.norrovex.learning.di.module.SmallVoiceModule;
import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.model.entity.VoiceHandUpEntity;
import com.norrovex.learning.mvp.presenter.SmallVoicePresenter;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.PopupAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.fragment.VoiceFragment;
import com.norrovex.learning.mvp.ui.widget.BarrageSwitchView;
import com.norrovex.learning.mvp.ui.widget.BottomDialog;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;
import com.norrovex.learning.mvp.ui.widget.PersonListDialog;
import com.norrovex.learning.mvp.ui.widget.SpinnerPopupWindow;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Besides the view contract it takes callbacks from the teacher's fragments and forwards each one
 * to a publish method. The package-private adapter fields and mPresenter are never assigned in
 * this class, yet initViews and setupListeners use them, so they must be in place once the
 * injection in a(AppComponent) has run.
 */
public class SmallVoiceActivity extends BaseActivity<SmallVoicePresenter> implements ChatContract.ChatView,
        com.norrovex.learning.mvp.ui.fragment.TeacherSchoolDistrictsFragment.ControlListener, com.norrovex.learning.mvp.ui.fragment.VoiceUserFragment.VoiceUserCallback,
        com.norrovex.learning.mvp.ui.fragment.VoiceChatFragment.OnItemDeleteListener, com.norrovex.learning.mvp.ui.fragment.TeacherDiscussionFragment.DiscussionListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.topbar_view)
    View mTopbarView;
    @BindView(R.id.relative_topbar)
    RelativeLayout mRelativeTopbar;
    @BindView(R.id.iv_headSrc)
    ImageView mIvHeadSrc;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.iv_share_live)
    ImageView mIvShareLive;
    @BindView(R.id.iv_ppt_gone)
    ImageView mIvPptGone;
    @BindView(R.id.relative_userInfo)
    RelativeLayout mRelativeUserInfo;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_topPage)
    TextView mTvTopPage;
    @BindView(R.id.tv_pageNumber)
    TextView mTvPageNumber;
    @BindView(R.id.tv_downPage)
    TextView mTvDownPage;
    @BindView(R.id.iv_voice_view)
    ImageView mIvVoiceView;
    @BindView(R.id.barrage_view)
    BarrageSwitchView mBarrageView;
    @BindView(R.id.iv_chat_danmu)
    ImageView mIvChatDanmu;
    @BindView(R.id.frame_voice_transcribe)
    FrameLayout mFrameVoiceTranscribe;
    @BindView(R.id.relative_ppt_show)
    RelativeLayout mRelativePptShow;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_chat_messge)
    RecyclerView mRecyclerChatMessge;
    @BindView(R.id.recycler_danmu)
    RecyclerView mRecyclerDanmu;
    @BindView(R.id.iv_recycler_chat_info)
    ImageView mIvRecyclerChatInfo;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;
    @BindView(R.id.relative_root)
    RelativeLayout mRelativeRoot;
    private User user;
    private String nickName;
    private int id;
    /**
     * Room identity built in initMqtt as nickname, user id and a random code joined by
     * underscores. It is sent as "clientId" or "from" in every outgoing payload, and
     * MessageHandler splits it at its first and last underscore.
     */
    private String clientId;
    /**
     * Same shape as clientId, but the nickname is URL-encoded as UTF-8. It is handed to
     * MqttManager.init together with the plain form.
     */
    private String encodedClientId;
    private Gson gson;
    private ExtraId2Entity extraId2;
    private int lessionId;
    private WeakReference<Context> contextRef;
    private int tisId;
    /**
     * Base name for publishing: every send method publishes to topic + "_C".
     */
    private String topic;
    private String pubKey;
    private String subKey;
    private String dmsServerUrl;
    private QMUITipDialog loadingDialog;
    /**
     * Toggled by the hide button. true hides the courseware area and switches the button icon.
     */
    private boolean pptHidden = false;
    private WeakReference<Activity> activityRef;
    /**
     * Current courseware page. The page buttons change it, and onPageSelected sets it so that both
     * buttons step from the page shown after a swipe.
     */
    private int pageIndex = 0;
    /**
     * Last picker result, passed back to the picker through selectionMedia so that the previous
     * choice is preselected.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Remembers whether the input bar was last moved up for the keyboard, so its layout params are
     * replaced once per show or hide, not on every report.
     */
    private boolean inputShown = false;
    /**
     * Share callbacks only log the platform result code. onDestroy clears the listener on
     * ShareUtils.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            LogUtils.error("onCancel" + i);
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            LogUtils.error("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            LogUtils.error("onError" + i);
        }
    };
    /**
     * Overlay chat list. Every incoming tismsg is appended here and to chatAdapter, so both lists
     * stay in the same order.
     */
    RecyclerDanMuAdapter danmuAdapter;
    private LiveInfoEntity liveInfo;
    TearchHistoryVoiceMSgAdapter historyVoiceAdapter;
    private PopupAdapter handUpAdapter;
    /**
     * Keeps a hand-up from being listed twice: add returns false for an entity that
     * VoiceHandUpEntity's equals and hashCode treat as already present, and the adapter is only
     * fed when add returns true.
     */
    private Set<VoiceHandUpEntity> handUpSet = new HashSet<>();
    private SpinnerPopupWindow spinnerPopup;
    TeacherVoiceChatAdapter chatAdapter;
    PersonListDialogAdapter personListAdapter;
    private StudentVoiceDialog studentVoiceDialog;
    private StuVoiceUtlsDialog stuVoiceUtilsDialog;
    /**
     * Set by the tools dialog just before the picker opens. After upload, showUploadedImageThumb
     * reads it to decide between a courseware refresh and an image chat message.
     */
    private boolean isCourseware;
    private PersonListDialog personListDialog;
    /**
     * Room-wide mute state. Flipped by the tools dialog and passed back into that dialog each time
     * it opens.
     */
    private boolean banned;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private VoiceFragment voiceFragment;
    /**
     * Created in initFields on the thread running setup. MQTT payloads (what 1) and delayed
     * auto-play requests (what 3) arrive through it.
     */
    private MessageHandler handler;
    /**
     * Label in the hand-raise popup. It is null until initHandUpPopup runs at the end of b, and it
     * is rewritten with the adapter's item count after every change.
     */
    private TextView tvUpHand;
    /**
     * Set false when a student's stopSpeak arrives and true when the teacher switches someone on.
     * While false, unchecking a switch sends no offMic.
     */
    private boolean speakAllowed = true;
    /**
     * Tracks whether the voice list still has its dismissible header. While it does, adapter
     * positions run one ahead of data indexes, and the auto-play search in setupListeners takes
     * that into account.
     */
    private boolean headerShown;
    ImagePagerAdapter pageAdapter;
    /**
     * Created in initPager. showChatMembers appends every loaded page list to it, so it grows
     * across reloads while the pager only gets the latest list.
     */
    private List<String> pptUrls;
    /**
     * Name taken from the last TeacherAudioEvent. It is used as "to" in the image and audio
     * messages built later.
     */
    private String toName;


    /**
     * Builds a hand-raise entry from a payload's clientId by splitting at the first and last
     * underscore. For "a_7_x" the text before the first underscore ("a") is the second constructor
     * argument and the text between the two ("7") the third, with flags false and true. A clientId
     * without two separate underscores makes substring throw, and the handler's catch absorbs it.
     */
    @NonNull
    private VoiceHandUpEntity parseHandUpEntity(JSONObject jsonObject) {
        String id = jsonObject.optString("clientId");
        int index1 = id.indexOf("_");
        int index2 = id.lastIndexOf("_");
        String userId = id.substring(0, index1);
        String nickName = id.substring(index1 + 1, index2);
        VoiceHandUpEntity handUpEntity = new VoiceHandUpEntity(id, userId, nickName, false, true);
        return handUpEntity;
    }

    /**
     * Puts every remaining entry back to the state "may speak, not switched on" and drops the
     * given entity via List.remove(Object), which matches by equals. It changes the list it was
     * given and returns that same list. A null or empty list is returned untouched.
     */
    private List<VoiceHandUpEntity> resetHandUps(List<VoiceHandUpEntity> data, VoiceHandUpEntity handUpEntity) {
        if (data != null && data.size() != 0) {
            int total = data.size();
            for (int i = 0; i < total; i++) {
                VoiceHandUpEntity entity = data.get(i);
                entity.setFaYan(true);
                entity.setCheck(false);
                data.set(i, entity);
            }
            data.remove(handUpEntity);
        }
        return data;
    }


    /**
     * Leaves exactly one entry switched on: every entry whose id equals the given one gets both
     * flags true, and all others get both flags false. This keeps the popup showing a single
     * speaker. Works in place and returns the same list. The given id must not be null, because
     * equals is called on it.
     */
    private List<VoiceHandUpEntity> markSpeaker(List<VoiceHandUpEntity> data, String id) {
        if (data != null && data.size() != 0) {
            int total = data.size();
            for (int i = 0; i < total; i++) {
                VoiceHandUpEntity entity = data.get(i);
                if (id.equals(entity.getId())) {
                    entity.setFaYan(true);
                    entity.setCheck(true);
                } else {
                    entity.setFaYan(false);
                    entity.setCheck(false);
                }
                data.set(i, entity);
            }
        }
        return data;
    }


    /**
     * Runs after a student leaves the mic. It removes that student from the popup, resets the
     * other entries, then rewrites the count label, e.g. 3 entries minus the leaver shows "2"
     * before the label text.
     */
    private void refreshHandUp(VoiceHandUpEntity handUpEntity) {
        List<VoiceHandUpEntity> resetList = resetHandUps(handUpAdapter.getData(), handUpEntity);
        handUpAdapter.setNewData(resetList);
        tvUpHand.setText(handUpAdapter.getItemCount() + "人举手");
    }


    private void openPictureSelector(int code) {
        // One image at a time, with the camera allowed and compression on. onActivityResult tells
        // the two uses apart by the request code: 101 for courseware, 102 for a picture message.
        PictureSelector.create(activityRef.get())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(1)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(true)
                .compress(true)
                .synOrAsy(true)
                .sizeMultiplier(0.5f)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(code);
    }

    /**
     * Runs each time the tools dialog is opened, replacing its click listener. Each branch starts
     * one teacher tool, and the shared Intent is only used by the branches that open
     * ArticleActivity.
     */
    private void setupToolsListener() {
        stuVoiceUtilsDialog.setOnclickUtilLisener(new StuVoiceUtlsDialog.OnclickUtilLisener() {
            @Override
            public void onclick(View view) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.linear_practice:
                        intent.setClass(activityRef.get(), ArticleActivity.class);
                        intent.putExtra("PARAM_URL", liveInfo.getExerciseUrl());
                        startActivity(intent);
                        break;
                    case R.id.linear_invite:
                        // Refreshes the hand-raise count before the popup is shown at the bottom
                        // of the root layout, so the label matches the adapter even if it changed
                        // while the popup was closed.
                        int itemCount = handUpAdapter.getItemCount();
                        tvUpHand.setText(itemCount + "人举手");
                        spinnerPopup.showPopWindow(mRelativeRoot, Gravity.BOTTOM, 0, 0);
                        break;
                    case R.id.linear_unclick_banned:
                        // The mute state is flipped first, so the branch below acts on the new
                        // value. The server is updated through the presenter and the room is told
                        // over MQTT, in that order.
                        banned = !banned;
                        if (banned) {
                            mPresenter.updateSpeakingState(lessionId, true);
                            sendAllSilence();
                        } else {
                            mPresenter.updateSpeakingState(lessionId, false);
                            sendCancelAllSilence();
                        }
                        break;
                    case R.id.linear_personnel:
                        String personUrl = "https://www.learning.example//t/addInvite?lessionId=" + lessionId;
                        intent.setClass(contextRef.get(), ArticleActivity.class);
                        // The invite page gets the user's token appended as the ssid query value.
                        intent.putExtra("PARAM_URL", personUrl + "&ssid=" + user.getToken());
                        intent.putExtra("title", "邀请成员");
                        launchActivity(intent);
                        break;
                    case R.id.linear_personnel_list:
                        // The adapter is supplied through the listener callback, where the dialog
                        // hands over its RecyclerView. The listener is set right after show.
                        personListDialog.show(getSupportFragmentManager(), "");
                        personListDialog.setPersonListListener(new PersonListDialog.PersonListListener() {
                            @Override
                            public void setRecyclerView(RecyclerView rv) {
                                rv.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                                rv.setAdapter(personListAdapter);
                            }
                        });
                        break;
                    case R.id.linear_courseware:
                        // The flag has to be set before the picker opens, because the upload
                        // result is read back later in showUploadedImageThumb.
                        isCourseware = true;
                        openPictureSelector(101);
                        break;
                    case R.id.linear_picture:
                        isCourseware = false;
                        openPictureSelector(102);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Must run first in b: the later steps read contextRef, gson, user and handler from here.
     */
    private void initFields() {
        contextRef = new WeakReference<Context>(this);
        activityRef = new WeakReference<Activity>(this);
        gson = new Gson();
        // Takes the first stored user row. An empty user table makes get(0) throw during setup.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        // The handler holds only a weak reference to this activity, so queued messages do not keep
        // a destroyed screen alive.
        handler = new MessageHandler(this);
        loadingDialog = new QMUITipDialog.Builder(contextRef.get())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传")
                .create();
        // The recorder panel starts hidden. showVoiceTranscribe and hideVoiceTranscribe toggle it
        // later.
        mFrameVoiceTranscribe.setVisibility(View.GONE);
        studentVoiceDialog = new StudentVoiceDialog();
        stuVoiceUtilsDialog = new StuVoiceUtlsDialog();
        stuVoiceUtilsDialog.setStudent(false);//老师
        personListDialog = new PersonListDialog();
    }

    /**
     * Reads the lesson JSON saved in shared preferences under "details_data" and fills the header.
     * It also sets extraId2 and lessionId, which initMqtt and almost every send call rely on, and
     * starts the four presenter loads.
     */
    private void loadLiveInfo() {
        String jsonStr = (String) SharedPrefUtils.getValue(contextRef.get(), "details_data", "");
        // The rest of this method assumes the stored entry parses into a lesson with a teacher. If
        // the lesson or teacher part is missing, the dereferences below fail.
        liveInfo = gson.fromJson(jsonStr, LiveInfoEntity.class);
        mTvTitle.setText(liveInfo.getLession().getLessionName());
        com.bumptech.glide.Glide.with(contextRef.get())
                .load(liveInfo.getLession().getTeacherVo().getRoomSignUrl())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait).circleCrop())
                .into(mIvHeadSrc);
        mTvName.setText(liveInfo.getLession().getTeacherVo().getRoomName());

        // extraId2 arrives as a JSON string inside the lesson and is parsed a second time here. It
        // carries the MQTT topic, keys and ids used by initMqtt.
        String extraId2Json = liveInfo.getLession().getExtraId2();
        extraId2 = gson.fromJson(extraId2Json, ExtraId2Entity.class);
        lessionId = liveInfo.getLession().getId();
        // The recorder fragment is created here but only attached when the voice button is first
        // pressed.
        voiceFragment = VoiceFragment.newInstance(lessionId, true);
        // Topic list, voice history, chat history and online users are requested together. Their
        // results come back through the ChatView methods and the adapters.
        mPresenter.loadTopicList(liveInfo.getLession().getId());
        mPresenter.loadVoiceHistory(liveInfo.getLession().getId(), user.getId());
        mPresenter.loadChatHistory(liveInfo.getLession().getId(), user.getId());
        mPresenter.loadOnlineUsers(liveInfo.getLession().getId());
    }


    /**
     * Wires the two lists and the overlay switch. It runs after initPager and before
     * setupListeners.
     */
    private void initViews() {
        // Pull-to-refresh is only attached when the network is up at startup. Otherwise only the
        // toast is shown and the gesture stays unbound for this screen's lifetime.
        if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.loadVoiceHistory(liveInfo.getLession().getId(), user.getId());

                }
            });

        } else {
            showNetworkError();
        }
        View headView = LayoutInflater.from(contextRef.get()).inflate(R.layout.recycler_student_voice_chat_head_view_item, null);
        mRecyclerChatMessge.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        mRecyclerChatMessge.setAdapter(historyVoiceAdapter);
        mRecyclerChatMessge.setItemViewCacheSize(20);
        // The header shifts every adapter position by one. headerShown records this for the
        // auto-play lookup.
        historyVoiceAdapter.addHeaderView(headView);
        headerShown = true;
        // Dismissing the header also clears headerShown, so that later position arithmetic stops
        // allowing for it.
        View ivDelete = headView.findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyVoiceAdapter.removeHeaderView(headView);
                headerShown = false;
            }
        });

        mRecyclerDanmu.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        mRecyclerDanmu.setAdapter(danmuAdapter);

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


    /**
     * Static so that it holds the activity only through a WeakReference. Every branch reads fields
     * of the activity directly, so a cleared reference fails inside the outer try and is only
     * logged.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<SmallVoiceActivity> activityRef;

        public MessageHandler(SmallVoiceActivity activity) {
            activityRef = new WeakReference<SmallVoiceActivity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                // This may be null once the activity has been collected. The outer catch then
                // takes the NullPointerException from the first field access.
                SmallVoiceActivity activity = activityRef.get();
                switch (msg.what) {
                    // Auto-play request from a finished voice item: arg1 is the adapter position
                    // found in setupListeners. Clicking that item's sound view starts it through
                    // the same voice-click listener, which queues the next request when it
                    // finishes.
                    case 3:
                        // No view is found when the target row is not laid out, or when the
                        // position is past the end. The chain then simply stops with a log line.
                        if (activity.historyVoiceAdapter.getViewByPosition(activity.mRecyclerChatMessge, msg.arg1, R.id.pp_sound_item_view) != null) {
                            Log.i(activity.TAG, "onComplete: into");
                            activity.historyVoiceAdapter.getViewByPosition(activity.mRecyclerChatMessge, msg.arg1, R.id.pp_sound_item_view).performClick();
                        } else {
                            Log.i(activity.TAG, "onComplete: out");
                        }
                        break;
                    // A raw MQTT payload posted from initMqtt. The branches below are tried in
                    // order and at most one runs: hand-raise messages by msgType, then chat by
                    // cmd, then presence by state, then silence.
                    case 1:
                        try {
                            String content = (String) msg.obj;

                            LogUtils.error("handler");

                            // optString gives "" for absent keys, so cmd, msgType, clientId and
                            // state are never null. This is why state.equals below cannot throw.
                            JSONObject jsonObject = new JSONObject(content);
                            //聊天消息字段
                            String cmd = jsonObject.optString("cmd");
                            //业务消息字段
                            String msgType = jsonObject.optString("msgType");
                            //业务消息内容key
                            String clientId = jsonObject.optString("clientId");
                            //业务消息内容key
                            String state = jsonObject.optString("state");
                            //判断ClientId是否为空
                            String userId = "";
                            String nickName = "";
                            // For "nick_7_ab" the first underscore is at 4 and the last at 6, so
                            // the first piece is "nick" and the second "7". Inputs with fewer than
                            // two distinct underscores throw here and end in the inner catch.
                            if (clientId != null && !"".equals(clientId)) {
                                //clientId拼接为：nickName + "_" + userId + "_" + randomCode;
                                int index1 = clientId.indexOf("_");
                                int index2 = clientId.lastIndexOf("_");
                                nickName = clientId.trim().substring(0, index1);
                                userId = clientId.trim().substring(index1 + 1, index2);
                            }
                            String myId = "" + activity.user.getId();
                            // Duplicates are filtered by handUpSet. The count label is rewritten
                            // either way.
                            if ("handUp".equals(msgType)) {
                                VoiceHandUpEntity handUpEntity = activity.parseHandUpEntity(jsonObject);
                                if (activity.handUpSet.add(handUpEntity)) {
                                    activity.handUpAdapter.addData(handUpEntity);
                                }

                                activity.tvUpHand.setText(activity.handUpAdapter.getItemCount() + "人举手");
                            } else if ("stopSpeak".equals(msgType)) {
                                // The student stopped speaking: the entry leaves the set and the
                                // popup. speakAllowed is cleared so that an unchecked switch does
                                // not publish another offMic.
                                VoiceHandUpEntity handUpEntity = activity.parseHandUpEntity(jsonObject);
                                activity.handUpSet.remove(handUpEntity);
                                activity.speakAllowed = false;
                                activity.refreshHandUp(handUpEntity);
                            } else if ("offMic".equals(msgType)) {
                                // Same removal as stopSpeak, but speakAllowed is left as it was.
                                VoiceHandUpEntity handUpEntity = activity.parseHandUpEntity(jsonObject);
                                activity.handUpSet.remove(handUpEntity);
                                activity.refreshHandUp(handUpEntity);
                            } else if ("voicemsg".equals(cmd)) {
                                LogUtils.error("voicemsg");
                                // The whole payload is read as one ChatInfoBean. The message id
                                // doubles as the list item id, and the item starts as unread (0)
                                // before the list scrolls to its last position.
                                HistoryVoiceMsgEntity.ChatInfoBean chatInfoBean = activity.gson.fromJson(content, HistoryVoiceMsgEntity.ChatInfoBean.class);
                                HistoryVoiceMsgEntity historyVoiceMsgEntity = new HistoryVoiceMsgEntity();
                                historyVoiceMsgEntity.setContentEntity(chatInfoBean);
                                historyVoiceMsgEntity.setId(chatInfoBean.getMsgId());
                                historyVoiceMsgEntity.setHasRead(0);
                                activity.historyVoiceAdapter.addData(historyVoiceMsgEntity);
                                activity.mRecyclerChatMessge.scrollToPosition(activity.historyVoiceAdapter.getItemCount() - 1);

                            } else if ("tismsg".equals(cmd)) {
                                // Text chat is added to both the overlay and the dialog list at
                                // the same time, keeping their positions aligned for the delete
                                // handler in setupListeners.
                                ChatContentEntity chatContentEntity = activity.gson.fromJson(content, ChatContentEntity.class);
                                HistoryMsgEntity historyMsgEntity = new HistoryMsgEntity();
                                historyMsgEntity.setId(chatContentEntity.getMsgId());
                                historyMsgEntity.setContentEntity(chatContentEntity);
                                activity.danmuAdapter.addData(historyMsgEntity);
                                activity.chatAdapter.addData(chatContentEntity);
                                activity.mRecyclerDanmu.scrollToPosition(activity.danmuAdapter.getItemCount() - 1);
                                // The dialog's list only exists once the dialog has been shown, so
                                // the scroll is skipped until then.
                                if (activity.studentVoiceDialog.getRecyclerChatInfo() != null) {
                                    activity.studentVoiceDialog.getRecyclerChatInfo().scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                                }
                            } else if (state.equals("0") || state.equals("1") || state.equals("3")) {
                                // States 0, 1 and 3 all trigger a reload of the online list. State
                                // 3 also shows the "logged in elsewhere" dialog, whose button
                                // closes the screen.
                                activity.mPresenter.loadOnlineUsers(activity.lessionId);
                                if (state.equals("3")) {
                                    activity.showKickedDialog();
                                }
                            } else if ("silence".equals(msgType)) {
                                //禁言
                                activity.mPresenter.loadOnlineUsers(activity.lessionId);
                            }


                        } catch (Exception e) {
                            // A malformed payload is dropped here, and later messages are still
                            // handled.
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }


            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }

        }
    }

    /**
     * Gives the framework the layout for this screen.
     */
    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_small_voice;
    }


    @Override
    public void showUnreadCount(int unReadCount) {
        // Shown count is the lesson's stored study count plus the count reported by the presenter,
        // e.g. 120 + 5 shows "125" followed by the label.
        int count = liveInfo.getLession().getStudyStat().getStudyCount();
        int unCount = count + unReadCount;
        mBarrageView.setText(unCount + "人气");
    }


    /**
     * Builds the component with a module that receives this view, then injects into this activity.
     * The presenter and the adapter fields used throughout come from this step.
     */
    @Override
    public void a(AppComponent appComponent) {
        SmallVoiceComponentImpl
                .builder()
                .initialize(appComponent)
                .smallVoiceModule(new SmallVoiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Its only action dismisses the dialog and finishes the activity. onDestroy then disconnects
     * MQTT.
     */
    private void showKickedDialog() {
        new QMUIDialog.MessageDialogBuilder(activityRef.get())
                .b("退出")
                .a("你已在别的地方登陆!")
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .e();
    }

    /**
     * 引入MQTT通讯插件
     */
    private void initMqtt() {
        // Reads the connection settings from extraId2 and liveInfo, so it needs loadLiveInfo to
        // have run first.
        tisId = extraId2.getTisId();
        topic = extraId2.getTopic();
        pubKey = extraId2.getPubKey();
        subKey = extraId2.getSubKey();
        dmsServerUrl = liveInfo.getLive().getDmsServerUrl();
        nickName = user.getNickName();
        id = extraId2.getId();
        // Creates the identity in the nickname_userId_random shape that MessageHandler and
        // parseHandUpEntity split at the underscores. A nickname containing underscores moves the
        // split points.
        clientId = nickName + "_" + user.getId() + "_" + StringUtils.randomCode();

        try {
            // URLEncoder.encode can throw for an unsupported charset, which is why the connection
            // setup is inside this try. A failure is only printed, and the screen then has no live
            // messages.
            encodedClientId = URLEncoder.encode(nickName, "UTF-8") + "_" + user.getId() + "_" + StringUtils.randomCode();
            // Initialises the shared MQTT manager, starts its connect loop and installs the
            // listener. onDestroy later disconnects it and removes the listener.
            MqttManager.getInstance()
                    .init(extraId2, dmsServerUrl, clientId, encodedClientId)
                    .startConnectLoop()
                    .setListener(new MqttManager.MqttListener() {
                        @Override
                        public void onConnected() {

                        }

                        @Override
                        public void onMessageArrived(String topic, MqttMessage message) {
                            // The payload text is handed over as what 1, so all JSON handling and
                            // list updates run on the handler's thread, not in the MQTT callback.
                            String content = message.toString();
                            Message msg = handler.obtainMessage();
                            msg.obj = content;
                            msg.what = 1;
                            handler.sendMessage(msg);


                        }

                        @Override
                        public void onConnectionLost(Throwable cause) {

                        }

                        @Override
                        public void onDeliveryComplete(IMqttDeliveryToken token) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Setup order matters. initFields supplies gson, user and handler. loadLiveInfo supplies
     * liveInfo, extraId2 and lessionId for initMqtt. initPager creates pptUrls for
     * showChatMembers. Hand-up payloads need handUpAdapter and tvUpHand from initHandUpPopup; if
     * this runs on the handler's thread, queued payloads wait until b returns.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        initFields();
        loadLiveInfo();
        initPager();
        initViews();
        setupKeyboardListener();
        initMqtt();
        setupListeners();
        initHandUpPopup();
    }


    /**
     * Builds the hand-raise popup, half the screen height and full width, backed by an initially
     * empty adapter. Its switch listener turns one student's mic on or off.
     */
    private void initHandUpPopup() {
        handUpAdapter = new PopupAdapter(R.layout.poppup_itemview, new ArrayList<VoiceHandUpEntity>());
        //开麦监听
        handUpAdapter.setListener(new PopupAdapter.OnSwitchChangeListener() {
            @Override
            public void onCheckedChange(int position, boolean isChecked) {

                // Switching one student on switches all others off in the list, refreshes the
                // popup and publishes onMic for that student. speakAllowed is set back to true
                // afterwards.
                List<VoiceHandUpEntity> data = handUpAdapter.getData();
                VoiceHandUpEntity handUpEntity = data.get(position);
                if (isChecked) {
                    markSpeaker(data, handUpEntity.getId());
                    handUpAdapter.setNewData(data);
                    sendOnMic(handUpEntity);
                    speakAllowed = true;
                } else {
                    // An unchecked switch only publishes offMic while speakAllowed is true. After
                    // a stopSpeak from the student nothing is sent.
                    if (speakAllowed) {
                        sendOffMic(handUpEntity.getCliendId());
                    }
                }
            }
        });
        // Opaque white background for the popup window.
        ColorDrawable colorDrawable = new ColorDrawable(0xffffffff);

        spinnerPopup = new SpinnerPopupWindow.Builder(contextRef.get())
                .setmLayoutManager(new LinearLayoutManager(contextRef.get()))
                .setmAdapter(handUpAdapter)
                .setFocusable(true)
                .setmDrawable(colorDrawable)
                .setmHeight(QMUIDisplayHelper.getScreenHeight(contextRef.get()) / 2)
                .setmWidth(QMUIDisplayHelper.getScreenWidth(contextRef.get()))
                .setAnimationStyle(R.style.poppup_anim)
                .build();

        // The count label lives in the popup's own layout, so it can only be read after build.
        tvUpHand = spinnerPopup.getTvUpHand();
    }


    /**
     * Registers the list listeners once during setup: deleting voice messages, chained voice
     * playback, chat actions and per-user muting.
     */
    private void setupListeners() {
        historyVoiceAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The item is captured before the dialog opens, because position is fixed at
                // long-press time and the list may change before the confirmation.
                final HistoryVoiceMsgEntity historyVoiceMsgEntity = (HistoryVoiceMsgEntity) adapter.getItem(position);
                new QMUIDialog.MessageDialogBuilder(contextRef.get())
                        .b("删除消息")
                        .a("是否删除当前消息")
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                //删除语音消息
                                mPresenter.markVoiceSent(historyVoiceMsgEntity.getId(), position);
                                // The list removes the row before the retract is published. The
                                // retract carries the same position the long press reported,
                                // header offset included.
                                adapter.remove(position);
                                //发送消息撤回通知
                                sendRetract(historyVoiceMsgEntity.getId(), position);
                            }
                        })
                        .a("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .e();
                // Returning false reports the long press as not consumed to the adapter.
                return false;
            }
        });
        // Playing a voice item marks it read through the presenter. When playback completes, the
        // next voice item is queued, so consecutive messages play one after another.
        historyVoiceAdapter.setVoiceClickListener(new TearchHistoryVoiceMSgAdapter.OnVoiceClickListener() {
            @Override
            public void onVoiceClicked(final int position, final CommonSoundItemView commonSoundItemView, final HistoryVoiceMsgEntity entity) {
                // Captures the live data list, so the bound checks in onComplete see items added
                // after this click.
                final List<HistoryVoiceMsgEntity> data = historyVoiceAdapter.getData();
                //消除已读
                mPresenter.ackVoiceMessage(entity.getId(), user.getId());
                // Playback starts before the completion listener is attached.
                commonSoundItemView.playSound();
                if (commonSoundItemView.isPlaying()) {
                }
                commonSoundItemView.setCommonSoundListener(new CommonSoundItemView.CommonSoundListener() {
                    @Override
                    public void onComplete() {
                        // 找到下一条类型为 2 的语音并自动播放
                        int index = position + 1;
                        // Walks forward until it reaches an item of view type 2, or until index
                        // equals the data size. Because of the header the indexes are adapter
                        // positions.
                        while (index < data.size() && historyVoiceAdapter.getItemViewType(index) != 2) {
                            index++;
                        }
                        // With the header shown and 3 data items, the last item sits at position
                        // 3. Finishing it gives index 4, which exceeds 3, so the chain stops.
                        // Without a header the loop ends at the size, and the handler later finds
                        // no view there.
                        if (headerShown && index > data.size()) {
                            return;
                        }
                        // Scrolls the target in first and waits 500 ms before the click, so that
                        // the row can be laid out and getViewByPosition can find it.
                        mRecyclerChatMessge.scrollToPosition(index);
                        LogUtils.debugWithTag("small", "position:" + index + "--itemCount:" + data.size());
                        Message message = new Message();
                        message.what = 3;
                        message.arg1 = index;
                        handler.sendMessageDelayed(message, 500);
                    }
                });
            }

        });
        // Chat rows have two actions: posting a reply to the wall through a dialog, or deleting
        // the message for everyone.
        chatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatContentEntity chatContentEntity = (ChatContentEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_shangQiang:
                        showShangQiangDialog(chatContentEntity, position);
                        break;
                    case R.id.tv_delete_msg:
                        // Deletion goes to the presenter, then to the room as delForum. The same
                        // position is then removed from the dialog list and from the overlay list.
                        mPresenter.markVoiceSent(chatContentEntity.getMsgId(), position);
                        sendDelForum(chatContentEntity.getMsgId());
                        adapter.remove(position);
                        // Both adapters received every incoming tismsg in the same order, so one
                        // position addresses the same message in each.
                        danmuAdapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping a member flips that member's mute: the server is updated, the member is told
        // over MQTT, and the row is redrawn from the changed list.
        personListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserOnlineEntity> data = adapter.getData();
                UserOnlineEntity userOnlineEntity = (UserOnlineEntity) adapter.getItem(position);
                // The current isSilence value decides the direction. Each tap toggles it, so two
                // taps restore the original state.
                if (userOnlineEntity.isSilence()) {
                    //取消禁言
                    mPresenter.updateVoiceStatus(lessionId, userOnlineEntity.getUserId(), false);
                    sendCancelSilence(userOnlineEntity.getClientId());
                    userOnlineEntity.setSilence(false);
                    data.set(position, userOnlineEntity);
                } else {
                    mPresenter.updateVoiceStatus(lessionId, userOnlineEntity.getUserId(), true);
                    //发送禁言消息通知
                    sendSilence(userOnlineEntity.getClientId());
                    userOnlineEntity.setSilence(true);
                    data.set(position, userOnlineEntity);
                }
                // Re-sets the same list so the row shows its new mute state.
                personListAdapter.setNewData(data);
            }
        });
    }

    /**
     * Asks for reply text. Confirming sends the wall reply, marks the chat entry as on the wall
     * and redraws the list at the given position.
     */
    public void showShangQiangDialog(final ChatContentEntity chatContentEntity, final int position) {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
        builder
                .b("上墙")
                .a("请输入你的内容")
                .a(InputType.TYPE_CLASS_TEXT)
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // An empty text is still sent. The body then ends with the separator.
                        final String text = builder.c().getText().toString();
                        sendShangQiangReply(chatContentEntity, text);
                        // The entity is updated in place and written back at the same position
                        // before the list is refreshed.
                        chatContentEntity.setShangQiang(true);
                        final List<ChatContentEntity> chatList = chatAdapter.getData();
                        chatList.set(position, chatContentEntity);
                        chatAdapter.setNewData(chatList);
                        dialog.dismiss();
                    }
                })
                .a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .e();
    }

    /**
     * Tells the room a chat message was removed. Like every msgType payload here it is a flat JSON
     * object published on the lesson topic with the "_C" suffix.
     */
    public void sendDelForum(int msgId) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "delForum");
        fieldMap.put("msgId", msgId);
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    /**
     * 发送消息撤回
     */
    public void sendRetract(int msgId, int position) {
        // position is -1 when sent from onItemDelete, because that caller only knows the message
        // id.
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "retract");
        fieldMap.put("msgId", msgId);
        fieldMap.put("position", position);
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }


    /**
     * Sent through the presenter as a voicemsg of type textUp, not published directly. The reply
     * is addressed to the original sender's name.
     */
    public void sendShangQiangReply(ChatContentEntity chatContentEntity, String text) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("v", 1);
        fieldMap.put("from", clientId);
        fieldMap.put("name", user.getNickName());
        fieldMap.put("to", chatContentEntity.getName());
        String msg = chatContentEntity.getBody();
        // Joins the original text and the reply with a slash, e.g. "Question" and "Answer" give
        // "Question/Answer".
        fieldMap.put("body", msg + "/" + text);
        fieldMap.put("image", user.getPortrait());
        // Timestamps in these chat payloads are whole seconds, e.g. 1,500,000,000,123 ms becomes
        // 1,500,000,000.
        long time = System.currentTimeMillis() / 1000;
        fieldMap.put("time", time);
        fieldMap.put("extra", "");
        fieldMap.put("cmd", "voicemsg");
        fieldMap.put("type", "textUp");
        String hmessage = gson.toJson(fieldMap);
        mPresenter.sendVoiceMessage(lessionId, "voicemsg", hmessage);
    }

    /**
     * Unlike the room-wide messages, this one names the target student's clientId, not the
     * teacher's.
     */
    public void sendSilence(String clientId) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "silence");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    /**
     * The clientId is taken from the entry that was switched on.
     */
    public void sendOnMic(VoiceHandUpEntity entity) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "onMic");
        fieldMap.put("clientId", entity.getCliendId());
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    public void sendOffMic(String clientId) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "offMic");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    public void sendCancelSilence(String clientId) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "cancelSilence");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    /**
     * Room-wide mute carries only the teacher's clientId. sendCancelAllSilence undoes it with the
     * same shape.
     */
    public void sendAllSilence() {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "allSilence");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    public void sendCancelAllSilence() {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "cancelAllSilence");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    // The teacher's panels report their actions here; each goes out as the room's tools send it.
    public void onMuteAllStarted() { sendAllSilence(); }

    public void onMuteAllEnded() { sendCancelAllSilence(); }

    public void onHandUpAccepted(VoiceHandUpEntity entity) { sendOnMic(entity); }

    public void onHandUpCancelled(String clientId) { sendOffMic(clientId); }

    public void onUploadRequested() { sendUpdatePpt(); }

    public void onSilence(String clientId) { sendCancelSilence(clientId); }

    // The voice panel knows no position in the room's own list: the room finds the message by its
    // id, as the receivers do.
    public void onItemDelete(int msgId) {
        // Finds the first row whose id matches and removes it. When no row matches, the list is
        // left unchanged and the retract is still published.
        List<HistoryVoiceMsgEntity> data = historyVoiceAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (msgId == data.get(i).getId()) {
                historyVoiceAdapter.remove(i);
                break;
            }
        }
        sendRetract(msgId, -1);
    }

    public void onUserBanned(String userId) { sendSilence(userId); }

    public void onMessageRemoved(int messageId) { sendDelForum(messageId); }

    public void onMessageUpdated(HistoryMsgEntity message, String content) { sendShangQiangReply(message.getContentEntity(), content); }

    /**
     * Tells listeners the courseware changed. It is sent after a courseware upload and on request
     * from a panel.
     */
    public void sendUpdatePpt() {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("msgType", "updatePpt");
        fieldMap.put("clientId", clientId);
        String hmessage = gson.toJson(fieldMap);
        MqttManager.getInstance().publish(topic + "_C", hmessage);
    }

    /**
     * Image chat message built from an upload result. It is sent through the presenter as a
     * voicemsg of type img, with the file URL as body.
     */
    public void sendImgMsg(UploadImgEntity entity) {
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("v", 1);
        fieldMap.put("from", clientId);
        fieldMap.put("name", user.getNickName());
        // toName is whatever the last teacher audio event set.
        fieldMap.put("to", toName);
        fieldMap.put("body", entity.getFileUrl());
        fieldMap.put("image", user.getPortrait());
        long time = System.currentTimeMillis() / 1000;
        fieldMap.put("time", time);
        fieldMap.put("extra", "");
        fieldMap.put("cmd", "voicemsg");
        fieldMap.put("type", "img");
        String hmessage = gson.toJson(fieldMap);
        mPresenter.sendVoiceMessage(lessionId, "voicemsg", hmessage);

    }

    /**
     * Receives recorded audio on the main thread through the "teacher_audio" tag. An empty URL is
     * ignored; otherwise the sender's name is kept and the file is passed to the presenter with
     * type 2.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "teacher_audio")
    private void sendAudio(TeacherAudioEvent event) {
        if (!"".equals(event.getUrl())) {
            toName = event.getName();
            List<String> paths = new ArrayList<>();
            paths.add(event.getUrl());
            mPresenter.sendVoiceChat(lessionId, 2, false, paths);
        }

    }

    /**
     * Hides the recorder panel once the "stu_send_finish_voice" event arrives. The payload string
     * is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "stu_send_finish_voice")
    private void sendStuFinishVoice(String message) {
        hideVoiceTranscribe();
    }


    /**
     * Swaps the send button in for the two side icons while the keyboard is up, and lifts the 63
     * dp input bar above it.
     */
    private void setupKeyboardListener() {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(getWindow(), this) {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible, final int keyboardHeight) {
                mTvSendMsg.setVisibility(keyboardVisible ? View.VISIBLE : View.GONE);
                mIvRecyclerChatInfo.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
                mIvChatDanmu.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
                if (keyboardVisible) {
                    // Layout params are only replaced on a change of visibility. A height change
                    // while the keyboard stays up is not applied.
                    if (!inputShown) {
                        inputShown = true;
                        RelativeLayout.LayoutParams bottomParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                        bottomParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        // The bottom margin equals the reported keyboard height, e.g. an 800 px
                        // keyboard puts the bar 800 px above the bottom of the parent.
                        bottomParams1.setMargins(0, 0, 0, keyboardHeight);
                        mLinearInputContent.setLayoutParams(bottomParams1);
                    }
                } else {
                    if (inputShown) {
                        inputShown = false;
                        RelativeLayout.LayoutParams bottomParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(63));
                        bottomParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        bottomParams1.setMargins(0, 0, 0, 0);
                        mLinearInputContent.setLayoutParams(bottomParams1);
                    }
                }
            }
        };
    }


    /**
     * Attaches the recorder fragment on first use and only shows it afterwards, so one instance is
     * kept for the whole screen.
     */
    public void showVoiceTranscribe() {
        mFrameVoiceTranscribe.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // isAdded prevents adding the same fragment twice to the container.
        if (!voiceFragment.isAdded()) {
            fragmentTransaction.add(R.id.frame_voice_transcribe, voiceFragment);
            fragmentTransaction.commit();
        } else {
            fragmentTransaction.show(voiceFragment).commit();
        }
    }

    /**
     * Hides but keeps the fragment, so the next showVoiceTranscribe can show it again.
     */
    public void hideVoiceTranscribe() {
        mFrameVoiceTranscribe.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(voiceFragment);
        fragmentTransaction.commit();
    }

    /**
     * Null-checks the intent, then hands it to ArmsUtils.startActivity.
     */
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Null-checks the text, then shows it through ArmsUtils.snackbarText.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * One handler for every bound button. The branches are independent and end with break.
     */
    @OnClick({R.id.tv_downPage, R.id.tv_topPage, R.id.iv_ppt_gone, R.id.iv_recycler_chat_info, R.id.iv_back,
            R.id.iv_share_live, R.id.tv_send_msg, R.id.iv_chat_danmu, R.id.iv_voice_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share_live:
                // Each share option shares the lesson cover and URL with the same title and text.
                // The platform result goes to shareListener, which only logs it.
                BottomDialog bottomDialog = new BottomDialog();
                bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.linear_qq:
                                ShareUtils.getInstance().shareWebPage(QQ.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl())
                                        .setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat_firents:
                                ShareUtils.getInstance().shareWebPage(WechatMoments.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl())
                                        .setActionListener(shareListener);
                                break;
                            case R.id.linear_wechat:
                                ShareUtils.getInstance().shareWebPage(Wechat.NAME, "示例课堂分享", "示例课堂分享", liveInfo.getLession().getCover(), liveInfo.getUrl())
                                        .setActionListener(shareListener);
                                break;
                            default:
                                break;
                        }
                    }
                });
                bottomDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_ppt_gone:
                // Flips the flag first, then derives the visibility and the icon from the new
                // value, so the two always agree.
                pptHidden = !pptHidden;
                mRelativePptShow.setVisibility(pptHidden ? View.GONE : View.VISIBLE);
                ((ImageView) v).setImageResource(pptHidden ? R.mipmap.icon_hidden : R.mipmap.icon_unfold);
                break;
            case R.id.tv_downPage:
                // The previous-page button: from page 0 the index drops to -1, is clamped back to
                // 0, and the first-page toast may show.
                pageIndex--;
                if (pageIndex <= 0) {
                    pageIndex = 0;
                    if (RepeatClickUtils.isNotRepeatClick()) {
                        Toast.makeText(this, "当前已经是第一页", Toast.LENGTH_SHORT).show();
                    }
                }
                mVp.setCurrentItem(pageIndex, true);
                break;
            case R.id.tv_topPage:
                pageIndex++;
                // Clamping starts one page early: with 5 pages, stepping from 3 to 4 already meets
                // 5 - 1, so the last page shows together with its toast. The toasts are gated by
                // RepeatClickUtils.isNotRepeatClick.
                if (pageIndex >= pageAdapter.getCount() - 1) {
                    pageIndex = pageAdapter.getCount() - 1;
                    if (RepeatClickUtils.isNotRepeatClick()) {
                        Toast.makeText(this, "已经是最后一页", Toast.LENGTH_SHORT).show();
                    }
                }
                mVp.setCurrentItem(pageIndex, true);
                break;
            case R.id.iv_voice_view:
                showVoiceTranscribe();
                break;
            case R.id.iv_chat_danmu:
                // The dialog gets the current mute state before it opens, and its listener is
                // installed again on every open.
                stuVoiceUtilsDialog.setBanned(banned);
                setupToolsListener();
                stuVoiceUtilsDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_recycler_chat_info:
                // Shows the chat dialog, then installs its listener, which supplies the adapter
                // and sends typed text as tismsg.
                studentVoiceDialog.show(getSupportFragmentManager(), "");
                setupStudentVoiceDialog();
                break;
            case R.id.tv_send_msg:
                // Text typed on the main screen goes out as a voicemsg of type text to nobody in
                // particular. With no network only a toast is shown.
                if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                    String msg = mEditInputContent.getText().toString().trim();
                    Map<String, Object> fieldMap = new HashMap<>();
                    fieldMap.put("v", 1);
                    fieldMap.put("from", clientId);
                    fieldMap.put("name", user.getNickName());
                    fieldMap.put("to", "");
                    fieldMap.put("body", msg);
                    fieldMap.put("image", user.getPortrait());
                    long time = System.currentTimeMillis() / 1000;
                    fieldMap.put("time", time);
                    fieldMap.put("extra", "");
                    fieldMap.put("cmd", "voicemsg");
                    fieldMap.put("type", "text");
                    String hmessage = gson.toJson(fieldMap);
                    // Empty text and quick repeat taps are dropped, even though the payload has
                    // already been built.
                    if (!TextUtils.isEmpty(msg) && RepeatClickUtils.isNotRepeatClick()) {
                        mPresenter.sendVoiceMessage(lessionId, "voicemsg", hmessage);
                    }

                } else {
                    Toast.makeText(contextRef.get(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Listener for the chat dialog: its text goes out as cmd tismsg, which receivers add to the
     * text chat rather than the voice list. Its list is bound to chatAdapter.
     */
    public void setupStudentVoiceDialog() {
        studentVoiceDialog.setSudentVoiceListener(new StudentVoiceDialog.SudentVoiceListener() {
            @Override
            public void sendMsg(String msg, LinearLayout mLinearVolice) {
                if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                    Map<String, Object> fieldMap = new HashMap<>();
                    fieldMap.put("v", 1);
                    fieldMap.put("from", clientId);
                    fieldMap.put("name", user.getNickName());
                    fieldMap.put("to", "");
                    fieldMap.put("body", msg);
                    fieldMap.put("image", user.getPortrait());
                    long time = System.currentTimeMillis() / 1000;
                    fieldMap.put("time", time);
                    fieldMap.put("extra", "");
                    // This cmd is what separates dialog text from main-screen text, which uses
                    // voicemsg.
                    fieldMap.put("cmd", "tismsg");
                    fieldMap.put("type", "text");
                    String hmessage = gson.toJson(fieldMap);
                    if (!TextUtils.isEmpty(msg) && RepeatClickUtils.isNotRepeatClick()) {
                        mPresenter.sendVoiceMessage(lessionId, "tismsg", hmessage);
                    }

                } else {
                    Toast.makeText(contextRef.get(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
                }
            }

            // Binds the dialog's list to the same chatAdapter that incoming tismsg fills.
            @Override
            public void setRecyclerView(RecyclerView mRecyclerChatInfo) {
                mRecyclerChatInfo.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                mRecyclerChatInfo.setAdapter(chatAdapter);

            }
        });

    }

    /**
     * Shows the upload tip built in initFields. showUploadError and hideLoading dismiss it.
     */
    @Override
    public void showChatLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideChatLoading() {
        historyVoiceAdapter.setUpFetchEnable(false);
    }

    @Override
    public void showChatError(String message) {

        Toast.makeText(contextRef.get(), "操作成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showChatMessage(String message) {
        Toast.makeText(contextRef.get(), "" + message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onChatCleared() {

    }

    @Override
    public void scrollToLatestMessage() {
        danmuAdapter.setUpFetchEnable(false);
    }

    /**
     * Upload succeeded: the picker's cache is cleared, then isCourseware decides what follows. A
     * courseware upload reloads the pages and tells the room; any other image is sent as a chat
     * message.
     */
    @Override
    public void showUploadedImageThumb(UploadImgEntity entity) {
        Toast.makeText(contextRef.get(), "课件上传成功", Toast.LENGTH_SHORT).show();
        PictureFileUtils.deleteCacheDirFile(contextRef.get());
        if (isCourseware) {
            mPresenter.loadTopicList(lessionId);
            sendUpdatePpt();
        } else {
            sendImgMsg(entity);
        }


    }

    /**
     * Sends an uploaded audio file to the message stream as voicemsg type audio, addressed to
     * toName.
     */
    @Override
    public void showUploadedImage(UploadImgEntity entity) {

        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("v", 1);
        fieldMap.put("from", clientId);
        fieldMap.put("name", user.getNickName());
        fieldMap.put("to", toName);
        fieldMap.put("body", entity.getFileUrl());
        fieldMap.put("image", user.getPortrait());
        long time = System.currentTimeMillis() / 1000;
        fieldMap.put("time", time);
        fieldMap.put("extra", "");
        fieldMap.put("cmd", "voicemsg");
        fieldMap.put("type", "audio");
        String hmessage = gson.toJson(fieldMap);
        //发送音频到消息流
        mPresenter.sendVoiceMessage(lessionId, "voicemsg", hmessage);

    }

    /**
     * pptUrls keeps every list received, while the pager shows only this one. The counter is reset
     * to page 1 of the new count.
     */
    @Override
    public void showChatMembers(List<String> data) {
        pptUrls.addAll(data);
        pageAdapter.setImageUrls(data);
        mTvPageNumber.setText("1/" + pageAdapter.getCount());

    }

    @Override
    public void showVoiceDuration(int duration) {

    }

    /**
     * Shows the error text and closes the upload tip.
     */
    @Override
    public void showUploadError(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();

    }

    /**
     * Clears both inputs after a send. The dialog's field may not exist yet, which is why it is
     * checked for null.
     */
    @Override
    public void clearChatInput() {
        mEditInputContent.setText("");
        if (studentVoiceDialog != null) {
            if (studentVoiceDialog.getEditInputContent() != null) {
                studentVoiceDialog.getEditInputContent().setText("");
            }
        }
    }

    public void showNetworkError() {
        Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates pptUrls before any topic list can be stored, attaches the pager adapter and keeps
     * pageIndex and the counter in step with swipes.
     */
    public void initPager() {
        pptUrls = new ArrayList<>();
        mVp.setAdapter(pageAdapter);
        mVp.setCurrentItem(0);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Syncing here lets the previous and next buttons continue from a page reached by
                // swiping, e.g. selecting index 2 shows "3/" followed by the count.
                pageIndex = i;
                mTvPageNumber.setText((i + 1) + "/" + pageAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows the pull-to-refresh spinner. hideLoading stops it.
     */
    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    /**
     * Closes whichever indicator is active, the upload tip or the refresh spinner, so one call
     * ends either kind of loading.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes the picker result by request code: 101 uploads as courseware type 1, 102 as picture
     * type 2. Both use the compressed paths and keep the selection for the next picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() != 0) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        // compress(true) in openPictureSelector is what gives these entries a
                        // compressed path.
                        paths.add(media.getCompressPath());
                    }
                    if (paths.size() != 0) {
                        mPresenter.uploadVoiceFile(lessionId, 1, true, paths);
                    }
                }
                break;
            case 102:
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() != 0) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        paths.add(media.getCompressPath());
                    }
                    if (paths.size() != 0) {
                        mPresenter.uploadVoiceFile(lessionId, 2, true, paths);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Tears down in order: share listener, MQTT connection and listener, queued handler messages,
     * dialogs and AppDataManager. super.onDestroy comes last, so all of this runs while the
     * activity is still intact.
     */
    @Override
    protected void onDestroy() {
        ShareUtils.getInstance().setActionListener(null);
        // Disconnects and detaches the listener when the screen is destroyed, so no more payloads
        // reach the handler. The connection is only set up from initData.
        MqttManager.getInstance().disconnect();
        MqttManager.getInstance().setListener(null);
        // Drops pending payloads and auto-play requests, so nothing reaches the activity after it
        // is gone.
        handler.removeCallbacksAndMessages(null);

        // Dismisses only when added, and detaches the listener that holds the adapter.
        if (personListDialog != null) {
            if (personListDialog.isAdded()) {
                personListDialog.dismiss();
            }
            personListDialog.setPersonListListener(null);
        }

        // Releases the app-wide data kept in AppDataManager for this screen.
        AppDataManager.getInstance().release();

        // Listeners are cleared and the dialog references nulled, so the dialogs no longer point
        // back at this activity.
        if (studentVoiceDialog != null) {
            studentVoiceDialog.setSudentVoiceListener(null);
            if (studentVoiceDialog.isAdded()) {
                studentVoiceDialog.dismiss();
            }
            studentVoiceDialog = null;
        }
        if (stuVoiceUtilsDialog != null) {
            if (stuVoiceUtilsDialog.isAdded()) {
                stuVoiceUtilsDialog.dismiss();
            }
            stuVoiceUtilsDialog.setOnclickUtilLisener(null);

            stuVoiceUtilsDialog = null;
        }
        super.onDestroy();


    }

    /**
     * Adds nothing to the framework's onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
