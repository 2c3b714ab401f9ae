/*
 * Lets the stored user edit which course types they follow, using two four-column grids: one for
 * subscribed items and one for the rest. The presenter's result arrives in showFavorites, which
 * fills both grids and records the starting id sets userFavIds and courseTypeIds. Each tap moves
 * an item to the other grid and records its id in addedIds or removedIds. Save sends only the
 * moves that change the starting state, built by joinIds, and showFavoriteResult then posts
 * "add_ok" and closes the page.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerMySubscriptionComponent;
import com.norrovex.learning.di.module.MySubscriptionModule;
import com.norrovex.learning.mvp.contract.FavoriteContract;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.MySubscriptionPresenter;
import com.norrovex.learning.mvp.ui.adapter.FavfindAdapter;
import com.norrovex.learning.mvp.ui.adapter.ListFavfindAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import org.simple.eventbus.EventBus;

public class MySubscriptionActivity extends BaseActivity<MySubscriptionPresenter> implements FavoriteContract.View2 {
    @BindView(R.id.tv_mySub)
    TextView tvMySub;
    @BindView(R.id.rcy_mySub)
    RecyclerView rcyMySub;
    @BindView(R.id.rcy_noSub)
    RecyclerView rcyNoSub;
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * The number shown in the header. It is set from the server list, raised by one on each add,
     * and recomputed from the grid size on each removal.
     */
    private int subscribedCount;
    private ListFavfindAdapter noSubAdapter;

    private FavfindAdapter mySubAdapter;
    private WeakReference<Context> contextRef;

    private User user;
    /**
     * Ids moved into and out of the subscribed grid. Each move takes the id out of the other set,
     * so an id sits only in the set of its last move.
     */
    private HashSet<Integer> addedIds = new HashSet<>();
    private HashSet<Integer> removedIds = new HashSet<>();

    //所有可订阅id
    private HashSet<Integer> courseTypeIds = new HashSet<>();
    //用户订阅id
    private HashSet<Integer> userFavIds = new HashSet<>();

    /**
     * Returns the ids present in both sets as a comma list. Example: {3, 5, 7} and {5, 7, 9} give
     * "[5, 7]", then "5, 7", then "5,7"; with no common id the result is "". The order follows
     * HashSet iteration.
     */
    private String joinIds(HashSet<Integer> sets1, HashSet<Integer> sets2) {
        HashSet<Integer> result = new HashSet<>();
        result.clear();
        result.addAll(sets1);
        result.retainAll(sets2);
        //存id的set转成字符串
        String idsString = result.toString();
        // Strips the square brackets that Set.toString puts around the elements.
        idsString = idsString.substring(1, idsString.length() - 1);
        //去除字符串中空格
        idsString = StringUtils.removeChar(idsString, ' ');
        return idsString;
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_my_subscription;

    }

    /**
     * Builds the Dagger component with a module that wraps this activity as the view, then injects
     * into it.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerMySubscriptionComponent
                .builder()
                .appComponent(appComponent)
                .mySubscriptionModule(new MySubscriptionModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showFavorites(ListFavfindEntity listFavfindEntity) {
        // A null or empty list leaves the grid, the header and the id set unchanged.
        if (listFavfindEntity.getUserFavs() != null
                &&
                listFavfindEntity.getUserFavs().size() != 0) {

            mySubAdapter.setNewData(listFavfindEntity.getUserFavs());
            tvMySub.setText("我的订阅(" + listFavfindEntity.getUserFavs().size() + ")");
            subscribedCount = listFavfindEntity.getUserFavs().size();

            for (ListFavfindEntity.UserFavsBean bean : listFavfindEntity.getUserFavs()) {
                // Records the starting subscriptions; joinIds later keeps only the removals found
                // among these.
                userFavIds.add(bean.getId());
            }
        }

        if (listFavfindEntity.getCourseTypes() != null
                &&
                listFavfindEntity.getCourseTypes().size() != 0) {
            noSubAdapter.setNewData(listFavfindEntity.getCourseTypes());

            for (ListFavfindEntity.CourseTypesBean bean : listFavfindEntity.getCourseTypes()) {
                // Records the starting unsubscribed types; joinIds later keeps only the additions
                // found among these.
                courseTypeIds.add(bean.getId());
            }
        }


    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    /**
     * Context.getColor(int), used below, needs API level 23.
     */
    @RequiresApi(api = 23)
    @Override
    public void b(Bundle savedInstanceState) {
        tvSuperText
                .b("我的订阅")
                .b(getColor(R.color.white))
                .d(R.mipmap.ic_arrow_back_white_24dp)
                .a(new SuperTextView.f() {
                    @Override
                    public void a(ImageView superTextView) {
                        exitPage();
                    }
                });
        // Held weakly and used only for the network checks.
        contextRef = new WeakReference<>((Context) this);
        rcyMySub.setLayoutManager(new GridLayoutManager(this, 4));
        rcyMySub.setHasFixedSize(true);
        rcyMySub.addItemDecoration(new DividerItemDecorations());
        mySubAdapter = new FavfindAdapter(R.layout.rcy_favfind_item, new ArrayList<>());
        rcyMySub.setAdapter(mySubAdapter);

        rcyNoSub.setLayoutManager(new GridLayoutManager(this, 4));
        rcyNoSub.setHasFixedSize(true);
        noSubAdapter = new ListFavfindAdapter(R.layout.rcy_favfind_item, new ArrayList<>());
        rcyNoSub.setAdapter(noSubAdapter);
        rcyNoSub.addItemDecoration(new DividerItemDecorations());

        // The first stored user row, whose id goes with both the load request and the save
        // request.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);

        // Without a connection nothing is requested, and both grids stay empty.
        if (NetworkUtils.isConnected(contextRef.get()))
            mPresenter.loadSubscriptions(user.getId());
        else
            Toast.makeText(MySubscriptionActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();


        setListeners();
    }

    private void setListeners() {
        // 点击未订阅项，移到我的订阅
        noSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListFavfindEntity.CourseTypesBean courseTypesBean = (ListFavfindEntity.CourseTypesBean) adapter.getItem(position);

                // Adding clears any earlier removal of the same id.
                addedIds.add(courseTypesBean.getId());
                removedIds.remove(courseTypesBean.getId());


                // The subscribed grid holds a different bean type, so a new bean is built that
                // carries only the id and the type name.
                ListFavfindEntity.UserFavsBean userFavsBean = new ListFavfindEntity.UserFavsBean();
                userFavsBean.setId(courseTypesBean.getId());
                ListFavfindEntity.UserFavsBean.CourseTypeBean course = new ListFavfindEntity.UserFavsBean.CourseTypeBean();
                course.setTypeName(courseTypesBean.getTypeName());
                userFavsBean.setCourseType(course);

                mySubAdapter.addData(userFavsBean);
                mySubAdapter.notifyItemChanged(mySubAdapter.getItemCount() - 1);
                adapter.remove(position);
                adapter.notifyItemChanged(position);
                LogUtils.error(addedIds.toString() + "dele=" + removedIds.toString());

                // Keeps the header count in step with the add.
                subscribedCount = subscribedCount + 1;
                tvMySub.setText("我的订阅(" + subscribedCount + ")");


            }
        });

        // 点击我的订阅项，移回未订阅
        mySubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The count comes from the grid size before the removal, so five items give four.
                subscribedCount = adapter.getItemCount() - 1;
                tvMySub.setText("我的订阅(" + subscribedCount + ")");
                ListFavfindEntity.UserFavsBean userFavsBean = (ListFavfindEntity.UserFavsBean) adapter.getItem(position);


                removedIds.add(userFavsBean.getId());
                addedIds.remove(userFavsBean.getId());


                ListFavfindEntity.CourseTypesBean courseTypesBean = new ListFavfindEntity.CourseTypesBean();

                courseTypesBean.setId(userFavsBean.getId());
                // Beans built by the add handler carry the CourseTypeBean set there, so an item
                // that is moved back keeps its name.
                courseTypesBean.setTypeName(userFavsBean.getCourseType().getTypeName());

                noSubAdapter.addData(courseTypesBean);
                noSubAdapter.notifyItemChanged(noSubAdapter.getItemCount() - 1);
                adapter.remove(position);
                adapter.notifyItemChanged(position);
                LogUtils.error(addedIds.toString() + "dele=" + removedIds.toString()
                        + "upsave" + courseTypeIds.toString() + "updel" + userFavIds.toString());
            }
        });
    }

    @Override
    public void showFavoriteResult(String res) {
        Toast.makeText(MySubscriptionActivity.this, "" + res, Toast.LENGTH_SHORT).show();
        // Posts an empty string under "add_ok" before closing.
        EventBus.getDefault().post("", "add_ok");
        finish();
    }

    public void exitPage() {
        finish();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes without sending anything, dropping every pending move.
                finish();
                break;
            case R.id.tv_save:
                LogUtils.error(joinIds(courseTypeIds, addedIds) + "del" +
                        joinIds(userFavIds, removedIds));
                // Sends the user id, the added ids that are among the starting unsubscribed types,
                // and the removed ids that are among the starting subscriptions. Example: an item
                // subscribed at load, then removed and re-added, ends up in addedIds only but is
                // not in courseTypeIds, so it is sent in neither list.
                if (NetworkUtils.isConnected(contextRef.get()))
                    mPresenter.unsubscribe(user.getId(), joinIds(courseTypeIds, addedIds).trim(),
                        joinIds(userFavIds, removedIds).trim());
                else
                    Toast.makeText(MySubscriptionActivity.this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
