/*
 * Screen that records a voice clip to an MP3 in the external cache, then lets the user play it
 * back, record it again or leave. b(Bundle) fills the header from the intent extras, builds the
 * audio path and asks for record and storage permission, and the recorder is created only when
 * both are granted. Taps on the recording panel, the play panel and the re-record button all reach
 * onClick, which flips the isRecording and isPlaying flags and swaps which panel is visible.
 * Playback goes through the AppDataManager singleton, which reports back through the PlayListener
 * methods, and onDestroy stops whatever is still active.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.AppDataManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.DaggerVoiceIntroduceComponent;
import com.norrovex.learning.di.module.VoiceIntroduceModule;
import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;
import com.norrovex.learning.mvp.presenter.VoiceIntroducePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.UUID;

public class VoiceIntroduceActivity extends BaseActivity<VoiceIntroducePresenter> implements AppDataManager.PlayListener, VoiceIntroduceContract.View {


    /**
     * Assigned by ButterKnife.bind in onCreate through VoiceIntroduceActivity_ViewBinding, which
     * also sets each field back to null on unbind.
     */
    @BindView(R.id.iv_img_head)
    ImageView ivImgHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.lyo_voice_recording)
    QMUIRoundLinearLayout lyoVoiceRecording;
    @BindView(R.id.iv_voice_state)
    ImageView ivVoiceState;
    @BindView(R.id.tv_voice_text)
    TextView tvVoiceText;
    @BindView(R.id.btn_again)
    QMUIRoundButton btnAgain;
    @BindView(R.id.iv_voice_play_state)
    ImageView ivVoicePlayState;
    @BindView(R.id.tv_voice_play_text)
    TextView tvVoicePlayText;
    @BindView(R.id.lyo_voice_play)
    QMUIRoundLinearLayout lyoVoicePlay;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;

    /**
     * Set true on the first tap of the recording panel once the recorder exists, so later taps
     * take the stop branch; onDestroy reads it to decide whether to stop the recorder.
     */
    private boolean isRecording = false;
    /**
     * Tracks whether a play was requested, so taps on the play panel alternate between play and
     * pause; the re-record button, onStops and onDestroy clear it.
     */
    private boolean isPlaying;
    /**
     * Output file for the recorder and input for playback. It is built once in b(Bundle), so
     * recording and playback use the same path for the life of this screen.
     */
    private String audioPath;
    /**
     * Null until the permission request succeeds; the recording-panel branch and onDestroy check
     * for null before using it.
     */
    private com.czt.mp3recorder.e_2 recorder;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_voice_introduce;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerVoiceIntroduceComponent//如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .voiceIntroduceModule(new VoiceIntroduceModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void b() {
    }

    @Override
    public void e_() {
    }


    @Override
    public void b(Bundle savedInstanceState) {
        // Title bar with white text and a back arrow whose click closes the page.
        tvSuperText.b("课题详情").b(Color.WHITE);
        tvSuperText.d(R.mipmap.ic_arrow_back_white_24dp).a(new SuperTextView.f() {
            @Override
            public void a(ImageView imageView) {
                closePage();
            }
        });

        Intent intent = getIntent();
        // Loads the avatar from the headUrl extra using the application context and shows the
        // placeholder image until it arrives.
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .load(intent.getStringExtra("headUrl"))
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_headportrait))
                .into(ivImgHead);
        tvTitle.setText(intent.getStringExtra("title"));
        // Must be set before requestRecordPermissions runs, because startRecording hands this path
        // to the recorder as soon as permission is granted.
        audioPath = BaseApplication.getAppContext().getExternalCacheDir() + File.separator + generateAudioFileName();
        requestRecordPermissions();
    }

    /**
     * Creates a new recorder on each call, passes it audioPath and the value 60, and registers a
     * listener in which only the two-argument method updates the screen; the rest are empty. The
     * first tap on the recording panel later calls recorder.a().
     */
    public void startRecording() {
        com.czt.mp3recorder.f.a(BaseApplication.getAppContext(), true);
        recorder = new com.czt.mp3recorder.e_2();
        recorder.a(audioPath).a(60).a(new com.czt.mp3recorder.e_2.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e() {

            }

            @Override
            public void a(double time, double volume) {
                ivVoiceState.setImageResource(R.mipmap.icon_pause1);
                // Turns time into whole seconds within a minute. Time is divided by 1000, reduced
                // modulo 60 and then truncated, so 75500 gives 75.5 % 60 = 15.5, which shows as 15
                // s.
                double s = (time / 1000) % 60;
                String tim = String.format("录制中：%d s/60s", (int) s);
                tvVoiceText.setText(tim);
                // The re-record button is made visible here on every progress update.
                btnAgain.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int time) {

            }
        });
    }

    /**
     * RxPermissions emits a single true only when both permissions are granted. On denial the
     * recorder stays null, so taps on the recording panel do nothing.
     */
    private void requestRecordPermissions() {
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startRecording();
                        } else {
                            ArmsUtils.snackbarText("权限被拒绝");
                        }
                    }
                });

    }


    @Override
    public void onComplete() {
    }

    /**
     * Clears the play flag and returns the play panel to its idle icon and text, so the next tap
     * starts playback again.
     */
    @Override
    public void onStops() {
        if (isPlaying) {
            isPlaying = false;
        }
        ivVoicePlayState.setImageResource(R.mipmap.icon_suspended);
        tvVoicePlayText.setText("点击试听");
    }

    /**
     * Shows the playing icon and text, then calls start on the shared AppDataManager.
     */
    @Override
    public void onStarts() {
        ivVoicePlayState.setImageResource(R.mipmap.icon_pause1);
        tvVoicePlayText.setText("正在播放");
        AppDataManager.getInstance().start();
    }


    public void closePage() {
        finish();
    }


    /**
     * Joins a random UUID string, the current time in milliseconds and .mp3 with no separator; the
     * UUID keeps names distinct even for calls made in the same millisecond.
     */
    public String generateAudioFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        return UUID.randomUUID().toString() + currentTimeMillis + ".mp3";
    }

    @OnClick({R.id.btn_again, R.id.lyo_voice_play, R.id.lyo_voice_recording})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_again://重新录制
                // Stops any playback and resets the play panel before the dialog opens, whether or
                // not the user then confirms.
                isPlaying = false;
                AppDataManager.getInstance().pause();
                ivVoicePlayState.setImageResource(R.mipmap.icon_suspended);
                tvVoicePlayText.setText("点击试听");
                new QMUIDialog.MessageDialogBuilder(this)
                        .b("重新录制")
                        .a("重新录制会导致现有的录音不存在，是否录制？ ")
                        .a("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // On confirm, shows the recording panel again and calls f() then
                                // a() on the recorder. isRecording stays true, so the next panel
                                // tap takes the stop branch.
                                lyoVoiceRecording.setVisibility(View.VISIBLE);
                                lyoVoicePlay.setVisibility(View.GONE);
                                recorder.f();
                                recorder.a();
                                dialog.dismiss();
                            }
                        })
                        .a("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .e();
                break;
            case R.id.lyo_voice_play://点击播放试听
                // Taps alternate here. Play passes audioPath and this activity as the listener,
                // and pause goes to the same manager.
                if (!isPlaying) {
                    isPlaying = true;
                    LogUtils.error("执行播放" + isPlaying);
                    AppDataManager.getInstance().play(audioPath, this);
                } else {
                    LogUtils.error("执行暂停" + isPlaying);
                    isPlaying = false;
                    AppDataManager.getInstance().pause();
                }
                break;

            case R.id.lyo_voice_recording://点击录音
                // Covers taps made before permission was granted, when no recorder exists yet.
                if (recorder == null) {
                    break;
                }
                // The first tap calls recorder.a() and shows the recording state at 0 s; a later
                // tap calls recorder.b(2) and swaps to the play panel.
                if (!isRecording) {
                    isRecording = true;
                    recorder.a();
                    ivVoiceState.setImageResource(R.mipmap.icon_pause1);
                    tvVoiceText.setText("录制中：0 s/60s");
                } else {
                    recorder.b(2);
                    lyoVoiceRecording.setVisibility(View.GONE);
                    lyoVoicePlay.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (recorder != null && isRecording) {
            recorder.b(2);
        }
        if (isPlaying) {
            isPlaying = false;
            AppDataManager.getInstance().pause();
        }
        super.onDestroy();
    }
}
