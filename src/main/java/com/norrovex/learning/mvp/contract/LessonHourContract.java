/*
 * The model loads a list of LesstionHourEntity for a class and user; the view's one method of its
 * own is a no-lesson-hour state.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LessonHourContract {

    interface LessonHourModel extends IModel {
        Observable<BaseJson<List<LesstionHourEntity>>> getLessonHours(String classId, String userId);
    }

    interface LessonHourView extends IView {

        void showNoLessonHour();

    }
}
