/*
 * Runs a lesson's voice-message chat for the first stored user. It loads the history into a list
 * whose row callbacks mark items read, toggle the zan state and request a message's status, and it
 * sends text or uploaded audio as JSON payloads built from a map. New items and audio files arrive
 * as main-thread EventBus events tagged voice_msg and teacher_audio. A global-layout listener on
 * the window's decor view lifts the bottom input bar above the soft keyboard; a(Bundle) adds it
 * and onDestroyView removes it. Contract callbacks update the adapter, the upload dialog and the
 * input field.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.event.TeacherAudioEvent;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerVoiceChatComponent;
import com.norrovex.learning.di.module.VoiceChatModule;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.entity.ContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.VoiceChatPresenter;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.adapter.HistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VoiceChatFragment extends BaseFragment<VoiceChatPresenter> implements VoiceMessageContract.VoiceMessageView {

    @BindView(R.id.rcv_teacher_voice)
    RecyclerView rcvTeacherVoice;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_send)
    QMUIRoundButton btnSend;
    @BindView(R.id.lyo_bottom)
    LinearLayout lyoBottom;
    /**
     * Read from the fragment arguments in a(Bundle), so the fragment needs to come from
     * newInstance.
     */
    private int lessionId;
    private User user;
    Unbinder unbinder;
    /**
     * Built once per setup from nick name, id and a random code, and reused as "from" in every
     * outgoing payload.
     */
    private String fromTag;
    private Gson gson;
    private HistoryVoiceMSgAdapter historyAdapter;
    /**
     * Only read, as the last loadVoiceHistory argument. Nothing in this class assigns it, so it
     * stays 0.
     */
    private int unreadCount;
    /**
     * Set in onAttach, and only when the host is SmallVoiceActivity; otherwise it stays null.
     */
    private OnItemDeleteListener deleteListener;
    /**
     * Pixels between the visible frame's bottom and the decor bottom, minus the status bar height.
     */
    private int keyboardHeight;
    /**
     * Starts false, so the first layout pass with the keyboard hidden changes nothing.
     */
    private boolean keyboardShown;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Recipient from the latest teacher_audio event, used as "to" in the audio payload.
     */
    private String toUser;
    private QMUITipDialog loadingDialog;

    /**
     * Both branches replace the bar's layout params with new MATCH_PARENT by WRAP_CONTENT params.
     * Any other params from the layout file are dropped. visible lifts the bar by bottom pixels;
     * otherwise the margin goes back to 0.
     */
    private void setBottomMargin(boolean visible, int bottom) {
        if (visible) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, bottom);
            lyoBottom.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            lyoBottom.setLayoutParams(params);
        }
    }

    /**
     * Stores the lesson id under "lessionId", the key a(Bundle) reads back.
     */
    public static VoiceChatFragment newInstance(int lessionId) {
        VoiceChatFragment fragment = new VoiceChatFragment();
        Bundle args = new Bundle();
        args.putInt("lessionId", lessionId);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int msgId);
    }

    private void setAdapterListeners() {
        historyAdapter.setSoundListener(new HistoryVoiceMSgAdapter.SoundListener() {
            @Override
            public void onSoundClick(int position, CommonSoundItemView soundItemView, HistoryVoiceMsgEntity itemEntity) {
                HistoryVoiceMsgEntity voiceMsgEntity = historyAdapter.getItem(position);
                // Only an unread item (hasRead 0) triggers endVoiceChat and a local flag change. A
                // read item just plays.
                if (voiceMsgEntity.getHasRead() == 0) {
                    b.endVoiceChat(itemEntity.getId(), user.getId());
                    voiceMsgEntity.setHasRead(1);
                    //第一种方法替换数据
                    historyAdapter.getData().set(position, voiceMsgEntity);
                    //第二种方法替换
                    historyAdapter.setData(position, voiceMsgEntity);
                }
                // Playback happens whether or not the item was unread.
                soundItemView.playSound();
            }
        });


        historyAdapter.setZanListener(new HistoryVoiceMSgAdapter.ZanListener() {
            @Override
            public void onZan(TextView v, int pos, ImageView imageView, HistoryVoiceMsgEntity histprtMsgEntity) {
                b.showVoiceError(histprtMsgEntity.getId(), user.getId());
                // The icon follows the state before the toggle: an item with hasZan 1 gets the
                // unclick icon, any other the click icon.
                imageView.setImageResource(histprtMsgEntity.getHasZan() == 1 ?
                        R.mipmap.icon_unclick_give : R.mipmap.icon_click_give);
                int zanCount = histprtMsgEntity.getZanCount();
                // Example: count 5 with hasZan 1 becomes 4 and hasZan 0, and count 5 with hasZan 0
                // becomes 6 and hasZan 1.
                if (histprtMsgEntity.getHasZan() == 1) {
                    zanCount -= 1;
                } else {
                    zanCount += 1;
                }
                histprtMsgEntity.setZanCount(zanCount);
                histprtMsgEntity.setHasZan(histprtMsgEntity.getHasZan() == 1 ? 0 : 1);
                List<HistoryVoiceMsgEntity> list = historyAdapter.getData();
                list.set(pos, histprtMsgEntity);
                // Passing the adapter's own list back in refreshes every row, not just pos.
                historyAdapter.setNewData(list);
            }
        });

        historyAdapter.setRecallListener(new HistoryVoiceMSgAdapter.RecallListener() {
            @Override
            public void onRecall(int position, HistoryVoiceMsgEntity historyVoiceMsgEntity) {
                // The row position goes along with the message id. showVoiceUnread later removes
                // an item by position.
                b.fetchVoiceStatus(historyVoiceMsgEntity.getId(), position);
            }
        });

    }

    /**
     * Parses the JSON as ContentEntity, copies only its msgId into a new unread item, appends it
     * and scrolls to it. With five items, the new one sits at index 5, which is getItemCount() -
     * 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "voice_msg")
    private void getTeacherMsg(String message) {
        ContentEntity contentEntity = gson.fromJson(message, ContentEntity.class);
        HistoryVoiceMsgEntity voiceMessage = new HistoryVoiceMsgEntity();
        voiceMessage.setId(contentEntity.getMsgId());
        voiceMessage.setHasRead(0);
        historyAdapter.addData(voiceMessage);
        rcvTeacherVoice.scrollToPosition(historyAdapter.getItemCount() - 1);
    }


    /**
     * An empty file path is ignored. Otherwise the recipient is kept in toUser for showVoiceImage,
     * and the single path is uploaded for lessionId with the arguments 2 and false as given.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "teacher_audio")
    private void sendAudio(TeacherAudioEvent audioEvent) {
        if (!"".equals(audioEvent.getFilePath())) {
            toUser = audioEvent.getToUser();
            ArrayList<String> selected = new ArrayList<>();
            selected.add(audioEvent.getFilePath());
            b.uploadVoiceFiles(lessionId, 2, false, selected);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_chat, container, false);
    }

    @Override
    public void showVoiceUnread(int position) {
        List<HistoryVoiceMsgEntity> voices = historyAdapter.getData();
        HistoryVoiceMsgEntity currentEntity = historyAdapter.getItem(position);
        voices.remove(position);
        historyAdapter.setNewData(voices);
        deleteListener.onItemDelete(currentEntity.getId());
    }


    @Override
    public void a(Bundle savedInstanceState) {
        // Built before anything else, so b() and hideVoiceLoading always find a dialog once setup
        // ran.
        loadingDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传").create();
        lessionId = getArguments().getInt("lessionId");
        List<User> userList = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // The first stored user sends and receives here; an empty user table makes get(0) throw.
        user = userList.get(0);
        b.loadVoiceHistory(lessionId, user.getId(), 0, unreadCount);

        // Example: nick name "nick" and id 7 give "nick_7_" followed by the random code.
        fromTag = user.getNickName() + "_" + user.getId() + "_" + StringUtils.randomCode();
        gson = new Gson();
        rcvTeacherVoice.setLayoutManager(new LinearLayoutManager(getContext()));
        historyAdapter = new HistoryVoiceMSgAdapter(R.layout.history_item, new ArrayList<HistoryVoiceMsgEntity>());
        rcvTeacherVoice.setAdapter(historyAdapter);
        // Final so the layout listener can read it. The same decor view's observer gets the
        // listener.
        final View decorView = getActivity().getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Stays 0 if the reflective lookup below fails, so the bar then also covers the
                // status bar's height.
                int statusBarHeight = 0;
                Rect rect = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // Example: 1500 visible of 2000 gives 0.75, below 0.8, so the keyboard counts as
                // shown.
                double visibleRate = (double) visibleHeight / height;
                //可视部分低于80%时视为软键盘弹出
                boolean visible = visibleRate < 0.8;
                // each layout pass reports again; only a change moves the input bar (else it relays out forever)
                if (visible == keyboardShown) return;
                keyboardShown = visible;
                try {
                    // Reads the status bar dimen id from the platform's internal R class by
                    // reflection. Any failure is printed, and statusBarHeight stays 0.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(o).toString());
                    statusBarHeight = getContext().getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: height 2000, visible 1200 and status bar 60 give 740. When the keyboard
                // hides, the value is still computed, but setBottomMargin ignores it.
                keyboardHeight = height - visibleHeight - statusBarHeight;
                setBottomMargin(visible, keyboardHeight);
            }
        };
        // The same instance is kept in layoutListener so onDestroyView can remove it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setAdapterListeners();
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            String content = editContent.getText().toString().trim();
            //时间戳
            long epoch;
            Map<String, Object> map = new HashMap<>();
            //v = 1
            map.put("v", 1);
            map.put("from", fromTag);
            map.put("name", user.getNickName());
            map.put("to", "");
            map.put("body", content);
            //发消息的人的头像
            map.put("image", user.getPortrait());
            //当前时间戳
            epoch = System.currentTimeMillis() / 1000;
            map.put("time", epoch);
            map.put("extra", "");
            map.put("cmd", "voicemsg");
            map.put("type", "text");
            // A HashMap does not fix key order, so the keys' order in the JSON can vary.
            String args = gson.toJson(map);
            if (!TextUtils.isEmpty(content)) {
                b.updateVoiceSetting(lessionId, "voicemsg", args);
            }
        } else {
            Toast.makeText(getContext(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showVoiceImage(UploadImgEntity entity) {
        //时间戳
        long epoch;
        Map<String, Object> map = new HashMap<>();
        //v = 1
        map.put("v", 1);
        map.put("from", fromTag);
        map.put("name", user.getNickName());
        map.put("to", toUser);
        map.put("body", entity.getFileUrl());
        //发消息的人的头像
        map.put("image", user.getPortrait());
        //当前时间戳
        epoch = System.currentTimeMillis() / 1000;
        map.put("time", epoch);
        map.put("extra", "");
        map.put("cmd", "voicemsg");
        map.put("type", "audio");
        String args = gson.toJson(map);
        b.updateVoiceSetting(lessionId, "voicemsg", args);
    }


    @Override
    public void a(AppComponent appComponent) {
        DaggerVoiceChatComponent
                .builder()
                .appComponent(appComponent)
                .voiceChatModule(new VoiceChatModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showVoiceMessages(ArrayList<HistoryVoiceMsgEntity> messages) {
        // Replaces the whole history with the loaded list.
        historyAdapter.setNewData(messages);
    }

    @Override
    public void b() {
        // Closes the upload dialog created in a(Bundle).
        loadingDialog.dismiss();
    }

    @Override
    public void showVoiceError(String message) {

    }

    @Override
    public void showVoiceLoading() {

    }

    @Override
    public void hideVoiceLoading() {
        loadingDialog.show();
    }

    @Override
    public void e_() {

    }

    @Override
    public void scrollToVoiceLatest() {

    }

    @Override
    public void clearVoiceInput() {
        // Empties the input field.
        editContent.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes SmallVoiceActivity implements OnItemDeleteListener; if it did not, it
        // would throw ClassCastException.
        if (context instanceof SmallVoiceActivity) {
            deleteListener = (OnItemDeleteListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the four views and the send click into the view the superclass returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes a visible dialog before the view goes away, so it does not outlive the view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        // Detaches the adapter and drops it; the next a(Bundle) builds a new one.
        rcvTeacherVoice.setAdapter(null);
        historyAdapter = null;
        // Removes the exact instance added in a(Bundle). removeGlobalOnLayoutListener is the older
        // name of removeOnGlobalLayoutListener.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        unbinder.unbind();
    }
}
