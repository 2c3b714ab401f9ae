/*
 * Shows one image per RecomentRecyclerEntity, loaded from its image URL with no placeholder or
 * transformation. Taps on the image reach the adapter's item child click listener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.RecomentRecyclerEntity;

import java.util.List;

public class RecomentRecyclerAdapter extends BaseQuickAdapter {

    public RecomentRecyclerAdapter(List data) {
        super(R.layout.recycler_recoment_img_item, data);
    }

    protected void bindRecomment(BaseViewHolder helper, RecomentRecyclerEntity item) {

        com.bumptech.glide.Glide.with(helper.itemView.getContext())
                .load(item.getImgPage())
                .into((ImageView) helper.getView(R.id.iv_img));
        // Registers the image for child clicks, so the handler set through
        // setOnItemChildClickListener receives the tap with this row's position.
        helper.addOnClickListener(R.id.iv_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecomment(helper, (RecomentRecyclerEntity) item);
    }
}
