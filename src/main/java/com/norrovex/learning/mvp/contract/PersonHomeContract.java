/*
 * Defines a personal home page. The model fetches the page entity and a follow count for a user
 * and token. The view shows content, the page, or the count as an int.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.Observable;

public interface PersonHomeContract {

    interface View2 extends BaseView {
        void showContent();

        void showPersonHome(PersonHomePageEntity data);

        void showFollowCount(int count);
    }

    interface Model extends IModel {

        Observable<BaseJson<PersonHomePageEntity>> getPersonHomePage(String userId,String token, String _id);

        Observable<BaseJson<Integer>> getFollowCount(String userId,String token,String type );
    }
}
