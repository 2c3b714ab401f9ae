/*
 * Measures and empties the app's internal cache directory, and the external one when external
 * storage is mounted. getCacheSize adds up both trees with getFolderSize and formats the total
 * with formatFileSize. clearCache removes both trees through deleteDirectory.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.os.Environment;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存帮助类
 */
public class CacheUtils {

    /**
     * Adds file lengths recursively; directories themselves add nothing. A folder whose listFiles
     * is null contributes 0. Any exception, including a null file, is printed and the partial sum
     * is returned, so nothing is thrown despite the signature.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (null != fileList) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return size;

    }


    /**
     * 格式化单位
     */
    public static String formatFileSize(double size) {
        // Each unit step divides by 1024. Example: 1536 bytes is 1.5 KB and gives "1.50KB",
        // 5,242,880 bytes gives "5.00MB", and anything under 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the shortest decimal form of the double, half
            // up to two places.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // This branch builds the BigDecimal straight from the double, so the exact binary value is
        // what gets rounded.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }


    /**
     * 计算总缓存
     */
    public static String getCacheSize(Context context) throws Exception {
        long fileSize = 0;

        fileSize += getFolderSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir may return null; getFolderSize then catches the failure and adds
            // 0.
            fileSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatFileSize(fileSize);
    }


    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        deleteDirectory(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first and stops at the first child that fails, returning false. The directory
     * passed in is deleted too, not only its contents. A plain file is deleted directly, and null
     * counts as success.
     */
    private static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDirectory(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir == null ? true : dir.delete();
    }

}
