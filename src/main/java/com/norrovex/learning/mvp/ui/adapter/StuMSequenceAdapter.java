/*
 * Lists queue entries, showing for each the part of its client id before the first underscore,
 * URL-decoded as UTF-8.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.MSequenceEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 学生直播麦序
 */
public class StuMSequenceAdapter extends BaseQuickAdapter {


    public StuMSequenceAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    protected void bindSequence(BaseViewHolder helper, MSequenceEntity item) {

        // The client id must contain an underscore after an encoded name; "Tom_42" shows "Tom",
        // "A%20B_7" shows "A B", and only the first underscore counts, so "a_b_c" shows "a".
        int index = item.getClientId().indexOf("_");
        helper.getAdapterPosition();
        String substring = item.getClientId().substring(0, index);
        try {
            helper.setText(R.id.tv_name, URLDecoder.decode(substring, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSequence(helper, (MSequenceEntity) item);
    }
}
