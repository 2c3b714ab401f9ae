/*
 * Declares one void inject method that accepts an ArticleActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.ArticleActivity;

public interface ArticleActivityInjector {

    void inject(ArticleActivity articleActivity);
}
