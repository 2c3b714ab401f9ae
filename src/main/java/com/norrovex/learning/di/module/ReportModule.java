/*
 * Keeps the CountContract.View2 given at construction and returns it from provideReportView.
 * bindModel exposes a ReportModel as CountContract.Model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.model.ReportModel;

public class ReportModule {
    private CountContract.View2 view;

    /**
     * 构建ReportModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ReportModule(CountContract.View2 view) {
        this.view = view;
    }

    /**
     * Identity mapping with no null check.
     */
    CountContract.Model bindModel(ReportModel model) {
        return model;
    }

    CountContract.View2 provideReportView() {
        return this.view;
    }
}
