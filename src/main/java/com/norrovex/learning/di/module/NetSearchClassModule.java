/*
 * Stores the CollectionContract.View2 given at construction for getView; provideModel passes its
 * NetSearchClassModel argument back unchanged as a CollectionContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CollectionContract;
import com.norrovex.learning.mvp.model.NetSearchClassModel;

public class NetSearchClassModule {

    private CollectionContract.View2 view;

    public NetSearchClassModule(CollectionContract.View2 view) {
        this.view = view;
    }

    CollectionContract.Model provideModel(NetSearchClassModel model){
        return model;
    }

    CollectionContract.View2 getView(){
        return this.view;
    }
}
