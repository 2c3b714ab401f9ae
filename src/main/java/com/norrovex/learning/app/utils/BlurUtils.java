/*
 * Blurs a bitmap on a smaller copy with RenderScript's ScriptIntrinsicBlur and returns that
 * reduced bitmap. The caller's bitmap is never written to.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.RequiresApi;

public class BlurUtils {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        //降低图片尺寸后再进行模糊
        int width = Math.round(bitmap.getWidth() * 0.4f);
        // For a 1000x600 source this gives 400x240, and the returned bitmap keeps that size. A
        // side under 2 px rounds to 0, and createScaledBitmap rejects zero sizes.
        int hight = Math.round(bitmap.getHeight() * 0.4f);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, hight, false);
        // The output is a copy of the scaled input, so both allocations have the same size and
        // config.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        //创建RenderScript脚本对象
        RenderScript rs = RenderScript.create(context);
        //创建模糊脚本
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //创建Allocation对象
        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so the 25 used by
        // BlurTransformation is the maximum.
        blur.setRadius(radius);
        blur.setInput(input);
        blur.forEach(output);
        //把结果复制到outputBitmap中
        output.copyTo(outputBitmap);
        // Native RenderScript resources are released here; outputBitmap already holds the pixels
        // after copyTo.
        input.destroy();
        output.destroy();
        blur.destroy();
        rs.destroy();
        return outputBitmap;
    }

}
