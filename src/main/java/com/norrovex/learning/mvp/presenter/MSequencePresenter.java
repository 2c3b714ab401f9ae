/*
 * Presenter for AboutContract with no request methods. It forwards model and view to BasePresenter
 * and keeps the error handler, Application, ImageLoader and AppManager passed to its constructor.
 * In b() it calls the base cleanup before setting those four fields to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.AboutContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MSequencePresenter extends BasePresenter<AboutContract.Model, AboutContract.View2> {
	private RxErrorHandler errorHandler;
	private Application application;
	private ImageLoader imageLoader;
	private AppManager appManager;

	public MSequencePresenter(AboutContract.Model model, AboutContract.View2 rootView,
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
		// The base cleanup runs while the injected references are still set.
		super.b();
		this.errorHandler = null;
		this.appManager   = null;
		this.imageLoader  = null;
		this.application  = null;
	}
}
