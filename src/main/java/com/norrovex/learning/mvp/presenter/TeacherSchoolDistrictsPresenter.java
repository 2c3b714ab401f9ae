/*
 * Loads a list of strings for an id and sets an on/off status for the same kind of id, passing
 * each result to its own callback. Both methods turn the int id into a string, compose the request
 * with RxUtils.applySchedulers, and subscribe with an ErrorHandleSubscriber built on the
 * constructor's error handler. Failures therefore go to that handler, and only successful
 * responses reach showPptImages or showReadStatus. The presenter keeps no state beyond the four
 * constructor values that b() clears.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeacherSchoolDistrictsPresenter extends BasePresenter<ReadStatusContract.ReadStatusModel, ReadStatusContract.ReadStatusView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager appManager;

    public TeacherSchoolDistrictsPresenter(ReadStatusContract.ReadStatusModel readStatusModel,
                                           ReadStatusContract.ReadStatusView readStatusView,
                                           RxErrorHandler errorHandler,
                                           Application application,
                                           ImageLoader repositoryManager,
                                           AppManager appManager) {
        super(readStatusModel, readStatusView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.appManager = appManager;
    }

    /**
     * 获取列表
     */
    public void loadSchoolDistricts(int eid) {
        // eid is sent as a string; for example, 15 becomes "15".
        c.getReadList(eid + "")
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> listBaseJson) {
                        // Null or empty data returns early, so showPptImages is never called with
                        // an empty list.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() == null) return;
                            if (listBaseJson.getData().size() == 0) return;
                            // The strings are handed over as received, in the order the response
                            // lists them.
                            TeacherSchoolDistrictsPresenter.this.d.showPptImages(listBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * 设置状态
     */
    public void setDistrictEnabled(int eid, boolean isOpen) {
        // isOpen is passed through as a boolean. On success, showReadStatus receives the
        // response's info text, not the boolean.
        c.setReadStatus(eid + "", isOpen)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            TeacherSchoolDistrictsPresenter.this.d.showReadStatus(stringBaseJson.getInfo());
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        repositoryManager = null;
        application = null;
    }
}
