/*
 * Loads a list of PersonListEntity for a user, either with or without a type string. Both calls
 * share one return type, so the results of either suit showPersonList or appendPersonList, with
 * showNoData as the no-data state.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PersonListContract {

    interface PersonListModel extends IModel {
        Observable<BaseJson<List<PersonListEntity>>> getPersonList(String userId);

        Observable<BaseJson<List<PersonListEntity>>> getPersonListByType(String userId, String type);
    }

    interface PersonListView extends IView {

        void showPersonList(List<PersonListEntity> personList);

        void appendPersonList(List<PersonListEntity> personList);

        void showNoData();
    }
}
