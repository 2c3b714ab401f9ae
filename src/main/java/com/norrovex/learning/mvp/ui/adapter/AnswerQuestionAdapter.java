/*
 * Builds a question-and-answer list from wrapped entries of two view types: type 0 is a category
 * header and type 1 is a recommended teacher row. bindItem switches on the holder's view type and
 * unwraps each entry's payload for it. The header puts its first four categories into fixed icon
 * slots and the next four into a FlowLayout of labels, then closes that layout with a label for
 * the full category list; slot and label clicks open TeacherTypeActivity with "typeid" and "name".
 * A teacher row shows answer count, title, category and question price, and opens QuestionActivity
 * from the price view. Every row takes two grid spans.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.AnswerQuestionEntity;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.ui.activity.AllTeacherTypeActivity;
import com.norrovex.learning.mvp.ui.activity.QuestionActivity;
import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
import com.norrovex.learning.mvp.ui.widget.FlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AnswerQuestionAdapter extends BaseMultiItemQuickAdapter<CourseRecommendedEntity, BaseViewHolder> {

    public AnswerQuestionAdapter(List<CourseRecommendedEntity> data) {
        super(data);
        addItemType(0, R.layout.recyclerview_answer_question_kinds);
        addItemType(1, R.layout.recyclerview_teacher_recommend_view_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendedEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CourseRecommendedEntity item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 0:

                // The header needs at least eight categories, since get(i) on a shorter list
                // throws IndexOutOfBoundsException; with ten entries, entries 8 and 9 are not
                // shown.
                List<AnswerQuestionEntity> items = (List<AnswerQuestionEntity>) item.getData();
                FlowLayout allTeacher = holder.getView(R.id.fl_kind);
                // Cleared before refilling because the holder may be recycled; otherwise each
                // rebind would append another set of labels.
                allTeacher.removeAllViews();
                // Indexes 0 to 3 fill the slots in the order two, five, four, one, and indexes 4
                // to 7 fall to the else branch as labels, so the flow layout ends with five labels
                // counting the one added after the loop.
                for (int i = 0; i < 8; i++) {
                    AnswerQuestionEntity questionEntity = items.get(i);
                    if (i == 0) {
                        holder.setText(R.id.tv_kinds_two, questionEntity.getTypeName());
                        bindKindClick(holder, questionEntity, R.id.rl_kinds_two);
                        Glide.with(holder.itemView.getContext())
                                .load(questionEntity.getIconUrl())
                                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.dpToPx(27), QMUIDisplayHelper.dpToPx(27)))
                                .into((ImageView) holder.getView(R.id.iv_kinds_two));

                    } else if (i == 1) {
                        holder.setText(R.id.tv_kinds_five, questionEntity.getTypeName());
                        bindKindClick(holder, questionEntity, R.id.rl_kinds_five);
                        Glide.with(holder.itemView.getContext())
                                .load(questionEntity.getIconUrl())
                                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.dpToPx(27), QMUIDisplayHelper.dpToPx(27)))
                                .into((ImageView) holder.getView(R.id.iv_kinds_five));

                    } else if (i == 2) {
                        holder.setText(R.id.tv_kinds_four, questionEntity.getTypeName());
                        bindKindClick(holder, questionEntity, R.id.rl_kinds_four);
                        Glide.with(holder.itemView.getContext())
                                .load(questionEntity.getIconUrl())
                                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.dpToPx(27), QMUIDisplayHelper.dpToPx(27)))
                                .into((ImageView) holder.getView(R.id.iv_kinds_four));

                    } else if (i == 3) {
                        holder.setText(R.id.tv_kinds_one, questionEntity.getTypeName());
                        bindKindClick(holder, questionEntity, R.id.rl_kinds_one);
                        Glide.with(holder.itemView.getContext())
                                .load(questionEntity.getIconUrl())
                                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.dpToPx(27), QMUIDisplayHelper.dpToPx(27)))
                                .into((ImageView) holder.getView(R.id.iv_kinds_one));

                    } else {
                        // Inflated with the FlowLayout as parent for its layout parameters but not
                        // attached, so the addView below attaches it once.
                        final TextView availableLabelView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                                .inflate(R.layout.type_item, allTeacher, false);
                        // The final copy lets the anonymous listener capture this entry for its
                        // own label.
                        final AnswerQuestionEntity teacherTypeEntity = questionEntity;
                        availableLabelView.setText(teacherTypeEntity.getTypeName());
                        availableLabelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(holder.itemView.getContext(), TeacherTypeActivity.class);
                                intent.putExtra("typeid", teacherTypeEntity.getPid());
                                intent.putExtra("name", teacherTypeEntity.getTypeName());
                                holder.itemView.getContext().startActivity(intent);
                            }
                        });
                        allTeacher.addView(availableLabelView);
                    }
                }

                // Added after the loop so the full-category label always comes last; its click
                // starts AllTeacherTypeActivity with no extras.
                final TextView availableLabelView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                        .inflate(R.layout.type_item, allTeacher, false);
                availableLabelView.setText("全部分类");
                availableLabelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(holder.itemView.getContext(), AllTeacherTypeActivity.class);
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                allTeacher.addView(availableLabelView);
                break;
            case 1:
                // For view type 1 the payload must be a RecommendTeacherEntity, otherwise the cast
                // throws ClassCastException.
                RecommendTeacherEntity teacherEntity = (RecommendTeacherEntity) item.getData();
                // A teacher without a course type shows 工程师 as its category; tapping
                // tv_course_number sends the teacher's user id as "userId" and the question price
                // as "price" to QuestionActivity.
                holder.setText(R.id.tv_study_number, String.valueOf("" + teacherEntity.getAnswerCount() + "个回答"))
                        .setText(R.id.tv_title, teacherEntity.getRoomName())
                        .setText(R.id.tv_totalCourseNumber, teacherEntity.getCourseType() != null ? teacherEntity.getCourseType().getTypeName() : "工程师")
                        .setOnClickListener(R.id.tv_course_number, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(holder.itemView.getContext(), QuestionActivity.class);
                                intent.putExtra("userId", teacherEntity.getUserId());
                                intent.putExtra("price", teacherEntity.getQuestionPrice());
                                holder.itemView.getContext().startActivity(intent);
                            }
                        });
                // A price of 0 shows 免费提问 and a positive price is shown between ￥ and 提问; a
                // negative price matches neither branch and leaves whatever text the recycled view
                // already held.
                if (teacherEntity.getQuestionPrice() == 0) {
                    holder.setText(R.id.tv_course_number, "免费提问");
                } else if (teacherEntity.getQuestionPrice() > 0) {
                    holder.setText(R.id.tv_course_number, "￥" + teacherEntity.getQuestionPrice() + "提问");
                }

                // The avatar is circle-cropped and loaded without a placeholder.
                Glide.with(holder.itemView.getContext())
                        .load(teacherEntity.getCover())
                        .apply(RequestOptions.circleCropTransform())
                        .into((ImageView) holder.getView(R.id.iv_threm));
                // The whole row opens QuestionHomePageActivity, passing the teacher's user id
                // under "userId".
                holder.setOnClickListener(R.id.rl_list_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(holder.itemView.getContext(), QuestionHomePageActivity.class);
                        intent.putExtra("userId", teacherEntity.getUserId());
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Sets the container's click to open TeacherTypeActivity with this entry's pid and name; a
     * later call on the same holder replaces the listener.
     */
    public void bindKindClick(BaseViewHolder holder, AnswerQuestionEntity entity, int id) {
        holder.setOnClickListener(id, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), TeacherTypeActivity.class);
                intent.putExtra("typeid", entity.getPid());
                intent.putExtra("name", entity.getTypeName());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager present at attach time gets the lookup; other managers are left
        // unchanged.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every view type hits the default and takes two spans.
                    int type = getItemViewType(position);
                    switch (type) {
                        default:
                            return 2;
                    }
                }
            });
        }
    }
}
