/*
 * The model fetches a list of GivingUserEntity in BaseJson by string id and type; the view, a
 * BaseView, reports either an error text or completion.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GivingUserContract {

    interface GivingUserModel extends IModel {
        Observable<BaseJson<List<GivingUserEntity>>> getGivingUsers(String id, String type);
    }

    /**
     * Results of getGivingUsers have no dedicated display method; the presenter fills the adapter.
     */
    interface GivingUserView extends BaseView {
        void onLoadError(String error);

        /**
         * Carries no data, unlike onLoadError, which carries the error text.
         */
        void onLoadComplete();
    }
}
