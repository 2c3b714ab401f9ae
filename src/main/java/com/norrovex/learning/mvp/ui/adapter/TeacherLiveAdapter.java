/*
 * Binds a mixed feed of teacher-page rows to the layouts registered in the constructor. Each
 * CourseRecommendedEntity carries a view type and a getData() payload whose class depends on that
 * type. convert hands every row to bindItem, which casts the payload for its type, fills the views
 * and wires the clicks. Taps that leave the row are reported through the single
 * OnLiveItemClickListener field as a link or an id, each with a numeric type code. A few controls
 * are only registered as child clicks for the adapter's own child-click listener. When attached to
 * a GridLayoutManager, the adapter also decides how many spans each type takes.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.learning.mvp.ui.widget.VerticalScollView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class TeacherLiveAdapter extends BaseMultiItemQuickAdapter<CourseRecommendedEntity, BaseViewHolder> {

    /**
     * Optional receiver for outgoing taps. Every handler below checks it for null at tap time, so
     * it can be set or replaced after rows are already bound.
     */
    private OnLiveItemClickListener listener;

    public void setOnLiveItemClickListener(OnLiveItemClickListener listener) {
        this.listener = listener;
    }

    private boolean enabled = true;
    private List<String> names;
    /**
     * Each type number must match the type the entity reports, because bindItem casts getData()
     * according to it. Types 5 and 6 share one layout and differ only in what bindItem writes into
     * it.
     */
    public TeacherLiveAdapter(List<CourseRecommendedEntity> data) {
        super(data);
        addItemType(0, R.layout.recyclerview_teacher_about);
        addItemType(1, R.layout.recyclerview_take_lessons_title);
        addItemType(2, R.layout.recyclerview_take_lessons_share);
        addItemType(3, R.layout.recyclerview_teacher_live_kinds);
        addItemType(4, R.layout.recyclerview_take_lessons_grid_item);
        addItemType(5, R.layout.recyclerview_take_lessons_view_item);
        addItemType(6, R.layout.recyclerview_take_lessons_view_item);
        addItemType(7, R.layout.recyclerview_take_lessons_teacher_view_item);

        addItemType(9, R.layout.recyclerview_take_lessons_state);
        names = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseRecommendedEntity item) {
        bindItem(holder, item);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. Each case therefore sets a fresh
     * click listener that replaces the one left by the previous row.
     */
    protected void bindItem(BaseViewHolder holder, CourseRecommendedEntity entity) {
        switch (holder.getItemViewType()) {
            case 0:
                List data = (List) entity.getData();
                ImageView img = holder.getView(R.id.iv_about);
                ImageView live = holder.getView(R.id.live_icon);
                TextView teacherName = holder.getView(R.id.teacher_name);
                TextView number = holder.getView(R.id.number);
                Button btn = holder.getView(R.id.btn_attention);
                // The follow button only restyles itself locally, with the followed text, white
                // text and the selected background; nothing is reported to the listener.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btn.setText("已关注");
                        btn.setTextColor(Color.WHITE);
                        Drawable bg = BaseApplication.getAppContext().getResources().getDrawable(R.drawable.btn_attention_select);
                        btn.setBackground(bg);
                    }
                });

                break;
            case 1:
                // In setGone the flag means visible. The background strip shows everywhere except
                // layout position 1. The more link shows only when the entity carries data, which
                // the click below casts to a String link.
                holder.setText(R.id.tv_title, entity.getTitle())
                        .setGone(R.id.view_bg, holder.getLayoutPosition() != 1)
                        .setGone(R.id.tv_more, entity.getData() != null ? true : false);
                holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The header title selects the type code. The three matched titles
                            // give 23, 24 and 25, the same codes the lesson, course and teacher
                            // rows send from their own taps; any other title gives 22.
                            if ("课程".equals(entity.getTitle())) {
                                listener.onLinkClicked((String) entity.getData(), 23);
                            } else if ("专栏".equals(entity.getTitle())) {
                                listener.onLinkClicked((String) entity.getData(), 24);
                            } else if ("直播间".equals(entity.getTitle())) {
                                listener.onLinkClicked((String) entity.getData(), 25);
                            } else {
                                listener.onLinkClicked((String) entity.getData(), 22);
                            }
                        }
                    }
                });
                break;
            case 2:
                // Article row: shows the title and, when the content area is tapped, sends the
                // title URL with code 26. Type 9 below repeats this binding for its own layout.
                TakeLessonsEntity.ArticleBean article = (TakeLessonsEntity.ArticleBean) entity.getData();
                holder.setText(R.id.tv_content, article.getTitle());
                holder.addOnClickListener(R.id.rl_share_content);
                holder.getView(R.id.rl_share_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLinkClicked(article.getTitleUrl(), 26);
                        }
                    }
                });
                break;
            case 9:

                TakeLessonsEntity.ArticleBean article1 = (TakeLessonsEntity.ArticleBean) entity.getData();
                holder.setText(R.id.tv_content, article1.getTitle());
                holder.addOnClickListener(R.id.rl_share_content);
                holder.getView(R.id.rl_share_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLinkClicked(article1.getTitleUrl(), 26);
                        }
                    }
                });
                break;
            case 3:
                // Category shortcuts carry no payload here. The four ids are only registered as
                // child clicks, so handling them is up to the item-child-click listener set on the
                // adapter.
                holder.addOnClickListener(R.id.rl_kinds_two)
                        .addOnClickListener(R.id.rl_kinds_one)
                        .addOnClickListener(R.id.rl_kinds_four)
                        .addOnClickListener(R.id.rl_kinds_five);
                break;
            case 4:
                // Banner tile: getLink() is the image, loaded with 5 dp rounded corners, while a
                // tap sends getPicLink() with code 26.
                TakeLessonsEntity.UnderLessionBean underLession = (TakeLessonsEntity.UnderLessionBean) entity.getData();
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(underLession.getLink()).
                        apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(5))))
                        .into((ImageView) holder.getView(R.id.iv_ad));
                holder.getView(R.id.iv_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLinkClicked(underLession.getPicLink(), 26);
                        }
                    }
                });
                break;
            case 5:
                TakeLessonsEntity.LessionBean lesson = (TakeLessonsEntity.LessionBean) entity.getData();
                // Lesson row: the price always gets the currency prefix, even when it is zero, and
                // both count views are hidden. A tap sends the lesson id with code 23.
                holder.setText(R.id.tv_title, lesson.getLessionName())
                        .setText(R.id.tv_study_number, lesson.getStudyCount() + "")
                        .setText(R.id.tv_price, "￥" + lesson.getCurrentPrice())
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.login_btn_2ecc71))
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setGone(R.id.tv_course_number, false);
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(lesson.getCover()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))
                        .placeholder(R.mipmap.content))
                        .into((ImageView) holder.getView(R.id.iv_threm));
                holder.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClicked(lesson.getId(), 23);
                        }
                    }
                });
                break;
            case 6:
                final TakeLessonsEntity.CourseBean course = (TakeLessonsEntity.CourseBean) entity.getData();
                // Course row: a price of exactly 0 shows the free label, any other price the
                // prefixed amount, for example 0 gives the label and 9 gives the sign plus 9. The
                // lesson count is shown and the total-count view hidden. A tap sends the course id
                // with code 24.
                holder.setText(R.id.tv_title, course.getCourseName())
                        .setText(R.id.tv_study_number, course.getStudyCount() + "")
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.login_btn_2ecc71))
                        .setText(R.id.tv_price, course.getCurrentPrice() == 0 ? "免费" : "￥" + course.getCurrentPrice())
                        .setText(R.id.tv_course_number, "含" + course.getLessionNum() + "节课")
                        .setGone(R.id.tv_course_number, true);
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(course.getCover()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))).
                        into((ImageView) holder.getView(R.id.iv_threm));
                holder.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClicked(course.getId(), 24);
                        }
                    }
                });
                break;
            case 7:
                final TakeLessonsEntity.TeacherBean teacher = (TakeLessonsEntity.TeacherBean) entity.getData();
                // Teacher row: the total lesson count goes into tv_totalCourseNumber and the study
                // count is written into two views. tv_price gets only a grey colour and no text. A
                // tap on rl_teacher sends the teacher id with code 25.
                holder.setText(R.id.tv_title, teacher.getTeacherName())
                        .setText(R.id.tv_study_number, teacher.getStudyCount() + "")
                        .setText(R.id.tv_totalCourseNumber, "共" + teacher.getLessCount() + "节课")
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.app_search_view_858585))
                        .setText(R.id.tv_course_number, teacher.getStudyCount() + "");
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(teacher.getRoomSignUrl()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))).
                        into((ImageView) holder.getView(R.id.iv_threm));
                holder.getView(R.id.rl_teacher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClicked(teacher.getId(), 25);
                        }
                    }
                });
                break;
            case 8:
                // Scrolling notice row: the payload list is handed to VerticalScollView together
                // with 3000, looping is started, and a tapped item's URL is sent with code 26.
                final List adInfoList = (List) entity.getData();
                VerticalScollView verticalScollView = (VerticalScollView) holder.getView(R.id.vertical_view_switcher);
                verticalScollView.addView(R.layout.vertical_view_switcher_layout);
                verticalScollView.setData(adInfoList, 3000);
                verticalScollView.startLooping();  //开启循环滚动
                verticalScollView.setOnItemClickListener(new VerticalScollView.OnItemClickListener() {
                    @Override
                    public void clickItem(String url) {
                        Log.d(TAG, "clickItem: click:" + url);
                        if (listener != null) {
                            Log.d(TAG, "clickItem: into");
                            listener.onLinkClicked(url, 26);
                        }

                    }
                });
                Log.d(TAG, "convert: " + new Gson().toJson(adInfoList));

                break;
        }

    }

    /**
     * onLinkClicked carries a link string and onItemClicked an entity id, each with the numeric
     * type code chosen in bindItem.
     */
    public interface OnLiveItemClickListener {
        void onLinkClicked(String link, int type);

        void onItemClicked(int id, int type);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span rule applies only with a GridLayoutManager. Type 4 takes one span and every
        // other type two, so with a span count of 2 the banner tiles sit two per row and
        // everything else fills the full width.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemType = getItemViewType(position);
                    switch (itemType) {
                        case 4:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }
}
