/*
 * The model loads one FindClassHourEntity by string user, status, category and index; the view
 * reports no more data, a failed load and an empty state.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface FindClassHourExtraContract {

    interface FindClassHourExtraView extends BaseView {
        void onNoMoreData();
        /**
         * The final on the code parameter only stops the implementation reassigning it.
         */
        void onLoadFailed(final String code);

        void showEmptyView();
    }

    interface FindClassHourExtraModel extends IModel {
        Observable<BaseJson<FindClassHourEntity>> getFindClassHoursExtra(String userId, String status, String categoryId, String index);
    }
}
