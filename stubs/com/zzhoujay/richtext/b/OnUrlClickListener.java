// Stand-in for RichText 3.0: callback.OnUrlClickListener; true means the click was handled.
package com.zzhoujay.richtext.b;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
