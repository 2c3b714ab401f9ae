// Stand-in for MVPArms: base.BaseFragment. onCreate registers with EventBus when useEventBus()
// says so and hands the app component to a(appComponent) (setupFragmentComponent); onCreateView
// takes the view from a(inflater, container, savedInstanceState) (initView) and binds it with
// ButterKnife, unbinding it once the fragment's onDestroyView has run; onActivityCreated runs
// a(savedInstanceState) (initData). The presenter is kept as mPresenter and by its short name b.
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements LifecycleProvider<FragmentEvent> {
    protected final String TAG = getClass().getSimpleName();
    protected final String a = TAG;
    protected P mPresenter;
    protected P b;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;

    public abstract void a(@NonNull AppComponent appComponent);

    public abstract View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void a(@Nullable Bundle savedInstanceState);

    /** Hands data to the fragment from outside; fragments that take any override it. */
    public void setData(@Nullable Object data) {
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        getFragmentManager().registerFragmentLifecycleCallbacks(unbindAfterDestroyView, false);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // As in the activity stub, the component is handed over directly; in MVPArms, a fragment
        // delegate driven by fragment lifecycle callbacks calls setupFragmentComponent.
        a(((App) getActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = a(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    /** The views are unbound once the fragment's onDestroyView has run, as MVPArms' fragment delegate does. */
    private final FragmentManager.FragmentLifecycleCallbacks unbindAfterDestroyView = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            if (f == BaseFragment.this && mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
                mUnbinder.unbind();
            }
            if (f == BaseFragment.this) mUnbinder = null;
        }
    };

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        getFragmentManager().unregisterFragmentLifecycleCallbacks(unbindAfterDestroyView);
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        P presenter = mPresenter != null ? mPresenter : b;
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.mPresenter = this.b = null;
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}
