/*
 * Stores the UploadImageContract.View2 given at construction and returns it from getView;
 * provideModel passes its MediaLibraryModel argument back, typed as UploadImageContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.MediaLibraryModel;

public class MediaLibraryModule {

    private UploadImageContract.View2 view;

    public MediaLibraryModule(UploadImageContract.View2 view) {
        this.view = view;
    }

    UploadImageContract.Model provideModel(MediaLibraryModel model){
        return model;
    }

    UploadImageContract.View2 getView(){
        return this.view;
    }
}
