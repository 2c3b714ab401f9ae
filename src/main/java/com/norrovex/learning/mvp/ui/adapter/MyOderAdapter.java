/*
 * Binds order rows: a cover image with all corners rounded, the order name, the price shown after
 * a yuan sign, and a refund area whose note and button style depend on the refund status. Taps on
 * the refund button are registered as child clicks, so the host handles them through the base
 * adapter's child-click listener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.MyOrderEntity;
import com.norrovex.learning.mvp.ui.widget.GlideRoundedCornersTransform;

import java.util.List;

public class MyOderAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {


    public MyOderAdapter(@Nullable List<MyOrderEntity> data) {
        // The row layout is fixed here rather than passed in by the caller.
        super(R.layout.rv_my_order_item, data);
    }

    protected void bindItem(BaseViewHolder helper, final MyOrderEntity item) {
        // The cover URL comes from getOrderOver, and the placeholder is shown until the image
        // loads or if it fails.
        com.bumptech.glide.Glide.with(helper.itemView.getContext()).load(item.getOrderOver())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.temporary_bitmap)
                        .transform(new GlideRoundedCornersTransform(3, GlideRoundedCornersTransform.CornerType.ALL)))
                .into((ImageView) (helper.getView(R.id.iv_conver)));

        // The price is concatenated as text, e.g. 9.9 is shown as "￥9.9".
        helper.setText(R.id.tv_name, item.getOrderName())
                .setText(R.id.tv_price, "￥" + item.getOrderPrice());
        // Statuses 0 and 1 share one layout: note hidden, gray button with dark text. Status 2
        // differs only in the button label. Statuses 3 and 4 show the note and switch the button
        // to the theme background, differing in note text and text color. Any other value leaves
        // these views as the recycled row last set them.
        switch (item.getRefundStatus()) {
            case 0:
            case 1:
                helper.setGone(R.id.tv_instructions, false).setText(R.id.tv_instructions, "正在申请退款").setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_gray_bg).setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_383838)).setText(R.id.tv_refund, "申请退款");
                break;
            case 2:
                helper.setGone(R.id.tv_instructions, false).setText(R.id.tv_instructions, "正在申请退款").setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_gray_bg).setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_383838)).setText(R.id.tv_refund, "已申请");
                break;
            case 3:
                helper.setGone(R.id.tv_instructions, true).setText(R.id.tv_instructions, "退款失败").setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_theme).setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_theme)).setText(R.id.tv_refund, "查看详情");
                break;
            case 4:
                helper.setGone(R.id.tv_instructions, true).setText(R.id.tv_instructions, "退款成功").setBackgroundRes(R.id.tv_refund, R.drawable.shape_app_theme).setTextColor(R.id.tv_refund, ContextCompat.getColor(helper.itemView.getContext(), R.color.app_studentvoice_771BEA)).setText(R.id.tv_refund, "查看详情");
                break;
        }
        helper.addOnClickListener(R.id.tv_refund);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity item) {
        bindItem(helper, item);
    }
}
