/*
 * Shows a lesson's discussion list for a teacher, with an input bar for posting and per-row
 * delete, mute and wall actions. Setup in a(Bundle) loads the first stored user and builds a
 * sender tag. It then calls b.loadHistory for the lesson given in the arguments and wires the
 * RecyclerView adapter, which the view callbacks later fill or trim. Row actions call b and also
 * tell the host SmallVoiceActivity through DiscussionListener. A global layout listener on the
 * window lifts the bottom bar above the soft keyboard, and onDestroyView detaches it, the
 * handler's queue and the view bindings.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerTeacherDiscussionComponent;
import com.norrovex.learning.di.module.TeacherDiscussionModule;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.TeacherDiscussionPresenter;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceDiscussionAdapter;
import com.norrovex.learning.mvp.ui.widget.RcyItemDecorations;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherDiscussionFragment extends BaseFragment<TeacherDiscussionPresenter> implements ChatHistoryContract.ChatHistoryView {

    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.rcy_taolun)
    RecyclerView rcyTaolun;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_send)
    QMUIRoundButton btnSend;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.lyo_bottom)
    LinearLayout lyoBottom;
    /**
     * Returned by ButterKnife.bind; unbinding it a second time throws.
     */
    Unbinder unbinder;
    private int lessonId;
    private User user;
    private Gson gson;
    /**
     * Has the form nickname_userId_randomCode, is built once per setup and goes into the "from"
     * field of each outgoing map.
     */
    private String senderTag;
    /**
     * Never assigned in this class, so the history request passes its default 0.
     */
    private int lastMessageId;
    private TeacherVoiceDiscussionAdapter adapter;

    /**
     * Set only when the host is a SmallVoiceActivity; every row action calls it.
     */
    private DiscussionListener listener;
    private MessageHandler handler;
    private int keyboardHeight;
    /**
     * Last keyboard state seen by the layout listener; it starts false, so the margin is first
     * changed when the keyboard opens.
     */
    private boolean keyboardShown;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Each delete tap appends here and entries are never removed, so the slot index sent with a
     * request keeps pointing at the same entity.
     */
    private final List<HistoryMsgEntity> pendingDeletes = new ArrayList<>();

    /**
     * The fragment calls these straight from the row actions and does not wait for any reply from
     * b.
     */
    public interface DiscussionListener {
        // 当用户被禁言后的回调
        void onUserBanned(String userId);
        // 当消息被删除后的回调
        void onMessageRemoved(int messageId);
        // 当消息被上墙后的回调
        void onMessageUpdated(HistoryMsgEntity message, String content);
    }

    /**
     * Holds the fragment through a WeakReference so a queued message does not keep the fragment
     * reachable; onDestroyView drops any queued messages.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<TeacherDiscussionFragment> fragmentRef;

        public MessageHandler(TeacherDiscussionFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TeacherDiscussionFragment fragment = fragmentRef.get();
            switch (msg.what) {
                // For what == 1, obj carries a ChatContentEntity, which is wrapped in a
                // HistoryMsgEntity that uses its message id and is appended to the end of the
                // list; other codes are ignored.
                case 1:
                    ChatContentEntity contentEntity = (ChatContentEntity) msg.obj;
                    HistoryMsgEntity msgEntity = new HistoryMsgEntity();
                    msgEntity.setId(contentEntity.getMsgId());
                    msgEntity.setContentEntity(contentEntity);
                    fragment.adapter.addData(msgEntity);
                    break;
            }
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_discussion, container, false);
    }

    /**
     * index is the pendingDeletes slot sent with markRead. The row is looked up again by object
     * because earlier removals may have shifted it. Example: rows [A,B,C], B is deleted as slot 0
     * and C as slot 1; the reply for slot 0 removes B, C moves to position 1, and the reply for
     * slot 1 still finds it. A row no longer in the list gives -1 and is skipped.
     */
    @Override
    public void showHistoryUnread(int index) {
        int position = adapter.getData().indexOf(pendingDeletes.get(index));
        if (position >= 0) {
            adapter.remove(position);
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        handler = new MessageHandler(this);
        // Takes the first row of the local user table as the current user.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        gson = new Gson();
        senderTag = user.getNickName() + "_" + user.getId() + "_" + StringUtils.randomCode();
        // The key must match the one the creator of this fragment puts into its arguments.
        lessonId = getArguments().getInt("lessionId");
        ztlbgColor.setBackgroundColor(Color.TRANSPARENT);
        tvSuperText.b("讨论区");
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        tvSuperText.c(colorDrawable);

        // Sent with lastMessageId, which is still 0 here.
        b.loadHistory(lessonId, user.getId(), lastMessageId);

        rcyTaolun.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyTaolun.addItemDecoration(new RcyItemDecorations());
        adapter = new TeacherVoiceDiscussionAdapter(new ArrayList<>());
        rcyTaolun.setAdapter(adapter);
        setupAdapterListeners();
        // The decor view covers the whole activity window, so its visible frame shrinks when the
        // soft keyboard covers part of it.
        final View decorView = getActivity().getWindow().getDecorView();
        // Runs on every layout pass of the activity window; the bottom margin is recomputed only
        // when the keyboard opens or closes.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Despite its name, this holds the height of the visible area, not a y coordinate.
                int visibleBottom = rect.bottom  - rect.top;

                int windowHeight = decorView.getHeight(); // 整个窗口的高度
                // Example: windowHeight 1920 and a visible frame from 72 to 1100 give 1028, and
                // 1028/1920 is about 0.54, so the keyboard counts as shown.
                boolean whetherKeyboardShow = visibleBottom/(double)windowHeight < 0.8; // 若小于0.8 显示键盘
                // each layout pass reports again; only a change moves the input bar (else it relays out forever)
                if (whetherKeyboardShow == keyboardShown) return;
                keyboardShown = whetherKeyboardShow;
                int statusBarHeight = 0;
                try {
                    // Reads the platform's internal status_bar_height resource id by reflection
                    // and resolves it to pixels. If any step throws, the height stays 0 and the
                    // computed keyboard height also covers the status bar.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getContext().getResources().getDimensionPixelSize(x);
                } catch (Exception e1){
                    e1.printStackTrace();
                }

                // Continuing the example with a 72 px status bar: 1920 - 1028 - 72 = 820 px of
                // bottom margin.
                keyboardHeight = windowHeight-visibleBottom-statusBarHeight;
                updateBottomMargin(whetherKeyboardShow, keyboardHeight);
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * New params are built on each call instead of editing the current ones, so width MATCH_PARENT
     * and height WRAP_CONTENT are reset every time and only the bottom margin changes between the
     * two branches.
     */
    private void updateBottomMargin(boolean show, int height) {
        if(show){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,0,height);
            lyoBottom.setLayoutParams(lp);
        }else{
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,0,0,0);
            lyoBottom.setLayoutParams(lp);
        }
    }

    @Override
    public void a(AppComponent appComponent) {
        // Passes the app component and a module built with this fragment as the view, then injects
        // this fragment's fields.
        DaggerTeacherDiscussionComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .module(new TeacherDiscussionModule(this))
                .build()
                .inject(this);
    }


    private void setupAdapterListeners() {
        // 设置删除回调
        adapter.setDeleteListener(new TeacherVoiceDiscussionAdapter.OnDeleteListener() {
            @Override
            public void onDeleteClicked(HistoryMsgEntity historyMsgEntity, int index) {
                // A slot in pendingDeletes travels with the request so showHistoryUnread can find
                // that row later.
                pendingDeletes.add(historyMsgEntity);
                b.markRead(historyMsgEntity.getId(), pendingDeletes.size() - 1);
                // The host hears of the removal as soon as it is tapped, before any row is taken
                // out of the list.
                listener.onMessageRemoved(historyMsgEntity.getId());
            }
        });
        // 设置禁言回调
        adapter.setMuteListener(new TeacherVoiceDiscussionAdapter.OnMuteListener() {
            @Override
            public void onMuteClicked(HistoryMsgEntity historyMsgEntity) {
                // Confirm calls forbidSpeech with the lesson, the message's eid and true, then
                // gives the host the message's from value; cancel only closes the dialog.
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .b("禁言")
                        .a("是否禁言" + historyMsgEntity.getContentEntity().getName())
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                b.forbidSpeech(lessonId, historyMsgEntity.getContentEntity().getEid(), true);
                                listener.onUserBanned(historyMsgEntity.getContentEntity().getFrom());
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
        });

        adapter.setCheckListener(new TeacherVoiceDiscussionAdapter.OnCheckListener() {
            @Override
            public void onCheckClicked(HistoryMsgEntity historyMsgEntity, int position) {
                // Confirm passes the text to the host, marks the row and redraws the list; cancel
                // only closes the dialog.
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
                builder.b("上墙").a("请输入你的内容").a(InputType.TYPE_CLASS_TEXT)
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The text read from builder.c() is passed on unchecked, so it may
                                // be empty.
                                String content = builder.c().getText().toString();
                                listener.onMessageUpdated(historyMsgEntity, content);
                                historyMsgEntity.setShnagQiang(true);
                                List<HistoryMsgEntity> list = adapter.getData();
                                // position is the one captured when the row was tapped; the whole
                                // list is set again so the adapter redraws the changed row.
                                list.set(position, historyMsgEntity);
                                adapter.setNewData(list);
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
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, even though the parameter is annotated @NonNull.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showHistoryList(List<HistoryMsgEntity> list) {
        adapter.setNewData(list);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showHistoryError(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideHistoryLoading() {
        // The only place the input box is cleared; onClick itself leaves the text in place.
        editContent.setText("");
    }

    @Override
    public void onSendSuccess() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener null.
        if (context instanceof SmallVoiceActivity) {
            listener = (DiscussionListener) context;
        }
    }

    @OnClick(R.id.btn_send)
    public void onClick() {
        // Stops before building the payload when there is no network and shows a toast instead.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), "请检查网络是否开启", Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed, so input of only spaces becomes empty and nothing is passed on.
        String content = editContent.getText().toString().trim();


        Map<String ,Object > map = new HashMap<>();
        map.put("v",1);
        map.put("from",senderTag);
        map.put("name",user.getNickName());
        map.put("to","");
        map.put("body",content);
        map.put("image",user.getPortrait());
        // Seconds since the epoch, not milliseconds.
        map.put("time",System.currentTimeMillis()/1000);
        map.put("extra","");
        map.put("cmd","tismsg");
        map.put("type","text");

        // Gson writes the map as one JSON object; a HashMap does not fix the order of its keys.
        String contentString = gson.toJson(map);
        // The map and its JSON are built even for empty text, but b.deleteMessage is called only
        // when the text is not empty, with the lesson id and the "tismsg" command.
        if (!TextUtils.isEmpty(content)) {
            b.deleteMessage(lessonId,"tismsg",contentString);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, so the @BindView fields
        // exist before a(Bundle) uses them.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter so the RecyclerView releases it before the bindings are cleared.
        rcyTaolun.setAdapter(null);
        handler.removeCallbacksAndMessages(null);
        // Removes the listener from the same decor view it was added to;
        // removeGlobalOnLayoutListener is the older name for removeOnGlobalLayoutListener.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        this.unbinder.unbind();
    }
}
