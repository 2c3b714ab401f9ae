/*
 * Binds course list rows of three view types onto two layouts, each row's type coming from the
 * entity it wraps. The constructor registers the layouts, and convert hands every row to
 * bindCourse, which switches on the holder's view type to fill the text views and load a cover
 * through Glide. Types 101 and 102 share one layout and differ in price wording and lesson-count
 * visibility; type 103 shows a cover, a title and a comment line.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AllCoursesadapter extends BaseMultiItemQuickAdapter<FindClassHourEntity.DataListBean, BaseViewHolder> {
    public AllCoursesadapter(List<FindClassHourEntity.DataListBean> data) {

        super(data);
        // Types 101 and 102 map to the same layout, so their views share ids and only bindCourse
        // decides what differs between them.
        addItemType(102, R.layout.recyclerview_take_lessons_view_item);
        addItemType(101, R.layout.recyclerview_take_lessons_view_item);
        addItemType(103, R.layout.recycler_search_livehome_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.DataListBean item) {
        bindCourse(helper, item);
    }

    protected void bindCourse(BaseViewHolder holder, FindClassHourEntity.DataListBean item) {
        // A type other than 101, 102 or 103 matches no case, so the row's views keep whatever an
        // earlier bind left in them.
        int type = holder.getItemViewType();
        switch (type) {
            case 101:
                // Type 101 always prefixes the price with ￥, even when it is 0, and passes false
                // to setGone for both lesson-count views, while type 102 passes true for
                // tv_course_number.
                holder.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_study_number, String.valueOf("" + item.getStudyCount()))
                        .setText(R.id.tv_price, "￥" + item.getCurrentPrice())
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.login_btn_2ecc71))
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setGone(R.id.tv_course_number, false);
                // The cover gets rounded corners of dpToPx(2) and shows the R.mipmap.content
                // placeholder until it loads.
                Glide.with(holder.itemView.getContext())
                        .load(item.getCover())
                        .apply(RequestOptions.bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL)).placeholder(R.mipmap.content))
                        .into((ImageView) holder.getView(R.id.iv_threm));
                break;
            case 102:
                // A current price of exactly 0 shows 免费 instead of an amount, and any other price
                // gets the ￥ prefix before its value; the lesson count reads 含N节课, so 12 lessons
                // give 含12节课.
                holder.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_study_number, String.valueOf("" + item.getStudyCount()))
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(holder.itemView.getContext(), R.color.login_btn_2ecc71))
                        .setText(R.id.tv_price, item.getCurrentPrice() == 0 ? "免费" : "￥" + item.getCurrentPrice())
                        .setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课")
                        .setGone(R.id.tv_course_number, true);
                // Unlike type 101, this load sets no placeholder, so only the rounded-corner
                // transform applies.
                Glide.with(holder.itemView.getContext())
                        .load(item.getCover())
                        .apply(RequestOptions.bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL)))
                        .into((ImageView) holder.getView(R.id.iv_threm));
                break;
            // Type 103 loads into iv_cover instead of iv_threm and passes a literal corner value
            // of 10 rather than QMUIDisplayHelper.dpToPx(2) as the other branches do.
            case 103:
                Glide.with(holder.itemView.getContext())
                        .load(item.getCover())
                        .apply(RequestOptions.placeholderOf(R.drawable.banner).transform(new GlideRoundedCornersTransform(10, GlideRoundedCornersTransform.CornerType.ALL)))
                        .into((ImageView) holder.getView(R.id.iv_cover));
                // Type 103 fills tv_name from the item's comment rather than from any count or
                // price field.
                holder.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_name, item.getComment());
                break;
        }
    }
}
