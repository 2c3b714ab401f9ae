/*
 * Keeps the LeaveMessageContract.View2 passed to its constructor for getView; provideModel returns
 * the MessageModel it receives as a LeaveMessageContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.norrovex.learning.mvp.model.MessageModel;

public class MessageModule {

    private LeaveMessageContract.View2 view;

    public MessageModule(LeaveMessageContract.View2 view) {
        this.view = view;
    }

    LeaveMessageContract.Model provideModel(MessageModel model){
        return model;
    }

    LeaveMessageContract.View2 getView(){
        return this.view;
    }
}
