package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * F空白页面契约类
 * ================================================
 */

public interface EmptyContractF {

    /**
     * Both interfaces add nothing to IView and IModel.
     */
    interface EmptyViewF extends IView {

    }

    interface EmptyModelF extends IModel {

    }
}
