/*
 * Lists UserOnlineEntity rows for one lesson id and keeps the list current. The id travels through
 * the fragment arguments from newInstance to a(Bundle), which asks b for the list and sets up the
 * RecyclerView, adapter and pull-to-refresh, and results come back through showOnlineStatusList.
 * Event-bus messages tagged "uplaod_user" and pull-to-refresh both request the list again. A mute
 * click updates its row locally, sends the change through b and tells the host through
 * VoiceUserCallback, while views are bound in onCreateView and released in onDestroyView.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerVoiceUserComponent;
import com.norrovex.learning.di.module.VoiceUserModule;
import com.norrovex.learning.mvp.contract.OnlineStatusContract;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.presenter.VoiceUserPresenter;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.adapter.VoiceUserAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 语音课在线用户列表
 */

public class VoiceUserFragment extends BaseFragment<VoiceUserPresenter> implements OnlineStatusContract.OnlineStatusView {
    @BindView(R.id.rcv_user_online)
    RecyclerView rcvUserOnline;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Stays 0 until a(Bundle) reads it from the arguments, and every request made here sends it.
     */
    private int lessonId;//课程Id
    private VoiceUserAdapter adapter;
    Unbinder unbinder;
    /**
     * Set in onAttach only when the host is a SmallVoiceActivity and stays null for any other
     * host.
     */
    private VoiceUserCallback callback;
    /**
     * The key "lessitonId" must match the one read in a(Bundle), so the courseId given here
     * becomes lessonId there.
     */
    public static VoiceUserFragment newInstance(int courseId) {
        VoiceUserFragment fragment = new VoiceUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lessitonId",courseId);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Receives the clientId of the row whose mute was clicked, after that row was updated locally.
     */
    public interface  VoiceUserCallback{
        void onSilence(String clientId);
    }

    /**
     * 收到 present 或 silence 消息时刷新在线用户列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "uplaod_user")
    private void uploadUser(String events) {
        // For example, {"cmd":"present","msgType":"silence"} passes both checks and requests the
        // list twice, while {"cmd":"other"} requests nothing. Text that is not JSON, or lacks cmd,
        // throws JSONException, which is only printed, so the list stays as it was.
        try {
            JSONObject json = new JSONObject(events);
            String cmd = json.getString("cmd");
            // optString does not throw when msgType is absent, so only a missing cmd aborts the
            // handler.
            String msgType = json.optString("msgType");

            if (cmd.equals("present")) {
                b.requestOnlineUsers(lessonId);
            }
            if ("silence".equals(msgType)) {
                b.requestOnlineUsers(lessonId);
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false, so the container only supplies layout params and the caller adds
        // the view.
        return inflater.inflate(R.layout.fragment_voice_user,container,false);
    }

    @Override
    public void a(Bundle bundle) {
        // Requires the arguments set by newInstance, because getArguments() is null on a fragment
        // built without them.
        lessonId = getArguments().getInt("lessitonId");
        // Starts the first load, and the rows arrive later through showOnlineStatusList.
        b.requestOnlineUsers(lessonId);
        //设置Recyclerview管理模式
        rcvUserOnline.setLayoutManager(new LinearLayoutManager(getContext()));
        //实例化adapter
        adapter = new VoiceUserAdapter(R.layout.rcy_voice_user_item,new ArrayList<>());
        // The adapter begins with an empty list until showOnlineStatusList replaces its data.
        rcvUserOnline.setAdapter(adapter);
        adapter.setMuteListener(new VoiceUserAdapter.MuteClickListener() {
            @Override
            public void onMuteClick(int position,UserOnlineEntity entity) {
                // The row is updated locally first: silence is set to false, the entity is stored
                // back at its position and the list is handed to setNewData again, all before the
                // request goes out.
                List<UserOnlineEntity> data = adapter.getData();
                entity.setSilence(false);
                data.set(position,entity);
                adapter.setNewData(data);
                // Reports silence false for this user to b, then passes the clientId to the host;
                // callback is dereferenced here, so this path requires a SmallVoiceActivity host.
                b.sendRequest(lessonId, entity.getUserId(), false);
                callback.onSilence(entity.getClientId());
            }
        });
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests the list again and calls finishRefresh on the layout immediately, not after the
                // response arrives.
                b.requestOnlineUsers(lessonId);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds the Dagger component with this fragment given to VoiceUserModule and injects this
     * instance, so injected members exist only after this runs.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerVoiceUserComponent.builder()
                .appComponent(appComponent)
                .voiceUserModule(new VoiceUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a(@NonNull String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void e_() {

    }

    @Override
    public void showOnlineStatusList(List<UserOnlineEntity> list) {
        // Replaces all rows with the response list, discarding whatever an earlier call or mute
        // click left.
        adapter.setNewData(list);
    }

    @Override
    public void showOnlineStatusError(String msg) {
        Toast.makeText(getContext(),"解除成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast follows only the SmallVoiceActivity check, so that activity must implement
        // VoiceUserCallback or the cast fails.
        if (context instanceof SmallVoiceActivity)
            callback = (VoiceUserCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after the base class builds the view, so rcvUserOnline and smartRefresh are usable
        // only after this returns; unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before it is dropped, and unbind comes last because it nulls
        // rcvUserOnline; a second unbind throws IllegalStateException.
        rcvUserOnline.setAdapter(null);
        adapter = null;
        unbinder.unbind();
    }
}
