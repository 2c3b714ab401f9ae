// Stand-in for MVPArms: mvp.IView. Screens override either the readable or the short form of a
// method; the readable form is the one to call, and by default it runs the short form.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() { e_(); }

    default void hideLoading() { b(); }

    default void showMessage(String message) { a(message); }

    default void launchActivity(Intent intent) { a(intent); }

    default void killMyself() { d(); }

    default void e_() { }

    default void b() { }

    default void d() { }

    default void a(String message) { }

    default void a(Intent intent) { ArmsUtils.startActivity(intent); }
}
