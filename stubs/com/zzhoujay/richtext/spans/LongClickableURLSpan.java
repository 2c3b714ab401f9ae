// Stand-in for RichText 3.0: spans.LongClickableURLSpan, a link that asks its click listener first and otherwise
// opens the URL (no caller sets a long-click listener).
package com.zzhoujay.richtext.spans;

import android.text.style.URLSpan;
import android.view.View;

import com.zzhoujay.richtext.a_2;
import com.zzhoujay.richtext.b.OnUrlClickListener;
import com.zzhoujay.richtext.b.OnUrlLongClickListener;

public class LongClickableURLSpan extends URLSpan {
    private final OnUrlClickListener onUrlClickListener;

    public LongClickableURLSpan(a_2 link, OnUrlClickListener onUrlClickListener,
                                OnUrlLongClickListener onUrlLongClickListener) {
        super(link.getUrl());
        this.onUrlClickListener = onUrlClickListener;
    }

    @Override
    public void onClick(View widget) {
        if (onUrlClickListener != null && onUrlClickListener.urlClicked(getURL())) return;
        super.onClick(widget);
    }
}
