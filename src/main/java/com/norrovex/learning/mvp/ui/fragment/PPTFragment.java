/*
 * Shows a teacher's slide images for a live lesson in a paging list, and lets the teacher upload a
 * new image, act on a page or delete one. Setup loads the list through the presenter using the
 * lesson id held in liveInfo, so handleMessage must have stored a message with what == 1 before
 * setup runs. The presenter answers through the View2 callbacks. A completed upload, or the
 * showPptUpdated callback, triggers another loadMyPpts, and showPpts puts the returned images into
 * the adapter. The image picker returns through onActivityResult, which hands the compressed file
 * paths to the presenter for upload. Page actions reach the host through OnPageDeleteListener when
 * the host is a TeacherLiveActivity.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.di.component.DaggerPPTComponent;
import com.norrovex.learning.di.module.PptModule;
import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.UploadImgEntity;
import com.norrovex.learning.mvp.presenter.PPTPresenter;
import com.norrovex.learning.mvp.ui.activity.TeacherLiveActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 讲师直播-PPT
 * ================================================
 */
public class PPTFragment extends BaseFragment<PPTPresenter> implements
        PptContract.View2 {

    @BindView(R.id.rcv_ppt)
    RecyclerView rcvPpt;
    @BindView(R.id.tv_ppt_empty)
    TextView tvPptEmpty;
    @BindView(R.id.tv_upload_img)
    TextView tvUploadImg;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the three bound view fields
     * are null.
     */
    Unbinder unbinder;
    /**
     * Latest picker result; it is passed back to the picker as the preselection and replaced on
     * each CHOOSE_REQUEST result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private boolean uploading = false;
    /**
     * Loading tip shown by showUploadStart and dismissed in b(). It is created in setup, so
     * neither of those may run before setup, since both call it without a null check.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Lesson data supplied through handleMessage; every presenter call in this class reads its
     * lesson id, so it must be set before setup runs.
     */
    private LiveInfoEntity liveInfo;
    /**
     * Weak references taken during setup; the fragment one is handed to the picker and the context
     * one is used for the layout manager and Glide.
     */
    private WeakReference<PPTFragment> fragmentRef;
    private WeakReference<Context> contextRef;
    private PagerSnapHelper snapHelper;
    /**
     * Set in onAttach only when the host is a TeacherLiveActivity; for any other host it stays
     * null.
     */
    private OnPageDeleteListener listener;
    private List<CureenPptImgEntity> pptImages;
    /**
     * Doc id of the page most recently sent for deletion.
     */
    private int selectedDocId;

    /**
     * Takes no arguments; the lesson data arrives afterwards through handleMessage.
     */
    public static PPTFragment newInstance() {
        PPTFragment fragment = new PPTFragment();
        return fragment;
    }

    /**
     * Registers the child-click handler on the adapter, so it must run after setup has created the
     * adapter. convert makes iv_ppt the child target, so tapping a slide image opens a bottom
     * sheet whose handler branches on the index it reports.
     */
    private void bindChildClicks() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            adapter1.getData();
            CureenPptImgEntity pptImage = (CureenPptImgEntity) adapter1.getItem(position);

            // The sheet is built only while the adapter holds at least one item.
            if (adapter1.getItemCount() > 0) {
                new QMUIBottomSheet.BottomListSheetBuilder(getContext())
                        .a("打开")
                        .a("删除")
                        .a("取消")
                        .a((dialog, dialogView, which, text) -> {
                            switch (which) {
                                case 0:
                                    dialog.dismiss();
                                    // Only a position above zero calls reorderPpt and notifies the
                                    // host with the position and doc id. For example, position 3
                                    // calls reorderPpt(lessonId, 3) and then onPageDeleted(3,
                                    // docId). For position 0 only the state update below runs.
                                    if (pptImage.getPosition() > 0) {
                                        mPresenter.reorderPpt(liveInfo.getLession().getId(), pptImage.getPosition());
                                        listener.onPageDeleted(pptImage.getPosition(), pptImage.getDocId());
                                    }
                                    // Runs on every index-0 choice, whatever the page position.
                                    mPresenter.updatePptState(liveInfo.getLession().getId(), pptImage.getDocId());
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    // Records the doc id before the delete request is sent.
                                    selectedDocId = pptImage.getDocId();
                                    mPresenter.deletePpt(pptImage.getDocId());
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        })
                        .a()
                        .show();
            }
        });
    }

    /**
     * Passes attachToRoot as false because the container adds the returned view itself.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ppt, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Built before any upload can start, because showUploadStart and b() use it without
        // checking for null.
        loadingDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在上传").create();
        contextRef = new WeakReference<>(getContext());
        fragmentRef = new WeakReference<>(PPTFragment.this);
        // Dereferences liveInfo, so this throws a NullPointerException if handleMessage has not
        // stored it yet.
        mPresenter.loadMyPpts(liveInfo.getLession().getId());

        rcvPpt.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        // Starts with an empty list; showPpts later swaps in the presenter's list.
        adapter = new BaseQuickAdapter<CureenPptImgEntity, BaseViewHolder>(R.layout.ppt_image_item, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, CureenPptImgEntity item) {
                ImageView imageView = (ImageView) helper.getView(R.id.iv_ppt);
                // Shows the placeholder icon until the image at getImgPath has loaded.
                Glide.with(contextRef.get())
                        .load(item.getImgPath())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_picture))
                        .into(imageView);

                // Registers the image as a child-click target, so the handler from bindChildClicks
                // fires when it is tapped.
                helper.addOnClickListener(R.id.iv_ppt);
            }
        };
        rcvPpt.setAdapter(adapter);
        // PagerSnapHelper settles the list on a single item after each fling, which gives
        // page-by-page slides.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcvPpt);
        bindChildClicks();
    }

    /**
     * Builds the Dagger component with this fragment as the module's view and injects mPresenter.
     */
    @Override
    public void a(AppComponent appComponent) {
        DaggerPPTComponent
                .builder()
                .initialize(appComponent)
                .pptModule(new PptModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUploadSuccess(UploadImgEntity imgData) {
        LogUtils.error("成功=" + imgData.getImages());
        mPresenter.loadMyPpts(liveInfo.getLession().getId());
        PictureFileUtils.deleteCacheDirFile(getContext());
    }

    /**
     * Expects an android.os.Message and reads it only when what == 1, in which case obj must be a
     * LiveInfoEntity. A null argument is ignored, and an object of any other type fails the cast.
     */
    public void handleMessage(Object msg) {
        if (msg != null) {
            Message message = (Message) msg;
            if (message.what == 1) {
                liveInfo = (LiveInfoEntity) message.obj;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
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
        LogUtils.error("失败");
    }

    @Override
    public void showUploadFailure() {
        tvPptEmpty.setVisibility(View.VISIBLE);
        adapter.setNewData(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void e_() {

    }

    @Override
    public void showPptLoadStart() {
        Toast.makeText(getContext(), "课件打开成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPptLoadFailure() {
        Toast.makeText(getContext(), "课件打开失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPptDeleted() {
        LogUtils.error("发送页码成功");
    }

    @Override
    public void showPptPublished() {
        LogUtils.error("发送页码失败");
    }

    @Override
    public void showPptUpdated() {
        mPresenter.loadMyPpts(liveInfo.getLession().getId());
        Toast.makeText(getContext(), "删除课件成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPptError() {
        Toast.makeText(getContext(), "删除课件失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPpts(List<CureenPptImgEntity> imgs) {
        tvPptEmpty.setVisibility(View.GONE);
        pptImages = imgs;
        adapter.setNewData(imgs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST is handled; any other request code passes through after the super
        // call.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Sends nothing when the picker returns no items.
                if (selectedMedia.size() != 0) {
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia media : selectedMedia) {
                        // Takes the compressed path, which the picker fills because onClick sets
                        // compress(true). With maxSelectNum(1), one chosen image gives a one-entry
                        // list.
                        pathList.add(media.getCompressPath());
                    }
                    mPresenter.uploadPptImages(liveInfo.getLession().getId(), 1, true, pathList);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast relies on TeacherLiveActivity implementing OnPageDeleteListener.
        if (context instanceof TeacherLiveActivity) {
            listener = (OnPageDeleteListener) context;
        }
    }

    @OnClick(R.id.tv_upload_img)
    public void onClick() {
        // Starts the picker from this fragment, so the result comes back to this fragment's
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(fragmentRef.get())
                .openGallery(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(2)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(50)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Lets the base class create the view, then binds the annotated fields to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the tip if it is still showing so it does not outlive the fragment, then drops
        // the reference.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter while rcvPpt is still bound; the unbind that follows sets that
        // field to null.
        rcvPpt.setAdapter(null);
        this.unbinder.unbind();
    }

    /**
     * Callback to the host, carrying the page position and doc id from an index-0 sheet choice.
     */
    public interface OnPageDeleteListener {
        void onPageDeleted(int page, int pptId);
    }
}
