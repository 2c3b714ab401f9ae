// Stand-in for RichText 3.0: callback.LinkFixCallback, which may change a link before it is wrapped.
package com.zzhoujay.richtext.b;

import com.zzhoujay.richtext.a_2;

public interface LinkFixCallback {
    void a(a_2 holder);
}
