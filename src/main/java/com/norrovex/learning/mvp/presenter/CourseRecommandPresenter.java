/*
 * Fetches course recommendation data and flattens it into one list of typed rows for a multi-type
 * adapter. The model returns carousel, teacher, course and lesson groups in one body;
 * loadRecommendations clears the shared list, rebuilds it in a fixed order with an integer type
 * code on each row, then notifies the adapter once. The list and adapter come from the
 * constructor, while the framework fields are not set there and are only cleared in onDestroy.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CourseRecommandPresenter extends BasePresenter<CourseRecommendContract.TakeLessonsModel2,
        CourseRecommendContract.TakeLessonsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private List<CourseRecommendedEntity> recommendedItems;
    private TakeLessonsAdapter takeLessonsAdapter;

    public CourseRecommandPresenter(CourseRecommendContract.TakeLessonsModel2 model, CourseRecommendContract.TakeLessonsView rootView,
                                    List<CourseRecommendedEntity> list, TakeLessonsAdapter adapter) {
        super(model, rootView);
        this.recommendedItems = list;
        this.takeLessonsAdapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadRecommendations() {
        mModel.getTakeLessons()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<TakeLessonsEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<TakeLessonsEntity> takeLessonsBean) {
                        // Cleared first so each call rebuilds the whole list rather than adding a
                        // second copy of every section.
                        recommendedItems.clear();
                        TakeLessonsEntity allLesson = takeLessonsBean.getData();
                        // Row order is fixed: the carousel row with code 0, a row with null data
                        // and code 3, then a header with code 1 and its group, repeated for
                        // teachers (code 7), courses (code 6) and lessons (code 5). With 2
                        // teachers, 1 course and 3 lessons the list holds 3 + 2 + 1 + 1 + 1 + 3 =
                        // 11 rows.
                        recommendedItems.add(new CourseRecommendedEntity(allLesson.getCarousel(), 0));
                        recommendedItems.add(new CourseRecommendedEntity(null, 3));
                        recommendedItems.add(new CourseRecommendedEntity("", 1, "直播间"));
                        // Each header is added before its loop runs, so an empty group still
                        // leaves its header row in the list.
                        for (int teacher = 0; teacher < allLesson.getTeacher().size(); teacher++) {
                            recommendedItems.add(new CourseRecommendedEntity(allLesson.getTeacher().get(teacher),
                                    7));
                        }
                        recommendedItems.add(new CourseRecommendedEntity("", 1, "专栏"));
                        for (int course = 0; course < allLesson.getCourse().size(); course++) {
                            recommendedItems.add(new CourseRecommendedEntity(allLesson.getCourse().get(course),
                                    6));
                        }
                        recommendedItems.add(new CourseRecommendedEntity("", 1, "课程"));
                        for (int lesson = 0; lesson < allLesson.getLession().size(); lesson++) {
                            recommendedItems.add(new CourseRecommendedEntity(allLesson.getLession().get(lesson),
                                    5));
                        }
                        // A single full-data notification is sent after all rows are in place.
                        takeLessonsAdapter.notifyDataSetChanged();
                    }
                });
    }
}
