/*
 * Same request shape as the alternate class-hour contract: one FindClassHourEntity in BaseJson for
 * string user, status, category and index, with a view adding an empty state and a tip message.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindClassHourContract {
    interface FindClassHourView extends BaseView {
        void showEmptyMessage(String tip);

        void showEmptyView();
    }

    interface FindClassHourModel extends IModel {
        Observable<BaseJson<FindClassHourEntity>> getFindClassHours(String userId, String status, String categoryId, String index);
    }
}
