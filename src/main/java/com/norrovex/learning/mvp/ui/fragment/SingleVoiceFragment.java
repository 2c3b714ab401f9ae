/*
 * Records a voice clip to an mp3 in the external cache and posts its path and elapsed-time text on
 * EventBus under the tag "teacher_audio". During view setup it requests microphone and storage
 * permissions, and the callback registers this fragment as the SingleVoiceButton's
 * SendVoiceMsgListener and creates the recorder; startRecord, stopRecord and sendVoice are that
 * listener's methods. startRecord sets a fresh filePath and the progress callback updates
 * elapsedText; sendVoice posts both, while resetRecording, reached through the cancel dialog,
 * deletes the file and restores the idle layout.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.event.TeacherAudioEvent;
import com.norrovex.learning.mvp.ui.widget.SingleVoiceButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.simple.eventbus.EventBus;

public class SingleVoiceFragment extends BaseFragment implements SingleVoiceButton.SendVoiceMsgListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_voice)
    SingleVoiceButton btnVoice;
    @BindView(R.id.tv_cancel)
    QMUIRoundButton tvCancel;
    @BindView(R.id.lyo_ripple)
    LinearLayout lyoRipple;
    @BindView(R.id.tv_text)
    TextView tvText;
    Unbinder unbinder;
    /**
     * Replaced by a new instance each time setupRecorder runs.
     */
    private com.czt.mp3recorder.e_2 recorder;
    /**
     * Null until the first startRecord; each recording points it at a new file, and resetRecording
     * deletes the file it names.
     */
    private String filePath;
    /**
     * Last progress text, such as "5秒"; it keeps the previous recording's value until a new
     * recording's first progress callback.
     */
    private String elapsedText;
    private WeakReference<Activity> activityRef;

    public static SingleVoiceFragment newInstance() {
        SingleVoiceFragment fragment = new SingleVoiceFragment();
        return fragment;
    }

    /**
     * 丢弃录音
     */
    private void discardRecording() {
        deleteRecordFile();
    }

    /**
     * 删除保存在本地的语音文件
     */
    private void deleteRecordFile() {
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_ocie, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        activityRef = new WeakReference<Activity>(getActivity());
        RxPermissions rxPermission = new RxPermissions(activityRef.get());
        rxPermission
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // Both branches set up the recorder, so recorder and the button listener
                        // exist whether or not the permissions are granted; a refused microphone
                        // disables the button and says why (the file goes to the app's own cache,
                        // which needs no storage permission). Until this callback runs, recorder is null.
                        if (granted) {
                            setupRecorder();
                        } else {
                            //未获取权限
                            setupRecorder();
                            if (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                btnVoice.setEnabled(false);
                                ArmsUtils.snackbarText("权限被拒绝");
                            }
                        }
                    }
                });
    }

    @Override
    public void a(AppComponent appComponent) {

    }

    public void setupRecorder() {
        //初始化语音发送view
        btnVoice.setSendVoiceMsgListener(this);
        com.czt.mp3recorder.f.a(BaseApplication.getAppContext(), true);
        recorder = new com.czt.mp3recorder.e_2();
    }

    /**
     * The UUID and the millisecond timestamp are joined with no separator, then ".mp3" is
     * appended.
     */
    public String generateFileName() {
        long timeStamp = System.currentTimeMillis();
        String filename = UUID.randomUUID().toString() + timeStamp + ".mp3";
        return filename;
    }

    /**
     * 取消录音并重置界面
     */
    public void resetRecording() {
        lyoRipple.setVisibility(View.GONE);
        tvText.setVisibility(View.VISIBLE);
        recorder.b(3);
        btnVoice.rest();
        //删除文件
        discardRecording();
        tvCancel.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation first: only the 确定 action resets the recording, while 取消 just closes
     * the dialog.
     */
    @OnClick(R.id.tv_cancel)
    public void onClick() {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .b("取消录制")
                .a("取消当前语音录制?")
                .a("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        resetRecording();
                        dialog.dismiss();
                    }
                })
                .a("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).e();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers a view destroyed before the permission callback created the
        // recorder.
        if (recorder != null) {
            recorder.b(3);
        }
        unbinder.unbind();
    }

    /**
     * Posts the event and restores the idle layout, but leaves the file and filePath in place.
     */
    @Override
    public void sendVoice() {
        if (!"".equals(filePath)) {
            tvCancel.setVisibility(View.GONE);
            EventBus.getDefault().post(new TeacherAudioEvent(filePath, elapsedText), "teacher_audio");
            lyoRipple.setVisibility(View.GONE);
            tvText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call shows the recording layout and builds a new file name, so two recordings never
     * share a path.
     */
    @Override
    public void startRecord() {
        tvTime.setText("0秒");
        lyoRipple.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvText.setVisibility(View.GONE);
        filePath = BaseApplication.getAppContext().getExternalCacheDir() + File.separator + generateFileName();
        recorder
                .a(filePath)
                .a(30)
                .a(new com.czt.mp3recorder.e_2.a_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(double elapsedMillis, double remainingMillis) {
                        // Shows whole seconds modulo 60: 65,400 ms gives 65.4 s, then 65.4 % 60 =
                        // 5.4, truncated to 5, so the text is "5秒".
                        int elapsedSeconds = (int) ((elapsedMillis / 1000.0) % 60);
                        elapsedText = String.format("%d秒", elapsedSeconds);
                        tvTime.setText(elapsedText);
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
                    public void a(int state) {
                    }
                });
        recorder.a();
    }

    @Override
    public void stopRecord() {
        recorder.b(3);
    }
}
