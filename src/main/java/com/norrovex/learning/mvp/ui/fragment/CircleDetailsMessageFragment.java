/*
 * Shows the leave-message thread for one lesson in a paged list, and lets the current user post
 * messages, reply to them and delete them. setData must store the LiveInfoEntity before loadData
 * or a load-more runs, because every request is keyed by liveInfo.getLession().getId(). Requests
 * are made through calls on b. Results come back through the view callbacks: showLeaveMessages
 * replaces the list, appendLeaveMessages adds a page, and showSentMessage and showEmptyView reset
 * page to 1 and reload. The page counter, the adapter and the footer view are shared by the setup
 * code, the load-more listener and these callbacks.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerCircleDetailsMessageComponentImpl;
import com.norrovex.learning.di.module.CircleDetailsMessageModule;
import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.CircleDetailsMessagePresenter;
import com.norrovex.learning.mvp.ui.adapter.LeaveMessageAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the LeaveMessageView callbacks, which deliver the results of load, send and delete
 * requests back to this fragment.
 */
public class CircleDetailsMessageFragment extends BaseFragment<CircleDetailsMessagePresenter> implements CircleDetailsMessageContract.LeaveMessageView {
    @BindView(R.id.rlv_leave_message)
    RecyclerView rlvLeaveMessage;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.btn_fqly)
    QMUIRoundButton btnFqly;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    /**
     * Page last requested. It starts at 1 for the first load, grows by one per load-more and is
     * set back to 1 after a message is sent or deleted.
     */
    private int page = 1;
    /**
     * Set only by setData. Every load and send reads its lesson id, so a null value makes those
     * calls throw NullPointerException.
     */
    private LiveInfoEntity liveInfo;
    /**
     * Holds the context captured during setup. The three input dialogs are built from
     * contextRef.get(), which returns null once that context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * The first row of the user table, read once during setup. Its id is the author id of every
     * message this fragment sends.
     */
    private User user;
    private LeaveMessageAdapter adapter;
    /**
     * Inflated once and attached to the adapter when an empty page arrives in appendLeaveMessages.
     */
    private View footerView;

    public static CircleDetailsMessageFragment newInstance() {
        CircleDetailsMessageFragment fragment = new CircleDetailsMessageFragment();
        return fragment;
    }


    /**
     * Returns the fragment_circle_details_message layout, inflated with attachToRoot false so that
     * the caller adds it to container.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circle_details_message, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());
        // get(0) requires at least one stored user. An empty table makes this throw
        // IndexOutOfBoundsException, and setup stops there.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        footerView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.lyo_footer_view, null);
        // The adapter starts with an empty list, which showLeaveMessages and appendLeaveMessages
        // fill later.
        adapter = new LeaveMessageAdapter(R.layout.fragment_message_item, new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rlvLeaveMessage.setLayoutManager(layoutManager);
        rlvLeaveMessage.setAdapter(adapter);
        smartrefresh.setDisableContentWhenRefresh(false);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so the first load-more after a reset asks
                // for page 2 and the next one for page 3. finishLoadMore is called at once,
                // without waiting for the response.
                page += 1;
                CircleDetailsMessageFragment.this.b.loadMoreLeaveMessages(liveInfo.getLession().getId(), 3, page);
                refreshLayout.finishLoadMore();

            }
        });
        // Must run after the adapter is created above, because it sets the listener on that
        // adapter.
        setAdapterListener();
    }

    /**
     * Wires the four item actions. Both reply actions open an input dialog and send the typed
     * text. Both delete actions pass only a target id to deleteLeaveMessage.
     */
    private void setAdapterListener() {
        adapter.setListener(new LeaveMessageAdapter.ItemActionListener() {
            @Override
            public void onSecondReply(LeaveMessageEntity.ListCommentMsgBean comment, LeaveMessageEntity entity) {
                QMUIDialog.EditTextDialogBuilder builders = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                builders.b("回复").a("回复:" + comment.getUser().getDisplayName()).a(1).a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is read from the dialog's field when the confirm button is
                        // pressed, not when the dialog opens.
                        String content = builders.c().getText().toString();
                        // A reply to a second-level comment is attached to the top-level entity:
                        // it sends the entity's source id and id, plus the comment author's user
                        // id as a string.
                        CircleDetailsMessageFragment.this.b.sendLeaveMessage(user.getId(), entity.getSourceId(), 3,
                                content, entity.getId(), comment.getUserId() + "");
                        dialog.dismiss();
                    }
                }).a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).e();
            }

            @Override
            public void onReply(LeaveMessageEntity entity) {
                QMUIDialog.EditTextDialogBuilder builders = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                builders.b("回复").a("回复:" + entity.getUser().getDisplayName()).a(1).a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String content = builders.c().getText().toString();
                        // A top-level reply uses the message's own id as the parent id and its
                        // author's user id as the replied-to user.
                        CircleDetailsMessageFragment.this.b.sendLeaveMessage(user.getId(), entity.getSourceId(), 3,
                                content, entity.getId(), entity.getUser().getId() + "");
                        dialog.dismiss();
                    }
                }).a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).e();
            }

            @Override
            public void onSecondDelete(LeaveMessageEntity.ListCommentMsgBean bean, LeaveMessageEntity entity) {
                // Only the comment's own id is sent. The parent entity is not read.
                CircleDetailsMessageFragment.this.b.deleteLeaveMessage(bean.getId());
            }

            @Override
            public void onDelete(LeaveMessageEntity entity) {
                CircleDetailsMessageFragment.this.b.deleteLeaveMessage(entity.getId());
            }
        });
    }

    /**
     * Builds the Dagger component from the app component and a module that holds this view, then
     * injects this fragment.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerCircleDetailsMessageComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .module(new CircleDetailsMessageModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showSentMessage(MessageEntity entity) {
        // After sending, page 1 is reloaded from scratch, so the next load-more asks for page 2.
        page = 1;
        // The entity argument is not read; page 1 is requested again instead.
        b.loadLeaveMessages(liveInfo.getLession().getId(), 3, page);
    }

    /**
     * The cast is unchecked, so any object that is not a LiveInfoEntity throws ClassCastException.
     * A null argument leaves liveInfo null.
     */
    public void setData(Object data) {
        liveInfo = (LiveInfoEntity) data;
    }

    @Override
    public void a(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLeaveMessages(List<LeaveMessageEntity> data) {
        // Replaces the whole list with the given page and discards any pages loaded before.
        adapter.setNewData(data);
    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    @Override
    public void appendLeaveMessages(List<LeaveMessageEntity> data) {
        // An empty page marks the end of the list: the footer is added and smartrefresh.setEnableLoadMore(false)
        // is called. data must not be null here.
        if (data.size() == 0) {
            adapter.addFooterView(footerView);
            smartrefresh.setEnableLoadMore(false);
        }
        // Also runs for an empty page, where it adds nothing after the footer has been attached.
        adapter.addData(data);
    }

    @Override
    protected void loadData() {
        // The first request, for the current page, which is 1 unless a load-more has already run.
        // It reads liveInfo, so setData must have run first.
        b.loadLeaveMessages(liveInfo.getLession().getId(), 3, page);
    }

    @Override
    public void onMessageDeleted() {
        // An empty first page: the list is cleared, so a deleted last message is not left in it.
        adapter.setNewData(null);
        // The iv_content image is made visible here, and no code in this class hides it again.
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Reloads page 1 from scratch, so the next load-more asks for page 2.
        page = 1;
        b.loadLeaveMessages(liveInfo.getLession().getId(), 3, page);
    }

    @OnClick(R.id.btn_fqly)
    public void onClick() {
        // The dialog is built from contextRef.get(), like the reply dialogs.
        QMUIDialog.EditTextDialogBuilder builders = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
        builders.b("发起留言").a("请输入内容").a(1).a("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String content = builders.c().getText().toString();
                // Posts a new top-level message on the lesson. The lesson id is the source, and -1
                // and "0" fill the slots where the reply actions pass a parent id and a replied-to
                // user id.
                CircleDetailsMessageFragment.this.b.sendLeaveMessage(user.getId(), liveInfo.getLession().getId(), 3,
                        content, -1, "0");
                dialog.dismiss();
            }
        }).a("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).e();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by super.onCreateView. Setup code that
        // reads those fields must run after this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super.onDestroyView, which nulls the view fields and removes the button
        // listener.
        unbinder.unbind();
    }
}
