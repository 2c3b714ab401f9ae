/*
 * Fetches share records for a user and passes them to showShareRecords. loadShare turns every
 * numeric argument into a string, sends the request through RxUtils.applySchedulers, and in onNext
 * chooses between showNoData and showing the records. The override of b() calls the superclass and
 * then drops the injected helpers.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ShareEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GeneralizePresenter extends BasePresenter<ShareContract.ShareModel, ShareContract.ShareView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;


    public GeneralizePresenter(ShareContract.ShareModel model, ShareContract.ShareView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                           AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * pageNum, pageSize and relationId go out as decimal strings; relationType is passed
     * unchanged.
     */
    public void loadShare(long userId,int pageNum,int pageSize,int relationId,String relationType) {
        c.getShareRecords(userId+"",pageNum+"",pageSize+"",relationId+"",relationType)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ShareEntity>>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After the error handler runs, hideLoading closes the loading state that
                        // a failed request would otherwise leave up.
                        super.onError(t);
                        GeneralizePresenter.this.d.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<List<ShareEntity>> shareEntityBaseJson) {
                        // A response that is not successful calls nothing, not even hideLoading.
                        if (shareEntityBaseJson.isSuccess()) {
                            List<ShareEntity> shareEntities = shareEntityBaseJson.getData();
                            // A null or empty list gives showNoData; only the non-empty branch
                            // shows the records and then calls hideLoading.
                            if (shareEntities == null || shareEntities.size() == 0) {
                                GeneralizePresenter.this.d.showNoData();
                            } else {
                                GeneralizePresenter.this.d.showShareRecords(shareEntities);
                                GeneralizePresenter.this.d.hideLoading();
                            }
                        }
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
