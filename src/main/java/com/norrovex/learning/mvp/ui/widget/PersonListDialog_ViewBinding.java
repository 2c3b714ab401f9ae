/*
 * Binds the dialog's two views by looking each id up in the given root view and assigning it to
 * the dialog's field. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class PersonListDialog_ViewBinding implements Unbinder {
    private PersonListDialog target;

    @UiThread
    public PersonListDialog_ViewBinding(PersonListDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type. The
        // quoted field name is used in that error message.
        target.mTvReturnLive = Utils.findRequiredViewAsType(source, R.id.tv_return_live, "field 'mTvReturnLive'", TextView.class);
        target.mRecyclerChatInfo = Utils.findRequiredViewAsType(source, R.id.recycler_chat_info, "field 'mRecyclerChatInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReturnLive = null;
        target.mRecyclerChatInfo = null;
    }
}
