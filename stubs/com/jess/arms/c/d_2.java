// Stand-in for MVPArms: utils.Preconditions under its short name.
package com.jess.arms.c;

import com.jess.arms.utils.Preconditions;

public class d_2 extends Preconditions {
    public static <T> T a(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T a(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        return checkNotNull(reference, errorMessageTemplate, errorMessageArgs);
    }
}
