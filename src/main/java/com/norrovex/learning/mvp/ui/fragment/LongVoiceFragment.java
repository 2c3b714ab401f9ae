/*
 * Records a voice clip driven by LongVoiceButton's callbacks, shows a waveform and an
 * elapsed-seconds label, and passes the finished file on through EventBus. a(Bundle) connects the
 * button to this fragment and requests permissions, and the permission result creates the recorder
 * that onRecordStart, onRecordStop and onRecordCancel then use. A stopped recording posts a
 * TeacherAudioEvent with the file path and seconds label under the tag "teacher_audio". A
 * cancelled recording resets the view and deletes the file. The finger-press and slide-up
 * callbacks only switch which of the hint, waveform and cancel views is visible.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.event.TeacherAudioEvent;
import com.norrovex.learning.mvp.ui.widget.LineWaveVoiceView;
import com.norrovex.learning.mvp.ui.widget.LongVoiceButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.simple.eventbus.EventBus;

public class LongVoiceFragment extends BaseFragment implements LongVoiceButton.IRecordAudioListener {

    Unbinder unbinder;
    @BindView(R.id.iv_recording)
    LongVoiceButton recordAudioView;
    @BindView(R.id.record_tips)
    TextView tvRecordTips;
    @BindView(R.id.horvoiceview)
    LineWaveVoiceView mHorVoiceView;
    @BindView(R.id.layout_record_audio)
    RelativeLayout recordAudioContent;
    @BindView(R.id.pp_layout_cancel)
    LinearLayout layoutCancelView;
    @BindView(R.id.record_content)
    RelativeLayout contentView;
    /**
     * Index 0 is the press-to-record hint shown when idle; index 1 is the slide-to-cancel hint
     * shown while a finger is down.
     */
    private String[] tipTexts;
    /**
     * Read only once, right after it is set, to build RxPermissions.
     */
    private WeakReference<Activity> activityRef;

    public static LongVoiceFragment newInstance() {
        return new LongVoiceFragment();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_long_voice, viewGroup, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        recordAudioView.setRecordAudioListener(this);
        tipTexts = new String[]{
                getString(R.string.ar_feed_sound_press_record),
                getString(R.string.ar_feed_sound_slide_cancel)
        };
        activityRef = new WeakReference<>(getActivity());
        // RxPermissions emits true only when every listed permission is granted. Only a refused
        // microphone stops recording: the file goes to the app's own cache, which needs no storage permission.
        new RxPermissions(activityRef.get()).request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Both branches create the recorder, so the button stays usable when only
                        // the storage permission was refused.
                        if (granted) {
                            startRecorder();
                        } else {
                            startRecorder();
                            if (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                recordAudioView.setRecordAudioListener(null);
                                ArmsUtils.snackbarText("权限被拒绝");
                            }
                        }
                    }
                });
    }

    @Override
    public void a(AppComponent component) {

    }

    /**
     * Returns the view to its idle state and deletes the current recording file; used on cancel.
     */
    private void resetRecordView() {
        mHorVoiceView.setVisibility(View.INVISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        layoutCancelView.setVisibility(View.INVISIBLE);
        tvRecordTips.setText(tipTexts[0]);
        mHorVoiceView.stopRecord();
        deleteRecordFile();
    }

    private void deleteRecordFile() {
        // audioFilePath is null before the first recording, and a file that no longer exists is
        // skipped.
        if (audioFilePath != null) {
            File file = new File(audioFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void onFingerPress() {
        // Shows the waveform and the slide-to-cancel hint and keeps the cancel view hidden.
        mHorVoiceView.setVisibility(View.VISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        tvRecordTips.setText(tipTexts[1]);
        layoutCancelView.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onRecordPrepare() {
        return true;
    }

    private com.czt.mp3recorder.e_2 recorder;

    public void startRecorder() {
        com.czt.mp3recorder.f.a(BaseApplication.getAppContext(), true);
        // The only place recorder is assigned; until the permission callback runs this, recorder
        // is null.
        recorder = new com.czt.mp3recorder.e_2();
    }

    public String generateFileName() {
        long time = System.currentTimeMillis();
        // A random UUID followed directly by the current millisecond count and ".mp3", which makes
        // name clashes between recordings unlikely.
        return UUID.randomUUID().toString() + time + ".mp3";
    }

    private String audioFilePath;

    @Override
    public String onRecordStart() {
        // Puts the file in the app's external cache directory and keeps the path so that stop and
        // cancel can use it.
        audioFilePath = BaseApplication.getAppContext().getExternalCacheDir() +
                File.separator + generateFileName();
        // Resets the label to "0秒", so a stop before any progress callback reports zero rather
        // than the previous recording's time.
        recordSeconds = String.format("%d秒", 0L);
        recorder.a(audioFilePath).a(30).a(new com.czt.mp3recorder.e_2.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(double c, double db) {
                // Turns db into a bar height: db 85 gives 8.5 − 4 = 4.5, truncated to 4; db 20
                // gives 2 − 4 = −2, made positive as 2.
                double in_db = (Math.abs((int) (db / 10 - 4)));
                mHorVoiceView.setMaxAmp((int) in_db);
                // c is divided into whole units of 1000 and wrapped at 60: c = 75500 gives 75,
                // then 15, shown as "15秒". After 59 the label starts again from 0.
                long allmillis = (long) c;
                allmillis /= 1000;
                allmillis %= 60;
                recordSeconds = String.format("%d秒", allmillis);
                mHorVoiceView.setText(recordSeconds);
            }

            @Override
            public void a(int vol) {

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
        });
        mHorVoiceView.startRecord();
        recorder.a();
        return null;
    }

    @Override
    public boolean onRecordStop() {
        recorder.b(3);
        // The event carries the path and the last seconds label, and the file is kept, unlike on
        // cancel.
        if (!"".equals(audioFilePath)) {
            //录音成功，执行发送操作
            EventBus.getDefault().post(new TeacherAudioEvent(audioFilePath, recordSeconds), "teacher_audio");
        }


        // The same view reset that resetRecordView performs, but without deleting the file that
        // was just posted.
        mHorVoiceView.setVisibility(View.INVISIBLE);
        tvRecordTips.setVisibility(View.VISIBLE);
        layoutCancelView.setVisibility(View.INVISIBLE);
        tvRecordTips.setText(tipTexts[0]);
        mHorVoiceView.stopRecord();
        return false;
    }

    @Override
    public void onSlideTop() {
        // Sliding up hides the waveform and the hint and shows the cancel view.
        mHorVoiceView.setVisibility(View.INVISIBLE);
        tvRecordTips.setVisibility(View.INVISIBLE);
        layoutCancelView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onRecordCancel() {
        // resetRecordView then also deletes the recording file.
        recorder.b(3);
        resetRecordView();
        return false;
    }

    /**
     * Null until the first recording starts; reset to zero seconds at each start and updated by
     * progress callbacks.
     */
    private String recordSeconds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the six @BindView fields; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // recorder is still null if the permission callback never created it, so this guard
        // prevents a NullPointerException when the view is destroyed first.
        if (recorder != null) {
            recorder.b(3);
        }
        unbinder.unbind();
    }
}
