// Stand-in for the desugar runtime (added by Android's desugar/D8, not a published artifact).
package com.google.devtools.build.android.desugar.runtime;

public class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
