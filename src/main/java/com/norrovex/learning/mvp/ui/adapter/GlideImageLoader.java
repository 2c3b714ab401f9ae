/*
 * Plugs Glide into the banner library by implementing its ImageLoader, loading each banner path
 * with a fixed placeholder and target size.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.learning.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner images are sized to the screen width at a 16:9 ratio
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.no_figure_banner)
                .override(QMUIDisplayHelper.getScreenWidth(context), QMUIDisplayHelper.getScreenWidth(context) * 9 / 16);
        // Integer arithmetic fixes the height: a screen 1080 px wide gives 1080 * 9 / 16 = 607 px,
        // with the fraction dropped.
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }
}
