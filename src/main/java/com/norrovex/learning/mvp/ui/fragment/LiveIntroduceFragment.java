/*
 * Shows a live session's introduction: HTML passed in through setContentHtml is rendered into a
 * text view by RichText, and if none was set the text view is hidden and an image view is shown
 * instead. The content is read only when a(Bundle) runs, so it must be set before that; later
 * calls change nothing on screen.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerLiveIntroduceComponent;
import com.norrovex.learning.di.module.LiveIntroduceModule;
import com.norrovex.learning.mvp.contract.SettingsContract;
import com.norrovex.learning.mvp.presenter.LiveIntroducePresenter;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;

/**
 * 直播简介
 */
public class LiveIntroduceFragment extends BaseFragment<LiveIntroducePresenter> implements SettingsContract.View2 {

    Unbinder unbinder;

    @BindView(R.id.tv_html)
    TextView tvHtml;

    @BindView(R.id.iv_content)
    ImageView ivContent;

    private String htmlContent;

    /**
     * Creates the fragment with no arguments; the HTML comes only from setContentHtml.
     */
    public static LiveIntroduceFragment newInstance() {
        return new LiveIntroduceFragment();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_live_introduce, viewGroup, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        RichText.a(BaseApplication.getAppContext());
        RichText.a = true;
        // Both null and empty content take the image-view branch.
        if (htmlContent != null && !htmlContent.equals("")) {
            // Uses CacheType.all and then renders the result into tvHtml.
            RichText
                    .b(htmlContent)
                    .a(true)
                    .cache(CacheType.all)
                    .into(tvHtml);
        } else {
            tvHtml.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(@NonNull AppComponent component) {
        // Builds the Dagger component with this fragment as the module's view and injects its
        // fields.
        DaggerLiveIntroduceComponent
                .builder()
                .initialize(component)
                .liveIntroduceModule(new LiveIntroduceModule(this))
                .build()
                .inject(this);
    }


    public void setContentHtml(Object contentHtml) {
        // The cast throws ClassCastException for an argument that is not a String; null is
        // accepted and leads to the image view.
        String stringHtml = (String) contentHtml;
        this.htmlContent = stringHtml;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds tvHtml and ivContent to the base class's view; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
