/*
 * Lists the comments for one on-demand source and lets the user post a new comment or reply to an
 * existing one. The source id and teacher id arrive as fragment arguments, and setup reads them
 * before loading. The first load and pull-to-refresh call loadComments with true, while load-more
 * calls it with false. Posts go through submitComment either from the send button, which
 * URL-encodes the text, or from a dialog opened on a tapped comment. The presenter reports through
 * the View2 callbacks, which drive the refresh spinner, the adapter's load-more state and the
 * input box.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.di.component.DaggerPointPlayerCommentsComponent;
import com.norrovex.learning.di.module.PointPlayerCommentsModule;
import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.PointPlayerCommentsPresenter;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 点播-评论
 * ================================================
 */
public class PointPlayerCommentsFragment extends BaseFragment<PointPlayerCommentsPresenter> implements CommentContract.View2 {
    /**
     * Bundle keys shared by newInstance and setup.
     */
    private static String ARG_ID = "id";
    private static String ARG_TEACHER_ID = "teacherId";
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.edit_input_content)
    EditText mEditInputContent;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.linear_input_content)
    LinearLayout mLinearInputContent;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Supplied by the Dagger injection in a(AppComponent), so it is usable only after that runs.
     */
    @Inject
    PointPlayCommentsAdapter commentsAdapter;
    /**
     * Weak reference to the host activity, used as the context for the reply dialog.
     */
    private WeakReference<Activity> activityRef;
    private String sourceId;
    private String teacherId;
    private User currentUser;
    private boolean isReplying;

    /**
     * Stores both ids in the arguments, which Android keeps when it re-creates the fragment.
     */
    public static PointPlayerCommentsFragment newInstance(String sourceId, String teacherId) {
        PointPlayerCommentsFragment fragment = new PointPlayerCommentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, sourceId);
        args.putString(ARG_TEACHER_ID, teacherId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_point_player_comments, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Uses the first stored user; if the user table is empty, get(0) throws
        // IndexOutOfBoundsException.
        currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        mRvComments.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRvComments.setAdapter(commentsAdapter);
        sourceId = getArguments().getString(ARG_ID);
        teacherId = getArguments().getString(ARG_TEACHER_ID);
        activityRef = new WeakReference<>(getActivity());
        mPresenter.loadComments(sourceId, true);
        // Tying load-more to mRvComments lets the adapter start it when the list reaches its end.
        commentsAdapter.setOnLoadMoreListener(() -> mPresenter.loadComments(sourceId, false), mRvComments);
        mSwipeRefresh.setOnRefreshListener(() -> mPresenter.loadComments(sourceId, true));
        commentsAdapter.setCommentListener(new PointPlayCommentsAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClick(View view, PointPlayCommentsEntity item) {
                isReplying = true;
                // The builder is created at tap time with the host activity as its context.
                QMUIDialog.EditTextDialogBuilder dialogBuilder = new QMUIDialog.EditTextDialogBuilder(activityRef.get());
                dialogBuilder.b("评论")
                        .a("请输入评论内容")
                        .a(1)
                        .a("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .a("发表", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Reads the dialog's input after dismissing it; blank text sends
                                // nothing.
                                String content = dialogBuilder.c().getText().toString();
                                // A reply passes the tapped comment's target user id and, as the
                                // last argument, its own id, both turned into strings by
                                // concatenation. This path sends the text without URL-encoding it.
                                if (!TextUtils.isEmpty(content))
                                    mPresenter.submitComment(null, sourceId, item.getTargetUserId() + "", currentUser.getId() + "", content, item.getId() + "");
                            }
                        })
                        .e();
            }
        });
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view, injecting
        // mPresenter and commentsAdapter.
        DaggerPointPlayerCommentsComponent
                .builder()
                .initialize(appComponent)
                .pointPlayerCommentsModule(new PointPlayerCommentsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showComments(List<PointPlayCommentsEntity> commentsEntities) {
        // Replaces the whole adapter list with the presenter's result.
        commentsAdapter.setNewData(commentsEntities);
    }

    @Override
    public void e_() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void b() {
        // The null check covers a call that arrives after unbind has cleared the view fields.
        if (mSwipeRefresh != null)
            mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadFailed(String message) {
        // Marks a pending load-more as failed and stops a running refresh, so neither indicator
        // stays on after an error.
        if (commentsAdapter.isLoading())
            commentsAdapter.loadMoreFail();
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showCommentSuccess() {
        // Empties the input box after a successful post.
        mEditInputContent.setText("");
    }

    @Override
    public void showCommentFailure() {

    }

    @OnClick(R.id.tv_send_msg)
    public void onClick() {
        String content = mEditInputContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            try {
                // For example, "hi there" becomes "hi+there", and each non-ASCII character becomes
                // %XX escapes of its UTF-8 bytes.
                content = URLEncoder.encode(content, "UTF-8");
                // The repeat-click check gates both the flag and submitComment, so a quick
                // second click sends nothing.
                if (RepeatClickUtils.isNotRepeatClick()) {
                    isReplying = true;
                    // A top-level post sends no target user, the current user's id, the encoded
                    // text, and "-1" where the reply path passes a comment id.
                    mPresenter.submitComment(null, sourceId + "", null, currentUser.getId() + "", content, "-1");
                }
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run;
                // if it does, nothing is sent.
                e.printStackTrace();
            }
        }
    }
}
