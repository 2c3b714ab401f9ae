/*
 * Shows a live lesson's hand-up queue and lets one queued person speak at a time before dropping
 * them from the queue. onSocketMessage parses each JSON socket message into an MSequenceEntity and
 * posts it to MessageHandler with a code chosen by msgType. As a result, the list,
 * selectedEntities, playing and the clear button change only inside handleMessage or the row click
 * listener. Row clicks and offMic messages share the playing, playingItem and pendingRemoval
 * fields so that a row is not removed twice. Results go to the host through Callback, which
 * onAttach takes from a TeacherLiveActivity.
 */
package com.norrovex.learning.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.DaggerMSequenceComponent;
import com.norrovex.learning.di.module.MSequenceModule;
import com.norrovex.learning.mvp.contract.AboutContract;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;
import com.norrovex.learning.mvp.presenter.MSequencePresenter;
import com.norrovex.learning.mvp.ui.activity.TeacherLiveActivity;
import com.norrovex.learning.mvp.ui.adapter.MSequenceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MSequenceFragment extends BaseFragment<MSequencePresenter> implements AboutContract.View2 {

    @BindView(R.id.rcv_msequence)
    RecyclerView rcvMsequence;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    /**
     * Null until the setup method builds it, which happens only when liveInfo is already set;
     * otherwise the first hand-up message builds one.
     */
    private MSequenceAdapter adapter;
    /**
     * Stays null unless the host is a TeacherLiveActivity, and that activity must implement
     * Callback or the cast in onAttach throws.
     */
    private Callback callback;
    /**
     * Created in the setup method. onSocketMessage posts to it, so JSON messages that arrive
     * before setup fail inside that method's try block and are dropped.
     */
    private MessageHandler messageHandler;
    /**
     * Membership and removal use MSequenceEntity equality, while MessageHandler rejects duplicate
     * hand-ups earlier by id.
     */
    private HashSet<MSequenceEntity> selectedEntities;
    /**
     * Only tested for null, as the gate for setting up the list.
     */
    private LiveInfoEntity liveInfo;
    /**
     * Last JSON text received; it is parsed twice, once for the two routing fields and once by
     * Gson into the entity.
     */
    private String rawMessage;
    private WeakReference<Context> contextRef;
    /**
     * Paired with pendingRemovalClientId; only case 3 of MessageHandler reads and clears it, and
     * only when the offMic's clientId matches.
     */
    private boolean pendingRemoval;
    private String pendingRemovalClientId;
    /**
     * Row clicks flip it, and an offMic for a listed row sets it back to false.
     */
    private boolean playing;
    private MSequenceEntity playingItem;
    Unbinder unbinder;

    public MSequenceFragment() {
    }

    public static MSequenceFragment newInstance() {
        MSequenceFragment fragment = new MSequenceFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msequence, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        // The setup inside the block runs only if liveInfo arrived before initData. Otherwise the
        // adapter stays null.
        messageHandler = new MessageHandler(this, getContext());
        selectedEntities = new LinkedHashSet<>();
        if (liveInfo != null) {
            contextRef = new WeakReference<>(getContext());
            adapter = new MSequenceAdapter(R.layout.msequence_item, new ArrayList<>());
            rcvMsequence.setLayoutManager(new LinearLayoutManager(contextRef.get()));
            rcvMsequence.setAdapter(adapter);
            // Stores the checkbox state on the row's own entity. data.set puts back the same
            // object, so later reads through getData and selectedEntities see the new state, and
            // onSelectChanged reports it.
            adapter.setListener(new MSequenceAdapter.CheckedListener() {
                @Override
                public void onItemChecked(int position, boolean isSelect) {
                    List<MSequenceEntity> data = adapter.getData();
                    MSequenceEntity entity = data.get(position);
                    entity.setSelect(isSelect);
                    data.set(position, entity);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // In this listener, adapter is the clicked BaseQuickAdapter parameter, so the
                    // fragment's own field is reached below as MSequenceFragment.this.adapter.
                    MSequenceEntity item = (MSequenceEntity) adapter.getItem(position);
                    List<MSequenceEntity> data = adapter.getData();
                    // playing is one flag for the whole list, and playingItem is the row that is
                    // speaking. While it speaks, clicks on other rows are ignored, and the next
                    // click on it removes that row.
                    if (playing && item != playingItem) {
                        return;
                    }
                    // Trace with rows A and B: a click on A starts A (playing true, playingItem
                    // A), a click on B is then ignored, and a second click on A sets playing false
                    // and removes A.
                    playing = !playing;
                    if (playing) {
                        playingItem = item;
                        ((ImageView) view).setImageResource(R.mipmap.icon_pause_3);
                        // Hidden so the queue cannot be cleared while a row is speaking.
                        tvClear.setVisibility(View.GONE);
                        item.setVideoFlag(true);
                        // Sends the row's current checkbox state together with the entity to the
                        // host.
                        callback.onSelectChanged(item.isSelect(), item);
                    } else {
                        // Removed from the set before the list, while data.get(position) still
                        // points at the clicked row.
                        selectedEntities.remove(data.get(position));
                        data.remove(position);
                        MSequenceFragment.this.adapter.setNewData(data);
                        MSequenceFragment.this.adapter.notifyItemChanged(position);
                        // The host is told which client to drop and then that the list changed.
                        callback.onRemoveClient(item.getClientId());
                        callback.onListChanged();
                        // This tells the offMic (case 3) for this client that the row is already
                        // gone locally, so that case only resets playing and does not remove the
                        // row again.
                        pendingRemoval = true;
                        pendingRemovalClientId = item.getClientId();
                        // The clear button shows only while rows remain.
                        if (adapter.getItemCount() == 0) {
                            tvClear.setVisibility(View.GONE);
                        } else {
                            tvClear.setVisibility(View.VISIBLE);
                        }
                    }

                }

            });
        }
    }

    /**
     * Builds the Dagger component with this fragment as the view of MSequenceModule and injects
     * this fragment's fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMSequenceComponent.builder()
                .initialize(appComponent)
                .module(new MSequenceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes an android.os.Message. A what of 1 stores its LiveInfoEntity; any other what is read
     * as a JSON string whose msgType picks handler code 1 to 4. A null argument or an unknown
     * msgType posts nothing, and a parse failure is printed and dropped.
     */
    public void onSocketMessage(Object object) {
        if (object != null) {
            Message msg = (Message) object;
            if (msg.what == 1) {
                liveInfo = (LiveInfoEntity) msg.obj;
            } else {
                try {
                    rawMessage = (String) msg.obj;
                    JSONObject object1 = new JSONObject(rawMessage);
                    // getString throws when clientId or msgType is missing, so such a message
                    // never reaches the handler, even though clientId itself is not used here.
                    String clientId = object1.getString("clientId");
                    String type = object1.getString("msgType");
                    Gson gson = new Gson();
                    // The whole message, not only the two fields above, becomes the entity that
                    // the handler puts in the list.
                    MSequenceEntity entity = gson.fromJson(rawMessage, MSequenceEntity.class);

                    // One pooled message per call, sent only when msgType matches one of the four
                    // kinds.
                    Message message = messageHandler.obtainMessage();
                    if ("handUp".equals(type)) {
                        //点击举手
                        message.what = 1;
                        message.obj = entity;
                        messageHandler.sendMessage(message);

                        LogUtils.error("MSequenceFragment=" + rawMessage);
                    } else if ("onMic".equals(type)) {
                        //开启讲话
                        message.what = 2;
                        message.obj = entity;
                        messageHandler.sendMessage(message);

                    } else if ("offMic".equals(type)) {
                        //关闭讲话
                        message.what = 3;
                        message.obj = entity;
                        messageHandler.sendMessage(message);
                    } else if ("clearMic".equals(type)) {
                        //清空
                        message.what = 4;
                        message.obj = entity;
                        messageHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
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
        // Any other host leaves callback null.
        if (context instanceof TeacherLiveActivity) {
            callback = (Callback) context;
        }
    }

    /**
     * The adapter and selectedEntities are both emptied, so the next hand-up starts a new list.
     */
    @OnClick(R.id.tv_clear)
    public void onClick() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        selectedEntities.clear();
        if (callback != null) {
            callback.onClearAll();
        }
        tvClear.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds rcvMsequence, tvClear and the clear click to the view the base class returns;
        // onDestroyView releases the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping queued handler messages before unbinding keeps a
        // pending socket message from running against view fields that unbind sets to null.
        rcvMsequence.setAdapter(null);
        messageHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Static, and holds the fragment and context only weakly, so queued messages do not keep a
     * destroyed fragment alive. If fragmentRef.get() returns null, handling throws into the catch
     * below and the message is dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<Context> contextRef;
        private WeakReference<MSequenceFragment> fragmentRef;

        public MessageHandler(MSequenceFragment fragment, Context context) {
            contextRef = new WeakReference<>(context);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                MSequenceFragment fragment = fragmentRef.get();
                MSequenceEntity entity = (MSequenceEntity) msg.obj;
                // The id is the text between the first and last underscore: for clientId
                // "nick_42_ab12", firstIndex is 4 and lastIndex is 7, so id is "42". A clientId
                // with fewer than two underscores makes substring throw, and the catch below drops
                // the message.
                int firstIndex = entity.getClientId().indexOf("_");
                int lastIndex = entity.getClientId().lastIndexOf("_");
                entity.getClientId().trim().substring(0, firstIndex);
                String id = entity.getClientId().trim().substring(firstIndex + 1, lastIndex);
                entity.setId(id);
                switch (msg.what) {
                    case 1: //有人举手
                        // A hand-up whose id is already listed is ignored, so repeated hand-ups
                        // from one person keep a single row.
                        if (fragment.adapter != null) {
                            List<MSequenceEntity> oldList = fragment.adapter.getData();
                            if (oldList.size() != 0) {
                                for (int i = 0; i < oldList.size(); i++) {
                                    // Duplicates are matched by equal id.
                                    if (oldList.get(i).getId().equals(entity.getId())) {
                                        return;
                                    }
                                }
                            }
                            // The clear button stays hidden while someone is speaking, as in the
                            // row click listener.
                            if (fragment.playing) {
                                fragment.tvClear.setVisibility(View.GONE);
                            } else {
                                fragment.tvClear.setVisibility(View.VISIBLE);
                            }
                            fragment.selectedEntities.add(entity);
                            // The list is rebuilt from selectedEntities, which keeps insertion
                            // order, so rows follow arrival order.
                            List<MSequenceEntity> data = new ArrayList<>();
                            data.addAll(fragment.selectedEntities);
                            fragment.adapter.setNewData(data);
                        } else {
                            // With no adapter yet, a new one is made holding only this entity and
                            // is attached to the list.
                            HashSet<MSequenceEntity> hashSetTemp = new HashSet<>();
                            hashSetTemp.add(entity);
                            List<MSequenceEntity> data = new ArrayList<>();
                            data.addAll(hashSetTemp);
                            fragment.adapter = new MSequenceAdapter(R.layout.msequence_item, new ArrayList<>());
                            fragment.adapter.addData(data);
                            fragment.rcvMsequence.setLayoutManager(new LinearLayoutManager(contextRef.get()));
                            fragment.rcvMsequence.setAdapter(fragment.adapter);
                        }
                        break;
                    case 2: //允许讲话

                        break;
                    case 3:
                        // Trace: a click that stops row A has already removed A and set playing
                        // false, so the offMic for A only clears the flag. The loop then finds no
                        // row with A's id and changes nothing.
                        if (fragment.pendingRemoval
                                && entity.getClientId().equals(fragment.pendingRemovalClientId)) {
                            fragment.pendingRemoval = false;
                            List<MSequenceEntity> data = fragment.adapter.getData();
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getId().equals(entity.getId())) {
                                        fragment.playing = false;
                                        fragment.tvClear.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {

                            // An offMic without a matching local click removes the row with that
                            // id, resets playing and tells the host, as the click path does.
                            List<MSequenceEntity> data = fragment.adapter.getData();
                            if (data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getId().equals(entity.getId())) {
                                        MSequenceEntity removedEntity = data.get(i);
                                        fragment.selectedEntities.remove(removedEntity);
                                        data.remove(i);
                                        fragment.adapter.setNewData(data);
                                        fragment.callback.onListChanged();
                                        fragment.playing = false;
                                        fragment.callback.onRemoveClient(entity.getClientId());
                                        fragment.tvClear.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // With no rows left, the clear button is hidden again.
                            if (data.size() == 0) {
                                fragment.tvClear.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 4:
                        // clearMic empties only selectedEntities. The adapter's rows stay until
                        // the next hand-up rebuilds the list from the emptied set.
                        if (fragment.selectedEntities.size() != 0) {
                            fragment.selectedEntities.clear();
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }

        }
    }

    /**
     * Implemented by the host TeacherLiveActivity. onSelectChanged fires when a row starts
     * speaking, onRemoveClient and onListChanged when a row is removed by a click or an offMic,
     * and onClearAll from the clear button.
     */
    public interface Callback {

        void onSelectChanged(boolean isSelect, MSequenceEntity entity);

        void onRemoveClient(String clientId);

        void onListChanged();

        void onClearAll();
    }
}
