/*
 * Keeps at most one platform progress dialog open through static methods. show closes any earlier
 * dialog and then builds, configures and shows a new one, while cancle closes the current one and
 * forgets it.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;


public class ProgressDialog {

    /**
     * Only the most recent dialog is held; showing again closes the earlier one before replacing
     * the reference.
     */
    private static android.app.ProgressDialog progressDialog;


    public static void cancle(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();

        }
        progressDialog = null;
    }

    public static void show(Context context, boolean cancelable, String tip){
        try {
            cancle();
            progressDialog = new android.app.ProgressDialog(context);
            progressDialog.setCancelable(cancelable);
            progressDialog.setMessage(tip);
            progressDialog.show();
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // A cancel callback can arrive after the dialog that fired it was replaced by
                    // show. The identity check stops that late call from clearing the newer
                    // reference.
                    if (progressDialog == dialogInterface) {
                        progressDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

}
