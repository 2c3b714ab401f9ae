/*
 * A voice-message bubble that shows a horn icon, a duration label and a play label, and hands
 * playback to the AppDataManager singleton, registering itself as that manager's PlayListener.
 * Audio comes either from a single URL given by setSoundData or from a list of history entries
 * given by setData, so one of these must be called before playing. The manager's onStarts, onStops
 * and onComplete callbacks then drive the UI: they toggle the play label, start or stop the horn
 * animation and rebuild the horn drawable. The playing flag is read from the shared manager, not
 * kept per view.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrovex.learning.R;
import com.norrovex.learning.app.AppDataManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.List;

public class QuestionSoundItemView extends RelativeLayout implements AppDataManager.PlayListener {

    protected static final long DEFAULT_THRESHOLD = 8;
    protected static final String TAG = "SoundItemView";

    protected ImageView ivSoundItemHorn;
    protected TextView tvSoundDuration;
    /**
     * Optional; it is notified only from onComplete, not when playback is stopped.
     */
    private CommonSoundListener commonSoundListener;
    protected AnimationDrawable animationDrawable;
    protected Context context;
    protected RelativeLayout layoutSoundItem;
    private int maxLength;
    private TextView tvPlay;

    public interface CommonSoundListener{
        void onComplete();
    }

    /**
     * Stays null until setSoundData receives a non-null value, and clearData sets it back to null.
     */
    private String audioInfo;

    public String getAudioInfo() {
        return audioInfo;
    }

    private View redPoint;

    /**
     * History entries used by playSound(int) and autoPlay; null until setData is called.
     */
    private List<HistoryVoiceMsgEntity> data;

    public QuestionSoundItemView(Context context) {
        super(context);

        initView(context);
    }

    public QuestionSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public QuestionSoundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view as its root, so its children are attached directly
        // and the later findViewById calls find them.
        View view = inflater.inflate(R.layout.audio_item, this);
        View onClickView = view.findViewById(R.id.layout_sound_item);
        onClickView.setBackgroundDrawable(null);
        tvPlay = (TextView) findViewById(R.id.tv_play);

        ivSoundItemHorn = (ImageView) findViewById(R.id.iv_sound_horn);
        // The horn image in the layout must hold an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) ivSoundItemHorn.getDrawable();
        animationDrawable.setOneShot(false);
        layoutSoundItem = (RelativeLayout) findViewById(R.id.layout_sound_item);
        tvSoundDuration = (TextView) findViewById(R.id.tv_sound_duration);
        redPoint = findViewById(R.id.red_point);
        maxLength = context.getResources().getDimensionPixelSize(R.dimen.pp_sound_item_length);
    }

    /**
     * Replaces whatever horn drawable is current, including one from setHornDrawable, with a new
     * stopped, looping instance loaded from resources.
     */
    protected void resetDrawable() {
        ivSoundItemHorn.clearAnimation();
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.question_sound_play_animation);
        ivSoundItemHorn.setImageDrawable(animationDrawable);
        animationDrawable.stop();
        animationDrawable.setOneShot(false);
    }

    public void playSound() {

        // This only resets this view's icon and label; it does not ask the manager to stop.
        if(isPlaying()) {
            onStops();
        }

        if (audioInfo != null && !TextUtils.isEmpty(audioInfo)) {
            LogUtils.infoWithTag(TAG, "start play sound , url:" + audioInfo);
            AppDataManager.getInstance().play(audioInfo, this);
        } else {
            LogUtils.infoWithTag(TAG, "playSound sound url is null");
        }
    }

    /**
     * The entry at position supplies the body that is played, while audioInfo only gates the call;
     * position must be within data or get throws.
     */
    public void playSound(int position) {

        if (data != null && audioInfo != null && !TextUtils.isEmpty(audioInfo)) {
            LogUtils.infoWithTag(TAG, "start play sound , url:" + audioInfo);
            AppDataManager.getInstance().play(data.get(position).getContentEntity().getBody(), this);
        } else {
            LogUtils.infoWithTag(TAG, "playSound sound url is null");
        }
    }

    /**
     * 设置语音的URL
     */
    public void setSoundData(String audioInfo) {
        // A null argument keeps the previous URL, while an empty string is stored but makes
        // hasData return false.
        if (audioInfo == null) {
            LogUtils.infoWithTag(TAG, "audioInfo is null.");
            return;
        }
        this.audioInfo = audioInfo;
    }

    /**
     * 获取语音url
     *
     * @return
     */
    public String getSoundUrl() {
        return audioInfo;
    }

    /**
     * 背景
     *
     * @param drawable
     */
    public void setItemBackground(Drawable drawable) {
        layoutSoundItem.setBackgroundDrawable(drawable);
    }

    /**
     * 时长
     *
     * @param string
     */
    public void setDuration(String string) {
        tvSoundDuration.setText(string);
    }

    /**
     * 喇叭的drawable
     *
     * @param animationDrawable
     */
    public void setHornDrawable(AnimationDrawable animationDrawable) {
        // This drawable lasts only until the next start, stop or complete callback, because
        // resetDrawable replaces it.
        ivSoundItemHorn.setImageDrawable(animationDrawable);
        this.animationDrawable = animationDrawable;
    }

    /**
     * Plays the first entry in list order whose item type is 2 and whose hasRead is 0. For
     * example, types [1,2,2] with hasRead [0,1,0] play index 2. It bypasses playSound, so the
     * isPlaying check is skipped.
     */
    public void autoPlay() {
        if (data == null || data.size() < 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 2 && data.get(i).getHasRead() == 0) {
                AppDataManager.getInstance().play(data.get(i).getContentEntity().getBody(), this);
                break;
            }
        }
    }

    /**
     * 是否有语音数据
     */
    public boolean hasData() {
        return audioInfo != null && !TextUtils.isEmpty(audioInfo);
    }

    public boolean isPlaying() {
        return AppDataManager.getInstance().playing;
    }

    @Override
    public void onComplete() {
        this.tvPlay.setVisibility(VISIBLE);
        animationDrawable.stop();
        if(commonSoundListener != null) {
            commonSoundListener.onComplete();
        }
        resetDrawable();
        invalidate();
    }

    @Override
    public void onStarts() {
        this.tvPlay.setVisibility(GONE);
        // A fresh drawable is built before start, so the animation runs on a new instance each
        // time.
        resetDrawable();
        animationDrawable.start();
        invalidate();
    }

    @Override
    public void onStops() {
        this.tvPlay.setVisibility(VISIBLE);
        animationDrawable.stop();
        resetDrawable();
        invalidate();
    }

    public void setGone(boolean visible) {
        // Passing true hides the red dot and passing false shows it.
        redPoint.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setData(List<HistoryVoiceMsgEntity> entities) {
        data = entities;
    }

    public void setCommonSoundListener(CommonSoundListener listener) {
        this.commonSoundListener = listener;
    }

    public void clearData() {
        audioInfo = null;
        // This also releases the shared manager, not just this view's URL.
        AppDataManager.getInstance().release();
    }
}
