/*
 * Stores the LoginView given at construction for getView; provideModel returns the given
 * CodeLoginModel, unchanged, typed as LoginModel2.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LoginContract;
import com.norrovex.learning.mvp.model.CodeLoginModel;

public class CodeLoginModule {
    private LoginContract.LoginView view;

    /**
     * 构建CodeLoginModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CodeLoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    LoginContract.LoginModel2 provideModel(CodeLoginModel model) {
        return model;
    }

    LoginContract.LoginView getView() {
        return this.view;
    }
}
