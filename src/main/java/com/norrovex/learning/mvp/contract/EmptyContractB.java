/*
 * Declares an empty view and model pair that add no members to the framework's IView and IModel.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * B空白页面契约类
 * ================================================
 */

public interface EmptyContractB {
    interface EmptyViewB extends IView {

    }

    interface EmptyModelB extends IModel {

    }
}
