/*
 * Holds the voice-introduce view given at construction and exposes VoiceIntroduceModel as the
 * contract's Model by returning the same instance; nothing changes after construction.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;
import com.norrovex.learning.mvp.model.VoiceIntroduceModel;

public class VoiceIntroduceModule {
    private VoiceIntroduceContract.View view;

    public VoiceIntroduceModule(VoiceIntroduceContract.View view) {
        this.view = view;
    }

    VoiceIntroduceContract.Model bindModel(VoiceIntroduceModel model) {
        return model;
    }

    VoiceIntroduceContract.View getView() {
        return this.view;
    }
}
