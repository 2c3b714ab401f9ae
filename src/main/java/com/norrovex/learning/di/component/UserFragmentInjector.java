/*
 * Declares one void inject method that accepts a UserFragment instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.fragment.UserFragment;

public interface UserFragmentInjector {

    void inject(UserFragment userFragment);
}
