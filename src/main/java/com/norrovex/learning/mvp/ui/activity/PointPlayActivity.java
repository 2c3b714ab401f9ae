/*
 * Plays one lesson's video or audio in the top player while a tab pager below shows the lesson's
 * PPT images and comments. The setup method reads the media url, title, ids and PPT list from the
 * launching Intent, builds the player only when a url is present, and requests the test papers
 * tied to playback times for the stored user. The progress listener compares whole playback
 * seconds against those times and opens up to five matching papers, each once, in ArticleActivity.
 * The lifecycle overrides pause, resume and release the player and send the stopped position to
 * RecordTimeService.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.service.RecordTimeService;
import com.norrovex.learning.app.subscriber.JsonSubscriber;
import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.PointPlayComponent;
import com.norrovex.learning.di.module.PointPlayModule;
import com.norrovex.learning.mvp.contract.MyCourseContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.learning.mvp.model.entity.TestPlayTimeEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.PointPlayPresenter;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerCommentsFragment;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerPptFragment;
import com.norrovex.learning.mvp.ui.widget.SmartPickVideo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PointPlayActivity extends BaseActivity<PointPlayPresenter>
        implements MyCourseContract.View2 {

    @BindView(R.id.ztlbg_color)
    View mZtlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView mTvSuperText;
    @BindView(R.id.cutting_line)
    View mCuttingLine;
    @BindView(R.id.topbar)
    LinearLayout mTopbar;
    @BindView(R.id.smart_video)
    SmartPickVideo mSmartVideo;
    @BindView(R.id.iv_thmre)
    ImageView mIvThmre;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.vp_ppt)
    ViewPager    mVpPpt;

    /**
     * Created only in initVideoPlayer, so it stays null when the Intent carries no media url;
     * onDestroy and onBackPressed test it for null before using the player or orientation
     * handling.
     */
    OrientationUtils orientationUtils;

    private ArrayList<String> pptImages;
    /**
     * Overwritten by the 'vedio' extra in the setup method and may become null when that extra is
     * absent, so the checks before use test for both null and empty.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Used only for the title color lookup in the setup method.
     */
    private WeakReference<PointPlayActivity> weakSelf;
    /**
     * Set only in onPrepared. onConfigurationChanged checks it before touching the player.
     */
    private boolean videoReady;
    /**
     * True between onPause and onResume; onConfigurationChanged leaves the player alone while it
     * is set.
     */
    private boolean paused;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Read from Intent extras with default 0 and sent as strings with the recorded playback time;
     * lessionId also keys the test paper request.
     */
    private int courseId;
    private int lessionId;
    private User user;

    // test papers that pop up at given playback seconds, each shown only once
    private List<TestPlayTimeEntity> testPlayTimes;
    /**
     * One flag per list index 0 to 4. Once set, that index's paper is not opened again, even when
     * later progress callbacks fall in the same popup second.
     */
    private boolean firstPaperShown;
    private boolean secondPaperShown;
    private boolean thirdPaperShown;
    private boolean fourthPaperShown;
    private boolean fifthPaperShown = false;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_point_play;
    }

    /**
     * Builds the Dagger component with this activity passed to PointPlayModule and injects this
     * activity's dependencies.
     */
    @Override
    public void a(AppComponent appComponent) {
        PointPlayComponent.builder()
                .appComponent(appComponent)
                .pointPlayModule(new PointPlayModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reads the launch extras, sets the title text and color and a callback that finishes the
     * activity, then either builds the player or shows a placeholder image, sets up the two tabs,
     * and starts the test paper request.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        weakSelf = new WeakReference<PointPlayActivity>(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // May be null when the 'pptImag' extra is absent; it is handed to the PPT fragment
        // unchanged.
        pptImages = getIntent().getStringArrayListExtra("pptImag");
        videoUrl = getIntent().getStringExtra("vedio");
        videoTitle = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("courseId", 0);
        lessionId = getIntent().getIntExtra("lessionId", 0);
        mTvSuperText.b(videoTitle)
                .b(ColorUtils.getColor(weakSelf.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        closeActivity();
                    }
                });

        // A null or empty url skips player setup entirely, leaving orientationUtils null and
        // videoReady false; the placeholder click only shows a toast.
        if (null != videoUrl && !videoUrl.equals("")){
            initVideoPlayer();
        }else{
            mIvThmre.setVisibility(View.VISIBLE);
            mIvThmre.setImageResource(R.mipmap.content);
            mIvThmre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(PointPlayActivity.this,"播放地址不存在",Toast.LENGTH_SHORT).show();
                }
            });
        }

        String[] str = {"PPT","评论"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PointPlayerPptFragment.newInstance(pptImages));
        // This reads 'lessionId' again with default -1 rather than using the field, whose default
        // is 0, so a missing extra gives "-1" here and 0 elsewhere.
        fragments.add(PointPlayerCommentsFragment.newInstance("" + getIntent().getIntExtra("lessionId", -1), "220"));

        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.tv_999999));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.app_login_ff7300));
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, str);
        mVpPpt.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mVpPpt,true);

        // Takes the first stored User, so the user table must hold at least one row: get(0) on an
        // empty list throws IndexOutOfBoundsException. The user's id and token are used later in
        // onPause and openArticle.
        user = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
        // Until this response arrives, or if it fails or reports no success, testPlayTimes stays
        // null and the progress listener returns at once.
        ApiManager.getInstance()
                .getApiService()
                .getTestPaperTimes("" + user.getId(), "" + lessionId, videoTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JsonSubscriber<List<TestPlayTimeEntity>>() {
                    @Override
                    protected void onError(Throwable t, boolean isNetWorkError) throws Exception {

                    }

                    @Override
                    protected void onSuccess(BaseJson<List<TestPlayTimeEntity>> json) throws Exception {
                        if (json.isSuccess()) {
                            testPlayTimes = json.getData();
                        }
                    }
                });
    }

    /**
     * Expects a non-empty videoUrl, since endsWith is called on it. Loads the cover image with
     * Glide into a new ImageView used as the thumbnail, hides the player's own title and back
     * button, applies the options to mSmartVideo and replaces the fullscreen button's click
     * handler.
     */
    public void initVideoPlayer(){
        String imgUrl = getIntent().getStringExtra("img");
        ImageView ivCover = new ImageView(this);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imgUrl).into(ivCover);
        hideVideoControls();
        mSmartVideo.loadCoverImage(imgUrl,videoUrl.endsWith(".mp3"));
        orientationUtils = new OrientationUtils(this,mSmartVideo);
        // Disabled here and enabled in onPrepared, so orientation handling starts only once the
        // media is ready.
        orientationUtils.setEnable(false);

        new GSYVideoOptionBuilder()
                .setThumbImageView(ivCover)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(videoTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {

                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);

                        super.onPrepared(url, objects);
                        // Together with videoReady this is what later lets onConfigurationChanged
                        // forward changes to the player.
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);

                        if (null != orientationUtils) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player disables orientation handling and unlocking enables
                        // it again.
                        if (null != orientationUtils) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        if (testPlayTimes == null || testPlayTimes.size() == 0) {
                            return;
                        }
                        // Each branch compares the whole playback second with the entries' popup
                        // times in list order; integer division truncates, so a position of 65400
                        // ms gives 65 and matches a popup time of 65, as does every position from
                        // 65000 to 65999. The checks are else-if, so when two entries share a
                        // second only the lower index fires on that callback. A list of more than
                        // five entries matches no branch.
                        int size = testPlayTimes.size();
                        if (size == 1) {
                            if (currentPosition / 1000 == testPlayTimes.get(0).getExamQuestion().getPopupTime()) {
                                showFirstTestPaper(testPlayTimes.get(0).getTestPaperUrl());
                            }
                        } else if (size == 2) {
                            if (currentPosition / 1000 == testPlayTimes.get(0).getExamQuestion().getPopupTime()) {
                                showFirstTestPaper(testPlayTimes.get(0).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(1).getExamQuestion().getPopupTime()) {
                                showSecondTestPaper(testPlayTimes.get(1).getTestPaperUrl());
                            }
                        } else if (size == 3) {
                            if (currentPosition / 1000 == testPlayTimes.get(0).getExamQuestion().getPopupTime()) {
                                showFirstTestPaper(testPlayTimes.get(0).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(1).getExamQuestion().getPopupTime()) {
                                showSecondTestPaper(testPlayTimes.get(1).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(2).getExamQuestion().getPopupTime()) {
                                showThirdTestPaper(testPlayTimes.get(2).getTestPaperUrl());
                            }
                        } else if (size == 4) {
                            if (currentPosition / 1000 == testPlayTimes.get(0).getExamQuestion().getPopupTime()) {
                                showFirstTestPaper(testPlayTimes.get(0).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(1).getExamQuestion().getPopupTime()) {
                                showSecondTestPaper(testPlayTimes.get(1).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(2).getExamQuestion().getPopupTime()) {
                                showThirdTestPaper(testPlayTimes.get(2).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(3).getExamQuestion().getPopupTime()) {
                                showFourthTestPaper(testPlayTimes.get(3).getTestPaperUrl());
                            }
                        } else if (size == 5) {
                            if (currentPosition / 1000 == testPlayTimes.get(0).getExamQuestion().getPopupTime()) {
                                showFirstTestPaper(testPlayTimes.get(0).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(1).getExamQuestion().getPopupTime()) {
                                showSecondTestPaper(testPlayTimes.get(1).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(2).getExamQuestion().getPopupTime()) {
                                showThirdTestPaper(testPlayTimes.get(2).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(3).getExamQuestion().getPopupTime()) {
                                showFourthTestPaper(testPlayTimes.get(3).getTestPaperUrl());
                            } else if (currentPosition / 1000 == testPlayTimes.get(4).getExamQuestion().getPopupTime()) {
                                showFifthTestPaper(testPlayTimes.get(4).getTestPaperUrl());
                            }
                        }
                    }
                })
                .build(mSmartVideo);

        // Replaces the fullscreen click so resolveByClick runs before the player is moved into the
        // full-screen window.
        mSmartVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                mSmartVideo.startWindowFullscreen(PointPlayActivity.this, true, true);
            }
        });
    }

    public void closeActivity(){
        finish();
    }

    /**
     * Opens the paper for list index 0 at most once per activity instance; the second to fifth
     * variants below do the same for indexes 1 to 4 with their own flags.
     */
    private void showFirstTestPaper(String url) {
        if (firstPaperShown) {
            return;
        }
        firstPaperShown = true;
        openArticle(url);
    }

    private void showSecondTestPaper(String url) {
        if (secondPaperShown) {
            return;
        }
        secondPaperShown = true;
        openArticle(url);
    }

    private void showThirdTestPaper(String url) {
        if (thirdPaperShown) {
            return;
        }
        thirdPaperShown = true;
        openArticle(url);
    }

    private void hideVideoControls() {
        mSmartVideo.getTitleTextView().setVisibility(View.GONE);
        mSmartVideo.getBackButton().setVisibility(View.GONE);
    }

    private void showFourthTestPaper(String url) {
        if (fourthPaperShown) {
            return;
        }
        fourthPaperShown = true;
        openArticle(url);
    }

    /**
     * A null or empty url only shows a toast, and because the caller has already set its shown
     * flag that paper is not tried again. Otherwise the token is appended with '&', so the url is
     * expected to already carry a query string: 'a?id=3' becomes 'a?id=3&ssid=' followed by the
     * token.
     */
    private void openArticle(String url) {
        if (null == url || url.equals("")){
            Toast.makeText(PointPlayActivity.this,"该请求地址不存在！",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(PointPlayActivity.this, ArticleActivity.class);
        intent.putExtra("PARAM_URL", url + "&ssid=" + user.getToken());
        startActivity(intent);
    }

    /**
     * Returns the full-screen player while one exists, otherwise the embedded view, so pause,
     * resume and release act on whichever player is in use.
     */
    private GSYVideoPlayer getVideoPlayer() {
        return mSmartVideo.getFullWindowPlayer() != null ? mSmartVideo.getFullWindowPlayer() : mSmartVideo;
    }

    private void showFifthTestPaper(String url) {
        if (fifthPaperShown) {
            return;
        }
        fifthPaperShown = true;
        openArticle(url);
    }

    @Override
    public void e_() {

    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    /**
     * Portrait is restored first. backFromWindowFull returns true when it left full screen, which
     * consumes the back press instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player cache is cleared even when no player was set up.
        GSYVideoManager.clearAllDefaultCache(this);
        // The player is released whenever it was set up, even before it reached onPrepared.
        if (orientationUtils != null) {
            getVideoPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        mVpPpt.setAdapter(null);
        mTabs.reset();
        pagerAdapter.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Runs even without a configured player, in which case getVideoPlayer returns the embedded
        // view.
        getVideoPlayer().onVideoPause();
        super.onPause();
        paused = true;
        if (videoUrl != null  && !videoUrl.equals("") && mSmartVideo.getGSYVideoManager().getMediaPlayer() != null) {
            // The position is stored in whole seconds: 125750 ms is sent as "125", together with
            // the course id, lessionId and user id as strings.
            long value = mSmartVideo.getGSYVideoManager().getMediaPlayer().getCurrentPosition() / 1000;
            RecordVideoTimeEntity recordEntity = new RecordVideoTimeEntity(courseId + "", lessionId + "", user.getId() + "", value + "");
            RecordTimeService.start(this, recordEntity);
        }
    }

    @Override
    protected void onResume() {
        // Clearing paused after resuming lets configuration changes reach the player again.
        getVideoPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A change that arrives while paused or before the media is prepared is handled only by
        // the superclass.
        if (videoReady && !paused) {
            mSmartVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

}
