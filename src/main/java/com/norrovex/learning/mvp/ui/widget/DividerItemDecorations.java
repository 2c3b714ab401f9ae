package com.norrovex.learning.mvp.ui.widget;

/**
 * RcyItemDecorations under the name most lists use.
 */
public class DividerItemDecorations extends RcyItemDecorations {
}
