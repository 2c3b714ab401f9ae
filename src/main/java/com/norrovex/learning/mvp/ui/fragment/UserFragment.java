/*
 * Shows the online users of a live lesson in a list, and lets a child view in a row send a kick
 * request for that row's client. Lesson data must reach setData as a Message with what 1 before
 * a(Bundle) runs; otherwise setup is skipped. Later Messages carry JSON strings, and a "present"
 * command is handed to MessageHandler, which calls b.loadOnlineUsers again for the same lesson.
 * onStop drops pending handler work and detaches the adapter, and onStart reattaches it.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerUserComponent;
import com.norrovex.learning.di.module.UserModule;
import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.presenter.UserPresenter;
import com.norrovex.learning.mvp.ui.adapter.UserOnlineAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends BaseFragment<UserPresenter> implements OnlineUserContract.OnlineUserView {

    private String lastMessage;
    /**
     * Assigned only by setData when what is 1. a(Bundle) and MessageHandler both read its lesson
     * id, so it has to be set first.
     */
    private LiveInfoEntity liveInfo;
    private MessageHandler handler;
    private UserOnlineAdapter adapter;
    /**
     * A weak reference, so the toast and layout manager do not hold the Context strongly.
     */
    private WeakReference<Context> contextRef;
    @BindView(R.id.rcv_user_online)
    RecyclerView rcvUserOnline;
    Unbinder unbinder;


    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }


    @Override
    public void a(Bundle savedInstanceState) {
        // Without lesson data nothing is wired: the list gets no layout manager or adapter, and
        // adapter stays null.
        if (liveInfo == null) {
            return;
        }
        contextRef = new WeakReference<Context>(getContext());
        b.loadOnlineUsers(liveInfo.getLession().getId());
        // The handler exists only from here on. Until then, setData drops "present" commands.
        handler = new MessageHandler(this);
        // Appending to an empty literal turns the teacher id into text for the adapter, e.g. 42
        // becomes "42".
        String teacherId = "" + liveInfo.getLession().getTeacherId();
        List<User> userList = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // The first stored user counts as the current client, so the user table must hold at least
        // one row or get(0) throws.
        String currentClientId = "" + userList.get(0).getId();

        adapter = new UserOnlineAdapter(R.layout.user_online_item, new ArrayList<>(), getContext(),
                teacherId, currentClientId);
        rcvUserOnline.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        rcvUserOnline.setAdapter(adapter);


        // Any child-view click in a row counts as a kick for that row's client. The toast appears
        // right after the call, without waiting for any result.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserOnlineEntity userOnlineEntity = (UserOnlineEntity) adapter.getItem(position);
                b.kickUser(liveInfo.getLession().getId(), userOnlineEntity.getClientId());
                Toast.makeText(contextRef.get(), "踢人成功", Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void a(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }


    /**
     * The Object must be an android.os.Message, or the cast throws. what 1 carries a
     * LiveInfoEntity, and any other what carries a JSON string. Only a "cmd" equal to "present" is
     * forwarded, and only once handler exists. Other commands are ignored, and malformed JSON is
     * printed and dropped.
     */
    public void setData(Object message) {
        if (message != null) {
            Message msg = (Message) message;
            if (msg.what == 1) {
                liveInfo = (LiveInfoEntity) msg.obj;
            } else {
                lastMessage = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(lastMessage);
                    String cmdType = jsonObject.getString("cmd");
                    if (cmdType.equals("present") && handler != null) {
                        // obtainMessage ties the message to handler, so handleMessage runs on the
                        // thread whose Looper was current when a(Bundle) created it.
                        Message handlerMessage = handler.obtainMessage();
                        handlerMessage.what = 1;
                        handlerMessage.obj = jsonObject;
                        handler.sendMessage(handlerMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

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
    public void showLoading() {

    }

    @Override
    public void e_() {

    }

    @Override
    public void showOnlineUsers(List<UserOnlineEntity> onlineEntityList) {
        // Replaces the whole list. It needs adapter, which exists only after a(Bundle) ran with
        // lesson data.
        adapter.setNewData(onlineEntityList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rcvUserOnline into the view the superclass returned. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        if (handler != null) {
            // A null token removes every pending callback and message, so no queued reload fires
            // while stopped.
            handler.removeCallbacksAndMessages(null);
        }
        // The adapter is detached while stopped; onStart puts it back.
        rcvUserOnline.setAdapter(null);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches only when a(Bundle) built an adapter and the list has none, so the first
        // start after setup leaves it as set.
        if (adapter != null && rcvUserOnline != null && rcvUserOnline.getAdapter() == null) {
            rcvUserOnline.setAdapter(adapter);
        }
    }

    /**
     * Static, with a weak fragment reference, so queued messages do not keep the fragment
     * reachable.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<UserFragment> fragmentRef;

        public MessageHandler(UserFragment fragment) {
            this.fragmentRef = new WeakReference<UserFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UserFragment fragment = fragmentRef.get();
            try {
                JSONObject jsonObject = (JSONObject) msg.obj;
                // Reading "state" requires the key. An object without it throws JSONException, and
                // no reload happens.
                jsonObject.getString("state");

                // Reloads the online list for the stored lesson. A cleared reference or missing
                // lesson data ends in the generic catch, which logs the exception message.
                if (fragment.b != null) {
                    fragment.b.loadOnlineUsers(fragment.liveInfo.getLession().getId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }
    }
}
