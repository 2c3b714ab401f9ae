/*
 * Shows a static membership centre page. It has no data loading: the presenter is injected, but
 * the view callbacks are empty. b recolours the top bar and the divider, builds the title bar with
 * a back action that finishes the screen, and styles two text views with spans. One span is
 * applied to a string resource and the other to a fixed price label.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerVipCenterComponent;
import com.norrovex.learning.di.module.VipCenterModule;
import com.norrovex.learning.mvp.contract.VipCenterContract;
import com.norrovex.learning.mvp.presenter.VipCenterPresenter;

import java.lang.ref.WeakReference;

public class VipCenterActivity extends BaseActivity<VipCenterPresenter> implements VipCenterContract.View {
    @BindView(R.id.tv_super_text)
    SuperTextView mSuperTextView;
    @BindView(R.id.ztlbg_color)
    View bgTopbar;
    @BindView(R.id.cutting_line)
    View cuttingLine;
    @BindView(R.id.tv_free_about)
    TextView tvAbout;
    @BindView(R.id.tv_vip_buy)
    TextView tvVipBuy;
    private WeakReference<Context> contextRef;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_vip_center;
    }

    @Override
    public void a(AppComponent appComponent) {
        // Injection supplies mPresenter; the module receives this activity as its view.
        DaggerVipCenterComponent
                .builder()
                .vipCenterModule(new VipCenterModule(this))
                .initialize(appComponent)
                .build()
                .inject(this);
    }

    /**
     * The view callbacks are empty, so presenter messages and loading states have no visible
     * effect on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The top bar, the divider and the title bar share the same dark background colour.
        bgTopbar.setBackgroundColor(Color.parseColor("#2a2a29"));
        cuttingLine.setBackgroundColor(Color.parseColor("#2a2a29"));
        contextRef = new WeakReference<Context>(this);
        // The back action set on the title bar calls finishPage, which closes the activity.
        mSuperTextView.b("会员中心")
                .b(Color.parseColor("#e5cb86"))
                .a(getResources().getDrawable(R.drawable.icon_return_white))
                .a(Color.parseColor("#2a2a29"))
                .a(new SuperTextView.h() {
                    @Override
                    public void a() {
                        VipCenterActivity.this.finishPage();
                    }
                })
                .f(8)
                .setBackgroundColor(Color.parseColor("#2a2a29"));
        SpannableString stringXD = new SpannableString(getResources().getString(R.string.vip_free_about));

        // Colours the first 14 characters of the resource string; a resource string shorter than
        // 14 characters makes setSpan throw IndexOutOfBoundsException.
        stringXD.setSpan(new ForegroundColorSpan(Color.parseColor("#c28727")), 0, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvAbout.setText(stringXD);

        SpannableString stringVB = new SpannableString("299元/年 立即开通");
        // Characters 3 to 5 of "299元/年 立即开通" are "元/年", so they are drawn at half size while the
        // price "299" stays full size.
        stringVB.setSpan(new RelativeSizeSpan(0.5f), 3, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvVipBuy.setText(stringVB);
    }

    @Override
    public void showContent() {

    }

    public void finishPage() {
        this.finish();
    }


}
