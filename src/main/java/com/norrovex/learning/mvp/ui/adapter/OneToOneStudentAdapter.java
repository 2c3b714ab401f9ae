/*
 * Binds one-to-one session rows. When item.isGone() is false a row plays a remote stream in a
 * MultiSampleVideo; when it is true the row shows a camera publishing view with start, stop and
 * mute controls. Publishing and mute state are adapter-wide flags, updated from the camera view's
 * callbacks and from the mute button. The last-bound player and camera view are kept in fields so
 * release() can detach them. The host reads getFullscreenKey() to learn which player is
 * fullscreen, and release() needs a publishing row to have been bound first because it uses the
 * stored camera view.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.OneToOneEntity;
import com.norrovex.learning.mvp.ui.widget.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.lang.ref.WeakReference;
import java.util.List;

import me.lake.librestreaming.core.a.a_2;
import me.lake.librestreaming.ws.StreamLiveCameraView;

public class OneToOneStudentAdapter extends BaseQuickAdapter<OneToOneEntity, BaseViewHolder> {

    /**
     * A weak reference keeps the adapter from holding the context alive; after release() clears
     * it, get() returns null.
     */
    private WeakReference<Context> contextRef;
    /**
     * The string "null", not a null reference, marks that no player is fullscreen, so callers must
     * compare against this string.
     */
    private String fullscreenKey = "null";
    /**
     * Overwritten on every bind, so this holds the player of the most recently bound row.
     */
    private MultiSampleVideo videoPlayer;
    private StreamLiveCameraView streamCameraView;
    /**
     * Set only by the camera callbacks, and read by the start button to choose which of its two
     * calls to make.
     */
    private boolean isPublishing;
    private boolean isMuted;

    public OneToOneStudentAdapter(@Nullable List<OneToOneEntity> data, Context context) {
        super(R.layout.recycler_onetoone_student, data);
        contextRef = new WeakReference<>(context);
    }

    public String getFullscreenKey() {
        return fullscreenKey;
    }

    protected void bindItem(BaseViewHolder helper, final OneToOneEntity item) {
        // This final local lets the fullscreen callback keep referring to this row's player after
        // the field moves on to another row.
        final MultiSampleVideo rowPlayer = helper.getView(R.id.video_stu_player);
        videoPlayer = rowPlayer;
        // The second argument of setGone means visible: a publishing row hides the player and
        // shows the camera view, and any other row does the reverse.
        helper.setGone(R.id.video_stu_player, !item.isGone());
        helper.setGone(R.id.stream_publish, item.isGone());

        // Back, title and bottom bar are hidden by default, and the bottom bar is shown again just
        // below for publishing rows only.
        helper.setGone(R.id.iv_back, false);
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.relative_bottom_ui, false);
        //推流控制
        if (item.isGone()) {
            helper.setGone(R.id.relative_bottom_ui, true);

            final ImageView liveStartView = helper.getView(R.id.iv_live_start);

            // The handler reads isPublishing and the streamCameraView field when clicked, so it
            // acts on whichever camera view was bound last.
            liveStartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPublishing) {
                        streamCameraView.b(); //结束推流
                    } else {
                        streamCameraView.a(item.getPubAddress());   //开始推流
                    }
                }
            });
            helper.setOnClickListener(R.id.iv_contraband, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the flag: the first mutes and shows the closed icon, the next
                    // unmutes and shows the open one.
                    isMuted = !isMuted;
                    streamCameraView.setMute(isMuted);
                    ((ImageView) v).setImageResource(isMuted ? R.mipmap.icon_voice_close : R.mipmap.icon_voice_open);
                }
            });

            streamCameraView = helper.getView(R.id.stream_publish);

            // The publish address is written into the option object before that object is passed
            // to the camera view, so both carry the same address.
            item.getStreamAVOption().i = item.getPubAddress();
            streamCameraView.a(contextRef.get(), item.getStreamAVOption());

            // Keeps isPublishing and the start icon in step with the camera view: in a, state 0
            // sets the flag and state 1 clears it; in c, state 0 clears it and state 1 sets it;
            // any other state changes nothing.
            streamCameraView.a(new a_2() {
                @Override
                public void a(int state) {
                    switch (state) {
                        case 0:
                            isPublishing = true;
                            liveStartView.setImageResource(R.mipmap.icon_start_1);
                            Toast.makeText(contextRef.get(), "发布视频成功", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            isPublishing = false;
                            liveStartView.setImageResource(R.mipmap.icon_pause_1);
                            Toast.makeText(contextRef.get(), "发布视频失败", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

                @Override
                public void b(int state) {

                }

                @Override
                public void c(int state) {
                    switch (state) {
                        case 0:
                            isPublishing = false;
                            liveStartView.setImageResource(R.mipmap.icon_pause_1);
                            Toast.makeText(contextRef.get(), "关闭视频成功", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:
                            isPublishing = true;
                            liveStartView.setImageResource(R.mipmap.icon_start_1);
                            Toast.makeText(contextRef.get(), "关闭视频失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
            streamCameraView.setHardVideoFilter(item.getHardVideoGroupFilter());
            helper.addOnClickListener(R.id.relative_ui);
        }

        // The tag and layout position together identify this row's player to the player library.
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(helper.getLayoutPosition());
        //增加title
        //是否播放
        if (!videoPlayer.getCurrentPlayer().isInPlayingState()) {
            videoPlayer.setUpLazy(item.getPlayAddress(), false, null, null, "这是title");
        }
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // objects[0] is cast to String and shown as the title; storing the player key lets
                // the host tell which row is fullscreen.
                rowPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                fullscreenKey = rowPlayer.getKey();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullscreenKey = "null";
            }
        });

    }

    /**
     * Detaches the status callback, player callback and filter, calls g() on the camera view and
     * clears the context. It uses the fields from the most recent bind, so streamCameraView stays
     * null unless a publishing row was bound.
     */
    public void release() {
        streamCameraView.a((a_2) null);
        videoPlayer.setVideoAllCallBack(null);
        streamCameraView.setHardVideoFilter(null);
        streamCameraView.g();
        contextRef.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneEntity item) {
        bindItem(helper, item);
    }


}
