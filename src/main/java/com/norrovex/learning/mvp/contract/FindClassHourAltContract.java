/*
 * The model fetches a single FindClassHourEntity, not a list, in BaseJson by user, status,
 * category and index, all passed as strings; the view adds two empty states to BaseView, one
 * taking tip text.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindClassHourAltContract {

    interface FindClassHourAltView extends BaseView {
        void showEmptyMessage(String tip);

        void showEmptyViewAlt();
    }

    interface FindClassHourAltModel extends IModel {
        Observable<BaseJson<FindClassHourEntity>> getFindClassHoursAlt(String userId, String status, String categoryId, String index);
    }
}
