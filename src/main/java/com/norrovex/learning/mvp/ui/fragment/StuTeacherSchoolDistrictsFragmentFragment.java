/*
 * Displays one lesson: a title, an image carousel panel that can be hidden, and a scrolling list
 * of voice messages. a(Bundle) reads the lesson id, title and url from the arguments and takes the
 * first stored user. It then asks b for the message history and the carousel images, and builds
 * the list with its play listener. The results come back through showVoiceHistory and
 * showVoiceList. A static handler holding the fragment weakly can append a message or reload the
 * images, and onDestroyView drops its pending messages before clearing the adapter and the
 * bindings.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.di.component.DaggerStuTeacherSchoolDistrictsFragmentComponent;
import com.norrovex.learning.di.module.StuTeacherSchoolDistrictsModule;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.StuTeacherSchoolDistrictsFragmentPresenter;
import com.norrovex.learning.mvp.ui.activity.GeneralizeActivity;
import com.norrovex.learning.mvp.ui.adapter.GlideImageLoader;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.widget.CommonSoundItemView;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StuTeacherSchoolDistrictsFragmentFragment extends BaseFragment<StuTeacherSchoolDistrictsFragmentPresenter> implements VoiceHistoryContract.VoiceHistoryView {

    @BindView(R.id.ppt_vp)
    Banner pptVp;
    @BindView(R.id.root_ppt_view)
    RelativeLayout rootPptView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_history_chat)
    RecyclerView rcyHistoryChat;
    @BindView(R.id.iv_homeIndex)
    ImageView ivHomeIndex;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    @BindView(R.id.tv_ppt)
    TextView tvPpt;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    private StuHistoryVoiceMSgAdapter adapter;
    /**
     * Read from the "lessionId" argument, so it is 0 when that key is absent, and 0 also blocks
     * the tv_generalize action in onClick.
     */
    private int lessonId;
    /**
     * Sent with the history request in a(Bundle); no statement in this class assigns it, so the
     * request carries its default of 0.
     */
    private int pageIndex;
    /**
     * Flipped on each tv_ppt tap and starts false, so the first tap hides the carousel panel.
     */
    private boolean pptVisible;
    /**
     * Taken from the "url" argument and forwarded to GeneralizeActivity; a null or empty value
     * disables that action.
     */
    private String url;
    /**
     * 本地存储的user信息
     */
    private User user;

    private Gson gson;
    /**
     * Created in a(Bundle); onDestroyView removes its queued messages before the views are
     * released.
     */
    private FragmentHandler handler;
    Unbinder unbinder;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stu_teacher_school_districts, container, false);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerStuTeacherSchoolDistrictsFragmentComponent.builder().appComponent(appComponent).stuTeacherSchoolDistrictsModule(new StuTeacherSchoolDistrictsModule(this)).build().inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // getArguments() must be non-null here, since every argument read dereferences it.
        lessonId = getArguments().getInt("lessionId");
        String title = getArguments().getString("title");
        url =getArguments().getString("url") ;
        tvTitle.setText("正在讲课:" + title);
        // Needs at least one stored User: with an empty table get(0) throws
        // IndexOutOfBoundsException, and with several the first one loadAll returns is used.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        gson = new Gson();
        // The adapter is only created a few lines below, so showVoiceHistory must not be called
        // back before this method returns.
        b.loadHistory(lessonId,user.getId(),0,pageIndex);
        b.loadDistricts(lessonId);

        handler = new FragmentHandler(this);

        rcyHistoryChat.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StuHistoryVoiceMSgAdapter(new ArrayList<>());
        rcyHistoryChat.setAdapter(adapter);

        initAdapterListeners();
    }
    private void initAdapterListeners() {
        // On each play, a row still marked unread (hasRead 0) is reported through submitChoice
        // with the entity id and user id, then set to 1 and written back at pos. Rows already read
        // only play. Tapping an unread row twice submits once, because the second tap sees hasRead
        // 1.
        adapter.setPlayListener(new StuHistoryVoiceMSgAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(int pos, CommonSoundItemView soundItemView, HistoryVoiceMsgEntity entity) {

                HistoryVoiceMsgEntity historyVoiceMsgEntity  =  (HistoryVoiceMsgEntity) adapter.getItem(pos);
                if(historyVoiceMsgEntity.getHasRead() == 0 ){
                    b.submitChoice(entity.getId(),user.getId());
                    historyVoiceMsgEntity.setHasRead(1);

                    adapter.getData().set(pos,historyVoiceMsgEntity);
                    adapter.replaceItem(pos,historyVoiceMsgEntity);
                }
                // Playback runs whether or not the row was unread.
                soundItemView.playSound();
            }
        });

        adapter.setVoiceMessageListener(new StuHistoryVoiceMSgAdapter.VoiceMessageListener() {
        });

    }

    public void a(@NonNull Intent intent) {
        // Rejects a null intent before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showVoiceHistory(ArrayList<HistoryVoiceMsgEntity> msgEntities) {
        // Replaces the whole list instead of appending, so each history result overwrites the rows
        // shown.
        adapter.setNewData(msgEntities);
    }

    @Override
    public void showVoiceList(List<String> voiceList) {
        //使用Glide进行轮播图显示

        //设置图片加载器
        pptVp.setImageLoader(new GlideImageLoader());
        //设置图片集合
        pptVp.setImages(voiceList);
        pptVp.setBannerStyle(1);
        pptVp.setIndicatorGravity(6);

        // start() comes after the loader and image list are set, because the banner builds its
        // pages from them when it starts.
        pptVp.start();
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void e_() {

    }

    @OnClick({R.id.tv_generalize, R.id.tv_ppt})
    public void onClick(View view) {
        Intent intent  = new Intent();
        switch (view.getId()) {
            case R.id.tv_generalize:

                // Acts only with a nonzero lessonId and a non-empty url; for example, lessonId 12
                // with a null url does nothing. The lesson id travels under the key "sourceId".
                if(lessonId!=0 && url!=null && !"".equals(url)) {
                    intent.setClass(getContext(), GeneralizeActivity.class);
                    intent.putExtra("sourceId", lessonId);
                    intent.putExtra("url", url);
                    a(intent);
                }

                break;
            case R.id.tv_ppt:
                // A true value hides rootPptView and false shows it, so starting from false the
                // taps alternate hide, show, hide.
                pptVisible = !pptVisible;
                if(pptVisible){
                    rootPptView.setVisibility(View.GONE);
                }else {
                    rootPptView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @BindView fields stay null until bind runs, so code that uses them, such as
        // a(Bundle), must run after this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //使一个Fragment和给定的view相绑定
        unbinder = ButterKnife.bind(this, view);
        //返回view
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending messages are dropped first because handleMessage dereferences the adapter and
        // the list, which are nulled on the next lines.
        handler.removeCallbacksAndMessages(null);
        rcyHistoryChat.setAdapter(null);
        adapter = null;
        // Nulls the bound views and detaches the click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }


     /**
      * Keeps the fragment only through a WeakReference, so queued messages do not keep a destroyed
      * fragment reachable. A message with what 1 appends the HistoryVoiceMsgEntity in obj and
      * scrolls to the new last row; what 2 reloads the carousel images through loadDistricts.
      */
     private static class FragmentHandler extends Handler {
        private WeakReference<StuTeacherSchoolDistrictsFragmentFragment> fragmentRef;

        public FragmentHandler(StuTeacherSchoolDistrictsFragmentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            StuTeacherSchoolDistrictsFragmentFragment fragment = fragmentRef.get();

            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    HistoryVoiceMsgEntity historyVoiceMsgEntity = (HistoryVoiceMsgEntity) msg.obj;
                    fragment.adapter.addData(historyVoiceMsgEntity);
                    // With 5 rows after the add, this scrolls to position 4.
                    fragment.rcyHistoryChat.scrollToPosition(fragment.adapter.getItemCount() - 1);
                    break;
                case 2:
                    fragment.b.loadDistricts(fragment.lessonId);
                    break;

            }

        }
    }


}
