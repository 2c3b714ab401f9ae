/*
 * Declares a view that can show progress text and hide progress, paired with an empty model.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ScoreContract {
    interface View2 extends IView {
        void showProgressText(String msg);

        void hideProgress();
    }

    interface Model extends IModel {

    }
}
