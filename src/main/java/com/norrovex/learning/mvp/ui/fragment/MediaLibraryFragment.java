/*
 * Lets the user pick one image, uploads it through the presenter and announces the uploaded image
 * to the lesson over LessonWebSocket. The setup method loads the stored user and the lesson id and
 * builds the loading dialog. The picture button opens the picker, onActivityResult sends the
 * compressed paths to mPresenter.uploadImages, and showUploadResult turns the result into a
 * voicemsg JSON message. showUploadStart shows the loading dialog and b() dismisses it.
 */
package com.norrovex.learning.mvp.ui.fragment;

import static com.jess.arms.utils.Preconditions.checkNotNull;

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

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.di.component.DaggerMediaLibraryComponent;
import com.norrovex.learning.di.module.MediaLibraryModule;
import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.presenter.MediaLibraryPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaLibraryFragment extends BaseFragment<MediaLibraryPresenter> implements UploadImageContract.View2 {

    Unbinder unbinder;
    /**
     * Weak self-reference that the picture button hands to PictureSelector.create.
     */
    private WeakReference<MediaLibraryFragment> fragmentRef;
    private WeakReference<Context> contextRef;
    private QMUITipDialog loadingDialog;
    /**
     * Last picker result; it is passed back to the picker as the preselected media.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Read from the "lesstionId" argument in setup, and 0 when absent; the upload and the socket
     * message both use it.
     */
    private int lessonId;
    private User user;
    /**
     * Built once per setup from the nickname, user id and a random code joined by underscores, and
     * sent as the message's "from".
     */
    private String uploadTag;
    private Gson gson;

    public MediaLibraryFragment() {
    }

    public static MediaLibraryFragment newInstance(int id) {
        MediaLibraryFragment fragment = new MediaLibraryFragment();
        Bundle args = new Bundle();
        // This key spelling must match the one read in the setup method.
        args.putInt("lesstionId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_library, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Only the first stored user is used; an empty user table makes get(0) throw.
        List<User> users = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll();
        user = users.get(0);
        // For nickname "nick" and id 42 this is "nick_42_" followed by the random code, the same
        // three-part shape that MSequenceFragment's handler splits to find an id.
        uploadTag = user.getNickName() + "_" + user.getId() + "_" + StringUtils.randomCode();
        lessonId = getArguments().getInt("lesstionId", 0);
        gson = new Gson();
        fragmentRef = new WeakReference<MediaLibraryFragment>(this);
        contextRef = new WeakReference<>(getContext());
        // Built once and reused for each upload.
        loadingDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传")
                .create();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerMediaLibraryComponent.builder()
                .initialize(appComponent)
                .module(new MediaLibraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUploadResult(UploadImgEntity uploadImgEntity) {
        // Gson serializes these keys and values into the JSON text sent below; "body" carries the
        // uploaded images from the result.
        Map<String, Object> params = new HashMap<>();
        params.put("v", 1);
        params.put("from", uploadTag);
        params.put("name", user.getNickName());
        params.put("to", "");
        params.put("body", uploadImgEntity.getImages());
        params.put("image", user.getPortrait());
        long millis = System.currentTimeMillis();
        // Integer division gives whole seconds; for example, 12345 ms becomes 12.
        params.put("time", millis / 1000);
        params.put("extra", "");
        params.put("cmd", "voicemsg");
        params.put("type", "img");
        String jsonText = gson.toJson(params);
        // Sent for this lessonId under the "voicemsg" command, before the toast.
        LessonWebSocket.updateInfo(lessonId, "voicemsg", jsonText);
        Toast.makeText(getContext(), "课件上传成功", Toast.LENGTH_SHORT).show();
        // The picker's cache files are deleted once the message is sent.
        PictureFileUtils.deleteCacheDirFile(contextRef.get());
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        loadingDialog.dismiss();
    }

    @Override
    public void showUploadStart() {
        loadingDialog.show();
    }

    @Override
    public void showUploadProgress() {

    }

    @Override
    public void showUploadFailure() {

    }

    @Override
    public void e_() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled, and resultCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() != 0) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        // compress(true) in the picker request gives each item a compressed path,
                        // and that path is what gets uploaded.
                        paths.add(media.getCompressPath());
                    }

                    if (paths.size() != 0) {
                        // The upload starts only if at least one path was collected; the other
                        // arguments are the same for every upload.
                        mPresenter.uploadImages(lessonId, 2, true, paths);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_picure, R.id.tv_audio, R.id.tv_vodeo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_picure:
                // 进入相册 以下是例子：可以单独配置也可以对全局配置
                PictureSelector.create(fragmentRef.get())
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(2)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .minimumCompressSize(100)
                        .isCamera(true)// 是否显示拍照按钮
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步false或异步true 压缩 默认同步
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .selectionMedia(selectedMedia)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(50)// 小于50kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.tv_audio:

                break;
            case R.id.tv_vodeo:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // A showing dialog is dismissed before the view goes away, so it does not outlive the
        // window it was shown on.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
