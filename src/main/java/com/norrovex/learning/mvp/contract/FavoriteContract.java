/*
 * Defines favorites. The model adds a favorite for a user with a flag and token, and lists a
 * user's favorites. The view gets the list entity or the string result of adding.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ListFavfindEntity;

import io.reactivex.Observable;

public interface FavoriteContract {

    interface View2 extends IView {

        void showFavorites(ListFavfindEntity data);
        void showFavoriteResult(String result);

    }

    interface Model extends IModel {

        Observable<BaseJson<String>> addFavorite(String userId, String id, String token, String flag);

        Observable<BaseJson<ListFavfindEntity>> getFavorites(String userId);

    }
}
