/*
 * Fills one lesson card per entry in a teacher's list: the cover image, the creation date as
 * MM-dd, the study count, the title, a live-status label, a lesson-type label and a price label.
 * The signed-in user is read once when the adapter is built, then compared with each lesson's
 * teacher id to decide whether the settings control shows. Taps on that control go through the
 * base adapter's child-click listener.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.learning.BaseApplication;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.StringUtils;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.learning.mvp.model.entity.User;
import com.norrovex.learning.UserDbManager;

import java.util.List;

public class TeacherCourseNumberAdapter extends BaseQuickAdapter<HomeClassHourEntity,BaseViewHolder> {
    /**
     * Read from the local user table when the adapter is constructed; the table must hold at least
     * one user, or get(0) throws.
     */
    private final User currentUser = UserDbManager.getInstance().getDaoSession().getUserDao().loadAll().get(0);
    public TeacherCourseNumberAdapter(int layoutResId, @Nullable List<HomeClassHourEntity> data) {
        super(layoutResId, data);
    }

    protected void bindCourse(BaseViewHolder item, HomeClassHourEntity data) {
        ImageView iv_bg = (ImageView) item.getView(R.id.iv_bg);
        // Uses the application context, so the request is not tied to the hosting screen's
        // lifecycle. The icon_bg image covers both loading and failure.
        Glide.with(BaseApplication.getAppContext())
                .load(data.getCover())
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).error(R.mipmap.icon_bg))
                .into(iv_bg);
        item.setText(R.id.tv_date, StringUtils.formatTimestamp(data.getCreateTime(),"MM-dd"))
                .setText(R.id.tv_people_number,""+data.getStudyCount())
                .setText(R.id.tv_title,data.getLessionName());
        // Status 0 shows the iv_isGone marker. Any other status makes it invisible but keeps its
        // space.
        if (data.getStatus()==0){
            item.setVisible(R.id.iv_isGone,true);
        }else {
            item.setVisible(R.id.iv_isGone,false);
        }

        if (currentUser.getId() == data.getTeacherId()){
            item.setVisible(R.id.lyo_setting,true);
        }else {
            item.setVisible(R.id.lyo_setting,false);
        }

        // Live status 0 reads "not started", 1 reads "live", and any other value, negatives
        // included, reads "ended".
        if (data.getLiveStatus()==0){
            item.setText(R.id.tv_upload,"直播未开始");
        }else if (data.getLiveStatus()==1){
            item.setText(R.id.tv_upload,"直播中");
        }else {
            item.setText(R.id.tv_upload,"直播已结束");
        }
        String lession_type = "";
        // Type 4, or any value not listed, leaves the label as the empty string, which also
        // replaces a recycled card's old text.
        switch (data.getLessionType()) {
            case 0:
                lession_type = "微语音";
                break;
            case 1:
                lession_type = "长语音";
                break;
            case 2:
                lession_type = "视屏";
                break;
            case 3:
                lession_type = "一对一直播";
                break;
            case 5:
                lession_type = "图文课程";
                break;
            case 6:
                lession_type = "视屏点播";
                break;
        }
        item.setText(R.id.tv_teacher_name,lession_type);

        // A non-empty encryptLive shows "密码" in blue and overrides any price. Otherwise the free
        // check uses currentPrice but the amount shown is sourcePrice, so a lesson whose
        // currentPrice is 0 reads "免费" whatever its sourcePrice is.
        if (data.getEncryptLive()!=null&&!data.getEncryptLive().equals("")){
            item.setTextColor(R.id.tv_price,Color.BLUE);
            item.setText(R.id.tv_price,"密码");
        }else {
            if (data.getCurrentPrice()==0){
                item.setTextColor(R.id.tv_price, Color.parseColor("#2ecc71"));
                item.setText(R.id.tv_price,"免费");
            }else {
                item.setTextColor(R.id.tv_price,Color.parseColor("#f7764f"));
                item.setText(R.id.tv_price,"￥"+ StringUtils.formatNumber(data.getSourcePrice(), 2, false));
            }
        }
        // The settings area is registered for child clicks on every bind, even when it is
        // invisible.
        item.addOnClickListener(R.id.lyo_setting);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassHourEntity item) {
        bindCourse(helper, item);
    }
}
