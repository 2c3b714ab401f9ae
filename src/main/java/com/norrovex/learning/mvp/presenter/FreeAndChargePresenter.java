/*
 * Builds recommendation tabs, one HomeObjectTabFragment per entry in getPtypes, from the result of
 * getHomeRecommend for a user. loadRecommend runs the request on the io scheduler with retries,
 * shows loading when subscribed and hides it once the stream ends, binds the stream to the
 * lifecycle through RxLifecycleUtils, and on each result calls buildTabs with the caller's
 * tabType. buildTabs fills fragments and titles together and passes a new
 * FragmentTitlePagerAdapter, with the tab count, to bindRecommendAdapter. The override of b()
 * clears and drops fragments and clears pagerAdapter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.entity.HomeRecomment;
import com.norrovex.learning.mvp.ui.adapter.FragmentTitlePagerAdapter;
import com.norrovex.learning.mvp.ui.fragment.HomeObjectTabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FreeAndChargePresenter extends BasePresenter<HomeRecommendContract.HomeRecommendModel, HomeRecommendContract.HomeRecommendView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    private FragmentTitlePagerAdapter pagerAdapter;

    public FreeAndChargePresenter(HomeRecommendContract.HomeRecommendModel model, HomeRecommendContract.HomeRecommendView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                          AppManager imageLoader) {
        super(model, rootView);

        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Recreated on each buildTabs call with a non-empty type list; titles[i] and the fragment at
     * position i come from the same entry.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles;
    /**
     * With null or no ptypes nothing is built, so any earlier fragments and pager adapter stay in
     * place.
     */
    public void buildTabs(HomeRecomment recomment, int tabType) {
        new com.google.gson.Gson();
        if(recomment.getPtypes()==null||recomment.getPtypes().size()==0){

        }else {
            fragments = new ArrayList<>();
            titles = new String[recomment.getPtypes().size()];
            for (int i = 0; i < recomment.getPtypes().size(); i++) {
                String name = recomment.getPtypes().get(i).getTypeName();
                // The entry named "推荐" gets the title "全部" and the id -1; every other entry keeps
                // its own name and id.
                if (name.equals("推荐")) {
                    titles[i] = "全部";
                    recomment.getPtypes().get(i).getId();
                    int pid = -1;
                    HomeObjectTabFragment fragment = HomeObjectTabFragment.newInstance(pid, tabType);
                    fragments.add(fragment);
                } else {
                    titles[i] = name;
                    HomeObjectTabFragment fragment = HomeObjectTabFragment.newInstance(recomment.getPtypes().get(i).getId(), tabType);
                    fragments.add(fragment);
                }
            }
            // Every entry adds one fragment, so fragments and titles always have the same length.
            pagerAdapter = new FragmentTitlePagerAdapter(d.getPagerFragmentManager(), fragments, titles);
            d.bindRecommendAdapter(pagerAdapter, titles.length);
        }
    }

    public void loadRecommend(String userId, int tabType) {
        // retryWhen resubscribes only the part above it, so the doOnSubscribe below runs once and
        // loading stays shown across up to 3 retries. The later subscribeOn puts that
        // doOnSubscribe on the main thread, while the request itself stays on io.
        c.getHomeRecommend(userId)
                .subscribeOn(Schedulers.io())//请求在io线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        d.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定线程在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    // doAfterTerminate runs after both onComplete and onError, so loading is
                    // hidden on either outcome.
                    @Override
                    public void run() throws Exception {
                        d.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(d))
                .subscribe(new ErrorHandleSubscriber<HomeRecomment>(errorHandler) {
                    // Errors never reach here; they go only to the ErrorHandleSubscriber's
                    // errorHandler.
                    @Override
                    public void onNext(HomeRecomment recomment) {
                        //根据请求到的数据,初始化Tab
                        buildTabs(recomment,tabType);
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
        if (this.fragments != null) {
            this.fragments.clear();
            this.fragments = null;
        }
        // pagerAdapter is cleared but its reference is kept.
        if (pagerAdapter != null) {
            pagerAdapter.clear();
        }
    }
}
