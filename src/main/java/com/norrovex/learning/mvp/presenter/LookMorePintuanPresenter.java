/*
 * Presenter for FeedbackContract that issues no requests. The constructor passes model and view to
 * BasePresenter and stores four injected collaborators. b() runs the base cleanup and then sets
 * each of them to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.FeedbackContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LookMorePintuanPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {
	private RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private AppManager appManager;

	public LookMorePintuanPresenter(FeedbackContract.Model model, FeedbackContract.View2 rootView,
	                                RxErrorHandler handler,
	                                Application application,
	                                ImageLoader imageLoader,
	                                AppManager appManager) {
		super(model, rootView);
		this.errorHandler = handler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	@Override
	public void b() {
		// super.b() runs before the fields are cleared.
		super.b();
		this.errorHandler = null;
		this.appManager   = null;
		this.imageLoader  = null;
		this.application  = null;
	}
}
