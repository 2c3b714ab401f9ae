/*
 * Declares one void inject method that accepts a SearchActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SearchActivity;

public interface SearchActivityInjector {

    void inject(SearchActivity searchActivity);
}
