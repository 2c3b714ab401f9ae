/*
 * Binds question rows: the question text, the asker's avatar, and the attached files sorted into
 * three flow layouts by file type. Type "1" files become 78dp image thumbnails, "2" become
 * VideoViews that start on tap, and "3" become 40dp-high sound items whose icon plays the sound.
 * Each bind first empties the three layouts, since row views are recycled and would otherwise keep
 * another question's attachments.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.model.entity.UploadFileEntity;
import com.norrovex.learning.mvp.ui.widget.FlowLayout;
import com.norrovex.learning.mvp.ui.widget.QuestionSoundItemView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * 问答
 */
public class QuestionAdapter extends BaseQuickAdapter {


    public QuestionAdapter(@Nullable List data) {
        super(R.layout.recyclerview_teacher_homepage_view_item, data);

    }

    protected void bindQuestion(BaseViewHolder helper, QuestionHomePageEntity item) {

        helper.setText(R.id.tv_question, item.getContext());
        FlowLayout flImage = helper.getView(R.id.fl_image);
        FlowLayout flAudio = helper.getView(R.id.fl_audio);
        FlowLayout flVideo = helper.getView(R.id.fl_video);
        flImage.removeAllViews();
        flAudio.removeAllViews();
        flVideo.removeAllViews();
        // Files with any other type code are skipped; within each layout, attachments appear in
        // the order getQaFile returns them.
        for (UploadFileEntity file : item.getQaFile()) {
            if (file.getFileType().equals("1")) {
                // Inflated against the flow layout so the item layout's params apply, but not
                // attached; it is added explicitly once the image load is set up.
                ImageView imageView = (ImageView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.fl_type_item, flImage, false);
                com.bumptech.glide.Glide.with(helper.itemView.getContext())
                        .load(file.getFileUrl())
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.dpToPx(78), QMUIDisplayHelper.dpToPx(78)))
                        .into(imageView);
                flImage.addView(imageView);
            } else if (file.getFileType().equals("2")) {
                // A new VideoView is made on each bind; setVideoPath only sets the source,
                // playback begins on the first tap, and taps while it is already playing are
                // ignored.
                final VideoView videoView = new VideoView(helper.itemView.getContext());
                videoView.setVideoPath(file.getFileUrl());
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //播放
                        if (!videoView.isPlaying()) {
                            videoView.start();
                        }
                    }
                });
                flVideo.addView(videoView);
            } else if (file.getFileType().equals("3")) {
                final QuestionSoundItemView questionSoundItemView = new QuestionSoundItemView(helper.itemView.getContext());
                questionSoundItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, QMUIDisplayHelper.dpToPx(40)));
                questionSoundItemView.setSoundData(file.getFileUrl());
                questionSoundItemView.setDuration("22”");
                questionSoundItemView.setGone(true);
                // The click goes on the inner iv_audio view looked up inside the custom view, not
                // on the whole item.
                questionSoundItemView.findViewById(R.id.iv_audio).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //播放也是这个类下面的啊
                        questionSoundItemView.playSound();
                    }
                });

                flAudio.addView(questionSoundItemView);
            }
        }


        // The avatar is circle-cropped and decoded at 32dp square into iv_threm.
        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getUser().getPortrait())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.icon_bg).circleCrop().override(QMUIDisplayHelper.dpToPx(32), QMUIDisplayHelper.dpToPx(32)))
                .into((ImageView) helper.getView(R.id.iv_threm));

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindQuestion(helper, (QuestionHomePageEntity) item);
    }
}
