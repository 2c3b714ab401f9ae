/*
 * Binds each recommended teacher to one row layout: answer count, room name, a category label, a
 * question button and a circle-cropped cover. convert passes every row to bindItem, and a tap on
 * the question button opens QuestionActivity.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.activity.QuestionActivity;

import java.util.List;

/**
 * Single-layout list of recommended teachers. Each row's question button asks that row's teacher, at its price.
 */
public class TeacherTypeAdapter extends BaseQuickAdapter<RecommendTeacherEntity, BaseViewHolder> {

    public TeacherTypeAdapter(List<RecommendTeacherEntity> data) {
        super(R.layout.recyclerview_teacher_recommend_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendTeacherEntity item) {
        bindItem(holder, item);
    }
    protected void bindItem(final BaseViewHolder holder,RecommendTeacherEntity entity){
        // A missing course type falls back to a fixed default label. The click puts the bound
        // entity's userId and question price into the Intent as extras.
        holder.setText(R.id.tv_study_number,entity.getAnswerCount()+"个回答")
                .setText(R.id.tv_title,entity.getRoomName())
                .setText(R.id.tv_totalCourseNumber,entity.getCourseType()!=null?entity.getCourseType().getTypeName():"工程师")
                .setOnClickListener(R.id.tv_course_number, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(holder.itemView.getContext(), QuestionActivity.class);
                        intent.putExtra("userId", entity.getUserId());
                        intent.putExtra("price", entity.getQuestionPrice());
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
        // A price of 0 shows the free-question label. A positive price such as 5 shows the
        // currency sign, 5 and the ask suffix. A negative price leaves the button text unchanged.
        if(entity.getQuestionPrice()==0){
            holder.setText(R.id.tv_course_number,"免费提问");
        }else if(entity.getQuestionPrice()>0){
            holder.setText(R.id.tv_course_number,"￥"+entity.getQuestionPrice()+"提问");
        }
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(entity.getCover()).
                apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).
                into((ImageView) holder.getView(R.id.iv_threm));
    }
}
