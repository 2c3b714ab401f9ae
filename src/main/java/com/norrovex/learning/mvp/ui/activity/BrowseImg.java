/*
 * Shows a full-screen image pager for the list of image URLs passed in the "img" extra. Glide
 * loads the images through GlideImageLoader; the banner has no indicator and does not auto-play,
 * so the user swipes manually.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.adapter.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

public class BrowseImg extends AppCompatActivity {

    @BindView(R.id.graphiBanner)
    Banner graphiBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_img);
        ButterKnife.bind(this);
        ArrayList<String> urlList = getIntent().getStringArrayListExtra("img");
        getIntent().getIntExtra("position", 0);
        graphiBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // setImages must come before start, which builds the pages from that list.
        graphiBanner.setImages(urlList).setImageLoader(new GlideImageLoader()).isAutoPlay(false).start();
    }
}
