/*
 * Adds no behaviour to QuestionSoundItemView; each of its three constructors passes its arguments
 * straight to the matching parent constructor, so it can be built from code or from XML.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * QuestionSoundItemView under the name the chat screens use.
 */
public class CommonSoundItemView extends QuestionSoundItemView {

    public CommonSoundItemView(Context context) {
        super(context);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSoundItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
