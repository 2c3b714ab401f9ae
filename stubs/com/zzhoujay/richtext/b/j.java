// Stand-in for RichText 3.0: callback.OnImageLongClickListener under its short name.
package com.zzhoujay.richtext.b;

import java.util.List;

public interface j {
    boolean a(List<String> imageUrls, int position);
}
