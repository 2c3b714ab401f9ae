// Stand-in for RichText 3.0 (com.zzhoujay.richtext): RichTextConfig under its short name, one rendering's
// settings as the parser (f.a_2) reads them: k link fixer, l keep plain image spans, m clickable (>0 images and
// links, 0 links, <0 none), n/p image click/long-click, o/q link click/long-click. RichTextConfigBuild sets them.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.zzhoujay.richtext.b.LinkFixCallback;
import com.zzhoujay.richtext.b.OnUrlClickListener;
import com.zzhoujay.richtext.b.OnUrlLongClickListener;
import com.zzhoujay.richtext.b.i;
import com.zzhoujay.richtext.b.j;

public class c_2 {
    public final String source;
    public LinkFixCallback k;
    public boolean l;
    public int m;
    public i n;
    public OnUrlClickListener o;
    public j p;
    public OnUrlLongClickListener q;
    public boolean autoFix;
    public CacheType cacheType = CacheType.all;

    c_2(String source) {
        this.source = source;
    }

    public static class RichTextConfigBuild {
        private final c_2 config;

        RichTextConfigBuild(String source) {
            config = new c_2(source);
        }

        /** autoFix: scale images to the text view's width */
        public RichTextConfigBuild a(boolean autoFix) {
            config.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            config.cacheType = cacheType;
            return this;
        }

        public RichTextConfigBuild a(CacheType cacheType) {
            return cache(cacheType);
        }

        /** Parses the HTML and shows it in the text view, its images loading in the background. */
        public void into(TextView textView) {
            SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(config.source,
                    Html.FROM_HTML_MODE_LEGACY, s -> new ColorDrawable(0), null));
            new com.zzhoujay.richtext.f.a_2().a(builder, new com.zzhoujay.richtext.f.c_2(textView, config), config);
            textView.setText(builder);
            if (config.m >= 0) textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void a(TextView textView) {
            into(textView);
        }
    }
}
