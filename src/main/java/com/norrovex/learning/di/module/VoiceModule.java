/*
 * Keeps the voice view set at construction and hands out VoiceModel typed as the contract's Model,
 * returning both unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceContract;
import com.norrovex.learning.mvp.model.VoiceModel;

public class VoiceModule {
    private VoiceContract.View view;

    public VoiceModule(VoiceContract.View view) {
        this.view = view;
    }

    VoiceContract.Model bindModel(VoiceModel model) {
        return model;
    }

    VoiceContract.View getView() {
        return this.view;
    }
}
