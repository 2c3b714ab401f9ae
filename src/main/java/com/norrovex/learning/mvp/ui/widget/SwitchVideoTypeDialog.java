/*
 * A dialog that lists SwitchVideoModel choices and reports the tapped index to the caller.
 * initList must be called before showing: it inflates the layout, fills the ListView through an
 * ArrayAdapter and sizes the window to 80% of the screen width. A tap dismisses the dialog first
 * and then passes the position to the caller's listener.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.model.entity.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
    private ListView listView = null;
    private List<SwitchVideoModel> data = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    private OnListItemClickListener onItemClickListener;
    private Context mContext;

    public SwitchVideoTypeDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    /**
     * ArrayAdapter keeps urlList as its backing list and draws each row from the item's toString()
     * in switch_video_dialog_item; later changes to the list show only after the adapter is
     * notified.
     */
    public void initList(List<SwitchVideoModel> urlList, OnListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.data = urlList;
        // 获取LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 由于Dialog上的控件都是动态从xml文件中加载出来的，所以此处需要使用该方法
        View rootView = inflater.inflate(R.layout.switch_video_dialog, null);
        // 加载ListView的布局文件
        listView = (ListView) rootView.findViewById(R.id.switch_dialog_list);
        // 为Dialog设置布局
        setContentView(rootView);

        // 新建ArrayAdapter对象
        adapter = new ArrayAdapter<SwitchVideoModel>(mContext, R.layout.switch_video_dialog_item, urlList);
        // 为ListView设置适配器对象
        listView.setAdapter(adapter);
        // 为ListView的选项添加点击监听器
        listView.setOnItemClickListener(new OnItemClickListener());

        // Width is 80% of the screen width in pixels, truncated to an int: a 1080-pixel screen
        // gives 864.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 定义一个DisplayMetrics来获取屏幕参数
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // 由于宽度与屏幕宽度相关，故使用了屏幕的宽度
        layoutParams.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 为选项的单击时间自定义监听器
    private class OnItemClickListener implements ListView.OnItemClickListener {
        /**
         * Dismisses before the callback runs; position is the row index into the list given to
         * initList.
         */
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
            dismiss();
            onItemClickListener.onItemClick(position);
        }
    }

    /**
     * Receives the chosen row index, counting from 0.
     */
    public interface OnListItemClickListener {
        void onItemClick(int position);
    }


}
