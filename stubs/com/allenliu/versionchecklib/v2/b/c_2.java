/* Stand-in for CheckVersionLib's CustomVersionDialogListener: builds the update dialog. */
package com.allenliu.versionchecklib.v2.b;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.a.d_2;

public interface c_2 {
    Dialog a(Context context, d_2 uiData);
}
