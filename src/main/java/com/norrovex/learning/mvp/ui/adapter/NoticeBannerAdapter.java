/*
 * Fills a vertical scrolling banner with text rows, each showing a module name that opens the
 * module's page in ArticleActivity when tapped. The banner calls getView to inflate a row and
 * setItem to bind an item. setItem casts the item to WenjuanBean, and the click handler appends
 * the stored user's token to that item's URL.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrovex.learning.R;
import com.norrovex.learning.UserDbManager;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;
import com.norrovex.learning.mvp.ui.widget.BaseBannerAdapter;
import com.norrovex.learning.mvp.ui.widget.VerticalBannerView;

import java.util.List;

public class NoticeBannerAdapter extends BaseBannerAdapter {
    private final User currentUser;

    public NoticeBannerAdapter(List data) {
        super(data);
        // Reads the first stored user once, at construction; get(0) throws if the user table is
        // empty, so a user must be saved before this adapter is built.
        currentUser = UserDbManager.getInstance()
                .getDaoSession()
                .getUserDao()
                .loadAll()
                .get(0);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_banner_item, null);
    }

    public void bindBannerItem(final View view, final RecomentEntity.WenjuanBean item) {
        TextView textView = view.findViewById(R.id.tv_banner);
        String moduleName = item.getModuleName();
        textView.setText(moduleName);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(view.getContext(), ArticleActivity.class);
                // The token goes in as ssid along with a fixed domain parameter. Joining with '&'
                // assumes the module URL already carries a '?' query.
                intent.putExtra("PARAM_URL", item.getModuleUrl() + "&ssid=" + currentUser.getToken() + "&domain=demoschool");
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void setItem(View view, Object item) {
        // Every item in the banner data must be a WenjuanBean, or this cast throws
        // ClassCastException.
        bindBannerItem(view, (RecomentEntity.WenjuanBean) item);
    }
}
