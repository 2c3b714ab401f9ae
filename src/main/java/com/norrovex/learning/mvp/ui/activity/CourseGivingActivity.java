/*
 * Lets the user search for users and shows them in a paged list. On a tap, it sends the order
 * parameters from the launching Intent to PayActivity, with the tapped user's id set as the gift
 * user id. Searching trims the input, saves it in searchKeyword and calls loadGivingUsers on b
 * with false; the adapter's load-more callback calls it again with the saved keyword and true. A
 * loading dialog built in b(Bundle) is shown by e_() and hidden by b() or onLoadError, so it must
 * exist before any of those run.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.RepeatClickUtils;
import com.norrovex.learning.di.component.DaggerCourseGivingComponent;
import com.norrovex.learning.di.module.CourseGivingModule;
import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.model.entity.PayParmsEntity;
import com.norrovex.learning.mvp.presenter.CourseGivingPresenter;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class CourseGivingActivity extends BaseActivity<CourseGivingPresenter> implements GivingUserContract.GivingUserView {

    /**
     * Extra key under which the launching Intent carries the PayParmsEntity read in b(Bundle).
     */
    public static String orderDataKey = "order_data";

    @BindView(R.id.edit_search_content)
    EditText mEditSearchContent;
    @BindView(R.id.tv_cancel_search)
    TextView mTvCancelSearch;
    @BindView(R.id.rv_givingUser)
    RecyclerView mRvGivingUser;
    @Inject
    GivingUserAdapter givingUserAdapter;

    private WeakReference<CourseGivingActivity> activityRef;
    private QMUITipDialog loadingDialog;
    /**
     * Null until the first non-empty search, so a load-more request before any search passes null.
     */
    private String searchKeyword;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_course_giving;
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerCourseGivingComponent
                .builder()
                .initialize(appComponent)
                .courseGivingModule(new CourseGivingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Requires b(Bundle) to have run, since the dialog is created there.
     */
    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        activityRef = new WeakReference<>(this);
        loadingDialog = new QMUITipDialog.Builder(activityRef.get())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("搜索中...")
                .create();
        mRvGivingUser.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        mRvGivingUser.setAdapter(givingUserAdapter);
        // Read once; the same payParams object and the same Intent are reused for every tap, and
        // each tap overwrites the gift user id and the extra.
        PayParmsEntity payParams = getIntent().getParcelableExtra(orderDataKey);
        Intent intent = new Intent(activityRef.get(), PayActivity.class);
        //索要列表加载分页
        givingUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                b.loadGivingUsers(searchKeyword, true);
            }
        }, mRvGivingUser);

        givingUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item is cast to GivingUserEntity; its id is turned into a string by
                // concatenation, so an id of 42 is stored as "42".
                GivingUserEntity givingUser = (GivingUserEntity) adapter.getItem(position);
                payParams.setGiftUserId(givingUser.getId() + "");
                intent.putExtra(PayActivity.ORDER_PARMS_KEY, payParams);
                startActivity(intent);
            }
        });
    }

    /**
     * The error text is not shown; the only effect is hiding the loading dialog when it is
     * visible.
     */
    @Override
    public void onLoadError(String error) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void e_() {
        loadingDialog.show();
    }

    @OnClick(R.id.tv_cancel_search)
    public void onClick() {
        // The keyword later used for paging is replaced only when a search actually runs.
        // Whitespace-only input trims to empty.
        String keyword = mEditSearchContent.getText().toString().trim();
        // When isNotRepeatClick returns false, the tap is dropped with no search and no message.
        if (RepeatClickUtils.isNotRepeatClick()) {
            if (!TextUtils.isEmpty(keyword)) {
                searchKeyword = keyword;
                b.loadGivingUsers(searchKeyword, false);
            } else {
                // Empty or whitespace-only input leaves searchKeyword and the list as they were.
                Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
