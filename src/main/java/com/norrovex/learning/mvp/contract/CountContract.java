package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.learning.app.base.BaseView;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface CountContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseView {
        /**
         * Takes no value; the count from saveReport is not passed through here.
         */
        void showReportSaved();

        void showErrorToast(String message);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {

        /**
         * The Integer may be null; unboxing it to int would throw NullPointerException.
         */
        Observable<BaseJson<Integer>> saveReport(String userId,String token,String type,String _id,String pageSize);

    }
}
