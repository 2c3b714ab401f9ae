/*
 * Declares one void inject method that accepts a NickNameUploadActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.NickNameUploadActivity;

public interface NickNameUploadActivityInjector {
    void inject(NickNameUploadActivity nickNameUploadActivity);
}
