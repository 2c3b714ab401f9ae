/*
 * Builds the home screen. b asks for camera, microphone and storage permissions, reads the first
 * stored User, and pairs a NoScrollViewPager holding two fragments with a QMUITabSegment. Pages
 * and tabs are matched by index, so the fragment list and the addTab chain must keep the same
 * order and count. onDestroy undoes that wiring in reverse order, and onKeyDown turns the back key
 * into a press-twice-to-exit gesture.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.dao.UserDao;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.HomeRecommentFragment;
import com.norrovex.learning.mvp.ui.fragment.MineFragment;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsFragment;
import com.norrovex.learning.mvp.ui.widget.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity implements HomeRecommentFragment.HomeHostListener {
    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    private List<Fragment> fragments;
    private FragmentTitlePagerAdapter adapter;
    private User user;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void a(AppComponent appComponent) {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted. A denial shows the toast, but the rest of b still runs.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LogUtils.error("权限获取成功");
                        } else {
                            Toast.makeText(MainActivity.this, "未开启权限或导致部分功能不可用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        UserDbManager manager = UserDbManager.getInstance();
        UserDao userDao = manager.getDaoSession().getUserDao();
        // Needs at least one stored user, or get(0) throws. MobileBindingNumberActivity.showUser
        // empties the table before inserting one user, so that user is the first row.
        user = userDao.loadAll().get(0);
        fragments = new ArrayList<>();
        String beforehandDatas = "https://www.learning.example/student/listBanji?ssid=" + user.getToken();
        String preciseDatas = "https://www.learning.example/testPaper/listTestPaper?ssid=" + user.getToken();
        fragments.add(TakeLessonsFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        tabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.text_color_title));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.text_color_title));
        // Converts 13 sp to pixels with rounding: a scaledDensity of 3.0 gives 39.5, which the
        // cast truncates to 39.
        tabs.setTabTextSize((int) (getResources().getDisplayMetrics().scaledDensity * 13.0f + 0.5f));

        QMUITabSegment.Tab tuijian = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.drawable.table_unclick_recommended),
                ContextCompat.getDrawable(this, R.drawable.table_click_recommended),
                "推荐", false
        );
        QMUITabSegment.Tab kecheng = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.drawable.table_unclick_course),
                ContextCompat.getDrawable(this, R.drawable.table_click_course),
                "课程", false
        );
        QMUITabSegment.Tab wenda = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.drawable.table_unclick_course),
                ContextCompat.getDrawable(this, R.drawable.table_click_course),
                "问答", false
        );
        QMUITabSegment.Tab wode = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(this, R.drawable.table_unclick_mine),
                ContextCompat.getDrawable(this, R.drawable.table_click_mine),
                "我的", false
        );
        adapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // The limit equals the page count, two here, so neither fragment is destroyed while the
        // other tab is shown.
        vp.setOffscreenPageLimit(fragments.size());

        // There are two tabs for the two fragments: kecheng maps to TakeLessonsFragment at index
        // 0, and wode maps to MineFragment at index 1.
        tabs.addTab(kecheng)
                .addTab(wode);
        tabs.setupWithViewPager(vp, false);
    }

    @Override
    protected void onDestroy() {
        // Reverses the setup in b: unlink the segment from the pager, clear its tabs, drop the
        // pager's adapter, then clear the adapter, all before super.onDestroy.
        tabs.setupWithViewPager(null);
        tabs.reset();
        vp.setAdapter(null);
        adapter.clear();
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * shows it.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press exits when it comes no more than 2000 ms after the hint. For example,
            // a hint at 10000 and a press at 11500 give 1500, so the activity finishes and the
            // process ends; a press at 12500 gives 2500, which shows the hint again and restarts
            // the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                // Returning true consumes the key, so the default back handling does not close the
                // activity.
                return true;
            } else {
                finish();
                System.exit(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
