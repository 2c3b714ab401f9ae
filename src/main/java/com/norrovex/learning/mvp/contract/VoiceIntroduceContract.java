/*
 * Declares an empty view and model that add nothing to IView and IModel.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * G空白页面契约类
 * ================================================
 */

public interface VoiceIntroduceContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
