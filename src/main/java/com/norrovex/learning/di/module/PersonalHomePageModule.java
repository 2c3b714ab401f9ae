/*
 * Keeps the PersonHomeContract.View2 handed to its constructor and returns it from provideView().
 * bindModel() returns the given PersonalHomePageModel as a PersonHomeContract.Model, and
 * PersonalHomePageModelFactory relies on that.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.PersonalHomePageModel;

public class PersonalHomePageModule {
    private PersonHomeContract.View2 view;

    public PersonalHomePageModule(PersonHomeContract.View2 view) {
        this.view = view;
    }

    PersonHomeContract.View2 provideView() {
        return view;
    }

    PersonHomeContract.Model bindModel(PersonalHomePageModel model) {
        return model;
    }

}
