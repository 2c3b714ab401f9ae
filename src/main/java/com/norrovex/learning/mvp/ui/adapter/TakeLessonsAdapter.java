/*
 * Drives a mixed home-page list in which each entry's view type picks both a layout and the class
 * of its payload. bindItem casts getData() to a carousel list, a link string, an article, an ad, a
 * lesson, a course or a teacher, then fills the row. All taps go through one OnLessonClickListener
 * as a link or an id, plus an integer code that differs by row kind; the category row's four tiles
 * are registered as child clicks instead. The banner reuses one image list across binds, and in a
 * GridLayoutManager every type except the grid ad takes two spans.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.learning.mvp.ui.widget.VerticalScollView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TakeLessonsAdapter extends BaseMultiItemQuickAdapter<CourseRecommendedEntity,BaseViewHolder> {

    /**
     * A single list that lives for the whole adapter and is passed to setImages on every banner
     * bind.
     */
    private List<String> bannerImages;
    /**
     * True until the first banner bind. After that, every banner bind clears bannerImages before
     * refilling it.
     */
    private boolean firstBind = true;
    public TakeLessonsAdapter(List<CourseRecommendedEntity> data) {
        super(data);
        // view types: 0 banner, 1 title, 2 share, 3 kinds, 4 grid ad, 5 lecture, 6 course, 7 teacher, 9 state
        addItemType(0, R.layout.recyclerview_take_lessons_banner);
        addItemType(1, R.layout.recyclerview_take_lessons_title);
        addItemType(2, R.layout.recyclerview_take_lessons_share);
        addItemType(3, R.layout.recyclerview_take_lessons_kinds);
        addItemType(4,R.layout.recyclerview_take_lessons_grid_item);
        // Types 5 and 6 inflate the same layout but are separate view types, so a holder is only
        // rebound by its own case, and the visibility each case sets stays consistent.
        addItemType(5,R.layout.recyclerview_take_lessons_view_item);
        addItemType(6,R.layout.recyclerview_take_lessons_view_item);
        addItemType(7,R.layout.recyclerview_take_lessons_teacher_view_item);
        addItemType(9, R.layout.recyclerview_take_lessons_state);
        bannerImages = new ArrayList<>();
    }

    protected void bindItem(BaseViewHolder item, final CourseRecommendedEntity data) {
        switch (item.getItemViewType()){
            case 0:
                Banner banner = item.getView(R.id.banner);
                // This unchecked cast only verifies that the payload is a List; each element is
                // cast when getLink is called on it.
                final List<TakeLessonsEntity.CarouselBean> carouselList = (List<TakeLessonsEntity.CarouselBean>) data.getData();
                // On the first bind the list is still empty, so skipping the clear changes
                // nothing; later binds start from empty. For example, a three-slide carousel bound
                // twice still gives three images, not six.
                if (!firstBind){
                    bannerImages.clear();
                }
                for (int i = 0; i < carouselList.size(); i++) {
                    bannerImages.add(carouselList.get(i).getLink());
                }
                firstBind = false;
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(bannerImages);
                // The handler keeps this bind's carouselList and reports the tapped slide's
                // picLink. Position 1 sends code 20 and any other position sends 21; nothing
                // happens while no listener is set.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (listener!=null&&position==1){
                            listener.onLinkClick(carouselList.get(position).getPicLink(),20);
                        }else if (listener!=null&&position!=1){
                            listener.onLinkClick(carouselList.get(position).getPicLink(),21);
                        }
                    }
                });
                banner.start();

                break;
            case 1:
                // The background strip shows on every title except the one at adapter position 1.
                // The "more" link shows only when the entry carries a payload, which the click
                // handler below treats as the target link string.
                item .setText(R.id.tv_title,data.getTitle())
                        .setGone(R.id.view_bg,item.getLayoutPosition()!=1)
                        .setGone(R.id.tv_more,data.getData()!=null);
                item.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            // The title text picks the code: "课程" gives 23, "专栏" gives 24, "直播间"
                            // gives 25, and any other title gives 22.
                            if ("课程".equals(data.getTitle())){
                                listener.onLinkClick((String) data.getData(),23);
                            }else if ("专栏".equals(data.getTitle())){
                                listener.onLinkClick((String) data.getData(),24);
                            }else if ("直播间".equals(data.getTitle())){
                                listener.onLinkClick((String) data.getData(),25);
                            }else {
                                listener.onLinkClick((String) data.getData(),22);
                            }
                        }
                    }
                });
                break;
            // Types 2 and 9 both carry an article and bind the same way: the title as text, and a
            // tap on the share area that reports the article's titleUrl with code 26.
            case 2:
            case 9:
                final TakeLessonsEntity.ArticleBean article = (TakeLessonsEntity.ArticleBean) data.getData();
                item.setText(R.id.tv_content,article.getTitle());
                item.addOnClickListener(R.id.rl_share_content);
                item.getView(R.id.rl_share_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onLinkClick(article.getTitleUrl(),26);
                        }
                    }
                });
                break;
            case 3:
                // This row binds no data. Its four tiles report taps as item-child clicks through
                // the base adapter's child-click listener, not through OnLessonClickListener.
                item.addOnClickListener(R.id.rl_kinds_two)
                        .addOnClickListener(R.id.rl_kinds_three)
                        .addOnClickListener(R.id.rl_kinds_four)
                        .addOnClickListener(R.id.rl_kinds_five);
                break;
            case 4:
                // The ad image is drawn with 5dp rounded corners. A tap reports its picLink with
                // code 26, the same code the share rows send.
                final TakeLessonsEntity.UnderLessionBean underLession = (TakeLessonsEntity.UnderLessionBean) data.getData();
                Glide.with(item.itemView.getContext())
                        .load(underLession.getLink())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(5))))
                        .into((ImageView) item.getView(R.id.iv_ad));
                item.getView(R.id.iv_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onLinkClick(underLession.getPicLink(),26);
                        }
                    }
                });
                break;
            case 5:
                // Lessons hide both count labels. Unlike courses, a price of 0 still shows with
                // the "￥" prefix. A tap on the row reports the lesson id with code 23.
                final TakeLessonsEntity.LessionBean lession = (TakeLessonsEntity.LessionBean) data.getData();
                item.setText(R.id.tv_title,lession.getLessionName())
                        .setText(R.id.tv_study_number,""+lession.getStudyCount())
                        .setText(R.id.tv_price,"￥"+lession.getCurrentPrice())
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(item.itemView.getContext(),R.color.login_btn_2ecc71))
                        .setGone(R.id.tv_totalCourseNumber,false)
                        .setGone(R.id.tv_course_number,false);
                // The cover is centre-cropped and then rounded by 3dp, and a placeholder shows
                // while it loads; courses and teachers use the same request below.
                Glide.with(item.itemView.getContext())
                        .load(lession.getCover())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))
                                .placeholder(R.drawable.no_figure_course))
                        .into((ImageView) item.getView(R.id.iv_threm));

                item.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onLessonClick(lession.getId(),23);
                        }
                    }
                });
                break;
            case 6:
                // Courses hide the total count but show the lesson count, so 8 lessons reads
                // "含8节课". A price of 0 reads "免费"; any other price shows "￥" plus the amount. A
                // tap reports the course id with code 24.
                final TakeLessonsEntity.CourseBean course = (TakeLessonsEntity.CourseBean) data.getData();
                item.setText(R.id.tv_title,course.getCourseName())
                        .setText(R.id.tv_study_number,""+course.getStudyCount())
                        .setGone(R.id.tv_totalCourseNumber,false)
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(item.itemView.getContext(),R.color.login_btn_2ecc71))
                        .setText(R.id.tv_price,course.getCurrentPrice()==0?"免费":"￥"+course.getCurrentPrice())
                        .setText(R.id.tv_course_number,"含"+course.getLessionNum()+"节课")
                        .setGone(R.id.tv_course_number,true);
                Glide.with(item.itemView.getContext())
                        .load(course.getCover())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))
                                .placeholder(R.drawable.no_figure_course))
                        .into((ImageView) item.getView(R.id.iv_threm));

                item.getView(R.id.rl_list_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onLessonClick(course.getId(),24);
                        }
                    }
                });
                break;
            case 7:
                // Teachers use their own layout. The room sign image is the cover, the study count
                // goes into both tv_study_number and tv_course_number, and the lesson count
                // appears as "共N节课". A tap on rl_teacher reports the teacher id with code 25.
                final TakeLessonsEntity.TeacherBean teacher = (TakeLessonsEntity.TeacherBean) data.getData();
                item.setText(R.id.tv_title,teacher.getTeacherName())
                        .setText(R.id.tv_study_number,""+teacher.getStudyCount())
                        .setText(R.id.tv_totalCourseNumber,"共"+teacher.getLessCount()+"节课")
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(item.itemView.getContext(),R.color.app_search_view_858585))
                        .setText(R.id.tv_course_number,""+teacher.getStudyCount());
                Glide.with(item.itemView.getContext())
                        .load(teacher.getRoomSignUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))
                                .placeholder(R.drawable.no_figure_course))
                        .into((ImageView) item.getView(R.id.iv_threm));

                item.getView(R.id.rl_teacher).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onLessonClick(teacher.getId(),25);
                        }
                    }
                });
                break;
            case 8:
                List datas = (List) data.getData();
                VerticalScollView verticalScollView = item.getView(R.id.vertical_view_switcher);
                verticalScollView.addView(R.layout.vertical_view_switcher_layout);
                verticalScollView.setData(datas,3000);
                verticalScollView.startLooping();
                verticalScollView.setOnItemClickListener(new VerticalScollView.OnItemClickListener() {
                    @Override
                    public void clickItem(String link) {
                        Log.d(TAG, "clickItem: click:"+link);
                        if (listener!=null){
                            Log.d(TAG, "clickItem: into");
                            listener.onLinkClick(link,26);
                        }
                    }
                });
                Log.d(TAG, "convert: "+new Gson().toJson(datas));
                break;
            default:
                break;
        }
    }

    /**
     * One listener serves every row kind. Each handler checks it for null at tap time, so taps
     * made before setOnLessonClickListener is called are dropped.
     */
    private OnLessonClickListener listener;

    public void setOnLessonClickListener(OnLessonClickListener listener) {
        this.listener = listener;
    }

    /**
     * onLessonClick receives 23, 24 or 25 from lesson, course and teacher rows. onLinkClick
     * receives 20 or 21 from the banner, 22 to 25 from title rows, and 26 from share and grid-ad
     * rows.
     */
    public interface OnLessonClickListener{
        void onLessonClick(int id,int where);
        void onLinkClick(String link,int where);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendedEntity item) {
        bindItem(helper,item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes are only set when the list uses a GridLayoutManager; other layout managers
        // keep their own sizing.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 4 gets 1 span and every other type gets 2, so those other rows fill the
                    // width only when the manager's span count is 2.
                    int spanSize = 2;
                    switch (getItemViewType(position)) {
                        // grid ads sit two per row
                        case 4:
                            spanSize = 1;
                            break;
                        default:
                            break;
                    }
                    return spanSize;
                }
            });
        }
    }
}
