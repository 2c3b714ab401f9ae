/*
 * Shows a paged list of messages for one course and lets the user post a message, reply to a
 * message or to a nested comment, or delete either. The host passes the course through setData,
 * and loadData then asks the presenter for page 1. The presenter answers through the View2
 * callbacks, which replace the list, append a page, show the empty image or start a reload.
 * Pulling up raises pageNumber and asks for the next page, while a sent message or a completed
 * refresh resets it to 1 and reloads. Loads pass the course id and the value 2, and sends pass the
 * first stored user's id as sender.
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
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.BaseFragment;
import com.norrovex.learning.di.component.DaggerMessageComponent;
import com.norrovex.learning.di.module.MessageModule;
import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.learning.mvp.model.entity.MessageEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.MessagePresenter;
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

public class MessageFragment extends BaseFragment<MessagePresenter> implements LeaveMessageContract.View2 {

    @BindView(R.id.rlv_leave_message)
    RecyclerView rlvLeaveMessage;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private LeaveMessageAdapter adapter;
    @BindView(R.id.btn_fqly)
    QMUIRoundButton btnFqly;
    Unbinder butterKnifeUnbinder;
    /**
     * The context is held weakly; the dialogs, the footer and the layout manager all read it
     * through get().
     */
    private WeakReference<Context> contextRef;
    /**
     * This is the first row of the user table, read once in a(Bundle) and used as the sender of
     * every message this screen posts.
     */
    private User currentUser;
    /**
     * This footer is added once the server returns an empty page, to mark the end of the list.
     */
    private View footerView;
    /**
     * This is the one-based page of the latest request; it starts at 1, so the first load fetches
     * page 1.
     */
    private int pageNumber = 1;
    /**
     * This is set only through setData, and every load, load-more and top-level send reads it, so
     * setData must run before any of them.
     */
    private CourseDetailEntity courseDetail;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<Context>(getContext());
        // At least one user must be stored: with an empty table get(0) throws
        // IndexOutOfBoundsException. Only the first row is used even if there are more.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        footerView = LayoutInflater.from(contextRef.get()).inflate(R.layout.lyo_footer_view, null);

        // The adapter starts with an empty list; rows arrive through showLeaveMessages and
        // appendLeaveMessages.
        adapter = new LeaveMessageAdapter(R.layout.fragment_message_item, new ArrayList<LeaveMessageEntity>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextRef.get());
        rlvLeaveMessage.setLayoutManager(layoutManager);
        rlvLeaveMessage.setAdapter(adapter);
        // Passing false keeps the list usable while a refresh runs.
        smartrefresh.setDisableContentWhenRefresh(false);
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter rises before the request, so after page 1 the first pull-up asks for
                // page 2 and the next for page 3.
                pageNumber++;
                presenter.loadMoreLeaveMessages(courseDetail.getCourse().getId(), 2, pageNumber);
                // The load-more indicator closes right after the request is issued, not when the
                // page arrives in appendLeaveMessages.
                refreshLayout.finishLoadMore();
            }
        });
        setAdapterListener();
    }

    private void setAdapterListener() {
        // Row actions come back here. A reply opens a text dialog and sends on confirm, while a
        // delete calls the presenter at once without asking.
        adapter.setListener(new LeaveMessageAdapter.ItemActionListener() {
            @Override
            public void onSecondReply(final LeaveMessageEntity.ListCommentMsgBean bean, final LeaveMessageEntity parent) {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                builder.b("回复")
                        .a("回复:" + bean.getUser().getDisplayName())
                        .a(EditorInfo.TYPE_CLASS_TEXT)
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                String text = builder.c().getText().toString();
                                // A nested reply is filed under the top-level message. Its source
                                // id and id go in as source and parent, and the comment author's
                                // id, as a string, names the user being replied to.
                                presenter.sendMessage(currentUser.getId(), parent.getSourceId(), 2,
                                        text, parent.getId(), bean.getUserId() + "");
                                dialog.dismiss();
                            }
                        })
                        .a("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).e();

            }

            @Override
            public void onReply(final LeaveMessageEntity bean) {
                final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
                builder.b("回复")
                        .a("回复:" + bean.getUser().getDisplayName())
                        .a(EditorInfo.TYPE_CLASS_TEXT)
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                String text = builder.c().getText().toString();
                                // A reply to a top-level message uses that message as its own
                                // parent and its author's id as the reply target.
                                presenter.sendMessage(currentUser.getId(), bean.getSourceId(), 2,
                                        text, bean.getId(), bean.getUser().getId() + "");
                                dialog.dismiss();
                            }
                        })
                        .a("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).e();
            }

            @Override
            public void onSecondDelete(LeaveMessageEntity.ListCommentMsgBean bean, LeaveMessageEntity parent) {
                // Nested comments and top-level messages are deleted the same way, by their own id
                // alone.
                presenter.deleteMessage(bean.getId());
            }

            @Override
            public void onDelete(LeaveMessageEntity bean) {
                presenter.deleteMessage(bean.getId());
            }
        });
    }


    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger graph with this fragment given to MessageModule, then injects this
        // fragment's dependencies.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSentMessage(MessageEntity messageEntity) {
        // Reloads from page 1. The next pull-up then asks for page 2.
        pageNumber = 1;
        presenter.loadLeaveMessages(courseDetail.getCourse().getId(), 2, pageNumber);
    }

    /**
     * The cast is unchecked, so an argument of another type throws ClassCastException. A null is
     * accepted, and later loads then fail when they dereference it.
     */
    public void setData(Object data) {
        this.courseDetail = (CourseDetailEntity) data;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLeaveMessages(List<LeaveMessageEntity> list) {
        // Replaces the whole list, as is done for page 1.
        adapter.setNewData(list);
    }

    @Override
    public void appendLeaveMessages(List<LeaveMessageEntity> list) {
        // An empty page means no more data: the footer is shown and load-more is turned off, so
        // pageNumber stops advancing.
        if (list.size() == 0) {
            adapter.addFooterView(footerView);
            smartrefresh.setEnableLoadMore(false);
        }
        // Appends the rows; an empty page adds nothing.
        adapter.addData(list);
    }

    @Override
    protected void loadData() {

        // Uses the current pageNumber, which is 1 unless a pull-up has advanced it before this
        // runs.
        presenter.loadLeaveMessages(courseDetail.getCourse().getId(), 2, pageNumber);
    }

    @Override
    public void showEmptyState() {
        // Passing null clears the adapter's rows, and ivContent is the image shown for the empty
        // state.
        adapter.setNewData(null);
        ivContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshComplete() {
        // Reloads from page 1. The next pull-up then asks for page 2.
        pageNumber = 1;
        presenter.loadLeaveMessages(courseDetail.getCourse().getId(), 2, pageNumber);
    }

    @OnClick(R.id.btn_fqly)
    public void onClick() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(contextRef.get());
        builder.b("发起留言")
                .a("请输入内容")
                .a(EditorInfo.TYPE_CLASS_TEXT)
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String text = builder.c().getText().toString();
                        // A top-level message targets the course itself, with -1 and "0" where
                        // replies pass a parent id and the replied-to user's id.
                        presenter.sendMessage(currentUser.getId(), courseDetail.getCourse().getId(), 2,
                                text, -1, "0");
                        dialog.dismiss();

                    }
                })
                .a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).e();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment builds the view first; ButterKnife then fills the @BindView fields from it
        // and wires the btn_fqly click to onClick.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before dropping it, so the RecyclerView no longer references it.
        // The presenter is nulled too, so any callback or click after this point finds no
        // presenter.
        rlvLeaveMessage.setAdapter(null);
        adapter = null;
        presenter = null;
        // Clears the bound views last; a second unbind throws IllegalStateException.
        butterKnifeUnbinder.unbind();
    }
}
