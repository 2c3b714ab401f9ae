/*
 * Shows an update dialog through the versionchecklib v2 builder chain, using the app's own
 * BaseDialog layout. Callers first get the lazily created singleton with getInstance, which stores
 * the application context, and then call checkUpdate. checkUpdate sets up a POST to the server's
 * org/getVersion path with two headers and two form values. It attaches a handler whose first
 * method logs the received JSON string and returns an object built by buildUpdateInfo from the
 * entity, not from the JSON. It then applies flags and the dialog factory from
 * createDialogBuilder, and starts the chain with the stored context.
 */
package com.norrovex.learning.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.ui.widget.BaseDialog;

public class AppUpdateChecker {
    private com.allenliu.versionchecklib.v2.a.a_2 updateBuilder;
    private static AppUpdateChecker instance = null;
    /**
     * Holds the application context rather than the caller's activity, so the long-lived singleton
     * keeps no activity alive.
     */
    private static Context appContext;

    private AppUpdateChecker() {

    }

    private com.allenliu.versionchecklib.v2.b.c_2 createDialogBuilder() {
        return new com.allenliu.versionchecklib.v2.b.c_2() {
            @Override
            public Dialog a(Context context, com.allenliu.versionchecklib.v2.a.d_2 builder) {
                // The message view tv_msg must exist in custom_appload_dialog_layout, or tv is
                // null and setText throws.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_appload_dialog_layout);
                TextView tv = baseDialog.findViewById(R.id.tv_msg);
                tv.setText(builder.c());
                baseDialog.setCanceledOnTouchOutside(true);
                return baseDialog;
            }
        };
    }

    /**
     * Double-checked locking creates the instance once. appContext is taken only on that first
     * creation, so later callers' contexts are ignored.
     */
    public static AppUpdateChecker getInstance(Context activity) {
        if (instance == null) {
            synchronized (AppUpdateChecker.class) {
                if (instance == null) {
                    instance = new AppUpdateChecker();
                    appContext = activity.getApplicationContext();
                }
            }
        }
        return instance;
    }

    private com.allenliu.versionchecklib.v2.a.d_2 buildUpdateInfo(AppLoadEntity appLoadEntity) {
        // Fills the object from d_2.a() with the entity's content and two fixed strings.
        // createDialogBuilder later reads builder.c() from the object it is handed.
        com.allenliu.versionchecklib.v2.a.d_2 uiData = com.allenliu.versionchecklib.v2.a.d_2.a();
        uiData.b("最新版本");
        uiData.a(appLoadEntity.getContent());
        uiData.c("最新");
        return uiData;
    }

    public void checkUpdate(AppLoadEntity appLoadEntity) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Mk-App-Id", "YOUR_APP_ID");
        headers.put("Mk-App-Sign", "YOUR_APP_SIGN");
        HttpParams params = new HttpParams();
        params.put("product", "Andriod");
        params.put("number", "");
        // Each call builds a fresh chain and replaces updateBuilder.
        updateBuilder = com.allenliu.versionchecklib.v2.a_2.a().b()
                .a(headers)
                .a(HttpRequestMethod.POST)
                .a(params)
                .a(ApiManager.serverUrl() + "org/getVersion")
                .a(new com.allenliu.versionchecklib.v2.b.e_2() {
                    @Nullable
                    @Override
                    public com.allenliu.versionchecklib.v2.a.d_2 a(String json) {
                        LogUtils.error("亲自+" + json);
                        return buildUpdateInfo(appLoadEntity);
                    }

                    @Override
                    public void b(String json) {

                    }
                });
        updateBuilder.a(false)
                .b(false)
                .c(false)
                .d(true)
                .e(true)
                .a(createDialogBuilder())
                .a(appContext);
    }


}
