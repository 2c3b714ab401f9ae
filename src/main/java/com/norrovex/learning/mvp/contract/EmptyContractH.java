package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * H空白页面契约类
 * ================================================
 */

public interface EmptyContractH {
    /**
     * Both interfaces add nothing to IView and IModel.
     */
    interface EmptyViewH extends IView {

    }

    interface EmptyModelH extends IModel {

    }
}
