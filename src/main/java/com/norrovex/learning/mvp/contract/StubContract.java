package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * The about screen's contract: the model fetches the agreement link and the view keeps it.
 */
public interface StubContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showAgreement(AgreementEntity agreement);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<BaseJson<AgreementEntity>> getAgreement();
    }
}
