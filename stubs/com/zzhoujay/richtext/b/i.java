// Stand-in for RichText 3.0: callback.OnImageClickListener under its short name.
package com.zzhoujay.richtext.b;

import java.util.List;

public interface i {
    void a(List<String> imageUrls, int position);
}
