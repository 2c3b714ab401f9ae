/*
 * Runs two independent loads against AppLoadContract. checkAppLoad compares a number sent by the
 * server with a count the view reports and shows the app-load entity only when the view's count is
 * lower. loadRecomment turns the carousel reply into recycler rows, replaces the contents of the
 * list shared with RecomentRecyclerAdapter, and notifies the adapter. Both stream through RxUtils
 * scheduler helpers, and onDestroy clears the injected collaborators.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RecommentPresenter extends BasePresenter<AppLoadContract.Model, AppLoadContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    private RecomentRecyclerAdapter adapter;
    /**
     * Package-private list shared with the adapter. Each successful loadRecomment replaces its
     * whole contents.
     */
    List<RecomentRecyclerEntity> entities;

    public RecommentPresenter(AppLoadContract.Model model, AppLoadContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader, RecomentRecyclerAdapter adapter, List<RecomentRecyclerEntity> entities) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
        this.adapter = adapter;
        this.entities = entities;
    }

    public void checkAppLoad(String type, String client) {
        mModel.getAppLoadData(type,client)
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppLoadEntity>>(errorHandler) {
                    // The empty override means a failed request is not passed on to errorHandler,
                    // and the view gets no callback.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseJson<AppLoadEntity> value) {
                        if(value.isSuccess() && value.getData()!=null) {
                            // number arrives as a String and is parsed as an int, so "3" becomes
                            // 3. A non-numeric value throws NumberFormatException inside onNext.
                            int dataTime = Integer.parseInt(value.getData().getNumber());
                            int recommendCount = mRootView.getRecommendCount();
                            // The entity is shown only while the view's count is below the
                            // server's number. With count 2 and number 3 it is shown; with count 3
                            // or more it is not.
                            if(recommendCount<dataTime) {
                                mRootView.showAppLoad(value.getData());
                                mRootView.showMessage("");
                            }
                        }
                    }
                });
    }

    /**
     * Clears the four injected collaborators. The adapter and entities stay set for later loads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Always requests the "singleColumn" recommendation data.
     */
    public void loadRecomment() {
        mModel.getRecommendData("singleColumn")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<RecomentEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<RecomentEntity> value) {
                        // The log line dereferences getData().getLunbo() before any other step, so
                        // a reply without data stops here.
                        LogUtils.error(value.getInfo()+"---"+value.getData().getLunbo().size());

                        // Rows are collected in a fresh list first, so the shared list is only
                        // touched after the loop finishes.
                        List<RecomentRecyclerEntity> recomentEntities = new ArrayList<>();
                        // With 4 carousel entries, indexes 0 to 2 become rows and index 3 is
                        // skipped, giving 3 rows. A single entry gives no rows.
                        for(int i = 0; i< value.getData().getLunbo().size(); i++){
                            RecomentEntity.LunboBean data = value.getData().getLunbo().get(i);
                            // the last carousel item is left out of the list
                            if(i==value.getData().getLunbo().size()-1){
                                continue;
                            }
                            // Each kept entry becomes a row with its image URL, its module URL and
                            // a fixed type of 1.
                            recomentEntities.add(new RecomentRecyclerEntity(data.getImgUrl(),data.getModuleUrl(),1));
                        }

                        // The list is cleared and refilled before notifyDataSetChanged, so the
                        // adapter redraws against the finished contents.
                        entities.clear();
                        entities.addAll(recomentEntities);
                        adapter.notifyDataSetChanged();

                        // The view also receives the raw entity and recomentEntities, which is a
                        // separate list instance from entities.
                        mRootView.showRecommend(value.getData(), recomentEntities);
                        mRootView.showMessage("");
                    }
                });
    }
}
