/*
 * Rewrites the spans of a SpannableStringBuilder in place so links and images respond to the
 * handlers held in the config. The public entry first checks for an a_3 marker span. With a
 * marker, it rebuilds the LongClickableURLSpan and b_2 spans already present; without one, it
 * converts raw URLSpan and ImageSpan objects. Links are handled before images, so in unconverted
 * text a link covering an image is wrapped first and then dropped by the image pass. The returned
 * count is the number of image spans set.
 */
package com.zzhoujay.richtext.f;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import com.zzhoujay.richtext.b.i;
import com.zzhoujay.richtext.b.j;
import com.zzhoujay.richtext.spans.LongClickableURLSpan;
import com.zzhoujay.richtext.spans.b_2;

import java.util.ArrayList;

/**
 * 自定义经过处理的span
 * 替换ImageSpan 为可点击的图片span
 * URLSpan 为 LongClickableURLSpan
 */
public class a_2 {

    /**
     * 替换图片span；已处理过的文本则重新生成其中的图片span
     * @param hasUrl 是否含有标记span（即已处理过）
     * @return 图片数量
     */
    private int a(SpannableStringBuilder builder, c_2 imageLoader, com.zzhoujay.richtext.c_2 config, boolean hasUrl) {
        // With the marker present, images are rebuilt only from existing b_2 spans; if there are
        // none, the method returns 0 without looking at ImageSpans.
        if (hasUrl) {
            b_2[] cachedSpans = builder.getSpans(0, builder.length(), b_2.class);
            if (cachedSpans != null && cachedSpans.length > 0) {
                for (b_2 oldSpan : cachedSpans) {
                    // Start and end are read before removal, because a removed span no longer has
                    // a position in the builder.
                    int start = builder.getSpanStart(oldSpan);
                    int end = builder.getSpanEnd(oldSpan);
                    builder.removeSpan(oldSpan);

                    i imageClickHandler = null;
                    j imageLongClickHandler = null;
                    // Image click handlers are attached only when config.m is above zero, so at
                    // zero links still get wrapped but images stay unclickable.
                    if (config.m > 0) {
                        imageClickHandler = config.n;
                        imageLongClickHandler = config.p;
                    }
                    Drawable drawable = imageLoader.d(oldSpan.getSource());
                    // A missing drawable becomes a transparent placeholder, so the span always has
                    // something to draw.
                    if (drawable == null) drawable = new ColorDrawable(Color.TRANSPARENT);
                    b_2 newSpan = new b_2(drawable, oldSpan, imageClickHandler, imageLongClickHandler);
                    builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return cachedSpans.length;
            }
        } else {
            // When config.l is set, raw ImageSpans are left as they are and 0 is returned.
            if (!config.l) {
                ImageSpan[] imageSpans = builder.getSpans(0, builder.length(), ImageSpan.class);
                if (imageSpans != null && imageSpans.length > 0) {
                    // One list is shared by every new span and grows as the loop runs. With two
                    // images the list ends as [src0, src1], and the spans carry indices 0 and 1
                    // into it.
                    ArrayList<String> source = new ArrayList<>(imageSpans.length);
                    for (int i = 0; i < imageSpans.length; i++) {
                        ImageSpan imageSpan = imageSpans[i];
                        String url = imageSpan.getSource();
                        source.add(url);
                        int start = builder.getSpanStart(imageSpan);
                        int end = builder.getSpanEnd(imageSpan);

                        // Every clickable span touching the image range, including links wrapped
                        // just before, is dropped so taps on the image reach the image span.
                        ClickableSpan[] clickableSpans = builder.getSpans(start, end, ClickableSpan.class);
                        if (clickableSpans != null && clickableSpans.length != 0) {
                            for (ClickableSpan clickableSpan : clickableSpans) {
                                builder.removeSpan(clickableSpan);
                            }
                        }

                        i imageClickHandler = null;
                        j imageLongClickHandler = null;
                        if (config.m > 0) {
                            imageClickHandler = config.n;
                            imageLongClickHandler = config.p;
                        }
                        Drawable drawable = imageLoader.d(url);
                        if (drawable == null) drawable = new ColorDrawable(Color.TRANSPARENT);
                        b_2 newSpan = new b_2(drawable, source, i, imageClickHandler, imageLongClickHandler);
                        builder.removeSpan(imageSpan);
                        builder.setSpan(newSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return imageSpans.length;
                }
            }
        }
        return 0;
    }

    /**
     * 处理链接span：已处理过的文本重新包装LongClickableURLSpan，
     * 否则按配置将URLSpan替换为LongClickableURLSpan或直接清除
     * @param hasUrl 是否含有标记span（即已处理过）
     */
    private void a(SpannableStringBuilder builder, com.zzhoujay.richtext.c_2 config, boolean hasUrl) {
        // In converted text, each LongClickableURLSpan is passed in as a URLSpan and rewrapped, so
        // it picks up the current config handlers.
        if (hasUrl) {
            LongClickableURLSpan[] spans = builder.getSpans(0, builder.length(), LongClickableURLSpan.class);
            if (spans != null && spans.length > 0) {
                for (LongClickableURLSpan urlSpan : spans) {
                    a(builder, config, urlSpan);
                }
            }
        } else if (config.m >= 0) {
            URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
            int size = spans == null ? 0 : spans.length;
            for (int i = 0; i < size; i++) {
                a(builder, config, spans[i]);
            }
        } else {
            URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
            int size = spans == null ? 0 : spans.length;
            for (int i = 0; i < size; i++) {
                builder.removeSpan(spans[i]);
            }
        }
    }

    private void a(SpannableStringBuilder builder, com.zzhoujay.richtext.c_2 config, URLSpan urlSpan) {
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        builder.removeSpan(urlSpan);

        com.zzhoujay.richtext.a_2 linkTarget = new com.zzhoujay.richtext.a_2(urlSpan.getURL());

        // When config.k is set, it receives the link target before the target is bound to the
        // span.
        if (config.k != null) {
            config.k.a(linkTarget);
        }

        // The new span carries config.o and config.q as its handlers and covers the same range as
        // the removed one.
        LongClickableURLSpan clickableURLSpan = new LongClickableURLSpan(linkTarget, config.o, config.q);

        builder.setSpan(clickableURLSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // 是否含有标记span
    private boolean a(SpannableStringBuilder builder) {
        // Any a_3 span at all marks the text as already converted by this class.
        a_3[] markerSpans = builder.getSpans(0, builder.length(), a_3.class);
        return markerSpans != null && markerSpans.length > 0;
    }

    /**
     * 替换URLSpan为自定义LongClickableURLSpan并将图片等自定义span绑定到SpannableStringBuilder中
     * @return 图片数量
     */
    public int a(SpannableStringBuilder builder, c_2 imageLoader, com.zzhoujay.richtext.c_2 config) {
        boolean hasUrl = a(builder);
        a(builder, config, hasUrl);
        return a(builder, imageLoader, config, hasUrl);
    }


    /**
     * Empty marker type; only its presence as a span is ever checked.
     */
    public static class a_3 {

    }
}
