/*
 * Has no data methods and only implements VoiceIntroduceContract.Model. It keeps the injected Gson
 * and Application until onDestroy calls BaseModel's cleanup and then sets both to null.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;

public class VoiceIntroduceModel extends BaseModel implements VoiceIntroduceContract.Model {
    private Gson gson;
    private Application application;

    public VoiceIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
