/*
 * Shows the text of a course or a live lesson, which reaches the fragment as an android.os.Message
 * through setData. a(Bundle) reads the message's what field to pick the entity type, then passes
 * the content, lecturer and lecturer introduction to showRichContent. Non-empty content goes to
 * RichText with RichType.html and CacheType.all, targeting tvHtml. Empty content instead hides the
 * text views and shows ivContent. setData must come before a(Bundle), because that is the only
 * place the message is read.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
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
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.GraphicDetailsComponent;
import com.norrovex.learning.di.module.GraphicDetailsModule;
import com.norrovex.learning.mvp.contract.GenericContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.presenter.GraphicDetailsPresenter;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

public class GraphicDetailsFragment extends BaseFragment<GraphicDetailsPresenter> implements GenericContract.View2 {
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_introduce)
    TextView tvTeacherIntroduce;
    @BindView(R.id.tv_html)
    TextView tvHtml;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    Unbinder unbinder;
    /**
     * Set by setData and read in a(Bundle); obj must be a CourseDetailEntity when what is 1 and a
     * LiveInfoEntity when what is 2, or the casts there throw ClassCastException.
     */
    private Message message;

    /**
     * Both teacher text views end up hidden in either branch. Null or empty content, for example
     * "", also hides tvHtml and shows ivContent; any other content is handed to RichText for
     * tvHtml.
     */
    private void showRichContent(String s, String lecturer, String lecturerIntro) {
        String htmlContent = s;

        Log.d(a, "htmlContent: " + htmlContent);
        // The null check comes first, so equals is never called on null.
        if (htmlContent != null && !htmlContent.equals("")) {
            tvTeacherIntroduce.setVisibility(View.GONE);
            tvTeacherName.setVisibility(View.GONE);
            RichText.a(htmlContent, RichType.html).a(true).a(CacheType.all).a(tvHtml);
        } else {
            tvTeacherIntroduce.setVisibility(View.GONE);
            tvHtml.setVisibility(View.GONE);
            tvTeacherName.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Takes no arguments; content arrives only through setData.
     */
    public static GraphicDetailsFragment newInstance() {
        GraphicDetailsFragment fragment = new GraphicDetailsFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graphic_details, container, false);
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        RichText.a(getContext());
        RichText.a = true;

        // what == 1 carries a course detail, what == 2 a live lesson
        if (message != null && message.what == 1) {
            // getCourse() must not return null here, since its getters are called without a check;
            // the same holds for getLession() below.
            CourseDetailEntity cousre = (CourseDetailEntity) message.obj;
            showRichContent(cousre.getCourse().getContent(), cousre.getCourse().getLecturer(), cousre.getCourse().getLecturerIntro());
        } else if (message != null && message.what == 2) {
            LiveInfoEntity liveInfo = (LiveInfoEntity) message.obj;
            showRichContent(liveInfo.getLession().getContent(), liveInfo.getLession().getLecturer(), liveInfo.getLession().getLecturerIntro());
        }
    }

    @Override
    public void a(AppComponent appComponent) {
        // Builds the Dagger component with a GraphicDetailsModule holding this fragment, then
        // injects the fragment.
        GraphicDetailsComponent
                .builder()
                .initialize(appComponent)
                .graphicDetailsModule(new GraphicDetailsModule(this))
                .build()
                .inject(this);
    }


    /**
     * Accepts any Object but casts it to Message at once, so another type throws
     * ClassCastException here rather than in a(Bundle).
     */
    public void setData(Object message) {
        this.message = (Message) message;
    }

    @Override
    public void a(@NonNull String message) {
        // A null message is rejected before ArmsUtils shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        RichText.a();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four view fields to null. Clearing message afterwards means that
        // a(Bundle) run for a new view shows nothing until setData is called again.
        unbinder.unbind();
        message = null;
        b = null;
    }
}
