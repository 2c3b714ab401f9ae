/*
 * A Glide BitmapTransformation that replaces each loaded bitmap with a copy blurred by BlurUtils
 * at a fixed radius of 25.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // pool, outWidth and outHeight are not used, so the result has the size BlurUtils returns:
        // 0.4 of the source in each dimension.
        return BlurUtils.blurBitmap(context,toTransform,25f);
    }

    /**
     * The key text embeds the radius 25. If the radius in transform changes, this string should
     * change too, so Glide does not return images cached at the old radius.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        //重写父类方法 写入唯一标识作为缓存键
        messageDigest.update("com.norrovex.learning.app.utils.BlurTransformation.25".getBytes(Charset.forName("UTF-8")));
    }
}
