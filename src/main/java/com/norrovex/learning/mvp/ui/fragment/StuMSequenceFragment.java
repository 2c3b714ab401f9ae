/*
 * Shows the queue of students who raised a hand to speak in a live lesson and keeps the hand-up
 * and clear buttons in step with it. setData is the only input: a message with what 1 hands over
 * the LiveInfoEntity and starts setup, and any other message carries a JSON string that is parsed
 * and passed, by its msgType, to MessageHandler. The handler updates micSet and the adapter rows,
 * switches the two buttons and reports mic changes to the host activity through MicCallback. The
 * first setData call must carry what 1, because gson, handler and the adapter are only created by
 * a(Bundle) once liveInfo is set. Tapping hand-up publishes a handUp request over MQTT.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.MqttManager;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.StuMSequenceComponentImpl;
import com.norrovex.learning.di.module.StuMSequenceModule;
import com.norrovex.learning.mvp.contract.StuMSequenceContract;
import com.norrovex.learning.mvp.model.entity.ExtraId2Entity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StuMSequencePresenter;
import com.norrovex.learning.mvp.ui.activity.StudentLiveActivity;
import com.norrovex.learning.mvp.ui.adapter.StuMSequenceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StuMSequenceFragment extends BaseFragment<StuMSequencePresenter> implements StuMSequenceContract.View {


    @BindView(R.id.rcv_msequence)
    RecyclerView rcvMsequence;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_handUp)
    TextView tvHandUp;
    ///////////////////////////////////////////////////////////////////////////
    // 声明
    ///////////////////////////////////////////////////////////////////////////
    private WeakReference<Context> contextRef;
    /**
     * Turns parsed messages into list and button updates; setData posts to it, so each update runs
     * on the looper of the thread that created it.
     */
    private MessageHandler handler;

    private StuMSequenceAdapter adapter;
    private User user;
    /**
     * Created as a LinkedHashSet, so iteration and the rebuilt adapter lists follow the order in
     * which hands were raised.
     */
    private HashSet<MSequenceEntity> micSet;

    private LiveInfoEntity liveInfo;
    private ExtraId2Entity extraId2Entity;
    private String topic;
    /**
     * Holds the raw JSON of the latest non-setup message passed to setData.
     */
    private String lastMessage;
    private Gson gson;


    ///////////////////////////////////////////////////////////////////////////
    // 结束
    ///////////////////////////////////////////////////////////////////////////

    public static StuMSequenceFragment newInstance() {
        StuMSequenceFragment fragment = new StuMSequenceFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_msequence, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Without live info the views are left unset; setData calls this again once a what-1
        // message supplies it.
        if (liveInfo == null){
            return;
        }
        gson = new Gson();
        gsonBuilder = new GsonBuilder();
        contextRef = new WeakReference<Context>(getContext());
        micSet = new LinkedHashSet<MSequenceEntity>();
        handler = new MessageHandler(this, getContext());
        // Uses the first locally stored user as the current student; get(0) throws if the user
        // table is empty.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        adapter = new StuMSequenceAdapter(R.layout.stu_msequence_item, new ArrayList<MSequenceEntity>());
        rcvMsequence.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        rcvMsequence.setAdapter(adapter);
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this fragment as the
        // view, then injects this fragment.
        StuMSequenceComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new StuMSequenceModule(this))
                .build()
                .inject(this);
    }

    public void setData(Object obj) {
        if (obj != null) {
            Message message = (Message) obj;
            // A what of 1 carries setup data; every other what is treated as a JSON mic event.
            if (message.what == 1) {
                liveInfo = (LiveInfoEntity) message.obj;
                // Setup runs at most once per view: only while the views are bound and the list
                // has no adapter yet.
                if (rcvMsequence != null && rcvMsequence.getAdapter() == null) a((Bundle) null);
            } else {
                try {
                    String msg = (String) message.obj;
                    lastMessage = msg;
                    JSONObject json = new JSONObject(msg);
                    String clientId = json.getString("clientId");
                    String msgType = json.getString("msgType");
                    // The whole message is also mapped onto MSequenceEntity; getString above
                    // throws a JSONException, caught below, when clientId or msgType is missing.
                    MSequenceEntity entity = gson.fromJson(msg, MSequenceEntity.class);

                    Message handlerMsg = handler.obtainMessage();
                    LogUtils.error("MSequenceFragment=" + msg);
                    // Maps msgType to the handler's what codes: handUp 1, onMic 2, offMic 3,
                    // clearMic 4; any other type is dropped.
                    if ("handUp".equals(msgType)) {
                        handlerMsg.what = 1;
                        handlerMsg.obj = entity;
                        handler.sendMessage(handlerMsg);
                    } else if ("onMic".equals(msgType)) {
                        handlerMsg.what = 2;
                        handlerMsg.obj = entity;
                        handler.sendMessage(handlerMsg);
                    } else if ("offMic".equals(msgType)) {
                        handlerMsg.what = 3;
                        handlerMsg.obj = entity;
                        handler.sendMessage(handlerMsg);
                    } else if ("clearMic".equals(msgType)) {//清除全部
                        handlerMsg.what = 4;
                        handlerMsg.obj = entity;
                        handler.sendMessage(handlerMsg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static and holding only weak references, so pending messages cannot keep a destroyed
     * fragment or its context in memory.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<Context> contextRef;
        private WeakReference<StuMSequenceFragment> fragmentRef;

        public MessageHandler(StuMSequenceFragment f, Context context) {
            this.contextRef = new WeakReference<Context>(context);
            this.fragmentRef = new WeakReference<StuMSequenceFragment>(f);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MSequenceEntity entity = (MSequenceEntity) msg.obj;
            // clientId has the form nickName_id_code; the nickname may hold "_" itself
            int firstSign = entity.getClientId().lastIndexOf("_", entity.getClientId().lastIndexOf("_") - 1);
            int lastSign = entity.getClientId().lastIndexOf("_");
            String name = entity.getClientId().trim().substring(0, firstSign);
            String id = entity.getClientId().trim().substring(firstSign + 1, lastSign);
            // The parsed id is stored on the entity, because the duplicate and removal checks
            // below compare ids rather than whole entities.
            entity.setId(id);
            boolean contains = false;
            try {
                // If the fragment is gone, f is null and the first field access throws; the catch
                // at the end logs it and the message is dropped.
                StuMSequenceFragment f = fragmentRef.get();
                switch (msg.what) {
                    case 1:
                        //保存在adapter中
                        if (f.adapter != null) {
                            List<MSequenceEntity> data = f.adapter.getData();
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    // An entry with an equal id counts as already raised, and the
                                    // list is left unchanged.
                                    if (data.get(i).getId().equals(entity.getId())) {
                                        contains = true;
                                        break;
                                    } else {
                                        contains = false;
                                    }
                                }
                                if (!contains) {
                                    // If the raiser is this student, the hand-up button hides so
                                    // the same request cannot be sent again.
                                    if (("" + f.user.getId()).equals(id)) {
                                        f.tvHandUp.setVisibility(View.GONE);
                                    }
                                    // micSet removes equal entries. The adapter gets a fresh list
                                    // copied from it, so the row order follows arrival order.
                                    f.micSet.add(entity);
                                    List<MSequenceEntity> list=new ArrayList<>();
                                    list.addAll(f.micSet);
                                    f.adapter.setNewData(list);
                                }
                            } else if (data.size() == 0) {
                                if (("" + f.user.getId()).equals(id)) {
                                    f.tvHandUp.setVisibility(View.GONE);
                                }
                                f.micSet.add(entity);
                                List<MSequenceEntity> list=new ArrayList<>();
                                list.addAll(f.micSet);
                                f.adapter.setNewData(list);
                            }
                        } else {
                            // Without an adapter, a new one using the msequence_item layout is
                            // built holding just this entry and attached with a fresh layout
                            // manager.
                            HashSet<MSequenceEntity> set = new HashSet<MSequenceEntity>();
                            set.add(entity);
                            List<MSequenceEntity> list = new ArrayList<MSequenceEntity>();
                            list.addAll(set);

                            f.adapter = new StuMSequenceAdapter(R.layout.msequence_item, new ArrayList<MSequenceEntity>());
                            f.adapter.addData(list);

                            f.rcvMsequence.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                            f.rcvMsequence.setAdapter(f.adapter);
                        }
                        break;
                    // onMic changes no rows; it only tells the host whether the speaker is this
                    // student, and for this student it swaps hand-up for clear.
                    case 2:
                        String ownId2 = "" + (f.user.getId());
                        LogUtils.error(id + "自动的id=" + f.user.getId());
                        if (ownId2.equals(id)) {
                            f.tvHandUp.setVisibility(View.GONE);
                            f.tvClear.setVisibility(View.VISIBLE);
                            f.callback.showMicState(entity.isVideoFlag(), true);
                        } else {
                            f.callback.showMicState(entity.isVideoFlag(), false);
                        }
                        break;
                    // offMic removes the entry with the matching id from both the adapter data and
                    // micSet, and for this student swaps clear back to hand-up.
                    case 3:
                        List<MSequenceEntity> data2 = f.adapter.getData();
                        if (data2.size() != 0) {
                            for (int j = 0; j < data2.size(); j++) {
                                if (data2.get(j).getId().equals(entity.getId())) {
                                    MSequenceEntity temp = data2.get(j);
                                    f.micSet.remove(temp);
                                    data2.remove(j);
                                    f.adapter.setNewData(data2);
                                    String ownId = "" + (f.user.getId());
                                    if (ownId.equals(id)) {
                                        f.tvClear.setVisibility(View.GONE);
                                        f.tvHandUp.setVisibility(View.VISIBLE);
                                        f.callback.hideMicState(false, true);
                                    } else {
                                        f.callback.hideMicState(false, false);
                                    }
                                }
                            }
                        }
                        // An empty queue hides the clear button whoever left the mic.
                        if (data2.size() == 0) {
                            f.tvClear.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        // Clear-all resets both buttons for every user. Only the callback's isSelf
                        // flag depends on whether this user is on the mic (the clear button shows).
                        if (f.tvClear.getVisibility() == View.VISIBLE) {
                            f.callback.hideMicState(false, true);
                        } else {
                            f.callback.hideMicState(false, false);
                        }
                        if (f.micSet.size() != 0) {
                            f.micSet.clear();
                        }
                        // Passing null as the new data empties the list.
                        f.adapter.setNewData(null);
                        f.tvClear.setVisibility(View.GONE);
                        f.tvHandUp.setVisibility(View.VISIBLE);
                        break;
                    // What 5 only forwards to onMicClearAll and touches no list or button.
                    case 5:
                        f.callback.onMicClearAll();
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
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
    public void e_() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is set only for a StudentLiveActivity host, which must implement
        // MicCallback or the cast throws; with any other host, callback stays null and the handler
        // cases that use it end in the logged exception.
        if (context instanceof StudentLiveActivity) {
            callback = (MicCallback) context;
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_handUp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // The true first argument marks the leave-mic request as coming from this
                // student's own tap, unlike the false passed for pushed events.
                callback.hideMicState(true, true);
                tvClear.setVisibility(View.GONE);
                tvHandUp.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_handUp:
                // The button is hidden before anything is sent; if extraId2 is empty it stays
                // hidden and nothing is published.
                tvHandUp.setVisibility(View.GONE);
                String ext = liveInfo.getLession().getExtraId2();
                if (!"".equals(ext)) {
                    extraId2Entity = gson.fromJson(ext, ExtraId2Entity.class);
                    topic = extraId2Entity.getTopic();
                    // Builds clientId as nickName_id_code, the same layout the handler later
                    // splits to recover the id.
                    String clientId = user.getNickName() + "_" + user.getId() + "_" + StringUtils.randomCode();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("msgType", "handUp");
                    map.put("clientId", clientId);
                    map.put("app", liveInfo.getLive().getThApp());
                    map.put("stream", topic);
                    map.put("liveServerSuffix", liveInfo.getLive().getLiveServerSuffix());
                    // serializeNulls makes null values, such as a missing app name, appear as JSON
                    // null instead of being left out; repeating it on the shared builder changes
                    // nothing.
                    gsonBuilder.serializeNulls();
                    String json = gsonBuilder.create().toJson(map);
                    // Requests go to the lesson topic plus "_C"; the handUp echo coming back
                    // through setData is what adds this student to the list.
                    MqttManager.getInstance().publish(topic + "_C", json);
                    Toast.makeText(BaseApplication.getAppContext(), "举手成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view just created; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing liveInfo means a new view stays empty until setData supplies live info again.
        liveInfo = null;
        // Drops queued mic events so none run against views that are about to be unbound.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        rcvMsequence.setAdapter(null);
        // After unbinding, the view fields are null, so a handler message arriving later fails
        // inside its try block and is only logged.
        unbinder.unbind();
    }

    Unbinder unbinder;
    private MicCallback callback;
    private GsonBuilder gsonBuilder;

    /**
     * Implemented by the host activity to show or hide the mic state; isSelf tells whether the
     * change concerns this student.
     */
    public interface MicCallback {
        void showMicState(boolean isVideo, boolean isSelf);

        void hideMicState(boolean isVideo, boolean isSelf);

        void onMicClearAll();
    }
}
