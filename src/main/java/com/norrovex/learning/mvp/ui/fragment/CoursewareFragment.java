/*
 * Lets the user pick or shoot one image and uploads its compressed copy for a lesson. onClick
 * opens the picker with request code 188, onActivityResult collects the compressed paths and hands
 * them to the presenter, and the presenter's view calls show or hide a loading dialog. On success
 * a toast is shown, the picker's cache directory is deleted and an empty string is posted on the
 * EventBus with tag "up_load". The lesson id comes from the arguments set by newInstance.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerCoursewareComponent;
import com.norrovex.learning.di.module.CoursewareModule;
import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.presenter.CoursewarePresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 课件上传
 */
public class CoursewareFragment extends BaseFragment<CoursewarePresenter> implements CoursewareContract.UploadImageView {
    Unbinder unbinder;
    /**
     * Weak so the fragment does not pin its context; get() can return null once the context is
     * collected.
     */
    private WeakReference<Context> contextRef;

    /**
     * Handed to PictureSelector.create when the picker opens.
     */
    private WeakReference<CoursewareFragment> fragmentRef;

    /**
     * Read from the arguments in a(Bundle); 0 when the key is absent.
     */
    private int lessonId;

    /**
     * Kept between picks and passed back through selectionMedia so the last choice shows as
     * selected; each picker result replaces it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private QMUITipDialog loadingDialog;

    public static CoursewareFragment newInstance(int lessonId) {
        CoursewareFragment fragment = new CoursewareFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in a(Bundle), spelling included.
        bundle.putInt("lesstionId", lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_courseware, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        this.fragmentRef = new WeakReference<>(CoursewareFragment.this);
        this.contextRef = new WeakReference<>(getContext());
        // Needs arguments, so the fragment must be made through newInstance; without them
        // getArguments() is null and this throws.
        this.lessonId = getArguments().getInt("lesstionId", 0);
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传").create();
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerCoursewareComponent
                .builder()
                .appComponent(appComponent)
                .coursewareModule(new CoursewareModule(CoursewareFragment.this))
                .build()
                .inject(CoursewareFragment.this);
    }


    @Override
    public void showUploadResult(UploadImgEntity uploadImgEntity) {
        Toast.makeText(getContext(), "课件上传成功", Toast.LENGTH_SHORT).show();
        // The compressed file is no longer needed after a successful upload.
        PictureFileUtils.deleteCacheDirFile(contextRef.get());
        // Subscribers to tag "up_load" receive this; the empty string is only the payload.
        EventBus.getDefault().post("", "up_load");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideUploading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showUploading() {
        loadingDialog.show();
    }

    /**
     * Upload progress uses loadingDialog, so the generic loading calls do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择结果
            case 188:
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // An empty result uploads nothing.
                if (selectedMedia.size() == 0) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : selectedMedia) {
                    // The compressed path is sent, matching compress(true) in onClick.
                    list.add(localMedia.getCompressPath());
                }
                if (list.size() == 0) {
                    return;
                } else {
                    mPresenter.uploadCourseware(lessonId, 1, true, list);
                }
                break;
            default:
                break;
        }

    }


    @OnClick(R.id.tv_coureware)
    public void onClick() {
        // Opens the image gallery with the camera allowed, at most one image and compression on;
        // the result comes back to onActivityResult under code 188.
        PictureSelector.create(fragmentRef.get())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(1)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(true)
                .compress(true).synOrAsy(true)
                .sizeMultiplier(0.5f)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(188);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Dismissed before the view goes so the dialog does not outlive its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
