/*
 * Copies the photo view from the inflated layout into the dialog's field, and clears that field
 * again on unbind.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.learning.R;

public class GalleryDialog_ViewBinding implements Unbinder {
  private GalleryDialog target;

  @UiThread
  public GalleryDialog_ViewBinding(GalleryDialog target, View source) {
    this.target = target;

    // Throws if the layout has no iv_photoView or if that view is not a PhotoView.
    target.mIvPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photoView, "field 'mIvPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhotoView = null;
  }
}
