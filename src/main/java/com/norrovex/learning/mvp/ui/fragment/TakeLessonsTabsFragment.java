/*
 * Shows the courses of one category that arrives as a parcelable entity. A horizontal row of child
 * tags filters a vertical, pageable course list, and tapping a course opens one of two detail
 * screens chosen by its type. The setup method copies the entity's children, puts a synthetic tag
 * with id -1 in front, and wires tag clicks, pull-to-refresh and load-more to the presenter's
 * loadCourses. Every request sends the shared parentId and selectedTagId fields as strings, with
 * true for a fresh load and false only for the next page.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.base.AppBaseFragment;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.SelectionUtils;
import com.norrovex.learning.di.component.DaggerTakeLessonsTabsComponent;
import com.norrovex.learning.di.module.TakeLessonsTabsModule;
import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.presenter.TakeLessonsTabsPresenter;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;
import com.norrovex.learning.mvp.ui.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TakeLessonsTabsFragment extends AppBaseFragment<TakeLessonsTabsPresenter> implements CourseTypeContract.CourseTypeView {


    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recyclerview_tab)
    RecyclerView recyclerviewTab;
    @BindView(R.id.recyclerview_courses)
    RecyclerView recyclerviewCourses;
    Unbinder unbinder;
    private static String CHILD_DATA_KEY = "child_data";
    private int parentId = -1;//课程类别父类id
    /**
     * -1 is also the id of the synthetic first tag, so the initial request and a click on that tag
     * send the same tag value.
     */
    private int selectedTagId = -1;//课程标签id

    /**
     * Built in the setup method over children and kept here so the click handler can push each new
     * selection list into it.
     */
    TagAdapter tagAdapter;
    @Inject
    CourseTypeCourseAdapter courseAdapter;
    /**
     * Working copy of the category's children with the synthetic entry in front; it is replaced on
     * every tag click by the list that SelectionUtils returns.
     */
    List<CourseTagTypeEntity.ChildrenBean> children;
   CourseTagTypeEntity.ChildrenBean allTagBean;

    /**
     * The entity travels in the arguments bundle under CHILD_DATA_KEY, which the framework keeps
     * when it recreates the fragment, so the setup method can always read it back.
     */
    public static TakeLessonsTabsFragment newInstance(CourseTagTypeEntity entity) {
        TakeLessonsTabsFragment fragment = new TakeLessonsTabsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHILD_DATA_KEY,entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout, without attaching it to container; the annotated view fields
        // are assigned afterwards in onCreateView.
        return inflater.inflate(R.layout.fragment_take_lessons_tabs, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        CourseTagTypeEntity courseTagType = arguments.getParcelable(CHILD_DATA_KEY);
        // With no entity in the arguments nothing below runs: no adapters or listeners are set and
        // parentId stays -1.
        if (courseTagType!=null){
            // Copying into a new ArrayList lets the synthetic entry be inserted at index 0 without
            // changing the entity's own list.
            children = new ArrayList<>(courseTagType.getChildren());
            // The synthetic first tag has id -1, matching selectedTagId's starting value, and
            // starts selected so it is highlighted on first display.
            allTagBean = new CourseTagTypeEntity.ChildrenBean();
            allTagBean.setTypeName("全部");
            allTagBean.setId(-1);
            allTagBean.setSelected(true);
            parentId = courseTagType.getId();
            // The synthetic tag is added only when real children exist; a category with no
            // children hides the row, and its adapter gets an empty list.
            if (children.size()>0){
                children.add(0,allTagBean);
            }else {
                recyclerviewTab.setVisibility(View.GONE);
            }

            tagAdapter = new TagAdapter(children);
            recyclerviewTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
            recyclerviewTab.setAdapter(tagAdapter);
            tagAdapter.setOnTagClickListener(new TagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(BaseViewHolder helper, CourseTagTypeEntity.ChildrenBean item, int position) {
                    // Tapping an already selected tag clears the highlight, and tapping another
                    // tag moves it to the tapped layout position; in both cases the returned list
                    // replaces children and goes to the adapter.
                    if (item.isSelected()){
                        children = SelectionUtils.clearSelection(children);
                        tagAdapter.setNewData(children);
                    }else{
                        children = SelectionUtils.setSelectedPosition(children,helper.getLayoutPosition());
                        tagAdapter.setNewData(children);
                    }
                    // The filter id follows the tapped item in both branches; for example,
                    // parentId 12 and a tap on a tag with id 5 request loadCourses("12", "5",
                    // true), while a tap on the first entry sends "-1".
                    selectedTagId = item.getId();
                    LogUtils.errorWithTag("tag",selectedTagId +"-----"+parentId);
                    tagAdapter.setSelectedPosition(helper.getLayoutPosition());
                    mPresenter.loadCourses(parentId+"",selectedTagId+"",true);
                }
            });

            recyclerviewCourses.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerviewCourses.setAdapter(courseAdapter);
            courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseTypeCourseEntity item = (CourseTypeCourseEntity) adapter.getItem(position);
                    Intent intent = new Intent();
                    // The item type picks the screen: 1 opens the series detail screen and 2 the
                    // single course detail screen, each getting the course id as the "ID" extra;
                    // any other type does nothing.
                    switch (item.getType()){
                        case 1://系列课
                            intent.setClass(getActivity(), SeriesCourseDetailActivity.class);
                            intent.putExtra("ID",item.getId());
                            startActivity(intent);
                            break;
                        case 2:
                            intent.setClass(getActivity(), CourseDetailsActivity.class);
                            intent.putExtra("ID",item.getId());
                            startActivity(intent);
                            break;
                    }
                }
            });

            // Pull-to-refresh repeats the current category and tag with true, the same request
            // that a tag click makes.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.loadCourses(parentId+"",selectedTagId+"",true);
                }
            });

            // Only this listener passes false, asking for the next page of the current filter; the
            // adapter is handed the course list it serves.
            courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.loadCourses(parentId+"",selectedTagId+"",false);
                }
            },recyclerviewCourses);
        }
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects courseAdapter, which
     * is set nowhere else, so this must run before the setup method uses it.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerTakeLessonsTabsComponent
                .builder()
                .appComponent(appComponent)
                .takeLessonsTabsModule(new TakeLessonsTabsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // Stops the spinner only while it is showing.
        if (mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyView(String msg) {
        // Uses the same empty layout as showNoData.
        courseAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void loadData() {
      // Uses the fields as they stand, so before any tag click it asks for the whole category with
      // tag -1.
      mPresenter.loadCourses(parentId+"",selectedTagId+"",true);
    }

    @Override
    public void showNoData() {
        courseAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view that the base class returns, and keeps the
        // Unbinder so onDestroy can release them.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the three bound views, and a second call throws IllegalStateException,
        // as the binding class shows.
        unbinder.unbind();
        super.onDestroy();
    }
}
