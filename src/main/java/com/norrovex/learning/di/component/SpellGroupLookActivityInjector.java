/*
 * Declares one void inject method that accepts a SpellGroupLookActivity instance.
 */
package com.norrovex.learning.di.component;

import com.norrovex.learning.mvp.ui.activity.SpellGroupLookActivity;

public interface SpellGroupLookActivityInjector {

    void inject(SpellGroupLookActivity activity);
}
