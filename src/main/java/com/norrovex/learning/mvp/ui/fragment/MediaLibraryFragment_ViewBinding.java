/*
 * Connects the picture, audio and video buttons of MediaLibraryFragment to its onClick(View). Each
 * goes through a debouncing listener that passes the clicked view, so onClick can switch on its
 * id. The three views are held only so unbind can remove their listeners, and findRequiredView
 * throws if any id is missing from the layout.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class MediaLibraryFragment_ViewBinding implements Unbinder {
  private MediaLibraryFragment target;

  /**
   * One field per button, in the order the constructor binds them: picture, audio, video.
   */
  private View view2131297321;

  private View view2131297199;

  private View view2131297405;

  @UiThread
  public MediaLibraryFragment_ViewBinding(final MediaLibraryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_picure, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onClick'");
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vodeo, "method 'onClick'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaLibraryFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
  }
}
