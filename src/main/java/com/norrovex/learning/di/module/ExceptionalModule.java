/*
 * Holds the RewardView given at construction and supplies it, and the ExceptionalModel typed as
 * RewardModel, to its two factories.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.ExceptionalModel;

public class ExceptionalModule {
    private RewardContract.RewardView view;

    /**
     * 构建ExceptionalModule时,将RewardView的实现类传进来,这样就可以提供RewardView的实现类给presenter
     *
     * @param view
     */
    public ExceptionalModule(RewardContract.RewardView view){
        this.view = view;
    }

    /**
     * The argument is returned as is, with only its type changed.
     */
    RewardContract.RewardModel provideModel(ExceptionalModel model){
        return model;
    }

    RewardContract.RewardView provideView(){
        return this.view;
    }
}
