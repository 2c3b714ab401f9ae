/*
 * Declares one void inject method that accepts an AttachmentFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.AttachmentFragment;

public interface AttachmentFragmentInjector {

    void inject(AttachmentFragment attachmentFragment);
}
