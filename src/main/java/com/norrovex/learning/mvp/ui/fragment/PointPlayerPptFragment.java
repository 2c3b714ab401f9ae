/*
 * Shows a fixed list of slide image strings for on-demand playback and opens a tapped one in a
 * GalleryDialog. The list comes only from the arguments set by newInstance; no data is requested
 * from the presenter. Each row loads its image with Glide at screen width and a 16:9 height.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerPointPlayerPptComponent;
import com.norrovex.learning.di.module.PointPlayerPptModule;
import com.norrovex.learning.mvp.contract.SearchContract;
import com.norrovex.learning.mvp.presenter.PointPlayerPptPresenter;
import com.norrovex.learning.mvp.ui.widget.GalleryDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 点播-PPT
 * ================================================
 */
public class PointPlayerPptFragment extends BaseFragment<PointPlayerPptPresenter> implements SearchContract.View2 {
    /**
     * Argument key for the image list.
     */
    private static String PPT_DATA_KEY = "ppt_data";
    @BindView(R.id.rv_ppt)
    RecyclerView mRvPpt;
    private PptImageAdapter adapter;

    /**
     * Keeping the list in the arguments means it comes back when Android re-creates the fragment.
     */
    public static PointPlayerPptFragment newInstance(ArrayList<String> pptImages) {
        PointPlayerPptFragment fragment = new PointPlayerPptFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(PPT_DATA_KEY, pptImages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_point_player_ppt, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        ArrayList<String> pptImages = getArguments().getStringArrayList(PPT_DATA_KEY);
        mRvPpt.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PptImageAdapter(pptImages);
        mRvPpt.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is an image string itself, which is handed straight to the dialog.
                String ppt = (String) adapter.getItem(position);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // Removes any dialog already shown under the same tag within this transaction, so
                // a new tap replaces it rather than adding a second one.
                Fragment prev = getChildFragmentManager().findFragmentByTag("gralleryDialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                // Adding the transaction to the back stack lets Back pop it, which closes the
                // dialog.
                ft.addToBackStack(null);
                // Create and show the dialog.
                GalleryDialog newFragment = GalleryDialog.newInstance(ppt);
                // show commits the transaction under the same tag that the lookup above searches
                // for.
                newFragment.show(ft, "gralleryDialog");
            }
        });
    }


    @Override
    public void a(AppComponent appComponent) {
        DaggerPointPlayerPptComponent
                .builder()
                .initialize(appComponent)
                .pointPlayerPptModule(new PointPlayerPptModule(this))
                .build()
                .inject(this);
    }

    /**
     * Both loading callbacks are empty, so this screen shows no progress indicator.
     */
    @Override
    public void e_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A static nested adapter, so it keeps no reference to the fragment.
     */
    private static class PptImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PptImageAdapter(@Nullable List<String> data) {
            super(R.layout.rv_point_ppt_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Sizes the request to screen width by width*9/16 using integer division; for example,
            // a 1080-pixel-wide screen gives 1080 by 607. icon_bg shows until the image loads.
            Glide.with(helper.itemView.getContext())
                    .load(item)
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg)
                            .override(QMUIDisplayHelper.getScreenWidth(helper.itemView.getContext()),
                                    QMUIDisplayHelper.getScreenWidth(helper.itemView.getContext()) * 9 / 16))
                    .into((ImageView) helper.getView(R.id.iv_ppt));
        }
    }
}
