/*
 * Holds the online-status view passed at construction and exposes VoiceUserModel as the
 * online-status model contract; getView returns null if null was passed in.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineStatusContract.OnlineStatusModel;
import com.norrovex.learning.mvp.contract.OnlineStatusContract.OnlineStatusView;
import com.norrovex.learning.mvp.model.VoiceUserModel;

public class VoiceUserModule {
    private OnlineStatusView view;

    public VoiceUserModule(OnlineStatusView view) {
        this.view = view;
    }

    OnlineStatusModel bindModel(VoiceUserModel model) {
        return model;
    }

    OnlineStatusView getView() {
        return this.view;
    }
}
