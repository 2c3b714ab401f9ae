/*
 * The model fetches share records as a list of ShareEntity, with the page number passed as a
 * string along with share type, user, id and state; the view shows the list.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ShareContract {

    interface ShareModel extends IModel {
        Observable<BaseJson<List<ShareEntity>>> getShareRecords(String shareType, String userId, String id, String currentPage, String shareState);
    }

    interface ShareView extends BaseView {

        void showShareRecords(List<ShareEntity> result);
    }
}
