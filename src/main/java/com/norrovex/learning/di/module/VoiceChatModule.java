/*
 * Holds the voice-message view passed at construction and exposes VoiceChatModel as the
 * voice-message model contract; getView returns null if null was passed in.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceMessageContract.VoiceMessageModel;
import com.norrovex.learning.mvp.contract.VoiceMessageContract.VoiceMessageView;
import com.norrovex.learning.mvp.model.VoiceChatModel;

public class VoiceChatModule {
    private VoiceMessageView view;

    public VoiceChatModule(VoiceMessageView view) {
        this.view = view;
    }

    VoiceMessageModel bindModel(VoiceChatModel model) {
        return model;
    }

    VoiceMessageView getView() {
        return this.view;
    }
}
