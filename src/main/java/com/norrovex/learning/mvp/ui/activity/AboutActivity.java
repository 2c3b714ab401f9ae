/*
 * Shows an About screen. The presenter is injected through the Dagger component. The two text
 * views get their paragraphs after full-width-to-half-width conversion. The agreement button opens
 * UserAgreementActivity with a link that arrives later through showAgreement and waits in the url
 * field. A click before the getAgreement result has come back therefore sends a null "url" extra.
 * The title bar's handler calls close(), which finishes the activity.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.ColorUtils;
import com.norrovex.learning.di.component.DaggerAboutComponent;
import com.norrovex.learning.di.module.AboutModule;
import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.presenter.AboutPresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.lang.ref.WeakReference;

public class AboutActivity extends BaseActivity<AboutPresenter> implements StubContract.View2 {
    @BindView(R.id.ztlbg_color)
    View ztlbgColor;
    @BindView(R.id.tv_super_text)
    SuperTextView tvSuperText;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_about_ys)
    TextView about;
    @BindView(R.id.btn_agreement)
    QMUIRoundButton btnAgreement;


    /**
     * Weak reference to this activity, read back when resolving the title colour.
     */
    private WeakReference<Context> contextRef;
    /**
     * Agreement link written only by showAgreement and read in the button click handler.
     */
    private String url;


    // Converts full-width characters (and the ideographic space) to their half-width forms
    public static String toHalfWidth(String s) {
        char[] chars = s.toCharArray();
        // Each char is replaced in place; a null string throws at toCharArray and an empty one
        // returns an empty string.
        for (int i =0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] > '\uFF00' && chars[i] < '\uFF5F') {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }


    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Rejects a null intent with the Preconditions check before handing it to ArmsUtils to start.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void a(AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void showAgreement(AgreementEntity agreement) {
        // Only the link is kept, and a later call overwrites an earlier one.
        url = agreement.getOrgDealLink();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        this.contextRef = new WeakReference<Context>(this);

        tvSuperText.b("关于")
                .b(ColorUtils.getColor(contextRef.get(), R.color.app_F131313))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        close();
                    }
                });
        // One Intent is built here and reused by every click, so its target class and "url" extra
        // are set again each time and carry the latest link.
        final Intent intent = new Intent();
        btnAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(AboutActivity.this, UserAgreementActivity.class);
                intent.putExtra("url", url);
                launchIntent(intent);
            }
        });
        // The two leading ideographic spaces are added after conversion, so they stay full-width
        // as a paragraph indent while the body text is converted.
        tvAbout.setText("　　" + toHalfWidth(getString(R.string.app_about)));
        about.setText("　　" + toHalfWidth("遇见晨星课堂，悦享时光。"));
        mPresenter.getAgreement();
    }

    public void close() {
        finish();
    }

    @Override
    public void e_() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
