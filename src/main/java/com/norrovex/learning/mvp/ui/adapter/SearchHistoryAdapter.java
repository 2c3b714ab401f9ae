/*
 * Lists past search strings, each shown as text with a delete icon whose taps reach the adapter's
 * item child click listener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;

public class SearchHistoryAdapter extends BaseQuickAdapter {

    /**
     * Items must be Strings, since convert casts each one before this is called.
     */
    protected void bindSearch(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_search_content, item);
        helper.addOnClickListener(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSearch(helper, (String) item);
    }

    protected SearchHistoryAdapter() {
        super(0);
    }
}
