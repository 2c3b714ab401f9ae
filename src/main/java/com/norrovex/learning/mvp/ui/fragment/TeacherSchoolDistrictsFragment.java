/*
 * Hosts the teacher's live-lesson screen: a five-page tab pager, a PPT image banner that can be
 * collapsed, and an operations menu for the raise-hand list, guest invitation and muting everyone.
 * Lesson id, title and url come from the fragment arguments in a(Bundle), which also builds the
 * raise-hand popup after initPopup has created its adapter. Raise-hand entries arrive as Handler
 * messages and are edited in the adapter's list. The popup switches and menu actions report to the
 * host activity through ControlListener, which onAttach sets only when the host is
 * SmallVoiceActivity, and onDestroyView tears the pager and bindings down.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.InputMethodUtils;
import com.norrovex.learning.di.component.DaggerTeacherSchoolDistrictsComponent;
import com.norrovex.learning.di.module.TeacherSchoolDistrictsModule;
import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.model.entity.VoiceHandUpEntity;
import com.norrovex.learning.mvp.presenter.TeacherSchoolDistrictsPresenter;
import com.norrovex.learning.mvp.ui.activity.GeneralizeActivity;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.activity.WebActivity;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.GlideImageLoader;
import com.norrovex.learning.mvp.ui.adapter.PopupAdapter;
import com.norrovex.learning.mvp.ui.widget.SpinnerPopupWindow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The bound view fields are filled by TeacherSchoolDistrictsFragment_ViewBinding and set back to
 * null by its unbind.
 */
