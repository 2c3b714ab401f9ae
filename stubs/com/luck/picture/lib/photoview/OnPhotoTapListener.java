// Stand-in for PictureSelector 2.x's PhotoView (com.luck.picture.lib.photoview): OnPhotoTapListener; x and y are
// the tap's place as fractions of the view.
package com.luck.picture.lib.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
