/*
 * Wires the question home page: a Builder collects a QuestionHomePageModule and an AppComponent,
 * initialize links every dependency as a provider, and inject fills a QuestionHomePageActivity's
 * presenter and adapter. Repository manager, Gson, Application, error handler, image loader and
 * app manager are read from the AppComponent through small adapter providers. The model, view,
 * entity list, adapter and presenter are each wrapped in DoubleCheck so they are created once per
 * component. The entity list provider feeds both the adapter and presenter factories, and the
 * adapter provider feeds both the presenter factory and the activity, so these parts receive the
 * same instances.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.QuestionHomePageModule;
import com.norrovex.learning.di.module.QuestionHomePageModule_QuestionAdapterFactory;
import com.norrovex.learning.di.module.QuestionHomePageModule_QuestionHomePageModelFactory;
import com.norrovex.learning.di.module.QuestionHomePageModule_QuestionListFactory;
import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.QuestionHomePageModel;
import com.norrovex.learning.mvp.model.QuestionHomePageModelFactory;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;
import com.norrovex.learning.mvp.presenter.QuestionHomePagePresenter;
import com.norrovex.learning.mvp.presenter.QuestionHomePagePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity;
import com.norrovex.learning.mvp.ui.activity.QuestionHomePageActivity_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.QuestionAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes only QuestionHomePageActivityInjector, and the private constructor leaves
 * builder().build() as the single way in.
 */
public final class DaggerQuestionHomePageComponent implements QuestionHomePageActivityInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuestionHomePageModel> questionHomePageModelProvider;

  private Provider<QuestionContract.Model> questionHomePageContractModelProvider;

  private Provider<QuestionContract.View2> questionHomePageContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Yields one list for the life of the component, handed to both the adapter factory and the
   * presenter factory.
   */
  private Provider<List<QuestionHomePageEntity>> entitiesProvider;

  private Provider<QuestionAdapter> adapterProvider;

  private Provider<QuestionHomePagePresenter> presenterProvider;

  private DaggerQuestionHomePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create call captures the current field value, so
   * entitiesProvider must be set before adapterProvider, and both before presenterProvider, or the
   * later factories would receive null providers.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.questionHomePageModelProvider =
        DoubleCheck.provider(
            QuestionHomePageModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module factory receives the cached concrete model provider and yields the
    // QuestionContract.Model type the presenter factory takes; DoubleCheck keeps whatever it
    // returns fixed after the first get().
    this.questionHomePageContractModelProvider =
        DoubleCheck.provider(
            QuestionHomePageModule_QuestionHomePageModelFactory.create(
                builder.questionHomePageModule, questionHomePageModelProvider));

    this.questionHomePageContractViewProvider =
        DoubleCheck.provider(
            com.norrovex.learning.di.module.QuestionHomePageModule_QuestionHomePageViewFactory
                .create(builder.questionHomePageModule));

    // These three wrappers are consumed only by the presenter factory further down.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.entitiesProvider =
        DoubleCheck.provider(
            QuestionHomePageModule_QuestionListFactory.create(
                builder.questionHomePageModule));

    this.adapterProvider =
        DoubleCheck.provider(
            QuestionHomePageModule_QuestionAdapterFactory.create(
                builder.questionHomePageModule, entitiesProvider));

    // Arguments must stay in the order of QuestionHomePagePresenter_Factory.create, where the
    // entity list comes before the adapter. Caching means every activity injected by this
    // component receives the same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionHomePagePresenter_Factory.create(
                questionHomePageContractModelProvider,
                questionHomePageContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                entitiesProvider,
                adapterProvider));
  }

  @Override
  public void inject(QuestionHomePageActivity instance) {
    injectQuestionHomePageActivity(instance);
  }

  private QuestionHomePageActivity injectQuestionHomePageActivity(
      QuestionHomePageActivity instance) {
    // The presenter is injected first, then the adapter; both come from cached providers, so the
    // activity's adapter is the same object that adapterProvider supplies to the presenter
    // factory.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    QuestionHomePageActivity_MembersInjector.injectAdapter(
        instance, adapterProvider.get());

    return instance;
  }

  public static final class Builder {
    private QuestionHomePageModule questionHomePageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder questionHomePageModule(
        QuestionHomePageModule questionHomePageModule) {
      this.questionHomePageModule = Preconditions.checkNotNull(questionHomePageModule);
      return this;
    }

    /**
     * The module is checked before appComponent; the setters already reject null, so these
     * exceptions only signal a setter that was never called.
     */
    public QuestionHomePageActivityInjector build() {
      if (questionHomePageModule == null) {
        throw new IllegalStateException(QuestionHomePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionHomePageComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent again and keeps nothing; values are reused only where a
   * DoubleCheck provider wraps the consumer.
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
   * As with the other adapters, a null from the AppComponent raises a NullPointerException with
   * the message shown instead of passing null on to the presenter factory.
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
