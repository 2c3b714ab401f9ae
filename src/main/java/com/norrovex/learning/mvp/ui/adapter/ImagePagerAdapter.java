/*
 * Shows one image per URL in a ViewPager by creating a fresh center-cropped ImageView for each
 * page and loading the URL into it with Glide over a local placeholder. setImageUrls swaps the
 * list and calls notifyDataSetChanged. Because getItemPosition reports every existing page as
 * gone, the pager then destroys and rebuilds each page from the new URLs.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.learning.R;

import java.util.List;

/**
 * Show images in {@link android.support.v4.view.ViewPager}
 */
public class ImagePagerAdapter extends PagerAdapter {

    private List<String> imageUrls;


    /**
     * Leaves the URL list null, so setImageUrls must run before the pager calls getCount.
     */
    public ImagePagerAdapter() {
    }

    public ImagePagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        // The old list is cleared only when a different list is passed, so passing the same list
        // again keeps its contents; the caller's previous list is emptied as well.
        if (this.imageUrls != null && this.imageUrls != imageUrls) {
            this.imageUrls.clear();
        }
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so new URLs appear even at positions that did not change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Setting the placeholder before the Glide request keeps the page from being blank while
        // the load starts.
        imageView.setImageResource(R.drawable.ppt);
        Glide.with(imageView).load(imageUrls.get(position))
                .apply(RequestOptions.placeholderOf(R.drawable.ppt))
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
