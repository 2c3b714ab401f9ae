/*
 * Shows recommended lessons in a two-column grid with pull-to-refresh, and routes taps on them to
 * detail, list or web screens. The presenter loads data both from loadData and from a pull
 * gesture. showLoading turns the spinner on, and hideLoading, hideRefresh or onRequestError turn
 * it off. Adapter callbacks choose a target screen from a numeric style or type code, and web
 * targets get a URL that carries the first stored user's token as the ssid parameter. The views
 * bound in onCreateView must exist before a(Bundle) wires them, and onDestroyView detaches the
 * adapter listeners before unbinding.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.base.AppBaseFragment;
import com.norrovex.learning.app.utils.DoubleClickGuard;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.DaggerCourseRecommandComponent;
import com.norrovex.learning.di.module.CourseRecommendModule;
import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.CourseRecommandPresenter;
import com.norrovex.learning.mvp.ui.activity.AllTeacherActivity;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.QualityCourseActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

public class CourseRecommandFragment extends AppBaseFragment<CourseRecommandPresenter>
        implements CourseRecommendContract.TakeLessonsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; until binding runs,
     * recyclerView and swiperefreshlayout are null.
     */
    Unbinder unbinder;

    /**
     * Not assigned in this class, so it must already be non-null when a(Bundle) attaches it to the
     * list and sets its listeners, and again in onDestroyView.
     */
    TakeLessonsAdapter adapter;


    /**
     * Loaded once in a(Bundle); its token is appended as ssid to each web URL built below.
     */
    private User user;
    public static CourseRecommandFragment newInstance() {
        return new CourseRecommandFragment();
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_course_recommand, container, false);
    }


    /**
     * Only sets the target class on an intent the caller has already filled, so extras put on it
     * beforehand travel with it.
     */
    public void launchActivity(Intent intent, Class<?> cla) {
        intent.setClass(getActivity(), cla);
        startActivity(intent);
    }
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Requires at least one row in the local user table; with none, get(0) throws
        // IndexOutOfBoundsException and the rest of the setup never runs.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same call as loadData; the spinner started by the pull gesture is cleared by
                // hideRefresh, hideLoading or onRequestError.
                mPresenter.loadRecommendations();
            }
        });
        adapter.setOnLessonClickListener(new TakeLessonsAdapter.OnLessonClickListener() {
            @Override
            public void onLessonClick( int id, int style) {
                // Taps that the guard flags as a double click are dropped, so one tap opens one
                // screen.
                if (!DoubleClickGuard.isDoubleClick()) {
                    Intent intent = new Intent();
                    // Style 23 opens a single lesson, 24 a series course and 25 a web room page.
                    // The default sits before case 25, but every case ends in break, so the order
                    // changes nothing.
                    switch (style) {
                        case 23:
                            intent.putExtra("ID",id);
                            launchActivity(intent,CourseDetailsActivity.class);
                            break;
                        //系列课详情
                        case 24:
                            intent.putExtra("ID",id);
                            launchActivity(intent,SeriesCourseDetailActivity.class);

                            break;
                        default:
                            break;
                        case 25:
                            // A non-positive id opens nothing for style 25.
                            if (id > 0) {
                                // For id 7 the URL ends in shopId=7&ssid= followed by the user's
                                // token.
                                intent.putExtra("PARAM_URL", "https://www.courses.example/t/room?shopId=" + id + "&ssid=" +user.getToken());
                                launchActivity(intent,ArticleActivity.class);

                            }
                            break;
                    }



                }

            }

            @Override
            public void onLinkClick(String url, int type) {
                if(!DoubleClickGuard.isDoubleClick()){

                    // Logs the raw URL at error level before routing.
                    LogUtils.errorWithTag("tag",url);

                    Intent intent = new Intent();
                    // Types 23, 24 and 25 open list screens with no extras and ignore url. Types
                    // 21, 22 and 26 open the URL in ArticleActivity, and type 20 parses an id out
                    // of it.
                    switch (type) {
                        case 23:
                            launchActivity(intent,QualityCourseActivity.class);
                            break;
                        case 24:
                            launchActivity(intent,SeriesCourseActivity.class);
                            break;
                        case 25:
                            launchActivity(intent,AllTeacherActivity.class);
                            break;
                        case 22:
                            // Appends &ssid= directly, so the incoming url is expected to carry a
                            // query string already; type 22 also sets the page title.
                            intent.putExtra("PARAM_URL", url + "&ssid=" + user.getToken());
                            intent.putExtra("title", "文章");
                            launchActivity(intent,ArticleActivity.class);
                            break;
                        case 21:
                            intent.putExtra("PARAM_URL", url + "&ssid=" + user.getToken());
                            launchActivity(intent,ArticleActivity.class);
                            break;
                        case 26:
                            // Type 26 passes the URL through without the token.
                            intent.putExtra("PARAM_URL", url);
                            launchActivity(intent,ArticleActivity.class);
                            break;
                        //点击h5根据条件判断是跳课程详情还是系列课
                        case 20:
                            if (url != null && !url.equals("")) {

                                int courseId;
                                try {
                                    // Takes the text after the first '=' up to the next '&'. For
                                    // ".../course/courseDetail?id=12&x=1" that is "12", giving 12.
                                    // A URL with no '=' keeps its whole text, fails to parse and
                                    // shows the toast.
                                    courseId = Integer.parseInt(url.substring(url.indexOf("=") + 1).split("&")[0]);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getContext(), "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                                    // Leaves the switch without opening a screen.
                                    break;
                                }
                                // Path courseDetail opens the series course screen and
                                // lessionDetail opens the single lesson screen; a URL matching
                                // neither opens nothing.
                                if (url.contains("/course/courseDetail?")) {
                                    intent.putExtra("ID", courseId);
                                    launchActivity(intent,SeriesCourseDetailActivity.class);

                                } else if (url.contains("/lession/lessionDetail?")) {
                                    intent.putExtra("ID", courseId);
                                    launchActivity(intent,CourseDetailsActivity.class);


                                }
                            } else {
                                Toast.makeText(getContext(), "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                            }


                            break;
                        default:
                            break;
                    }


                }

            }
        });
        // Handles taps on four fixed tiles; each builds a web URL with the user's token and opens
        // it in ArticleActivity.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent already names its class, so startActivity is called directly instead
                // of launchActivity.
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                switch (view.getId()) {
                    case R.id.rl_kinds_five://学习计划
                        intent.putExtra("PARAM_URL", "https://www.courses.example/studyPlan/listStudyPlan?ssid=" + user.getToken());
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_four:
                        intent.putExtra("PARAM_URL", "https://www.courses.example/course/listCourseAndLessionByTypeId?ptypeId=62&ssid=" + user.getToken() + "&vip=1");
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_three:
                        intent.putExtra("PARAM_URL", "https://www.courses.example/article/listSchoolArticle?ssid=" + user.getToken());
                        startActivity(intent);

                        break;
                    case R.id.rl_kinds_two:
                        intent.putExtra("PARAM_URL","https://www.courses.example/course/listCourseAndLessionByTypeId?ptypeId=201&ssid="+ user.getToken()+"&currentPrice=0");

                        startActivity(intent);

                        break;
                    default:break;

                }
            }
        });

    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects this
        // fragment's fields.
        DaggerCourseRecommandComponent
                .builder()
                .appComponent(appComponent)
                .courseRecommendModule(new CourseRecommendModule(CourseRecommandFragment.this))
                .build()
                .inject(CourseRecommandFragment.this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideRefresh() {
        // Only clears the spinner when it is showing.
        if(swiperefreshlayout.isRefreshing())
            swiperefreshlayout.setRefreshing(false);
    }

    @Override
    public void onRequestError(String error) {
        // A failed request stops the spinner so it does not keep turning.
        if(swiperefreshlayout.isRefreshing())
            swiperefreshlayout.setRefreshing(false);
    }
    @Override
    protected void loadData() {
        // Starts the first load; pull-to-refresh repeats the same call.
        mPresenter.loadRecommendations();
    }

    @Override
    public void hideLoading() {
        if(swiperefreshlayout.isRefreshing())
            swiperefreshlayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading, which clears the spinner only when it is on.
        swiperefreshlayout.setRefreshing(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the view fields from the view returned by the superclass and keeps
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        // Listeners are removed before the view goes away so the adapter holds no callback into
        // this fragment; unbind runs last, after the superclass teardown.
        adapter.setOnLessonClickListener(null);
        adapter.setOnItemChildClickListener(null);
        super.onDestroyView();
        unbinder.unbind();
    }
}
