/*
 * Declares a view with one content callback and a model that adds nothing to IModel.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * E空白页面契约类
 * ================================================
 */

public interface VipCenterContract {
    interface View extends IView {
        void showContent();

    }

    interface Model extends IModel {

    }
}
