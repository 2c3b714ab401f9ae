package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StudentLiveVideo under the name the one-to-one lists use: a player with its own video manager
 * per key.
 */
public class MultiSampleVideo extends StudentLiveVideo {

    public MultiSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
