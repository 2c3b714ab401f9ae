/*
 * Holds the EmptyContractB.EmptyViewB given to its constructor and returns it from provideView for
 * StudentLiveViewFactory. provideModel serves StudentLiveModelFactory.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractB;
import com.norrovex.learning.mvp.model.StudentLiveModel;

public class StudentLiveModule {
    private EmptyContractB.EmptyViewB view;

    public StudentLiveModule(EmptyContractB.EmptyViewB view) {
        this.view = view;
    }

    /**
     * Returns the model unchanged, typed only as EmptyContractB.EmptyModelB.
     */
    EmptyContractB.EmptyModelB provideModel(StudentLiveModel model) {
        return model;
    }

    EmptyContractB.EmptyViewB provideView() {
        return this.view;
    }

}