public class TeacherSchoolDistrictsFragment extends BaseFragment<TeacherSchoolDistrictsPresenter> implements ReadStatusContract.ReadStatusView {
    /**
     * Pages in tab order; built by initTabs, then cleared and set to null in onDestroyView, so it
     * cannot be used after the view is destroyed.
     */
    private ArrayList<Fragment> fragments;
    private FragmentTitlePagerAdapter tabAdapter;

    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp_teacher)
    ViewPager vpTeacher;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    @BindView(R.id.tv_ppt)
    TextView tvPpt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.root_ppt_view)
    RelativeLayout rootPptView;
    @BindView(R.id.iv_homeIndex)
    ImageView ivHomeIndex;
    @BindView(R.id.ppt_vp)
    Banner pptVp;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.round_point)
    View roundPoint;
    //为true时收起ppt
    private boolean pptVisible;

    private User user;
    Unbinder unbinder;

    private int lessonId;
    private String url;
    private TextView tvUpHand;

    /**
     * Flipped on each press of the mute-all menu item; it starts false, so the first press
     * disables and the second re-enables.
     */
    private boolean allMuted;
    private PopupAdapter popupAdapter;
    private SpinnerPopupWindow popupWindow;
    /**
     * Created in a(Bundle); its pending messages are dropped first in onDestroyView.
     */
    private FragmentHandler handler;
    private com.google.gson.Gson gson;
    private ControlListener listener;
    /**
     * Held weakly; its referent is handed to the popup builder right after creation, while
     * getContext() is still valid.
     */
    private WeakReference<Context> contextRef;
    /**
     * Gates the cancel callback when a popup switch is turned off; it starts true and is set true
     * again on every accepted hand-up.
     */
    private boolean popupEnabled = true;

    /**
     * Inflates the lesson layout without attaching it, leaving attachment to the fragment manager.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_school_districts, container, false);
    }

    /**
     * Builds the Dagger component with a module that wraps this fragment, then injects this
     * fragment's dependencies.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerTeacherSchoolDistrictsComponent
                .builder()
                .appComponent(appComponent)
                .teacherSchoolDistrictsModule(new TeacherSchoolDistrictsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Argument keys are read as written, including "lessionId"; a missing int yields 0, which
        // later blocks the generalize action.
        lessonId = getArguments().getInt("lessionId");
        String courseName = getArguments().getString("title");
        url = getArguments().getString("url");
        tvTitle.setText("正在讲课:" + courseName);
        // Requires at least one stored user; this first row's token is later appended to the
        // invite page request.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().
                get(0);

        initTabs(lessonId);

        b.loadSchoolDistricts(lessonId);

        // Must run before the popup builder below, which takes popupAdapter and would otherwise
        // receive null.
        initPopup();

        handler = new FragmentHandler(this);

        gson = new com.google.gson.Gson();

        contextRef = new WeakReference<>(getContext());

        ColorDrawable drawable = new ColorDrawable(Color.WHITE);

        //初始化pop
        popupWindow = new SpinnerPopupWindow.Builder(contextRef.get())
                .setmLayoutManager(new LinearLayoutManager(getContext()))
                .setmAdapter(popupAdapter)
                .setFocusable(true)
                .setmDrawable(drawable)
                .setmHeight(QMUIDisplayHelper.getScreenHeight(getContext())/2)
                .setmWidth(QMUIDisplayHelper.getScreenWidth(getContext()))
                .setAnimationStyle(R.style.poppup_anim)
                .build();
        // Header text view inside the popup; the raise-hand menu item writes the current entry
        // count into it before showing the popup.
        tvUpHand = popupWindow.getTvUpHand();
    }

    /**
     * Page order here must match the order of the tabs added below, because the segment maps a tab
     * index to a pager position; for example the fourth tab, courseware, shows CoursewareFragment
     * at index 3.
     */
    private void initTabs(int lessonId) {
         fragments = new ArrayList<>();
        fragments.add(VoiceChatFragment.newInstance(lessonId));
        fragments.add(VoiceFragment.newInstance(lessonId, false));
        fragments.add(MediaLibraryFragment.newInstance(lessonId));
        fragments.add(CoursewareFragment.newInstance(lessonId));
        //最后一个是在线用户
        fragments.add(VoiceUserFragment.newInstance(lessonId));
        // A limit of 5 covers the 4 neighbours any page of a five-page pager can have, so no page
        // is destroyed while swiping.
        vpTeacher.setOffscreenPageLimit(5);
        tabAdapter = new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments);
        vpTeacher.setAdapter(tabAdapter);
        tabs.setDefaultNormalColor(getResources().getColor(R.color.tv_222222));
        tabs.setDefaultSelectedColor(getResources().getColor(R.color.login_btn_2ecc71));
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_unclick_information),
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_click_information),
                "聊天", true);
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_unclick_phonetics),
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_click_phonetics),
                "语音", true);
        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_unclick_audio),
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_click_audio),
                "媒体库", true);
        QMUITabSegment.Tab tab4 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_unclick_courseware),
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_click_courseware),
                "课件", true);
        QMUITabSegment.Tab tab5 = new QMUITabSegment.Tab(
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_unclick_courseware),
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.mipmap.icon_click_courseware),
                "在线用户", true);
        tabs.addTab(tab1).addTab(tab2).addTab(tab3).addTab(tab4).addTab(tab5);
        // Passing false keeps the five tabs added above instead of building tabs from the
        // adapter's titles.
        tabs.setupWithViewPager(vpTeacher, false);
        tabs.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Any tab click makes the pager visible again.
                vpTeacher.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rejects a null message, then shows it as a snackbar.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent and starts the activity through ArmsUtils; used by the invite and
     * generalize actions.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Loader, images, banner style and indicator gravity are all set first, and start() is called
     * last.
     */
    @Override
    public void showPptImages(List<String> images) {
        pptVp.setImageLoader(new GlideImageLoader());
        pptVp.setImages(images);
        pptVp.setBannerStyle(1);
        pptVp.setIndicatorGravity(6);
        pptVp.start();
    }

    @Override
    public void b() {
    }

    @Override
    public void showReadStatus(String msg) {
        // Concatenating with "" turns a null msg into the text "null".
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void e_() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //设置activity为监听器
        if (context instanceof SmallVoiceActivity) {
            listener = (ControlListener) context;
        }
    }

    @OnClick({R.id.tv_operation, R.id.tv_generalize, R.id.tv_ppt})
    public void onClick(View view) {
        // One Intent is shared by the invite and generalize branches, each of which sets its own
        // target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_operation:
                // Hides the badge dot that message 1 in FragmentHandler shows when a new hand-up
                // arrives.
                roundPoint.setVisibility(View.GONE);
                //弹出pop框效果
                new com.qmuiteam.qmui.widget.a.a_2.a_3(getContext())
                        .a(R.mipmap.icon_click_promote_1, "举手列表", Integer.valueOf(0), 0)
                        .a(R.mipmap.icon_click_invitation_1, "邀请嘉宾", Integer.valueOf(1), 0)
                        .a(R.mipmap.icon_click_banned_1, "全员禁言", Integer.valueOf(2), 0)
                        .a(new com.qmuiteam.qmui.widget.a.a_2.a_3.a_4() {
                            @Override
                            public void a(com.qmuiteam.qmui.widget.a.a_2 dialog, View child) {
                                // Each item's tag is the Integer passed when it was added, 0 to 2,
                                // and selects the branch below.
                                switch ((Integer) child.getTag()) {
                                    case 0:
                                        //举手列表被选中
                                        int size = popupAdapter.getItemCount();
                                        tvUpHand.setText(size + "人举手");
                                        popupWindow.showPopWindow(rootView, Gravity.BOTTOM, 0, 0);
                                        break;
                                    case 1:
                                        //邀请嘉宾
                                        String inviteUrl = "https://www.lessons.example//t/addInvite?lessionId=" + lessonId;
                                        intent.setClass(getContext(), WebActivity.class);
                                        // The user's token is appended as the ssid query parameter
                                        // after the lesson id.
                                        intent.putExtra("url", inviteUrl + "&ssid=" + user.getToken());
                                        intent.putExtra("title", "邀请成员");
                                        launchIntent(intent);
                                        break;
                                    case 2:
                                        //全员禁言
                                        allMuted = !allMuted;
                                        if (allMuted) {
                                            b.setDistrictEnabled(lessonId, false);
                                            listener.onMuteAllStarted();
                                        } else {
                                            b.setDistrictEnabled(lessonId, true);
                                            listener.onMuteAllEnded();
                                        }
                                        break;
                                }
                                // The menu closes after every choice, including a tag no case
                                // matches.
                                dialog.dismiss();
                            }
                        }).a().show();
                break;
            case R.id.tv_generalize:
                // Runs only when a nonzero lesson id and a non-empty url came in the arguments;
                // otherwise the tap does nothing.
                if (lessonId != 0 && url != null && !"".equals(url)) {
                    intent.setClass(getContext(), GeneralizeActivity.class);
                    intent.putExtra("sourceId", lessonId);
                    intent.putExtra("url", url);

                    launchIntent(intent);
                }
                break;
            case R.id.tv_ppt:
                // Starting from false, the first tap sets true and hides the PPT area, and the
                // second tap shows it again.
                pptVisible = !pptVisible;
                if (pptVisible) {
                    rootPptView.setVisibility(View.GONE);
                } else {
                    rootPptView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Runs on the main thread for events posted with tag "up_load"; it repeats the load call made
     * in a(Bundle) for this lesson, then calls onUploadRequested on the host.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "up_load")
    private void upLoad(String msg) {
        b.loadSchoolDistricts(lessonId);
        listener.onUploadRequested();
    }

    /**
     * Makes the entity whose getId() equals cliendId the only one with faYan and check true,
     * clearing both flags on every other entity in place; for ids A, B, C and cliendId B, only B
     * ends true. cliendId must be non-null, and a null or empty list is returned unchanged.
     */
    private List<VoiceHandUpEntity> markCheckedById(List<VoiceHandUpEntity> handUpEntities, String cliendId) {
        if (handUpEntities != null && handUpEntities.size() != 0) {
            int len = handUpEntities.size();
            for (int i = 0; i < len; i++) {
                VoiceHandUpEntity curEntity = handUpEntities.get(i);
                if (cliendId.equals(curEntity.getId())) {
                    //将这个实体标记为被选中的实体
                    curEntity.setFaYan(true);
                    curEntity.setCheck(true);
                } else {
                    curEntity.setFaYan(false);
                    curEntity.setCheck(false);
                }
                handUpEntities.set(i, curEntity);
            }
        }
        return handUpEntities;
    }

    /**
     * Sets faYan true and check false on every entry, then removes the first entry equal to
     * curEntity under List.remove(Object) equality. The same list object is returned, edited in
     * place, and a null or empty list comes back unchanged.
     */
    private List<VoiceHandUpEntity> removeFromHandUpList(List<VoiceHandUpEntity> handUpEntities, VoiceHandUpEntity curEntity) {
        if (handUpEntities != null && handUpEntities.size() != 0) {
            int len = handUpEntities.size();
            for (int i = 0; i < len; i++) {
                VoiceHandUpEntity handUpEntity = handUpEntities.get(i);
                handUpEntity.setFaYan(true);
                handUpEntity.setCheck(false);
                handUpEntities.set(i, handUpEntity);
            }
            handUpEntities.remove(curEntity);
        }
        return handUpEntities;
    }

    /**
     * Creates the adapter with an empty list and wires each row's switch to the host listener.
     */
    private void initPopup() {
        popupAdapter = new PopupAdapter(R.layout.poppup_itemview, new ArrayList<>());
        popupAdapter.setListener(new PopupAdapter.OnSwitchChangeListener() {
            @Override
            public void onCheckedChange(int position, boolean isChecked) {
                //当switch被选中时，请求下一个人连麦
                List<VoiceHandUpEntity> data = popupAdapter.getData();
                VoiceHandUpEntity entity = data.get(position);
                // Turning a switch on marks only that row as selected, pushes the list back to
                // refresh the rows, and tells the host to accept that hand-up.
                if (isChecked) {
                    //标记数据源中的实体状态
                    markCheckedById(data, entity.getId());
                    popupAdapter.setNewData(data);
                    listener.onHandUpAccepted(entity);
                    popupEnabled = true;
                } else {
                    //如果不选中则取消开通该用户的连麦
                    if(popupEnabled) {
                        // Cancelling passes only the entity's getCliendId(), while accepting
                        // passes the whole entity.
                        listener.onHandUpCancelled(entity.getCliendId());
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; the returned Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(BaseApplication.getAppContext(), rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped first so a queued hand-up message cannot reach views and adapters that are torn
        // down below.
        handler.removeCallbacksAndMessages(null);

        // Tabs and pager are detached before the adapter is cleared, so the segment no longer
        // reads pages from it.
        tabs.setupWithViewPager(null);
        tabs.reset();
        vpTeacher.setAdapter(null);
        tabAdapter.clear();

        InputMethodUtils.fixInputMethodLeak(BaseApplication.getAppContext());

        fragments.clear();
        fragments = null;

        // Runs last because the steps above still use the bound tabs and vpTeacher fields, which
        // unbind sets to null.
        unbinder.unbind();
    }

    /**
     * Callbacks for the host activity, fired from the mute-all toggle, the popup switches and the
     * "up_load" event.
     */
    public interface ControlListener {
        void onMuteAllStarted();

        void onHandUpAccepted(VoiceHandUpEntity entity);

        void onHandUpCancelled(String clientId);

        void onMuteAllEnded();

        void onUploadRequested();
    }

    /**
     * Static and holding the fragment only weakly, so queued messages do not keep a destroyed
     * fragment in memory.
     */
    public static class FragmentHandler extends Handler {
        private WeakReference<TeacherSchoolDistrictsFragment> fragmentRef;

        public FragmentHandler(TeacherSchoolDistrictsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TeacherSchoolDistrictsFragment fragment = fragmentRef.get();
            // What 1 adds a new hand-up entry and shows the badge dot; both 2 and 3 remove the
            // given entry.
            switch (msg.what) {
                case 1:
                    fragment.roundPoint.setVisibility(View.VISIBLE);
                    VoiceHandUpEntity entity = (VoiceHandUpEntity) msg.obj;
                    fragment.popupAdapter.addData(entity);
                    break;
                case 2:
                    dispatchHandUpMessage(msg, fragment);
                    break;
                case 3:
                    dispatchHandUpMessage(msg, fragment);
                    break;
            }

        }

        /**
         * Removes msg.obj from the adapter's list after resetting every entry's flags, then
         * refreshes the adapter with the result.
         */
        private void dispatchHandUpMessage(Message msg, TeacherSchoolDistrictsFragment fragment) {
            VoiceHandUpEntity curEntity = (VoiceHandUpEntity) msg.obj;
            List<VoiceHandUpEntity> data = fragment.popupAdapter.getData();
            List<VoiceHandUpEntity> newList = fragment.removeFromHandUpList(data, curEntity);
            //刷新
            fragment.popupAdapter.setNewData(newList);
        }
    }
}
