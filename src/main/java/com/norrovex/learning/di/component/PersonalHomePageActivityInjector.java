/*
 * Declares one void inject method that accepts a PersonalHomePageActivity instance, nothing else.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.PersonalHomePageActivity;

public interface PersonalHomePageActivityInjector {

    void inject(PersonalHomePageActivity personalHomePageActivity);
}
