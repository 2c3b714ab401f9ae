/*
 * Renders a category screen from wrapped entries of two view types: type 0 is a header of four
 * fixed category slots and type 1 is a titled group whose subcategories become tappable labels.
 * convert passes every row to bindItem, which unwraps the entry's payload according to its type,
 * fills the views and wires clicks. Every slot or label click starts TeacherTypeActivity with the
 * category's pid under "typeid" and its name under "name", the slots through bindKindClick and the
 * labels through their own listener. onAttachedToRecyclerView gives each row two grid spans when a
 * GridLayoutManager is in use.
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
import com.norrovex.learning.mvp.model.entity.DetailsTeacherTypeEntity;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
import com.norrovex.learning.mvp.ui.widget.FlowLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AllTeacherTypeAdapter extends BaseMultiItemQuickAdapter<CourseRecommendedEntity, BaseViewHolder> {

    public AllTeacherTypeAdapter(List<CourseRecommendedEntity> data) {
        super(data);
        addItemType(0, R.layout.recyclerview_teacher_type_kinds);
        addItemType(1, R.layout.recyclerview_teacher_type_details_kinds);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendedEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CourseRecommendedEntity item) {
        // Switches on the entity's own item type; each case casts getData to the payload it
        // expects, so a payload of another class throws ClassCastException.
        int type = item.getItemType();
        switch (type) {
            case 0:
                // The list must hold at least four entries, since get(i) on a shorter list throws
                // IndexOutOfBoundsException; entries past the fourth are never read.
                List<AnswerQuestionEntity> items = (List<AnswerQuestionEntity>) item.getData();
                // Entries fill the slots in the order two, five, four, one, so entry 0 lands in
                // rl_kinds_two and entry 3 in rl_kinds_one.
                for (int i = 0; i < 4; i++) {
                    AnswerQuestionEntity questionEntity = items.get(i);
                    if (i == 0) {
                        holder.setText(R.id.tv_kinds_two, questionEntity.getTypeName());
                        bindKindClick(holder, questionEntity, R.id.rl_kinds_two);
                        // Each icon is requested at a fixed 27 dp square, converted to pixels,
                        // with icon_bg shown until it loads.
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

                    }
                }


                break;
            case 1:
                DetailsTeacherTypeEntity data = (DetailsTeacherTypeEntity) item.getData();
                // A null children list would make the size() call in the loop throw a
                // NullPointerException.
                List<DetailsTeacherTypeEntity> children = data.getChildren();
                holder.setText(R.id.tv_title, data.getTypeName());
                FlowLayout allTeacher = holder.getView(R.id.fl_kind);
                // The holder may be recycled from another group, so old labels are cleared first;
                // without this each rebind would append another full set.
                allTeacher.removeAllViews();
                for (int i = 0; i < children.size(); i++) {
                    // Inflating with the FlowLayout as parent but not attaching gives the label
                    // the parent's layout parameters, and the addView below then adds it exactly
                    // once.
                    final TextView availableLabelView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                            .inflate(R.layout.type_item, allTeacher, false);
                    // child is final so the anonymous listener captures this iteration's
                    // subcategory rather than a later one.
                    final DetailsTeacherTypeEntity child = children.get(i);
                    availableLabelView.setText(child.getTypeName());
                    // Tapping a label sends the same extras as bindKindClick: the child's pid as
                    // "typeid" and its name as "name".
                    availableLabelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(holder.itemView.getContext(), TeacherTypeActivity.class);
                            intent.putExtra("typeid", child.getPid());
                            intent.putExtra("name", child.getTypeName());
                            holder.itemView.getContext().startActivity(intent);
                        }
                    });
                    allTeacher.addView(availableLabelView);
                }

                break;
        }
    }

    /**
     * Sets the click listener of the view with the given id; a rebind that calls this again on the
     * same holder replaces the listener with one for the new entity.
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
        // The lookup is set only if the manager is already a GridLayoutManager when the adapter is
        // attached, and it replaces any lookup set on it earlier.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The view type is read, but every type falls to the default and takes two
                    // spans.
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
