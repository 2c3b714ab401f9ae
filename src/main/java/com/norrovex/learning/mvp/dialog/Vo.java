/*
 * Base for the record classes: it adds an id, owner, creator and updater fields and time fields,
 * plus helpers that read createTime as seconds since the epoch and render it as a date, a
 * date-time or relative text through RelativeTimeUtils. Each of those three helpers unboxes
 * createTime, so it throws NullPointerException when the value is null.
 */
package com.norrovex.learning.mvp.dialog;

import annotations.FieldMeta.Exposed;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.norrovex.learning.app.utils.RelativeTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Vo extends obj.CBaseEntity {

    @Exposed
    public Long id;
    public Long orgId;
    public Long shopId;

    public Long creator;

    public Integer createTime;

    public Long updator;

    public Integer updateTime;

    public Boolean deleted;

    public String getCreateDateText() {
        // Multiplying by 1000L makes the product a long; an int product would overflow once
        // createTime passes 2,147,483 seconds. For example 86400 becomes 86,400,000 ms, printed as
        // 1970-01-02 in a UTC time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(getCreateTime() * 1000L);
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createTime is in seconds
        String time = formatter.format(getCreateTime() * 1000L);

        // Formats and then parses with the same pattern to get a Date in the default time zone; if
        // parsing fails the trace is printed and null reaches formatRelativeTime.
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String formatRelativeTime = RelativeTimeUtils.formatRelativeTime(date);
        return formatRelativeTime;
    }

    public String getCreateTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(getCreateTime() * 1000L);
    }

    public Long getCreator() {
        return creator;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Long getId() {
        return id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * Picks one unit with integer division: 59 gives 59秒, 125 gives 2分钟, 7300 gives 2小时; negative
     * input falls in the seconds branch.
     */
    public String getTimeStr(long seconds) {
        if (seconds < 60) {
            return String.format("%s秒", seconds);
        } else if (seconds < 3600) {
            return String.format("%s分钟", seconds / 60);
        } else {
            return String.format("%s小时", seconds / 3600);
        }
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public Long getUpdator() {
        return updator;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(Long updator) {
        this.updator = updator;
    }
}
