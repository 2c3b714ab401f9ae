/*
 * Shows a two-column grid of answers for the user stored first in the local user table and reloads
 * it on pull-to-refresh. The setup method reads that user, sets up the grid with the injected
 * adapter, and asks the presenter to load answers by the user id as a string. The same call runs
 * on each refresh. Failures come back through showError, which shows the text in a toast and stops
 * the spinner.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerTeacherAnswerComponent;
import com.norrovex.learning.di.module.TeacherAnswerModule;
import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.TeacherAnswerPresenter;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 教师答疑
 */
public class TeacherAnswerFragment extends BaseFragment<TeacherAnswerPresenter> implements TeacherAnswerContract.QuestionView {

    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.edit_search_content)
    EditText mSearch;
    @BindView(R.id.rv_answer_question)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    AnswerQuestionAdapter answerAdapter;

    /**
     * Set once from the first stored row and reused by the refresh listener, so every refresh asks
     * for the same user's answers.
     */
    User user;

    private WeakReference<Context> contextRef;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_answer, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        contextRef = new WeakReference<>(getContext());

        mSuperTextView.b("问答").a((Drawable) null);
        // Requires at least one stored user: with an empty table, users.get(0) throws
        // IndexOutOfBoundsException.
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        user = users.get(0);

        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(answerAdapter);
        mPresenter.loadAnswers(user.getId() + "");

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadAnswers(user.getId() + "");
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can pass a null event, hence the null check, and a hardware Enter
                // key counts as a search too; returning false for anything else leaves the key to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索键事件只被消费
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Injects answerAdapter, which the setup method attaches to the grid, so this must run before
     * that method.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerTeacherAnswerComponent.builder().teacherAnswerModule(new TeacherAnswerModule(this))
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {
        // Stops the spinner whether or not it is showing.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoData() {

    }

}
