package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * G空白页面契约类
 * ================================================
 */

public interface EmptyContractG {
    /**
     * Both interfaces add nothing to IView and IModel.
     */
    interface EmptyViewG extends IView {

    }

    interface EmptyModelG extends IModel {

    }
}
