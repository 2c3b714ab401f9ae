/*
 * Wires the recommendation fragment: a Builder collects a RecommentModule and an AppComponent,
 * initialize links every dependency as a provider, and inject fills a RecommentFragment with its
 * presenter and adapter. Six AppComponent values reach the graph through small adapter providers
 * that query it on each get(). The model, view, entity list, adapter and presenter are wrapped in
 * DoubleCheck, so each is created once per component. The cached entity list feeds both the
 * adapter factory and the presenter factory, and the cached adapter goes both to the presenter
 * factory and straight into the fragment.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.RecommentModule;
import com.norrovex.learning.di.module.RecommentModule_RecomentAdapterFactory;
import com.norrovex.learning.di.module.RecommentModule_RecomentListFactory;
import com.norrovex.learning.di.module.RecommentModule_RecommentModelFactory;
import com.norrovex.learning.di.module.RecommentModule_RecommentViewFactory;
import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.RecommentModel;
import com.norrovex.learning.mvp.model.RecommentModelFactory;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.learning.mvp.presenter.RecommentPresenter;
import com.norrovex.learning.mvp.presenter.RecommentPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.RecomentRecyclerAdapter;
import com.norrovex.learning.mvp.ui.fragment.RecommentFragment;
import com.norrovex.learning.mvp.ui.fragment.RecommentFragment_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only RecommentFragmentInjector is exposed, and the private constructor leaves builder().build()
 * as the only way to obtain one.
 */
public final class DaggerRecommentComponent implements RecommentFragmentInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RecommentModel> recommentModelProvider;

  private Provider<AppLoadContract.Model> recommentContractModelProvider;

  private Provider<AppLoadContract.View> recommentContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One list per component, handed to both the adapter factory and the presenter factory.
   */
  private Provider<List<RecomentRecyclerEntity>> entitiesProvider;

  private Provider<RecomentRecyclerAdapter> adapterProvider;

  private Provider<RecommentPresenter> presenterProvider;

  private DaggerRecommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures a field's current
   * value; placing the adapter provider above entitiesProvider, or the presenter above either,
   * would pass a null provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.recommentModelProvider =
        DoubleCheck.provider(
            RecommentModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module factory takes the cached concrete RecommentModel provider and yields the
    // AppLoadContract.Model type the presenter factory expects.
    this.recommentContractModelProvider =
        DoubleCheck.provider(
            RecommentModule_RecommentModelFactory.create(
                builder.recommentModule, recommentModelProvider));

    // The view depends only on the module, so it has no ordering constraint against the model
    // chain.
    this.recommentContractViewProvider =
        DoubleCheck.provider(
            RecommentModule_RecommentViewFactory.create(builder.recommentModule));

    // Error handler, image loader and app manager are used only by the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.entitiesProvider =
        DoubleCheck.provider(RecommentModule_RecomentListFactory.create(builder.recommentModule));

    this.adapterProvider =
        DoubleCheck.provider(
            RecommentModule_RecomentAdapterFactory.create(
                builder.recommentModule, entitiesProvider));

    // Here the adapter precedes the entity list, the reverse of the home page component; the order
    // must match the parameters of RecommentPresenter_Factory.create. Being cached, one presenter
    // serves every fragment injected by this component.
    this.presenterProvider =
        DoubleCheck.provider(
            RecommentPresenter_Factory.create(
                recommentContractModelProvider,
                recommentContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                entitiesProvider));
  }

  @Override
  public void inject(RecommentFragment instance) {
    injectRecommentFragment(instance);
  }

  private RecommentFragment injectRecommentFragment(RecommentFragment instance) {
    // The presenter is passed to AppraiseFragmentMembersInjector.injectMembers, and then the
    // adapter is set; the adapter is the same cached object that adapterProvider supplies to the
    // presenter factory.
    AppraiseFragmentMembersInjector.injectMembers(instance, presenterProvider.get());

    RecommentFragment_MembersInjector.injectAdapter(
        instance, adapterProvider.get());

    return instance;
  }

  public static final class Builder {
    private RecommentModule recommentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder recommentModule(RecommentModule recommentModule) {
      this.recommentModule = Preconditions.checkNotNull(recommentModule);
      return this;
    }

    /**
     * RecommentModule is checked first, so with both unset the message names it; the setters
     * reject null, so these checks catch only a setter that was never called.
     */
    public RecommentFragmentInjector build() {
      if (recommentModule == null) {
        throw new IllegalStateException(RecommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommentComponent(this);
    }
  }

  /**
   * Stores only the AppComponent reference and fetches afresh on every get(); reuse comes only
   * from a DoubleCheck wrapping the consumer.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null from rxErrorHandler() fails here with a NullPointerException carrying the message
   * shown.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
