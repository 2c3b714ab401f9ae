// Stand-in for RichText 3.0: callback.OnUrlLongClickListener; true means the long click was handled.
package com.zzhoujay.richtext.b;

public interface OnUrlLongClickListener {
    boolean urlLongClick(String url);
}
