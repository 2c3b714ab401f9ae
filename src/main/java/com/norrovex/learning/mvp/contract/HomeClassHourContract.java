/*
 * Requests home class hours as a list of HomeClassHourEntity by user, distance and type, all
 * strings, distance included. The view can show a list, append one to what it already holds, or
 * show a no-data state.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;

import io.reactivex.Observable;

import java.util.List;

public interface HomeClassHourContract {

    interface HomeClassHourModel extends IModel {
        Observable<BaseJson<List<HomeClassHourEntity>>> getHomeClassHours(String userId, String distance, String type);
    }

    interface HomeClassHourView extends IView {

        void showHomeClassHours(List<HomeClassHourEntity> classHourList);

        void appendHomeClassHours(List<HomeClassHourEntity> classHourList);

        void showNoData();
    }
}
