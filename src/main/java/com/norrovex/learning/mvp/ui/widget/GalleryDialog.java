/*
 * Shows one image at full width in a centered dialog with no title, and closes it when the photo
 * is tapped. newInstance stores the image address in the argument bundle. onCreateDialog builds
 * the window and binds the photo view through ButterKnife. onStart then reads the address back and
 * loads it with Glide, so loading waits until the view is bound. The binding is released in
 * onDestroyView.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.learning.R;

import java.lang.ref.WeakReference;

/**
 * 图片浏览
 */

public class GalleryDialog extends DialogFragment {

    /**
     * Bundle key that newInstance writes and initView reads.
     */
    private static String IMAGE_PAGE = "image";

    @BindView(R.id.iv_photoView)
    PhotoView mIvPhotoView;

    private WeakReference<Context> mContext;


    Unbinder unbinder;

    private void initView() {
        mContext = new WeakReference<>(getActivity());
        // getArguments is null unless the instance came from newInstance or had arguments set
        // another way, so this line expects the factory to have been used.
        String imageUrl = getArguments().getString(IMAGE_PAGE);
        mIvPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismiss();
            }
        });
        Glide.with(getActivity()).load(imageUrl).apply(RequestOptions.placeholderOf(R.mipmap.icon_bg)).into(mIvPhotoView);

    }

    public static GalleryDialog newInstance(String imageUrl) {
        GalleryDialog galleryDialog = new GalleryDialog();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_PAGE, imageUrl);
        galleryDialog.setArguments(bundle);
        return galleryDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gallery_dialog_view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // This works only because setContentView above has already inflated the layout holding
        // iv_photoView; swapping the two steps would make the required lookup throw.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a dialog that was stopped and started again sets the tap
        // listener again and requests the image again.
        initView();
    }

}
