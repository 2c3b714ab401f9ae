/*
 * Asks the model for the search tags, joins their names into one comma-separated string and hands
 * that string to the view. Threading and error handling come from RxUtils.applySchedulers and
 * JsonSubscriber, both given the root view. The four references stored by the constructor are
 * released in onDestroy.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SearchTagEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchPresenter extends BasePresenter<SearchTagContract.Model, SearchTagContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private AppManager imageLoader;
    private ImageLoader repositoryManager;

    public SearchPresenter(SearchTagContract.Model model, SearchTagContract.View2 view, RxErrorHandler errorHandler, Application application,
                           ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }

    /**
     * Each call starts a new request with nothing cached between calls, and the view receives the
     * joined string only through onSuccess.
     */
    public void loadSearchTags() {
       mModel.getSearchTags().compose(RxUtils.applySchedulers(mRootView))
               .subscribe(new JsonSubscriber<BaseJson<List<SearchTagEntity>>>(errorHandler,mRootView) {
                   @Override
                   public void onSuccess(BaseJson<List<SearchTagEntity>> listBaseJson) {
                       StringBuffer tagStr = new StringBuffer("");
                       String tagStr2 = "";
                       // The first name is appended bare and each later one gets a leading comma,
                       // so names A, B and C become "A,B,C". An empty list skips the loop, and the
                       // view is still called with "".
                       for (int i = 0; i < listBaseJson.getData().size(); i++) {
                           if (i == 0) {
                               tagStr.append(listBaseJson.getData().get(i).getTagName());
                           }else {
                               tagStr.append(","+listBaseJson.getData().get(i).getTagName());
                           }
                       }
                       tagStr2 = tagStr.toString();

                       mRootView.showSearchTag(tagStr2);
                   }
               });
    }
}
