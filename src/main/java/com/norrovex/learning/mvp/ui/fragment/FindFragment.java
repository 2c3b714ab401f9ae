/*
 * Shows a category browser where three radio buttons pick a category type, 0, 1 or 2, which goes
 * with the first stored user's id to b's loadCategories. Results come back through setAdapterItem,
 * which fills the view pager and ties the tab strip to it, or through showEmptyLayout. a(Bundle)
 * makes the first load and checks the first button, and an event-bus message tagged add_ok reloads
 * type 0. Every load reads loadAll().get(0), so at least one user row must be stored or the call
 * throws.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerFindComponent;
import com.norrovex.learning.di.module.FindModule;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.presenter.FindPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.lang.ref.WeakReference;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.FavoriteView {

    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rb_classhour)
    RadioButton rbClasshour;
    @BindView(R.id.rb_xileke)
    RadioButton rbXileke;
    @BindView(R.id.rb_zhibojian)
    RadioButton rbZhibojian;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;

    /**
     * Held weakly so the fragment does not keep its context alive; get() returns null once the
     * context has been collected.
     */
    private WeakReference<Context> contextRef;

    /**
     * Runs on the main thread when an add_ok event is posted, and the String payload is ignored.
     * When offline it only shows a toast and leaves the tabs unchanged.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "add_ok")
    private void addResultOK(String name) {
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            b.loadCategories(UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getId(), 0);
            // Puts the selection back on the first button to match the type-0 load just made.
            radioGroup.check(R.id.rb_classhour);
        } else {
            Toast.makeText(contextRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        contextRef = new WeakReference<>(getContext());

        // When offline a toast is shown in place of the request, but the listener below is still
        // installed, so a later button change still calls loadCategories.
        if (NetworkUtils.isNetworkConnected(contextRef.get())) {
            b.loadCategories(UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getId(), 0);
        } else {
            Toast.makeText(contextRef.get(), "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button to a category type: the first button gives 0, the second
                // 1 and the third 2. Any other id does nothing.
                switch (i) {
                    case R.id.rb_classhour:
                        b.loadCategories(UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getId(), 0);
                        break;
                    case R.id.rb_xileke:
                        b.loadCategories(UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getId(), 1);
                        break;
                    case R.id.rb_zhibojian:
                        b.loadCategories(UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0).getId(), 2);
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking after the listener is attached means that a change of selection here runs the
        // type-0 load through the listener.
        radioGroup.check(R.id.rb_classhour);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setAdapterItem(FragmentTitlePagerAdapter adapter, int tabSize) {
        // Hides the empty state in case an earlier load had shown it.
        emptyLayout.setVisibility(View.GONE);
        vp.setAdapter(adapter);
        // With a limit equal to the tab count, no page is ever farther than the limit from the
        // current one, so switching tabs does not rebuild pages.
        vp.setOffscreenPageLimit(tabSize);
        mTabSegment.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        mTabSegment.setDefaultSelectedColor(getResources().getColor(R.color.login_btn_2ecc71));
        mTabSegment.setHasIndicator(true);
        // Five or more tabs use the scrollable mode and up to four use the fixed mode, so 4 tabs
        // are fixed and 5 scroll.
        if (tabSize > 4) {
            mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        } else {
            mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        }
        mTabSegment.setupWithViewPager(vp, true);
    }

    @Override
    public void e_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public FragmentManager getTabFragmentManager() {
        // The child manager makes the tab pages belong to this fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view built by the superclass and keeps the unbinder so onDestroyView can
        // release the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the tab strip and the pager adapter while the fields are still bound. unbind
        // must come last because it sets them to null.
        mTabSegment.setupWithViewPager(null);
        mTabSegment.reset();
        vp.setAdapter(null);
        unbinder.unbind();
    }
}
