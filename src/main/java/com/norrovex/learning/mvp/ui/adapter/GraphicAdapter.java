/*
 * Loads a list of image URL strings into iv_graphic, each with icon_bg as its placeholder, and
 * convert delegates to bindGraphic.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;

public class GraphicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    protected void bindGraphic(BaseViewHolder helper, String item) {
        ImageView ivGraphic = helper.getView(R.id.iv_graphic);
        Glide.with(helper.itemView.getContext())
                .load(item)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg))
                .into(ivGraphic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindGraphic(helper, item);
    }

    /**
     * The constructor is protected, so only subclasses or code in the same package can create this
     * adapter.
     */
    protected GraphicAdapter() {
        super(0);
    }
}
