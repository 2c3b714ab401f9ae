/*
 * Pairs an empty view and model, adding nothing to IView or IModel.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HistoryContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {

    }
}
