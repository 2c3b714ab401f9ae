/*
 * Shows all categories in a two-column grid under a title bar whose handler finishes the activity.
 * On setup it reads the first stored user, keeps it in the user field and passes that user's id,
 * converted to text, to a load call. The view callbacks the contract requires are left empty, so
 * messages and loading states produce no change on screen.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.DaggerAllTeacherTypeComponent;
import com.norrovex.learning.di.module.AllTeacherTypeModule;
import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.AllTeacherTypePresenter;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import java.lang.ref.WeakReference;

public class AllTeacherTypeActivity extends BaseActivity<AllTeacherTypePresenter> implements QuestionTypeContract.QuestionTypeView {
    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.detail_recycler)
    RecyclerView mRecycler;
    /**
     * Weak reference to this activity, used to resolve the title colour.
     */
    private WeakReference<Context> contextRef;
    AllTeacherTypeAdapter adapter;
    User user;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_all_type;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerAllTeacherTypeComponent
                .builder()
                .allTeacherTypeModule(new AllTeacherTypeModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        this.contextRef = new WeakReference<Context>(this);
        // Requires at least one stored user row; get(0) throws on an empty table before the title
        // or list is set up.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        mSuperTextView.b("全部分类")
                .b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                });
        // Two spans per row, scrolling vertically and not reversed.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        // The ""+ concatenation turns the numeric id into its decimal text, e.g. 42 becomes "42".
        b.loadQuestions(""+user.getId());
    }

    @Override
    public void a( String message) {

    }

    @Override
    public void b(String msg) {

    }

    @Override
    public void d() {

    }

    @Override
    public void b() {

    }

    public void close() {
        this.finish();
    }

    @Override
    public void e_() {

    }
}
