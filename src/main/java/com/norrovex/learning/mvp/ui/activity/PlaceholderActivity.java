/*
 * An activity with no members of its own; all of its behavior comes from RxLifecycleActivity.
 */
package com.norrovex.learning.mvp.ui.activity;

public class PlaceholderActivity extends RxLifecycleActivity {
}
