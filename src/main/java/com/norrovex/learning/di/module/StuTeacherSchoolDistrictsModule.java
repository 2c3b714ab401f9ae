/*
 * Keeps a VoiceHistoryContract.VoiceHistoryView from its constructor and returns it from
 * provideView, while provideModel hands back the given StuTeacherSchoolDistrictsFragmentModel
 * typed as VoiceHistoryModel. The StuTeacherSchoolDistricts factories in this package reach these
 * package-private methods.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VoiceHistoryContract.VoiceHistoryModel;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract.VoiceHistoryView;
import com.norrovex.learning.mvp.model.StuTeacherSchoolDistrictsFragmentModel;

public class StuTeacherSchoolDistrictsModule {
    private VoiceHistoryView view;

    public StuTeacherSchoolDistrictsModule(VoiceHistoryView view) {
        this.view = view;
    }

    VoiceHistoryModel provideModel(StuTeacherSchoolDistrictsFragmentModel model) {
        return model;
    }

    VoiceHistoryView provideView() {
        return this.view;
    }

}
