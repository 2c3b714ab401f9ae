// Stand-in for the desugar runtime: ThrowableExtension under its short name.
package com.google.a.a.a.a.a;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class a_2 extends ThrowableExtension {
    public static void a(Throwable throwable) {
        printStackTrace(throwable);
    }
}
