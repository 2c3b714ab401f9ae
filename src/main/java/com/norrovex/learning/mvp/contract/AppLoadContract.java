package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

/**
 * Defines an app-load contract. The model fetches app-load data for a user and token, and
 * recommendation data for a module flag. The view receives each result unwrapped from BaseJson.
 */
public interface AppLoadContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void showRecommend(RecomentEntity data, List<RecomentRecyclerEntity> list);

        void showAppLoad(AppLoadEntity data);

        /**
         * Lets the presenter ask the view for a count. It is the only view method here that
         * returns a value instead of displaying one.
         */
        int getRecommendCount();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        Observable<BaseJson<AppLoadEntity>> getAppLoadData(String userId,String token);

        Observable<BaseJson<RecomentEntity>> getRecommendData(@Field("moduleFlag") String moduleFlag);

    }
}
