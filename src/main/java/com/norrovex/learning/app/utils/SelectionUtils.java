/*
 * Single-selection helpers for CourseTagTypeEntity.ChildrenBean lists that change the selected
 * flags in place and return the same list.
 */
package com.norrovex.learning.app.utils;

import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;

import java.util.List;

public class SelectionUtils {

    public static List<CourseTagTypeEntity.ChildrenBean> clearSelection(List<CourseTagTypeEntity.ChildrenBean> dataList) {
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            CourseTagTypeEntity.ChildrenBean childdata = dataList.get(i);
            childdata.setSelected(false);
            // set writes back the same object, so the list must support set; an unmodifiable list
            // throws UnsupportedOperationException.
            dataList.set(i, childdata);
        }
        return dataList;
    }

    /**
     * Only the item at position ends up selected; for a list of 4 and position 2, index 2 is true
     * and the rest false. A position outside 0 to size-1 clears every item.
     */
    public static List<CourseTagTypeEntity.ChildrenBean> setSelectedPosition(List<CourseTagTypeEntity.ChildrenBean> dataList, int position) {
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            CourseTagTypeEntity.ChildrenBean childdata = dataList.get(i);
            if (position == i) {
                childdata.setSelected(true);
            } else {
                childdata.setSelected(false);
            }
            dataList.set(i, childdata);
        }
        return dataList;
    }
}
