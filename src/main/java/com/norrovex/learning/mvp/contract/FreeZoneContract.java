/*
 * A view and model pair with no methods beyond IView and IModel; it only fixes the types a screen
 * and its model implement.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 类似这样定义的类就是Contract,作用就是管理V层和M层的接口,规范编写
 * 便于management
 * <p>
 */
public interface FreeZoneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface StubView extends IView {
    }

    interface StubModel extends IModel {
    }
}
