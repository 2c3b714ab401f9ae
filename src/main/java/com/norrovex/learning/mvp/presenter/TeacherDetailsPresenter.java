/*
 * Fetches one details response and flattens it into the caller's shared list as typed rows for the
 * adapter. Each success rebuilds the list from empty in a fixed order: the carousel, a type-3 row
 * with no data, a titled header with the course items, then a second header with the lesson items.
 * The integer passed with each entry is what separates the row kinds.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.model.entity.TakeLessonsEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>描述：老师详情</p>
 */
public class TeacherDetailsPresenter extends BasePresenter<TakeLessonsContract.TakeLessonsModel2,
        TakeLessonsContract.TakeLessonsView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader repositoryManager;
    AppManager appManager;
    private List<CourseRecommendedEntity> list;
    private TeacherLiveAdapter adapter;

    public TeacherDetailsPresenter(TakeLessonsContract.TakeLessonsModel2 takeLessonsModel2,
                                   TakeLessonsContract.TakeLessonsView takeLessonsView,
                                   List<CourseRecommendedEntity> list,
                                   TeacherLiveAdapter adapter) {
        super(takeLessonsModel2, takeLessonsView);
        this.list = list;
        this.adapter = adapter;
    }

    public void loadDetails() {
        c.getTakeLessons()
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<TakeLessonsEntity>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<TakeLessonsEntity> takeLessonsEntity) {
                        // Clearing first makes a repeated load replace the rows rather than append
                        // a second copy.
                        list.clear();
                        TakeLessonsEntity entity = takeLessonsEntity.getData();
                        list.add(new CourseRecommendedEntity(entity.getCarousel(), 0));
                        // This type-3 row carries null data; only its position and type are
                        // meaningful.
                        list.add(new CourseRecommendedEntity(null, 3));

                        // Header rows use type 1 with an empty string and a title, and the same
                        // type sits before both sections.
                        list.add(new CourseRecommendedEntity("", 1, "专栏"));
                        // For 2 courses and 3 lessons the list ends with 9 rows: carousel, type 3,
                        // header, 2 type-6 rows, header, then 3 type-5 rows.
                        for (int i = 0; i < entity.getCourse().size(); i++) {
                            list.add(new CourseRecommendedEntity(entity.getCourse().get(i), 6
                            ));
                        }
                        list.add(new CourseRecommendedEntity("", 1, "课程"));
                        for (int i = 0; i < entity.getLession().size(); i++) {
                            list.add(new CourseRecommendedEntity(entity.getLession().get(i), 5
                            ));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
