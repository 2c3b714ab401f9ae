/*
 * Binds one-to-one rows that only play the item's stream in a MultiSampleVideo, set up for
 * automatic rotation, landscape lock and animated fullscreen. The fullscreen callback records the
 * key of the row's player in fullscreenKey and sets it back to the string "null" on exit. There is
 * no camera publishing here.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.OneToOneEntity;
import com.norrovex.learning.mvp.ui.widget.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

public class OneToOneTeacherAdapter extends BaseQuickAdapter<OneToOneEntity, BaseViewHolder> {

    /**
     * Overwritten on every bind; the final local rowPlayer below keeps the right player for each
     * row's callback.
     */
    private MultiSampleVideo videoPlayer;
    /**
     * The string "null" marks that no player is fullscreen.
     */
    private String fullscreenKey = "null";

    public OneToOneTeacherAdapter(@Nullable List<OneToOneEntity> data) {
        super(R.layout.recycler_onetoone_teacher, data);
    }

    protected void bindItem(BaseViewHolder helper, final OneToOneEntity item) {
        videoPlayer = helper.getView(R.id.video_stu_player);
        final MultiSampleVideo rowPlayer = videoPlayer;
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
                // objects[0] is cast to String and used as the fullscreen title.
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

    @Override
    protected void convert(BaseViewHolder helper, OneToOneEntity item) {
        bindItem(helper, item);
    }


}
