/*
 * Runs the chat panel of a live lesson: it loads past messages, sends new ones and appends
 * incoming ones to a RecyclerView. setData must first receive a Message with what 1 carrying the
 * LiveInfoEntity, since a(Bundle) and onClick read the lesson id from it; later Messages carry raw
 * JSON strings. Incoming JSON whose cmd is tismsg is posted to ChatHandler, which decodes it into
 * a ChatContentEntity and adds it to the adapter on the looper of the thread that ran a(Bundle).
 * Sending builds a JSON payload with URL-encoded fields and passes it to b.sendChatMessage.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerChatFragmentComponent;
import com.norrovex.learning.di.module.ChatFragmentModule;
import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.ChatFragmentPresenter;
import com.norrovex.learning.mvp.ui.adapter.HistoryChatAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragmentFragment extends BaseFragment<ChatFragmentPresenter>
        implements ChatFragmentContract.ChatView {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_send_msg)
    QMUIRoundButton btnSendMsg;
    @BindView(R.id.rcy_history_chat)
    RecyclerView rcyHistoryChat;
    @BindView(R.id.lyo_content)
    LinearLayout lyoContent;
    Unbinder unbinder;
    /**
     * Set only by setData with what 1 and cleared in onDestroy; a(Bundle) and onClick dereference
     * it.
     */
    private LiveInfoEntity liveInfo;
    private User user;
    private Gson gson = new Gson();
    private HistoryChatAdapter adapter;
    private String chatMessage;
    /**
     * Created in a(Bundle), so the JSON branch of setData needs a(Bundle) to have run before it
     * can post.
     */
    private ChatHandler handler;
    private WeakReference<Context> contextRef;
    /**
     * Built once in a(Bundle) as nickname_id_code and sent as the from field of every outgoing
     * message.
     */
    private String senderTag;
    private boolean loaded = false;

    public static ChatFragmentFragment newInstance() {
        ChatFragmentFragment fragment = new ChatFragmentFragment();
        return fragment;
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        handler = new ChatHandler(this);
        List<User> listUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Uses the first stored user; get(0) throws IndexOutOfBoundsException when the user table
        // is empty.
        user = listUser.get(0);
        adapter = new HistoryChatAdapter(new ArrayList<>());
        // Requests history for this lesson and the current user, with 1 as the last argument; the
        // results come back through showChatContents.
        b.getChatHistory(liveInfo.getLession().getId(),
                user.getId(), 1);
        rcyHistoryChat.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        rcyHistoryChat.setAdapter(adapter);

        // For nickname nick and id 42 this gives nick_42_ followed by the result of
        // StringUtils.randomCode().
        senderTag = user.getNickName() + "_" + user.getId() + "_" + StringUtils.randomCode();

        editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the soft keyboard; gaining focus does nothing here.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }

            private void hideKeyboard() {
                if (editContent != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
                }
            }
        });
    }


    @Override
    public void a(@NonNull AppComponent AppComponent) {
        DaggerChatFragmentComponent
                .builder()
                .initialize(AppComponent)
                .chatFragmentModule(new ChatFragmentModule(this))
                .build()
                .inject(this);
    }


    public void setData(Object data) {
        if (data == null) {
            return;
        }

        // what 1 carries the lesson entity. Any other what is read as a JSON chat string, so a
        // non-String obj there throws ClassCastException.
        if (((Message) data).what == 1) {
            liveInfo = (LiveInfoEntity) ((Message) data).obj;
        } else {
            chatMessage = (String) ((Message) data).obj;
            Log.i(a, "setData: chatMqttMessage:" + chatMessage);
            String cmd;
            try {
                JSONObject json = new JSONObject(chatMessage);
                // optString yields an empty string when cmd is absent, so only a payload whose cmd
                // is exactly tismsg reaches the handler; invalid JSON is printed and dropped.
                cmd = json.optString("cmd");
                if (cmd != null && cmd.equals("tismsg")) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = chatMessage;
                    // Posting through the handler defers the append to its looper instead of
                    // running it inside setData.
                    handler.sendMessage(message);
                }
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showChatContents(List<ChatContentEntity> data) {
        adapter.setNewData(data);
        // Only lists longer than six entries scroll to the last item: 7 entries scroll to position
        // 6, while 6 or fewer stay at the top.
        if (data.size() > 6) {
            rcyHistoryChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void scrollToLatest() {

    }

    @Override
    public void clearInputBox() {
        editContent.setText("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_send_msg})
    public void onClick() {
        // With no network only a short toast is shown, and nothing is built or sent.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            String content = editContent.getText().toString().trim();
            String encodeContent = "";
            String encode = "";
            try {
                // Body and nickname are URL-encoded as UTF-8, and ChatHandler URL-decodes those
                // fields of the incoming payload. If encoding fails, both fields stay "".
                encodeContent = URLEncoder.encode(content, "UTF-8");
                encode = URLEncoder.encode(user.getNickName(), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                ThrowableExtension.printStackTrace(e);
            }
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("v", 1);
            jsonParams.put("from", senderTag);
            jsonParams.put("name", encode);
            jsonParams.put("to", "");
            jsonParams.put("body", encodeContent);
            jsonParams.put("image", user.getPortrait());
            // The timestamp is in whole seconds, so 1700000123456 ms becomes 1700000123.
            jsonParams.put("time", (System.currentTimeMillis() / 1000));
            jsonParams.put("extra", "");
            jsonParams.put("cmd", "tismsg");
            jsonParams.put("type", "text");
            // Gson serialises the HashMap, so the key order in the JSON is not fixed.
            String sendMqttMessage = gson.toJson(jsonParams);

            // The payload is built even for blank input, but it is sent only when the trimmed text
            // is non-empty.
            if (!TextUtils.isEmpty(content)) {
                b.sendChatMessage(liveInfo.getLession().getId(),
                        "tismsg", sendMqttMessage);
            }
        } else {
            Toast.makeText(getContext(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatMessage = null;
        // Dropping queued messages stops ChatHandler from appending into views that unbind is
        // about to null.
        handler.removeCallbacksAndMessages(null);
        rcyHistoryChat.setAdapter(null);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveInfo = null;
    }

    /**
     * The class is static and holds only a weak reference, so queued messages do not keep the
     * fragment reachable; every use calls fragmentRef.get() again.
     */
    private static class ChatHandler extends Handler {
        private WeakReference<ChatFragmentFragment> fragmentRef;

        public ChatHandler(ChatFragmentFragment frag) {
            fragmentRef = new WeakReference<>(frag);
        }

        private void appendChatMessage(String chatContentJson) throws UnsupportedEncodingException {
            // Body and name are URL-decoded after parsing, which reverses the encoding applied
            // to them when sending.
            String chatContent;
            try {
                chatContent = ChatContentEntity.decodeSentFields(chatContentJson.trim());
            } catch (JSONException e) {
                // Malformed JSON becomes an IllegalArgumentException, which handleMessage catches
                // and prints like any other failure.
                throw new IllegalArgumentException(e);
            }
            ChatContentEntity chatContentEntity =
                    fragmentRef.get().gson.fromJson(chatContent, ChatContentEntity.class);

            // layout type 2 marks messages sent by the current user
            String eid = chatContentEntity.getEid();
            // eid is compared with the user id as a string, so user id 42 matches eid "42".
            if (eid.equals("" + fragmentRef.get().user.getId())) {
                chatContentEntity.setLayoutResIdType(2);
            } else {
                chatContentEntity.setLayoutResIdType(1);
            }
            fragmentRef.get().adapter.addData(chatContentEntity);
            // Each append scrolls to the new last position, so 10 items scroll to position 9.
            fragmentRef.get().rcyHistoryChat.scrollToPosition(fragmentRef.get().adapter.getItemCount() - 1);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled; other messages are ignored.
            if (msg.what == 1) {
                String chatContentJson = (String) msg.obj;
                try {
                    if (fragmentRef.get().adapter != null) {
                        appendChatMessage(chatContentJson);
                    } else {
                        // When the adapter is null, a fresh empty adapter and a layout manager on
                        // the application context are created before appending.
                        fragmentRef.get().adapter = new HistoryChatAdapter(new ArrayList<>());
                        fragmentRef.get().rcyHistoryChat.setLayoutManager(new
                                LinearLayoutManager(BaseApplication.getAppContext()));
                        appendChatMessage(chatContentJson);
                    }

                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }


            }
        }
    }


}
