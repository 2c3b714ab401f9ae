/*
 * Defines a paged course list. The model fetches by pageNum, pageSize and total. The view receives
 * the whole BaseJson rather than the unwrapped entity, through a first-page method and a
 * further-page method.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;

import io.reactivex.Observable;

public interface QualityCourseContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {

        void showQualityCourses(BaseJson<QualityCourseEntity> data);

        void showMoreQualityCourses(BaseJson<QualityCourseEntity> data);

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<QualityCourseEntity>> getQualityCourses(int pageNum, int pageSize, int total);
    }

}
