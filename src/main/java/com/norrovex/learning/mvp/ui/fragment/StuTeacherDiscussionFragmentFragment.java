/*
 * Shows a lesson's discussion thread in a RecyclerView. a(Bundle) reads the first stored user and
 * the lesson id from the arguments, asks the presenter for history messages and sets up the
 * adapter. showHistoryMessages hands the loaded history to the adapter, while DiscussionHandler
 * appends each live message (what 1) at the end and scrolls to it. onDestroyView detaches the
 * adapter and drops queued handler messages before the views are unbound.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerStuTeacherDiscussionFragmentComponent;
import com.norrovex.learning.di.module.StuTeacherDiscussionModule;
import com.norrovex.learning.mvp.contract.HistoryMessageContract;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StuTeacherDiscussionFragmentPresenter;
import com.norrovex.learning.mvp.ui.adapter.StuTeacherVoiceDiscussionAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StuTeacherDiscussionFragmentFragment extends BaseFragment<StuTeacherDiscussionFragmentPresenter> implements HistoryMessageContract.HistoryMessageView {
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.rcy_taolun)
    RecyclerView rcyTaolun;
    Unbinder unbinder;
    private Gson gson;
    private WeakReference<Context> contextRef;
    private DiscussionHandler discussionHandler;
    private User user;
    private int lessonId;
    private int chatType;
    private StuTeacherVoiceDiscussionAdapter discussionAdapter;

    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_teacher_discussion, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        // Requires at least one user row in the local database, because get(0) throws on an empty
        // list. Only the first user is used.
        user = users.get(0);
        gson = new Gson();
        contextRef = new WeakReference<>(getContext());
        // The key is read exactly as "lesstionId". Arguments must have been set, since
        // getArguments() is used without a null check.
        lessonId = getArguments().getInt("lesstionId");
        // Color 0 is fully transparent.
        ztlbgColor.setBackgroundColor(0);
        tvSuperText.b("讨论区");
        ColorDrawable drawable = new ColorDrawable(0xffffffff);
        tvSuperText.c(drawable);
        // The history request goes out before the adapter is created below, and
        // showHistoryMessages needs discussionAdapter when the result arrives.
        mPresenter.loadHistoryMessages(lessonId, user.getId(), chatType);
        discussionHandler = new DiscussionHandler(this);
        rcyTaolun.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        // Starts empty; loaded history and live messages fill it.
        discussionAdapter = new StuTeacherVoiceDiscussionAdapter(R.layout.rcy_discussion_item, new ArrayList<>());
        rcyTaolun.setAdapter(discussionAdapter);

    }


    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerStuTeacherDiscussionFragmentComponent
                .builder()
                .appComponent(appComponent)
                .stuTeacherDiscussionModule(new StuTeacherDiscussionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 绑定Fragment
         */
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        //如果 Activity 和 Fragment 下的 layout 使用了 typeof=Butterknife 注解、需要在此方法中设置 Unbinder.unbind()
        super.onDestroyView();
        // Detaching the adapter and clearing queued messages must happen before unbind, which sets
        // rcyTaolun to null.
        rcyTaolun.setAdapter(null);
        discussionHandler.removeCallbacksAndMessages(null);
        discussionAdapter = null;
        unbinder.unbind();
    }

    @Override
    public void showHistoryMessages(List<HistoryMsgEntity> list) {
        // discussionAdapter exists only between a(Bundle) and onDestroyView.
        discussionAdapter.setNewData(list);
    }

    @Override
    public void hideHistoryLoading() {

    }

    @Override
    public void e_() {

    }

    /**
     * Holds the fragment weakly. For what 1, the ChatContentEntity is wrapped in a
     * HistoryMsgEntity keyed by its msgId, so live and loaded messages share one item type.
     */
    private static class DiscussionHandler extends Handler {
        private WeakReference<StuTeacherDiscussionFragmentFragment> fragmentRef;

        public DiscussionHandler(StuTeacherDiscussionFragmentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StuTeacherDiscussionFragmentFragment fragment = fragmentRef.get();
            switch (msg.what) {
                case 1:
                    //receive msg
                    ChatContentEntity entity = (ChatContentEntity) msg.obj;
                    HistoryMsgEntity historyMsgEntity = new HistoryMsgEntity();
                    historyMsgEntity.setId(entity.getMsgId());
                    historyMsgEntity.setContentEntity(entity);
                    fragment.discussionAdapter.addData(historyMsgEntity);
                    // Scrolls to the last index, for example position 4 once five items are
                    // listed.
                    fragment.rcyTaolun.scrollToPosition(fragment.discussionAdapter.getItemCount() - 1);
                    break;
                default:
                    break;
            }
        }
    }
}
