// Stand-in for RichText 3.0: spans.ClickableImageSpan under its short name, an image span over one source of its
// text. The click listeners are taken as the parser passes them; no caller sets any.
package com.zzhoujay.richtext.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.zzhoujay.richtext.b.i;
import com.zzhoujay.richtext.b.j;

import java.util.ArrayList;

public class b_2 extends ImageSpan {

    public b_2(Drawable drawable, ArrayList<String> imageUrls, int position, i onImageClickListener,
               j onImageLongClickListener) {
        super(drawable, imageUrls.get(position));
    }

    public b_2(Drawable drawable, b_2 old, i onImageClickListener, j onImageLongClickListener) {
        super(drawable, old.getSource());
    }
}
