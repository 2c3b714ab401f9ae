package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * No own methods are declared.
 */
public interface ScoreContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {

    }
}
