/*
 * A search screen built from an inflated layout: an edit box, a cancel/search button, a return
 * icon, and two flow layouts of tag views for hot terms and search history. initData must be
 * called first to set the callback listener and fill both tag areas. Every tag, the editor's
 * search action and the button all feed executeSearch_and_NotifyDataSetChanged, which moves the
 * term to the front of the in-memory history, hands the comma-joined list to SaveOldData and then
 * calls Search. The button's label doubles as state: a TextWatcher sets it to the search title
 * whenever the box has text, and the click handler searches or goes back depending on that label.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.adapter.SearchHistoryAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchLayout extends LinearLayout {
    private Context mContext;
    private ImageView ivReturn;
    private TextView mSearchCancel;
    private LinearLayout mLinearLayout;   //搜索框（标题视图）
    private View mSearchView;  //搜索视图
    private RelativeLayout mRelativeHistory; // 搜索记录的父容器
    private EditText mEidtContent;
    private FlowLayout mHotTag, mHistroyTag;
    private View mView, mIvDeleteHistory;
    /**
     * Shared by every hot and history tag; the clicked view's text becomes the search term.
     */
    private View.OnClickListener TextViewItemListener;
    private ArrayList<String> OldDataList=new ArrayList<>();  //搜索历史记录
    private int countOldDataSize = 10;                       //搜索记录数量上限
    private SearchCallBackListener sCBlistener;        //接口监听
    /**
     * These two labels are compared in the button's click handler, so the text shown on the button
     * decides between searching and going back.
     */
    private String backtitle="取消";
    private String searchtitle="搜索";
    private HashSet<String> removeSet=new HashSet<>();
    private RecyclerView mRecyclerHistory;
    private com.norrovex.learning.mvp.ui.adapter.SearchHistoryAdapter mHistoryAdapter;
    private AlertDialog bindDialog;

    public SearchLayout(Context context) {
        this(context,null);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        setOrientation(VERTICAL);
        mSearchView = LayoutInflater.from(context).inflate(R.layout.layout_search_view, null);
        addView(mSearchView,new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        initView();
    }
    //外部接口监听数据搜索处理
    private void SetCallBackListener(SearchCallBackListener sCBlistener) {
        this.sCBlistener=sCBlistener;
    }

    //执行搜索并更新搜索记录
    private void executeSearch_and_NotifyDataSetChanged(String editContent) {
        // Nothing happens, not even Search, when no listener is set or the term is empty.
        if (sCBlistener != null && !"".equals(editContent)) {
            //考虑去重问题
            if (!(OldDataList.size()>0&&OldDataList.get(0).equals(editContent))) {
                // A list larger than the cap, which initData can load, is left as it is and not
                // saved, but the search below still runs.
                if(OldDataList.size()<=countOldDataSize) {
                    if (OldDataList.size() == countOldDataSize) {
                        if (!OldDataList.contains(editContent)) {
                            OldDataList.remove(OldDataList.size()- 1);
                        }else{
                            OldDataList.remove(editContent);
                        }

                    } else {
                        if (OldDataList.contains(editContent))
                            OldDataList.remove(editContent);
                    }
                    OldDataList.add(0,editContent);
                    // The saved string ends with a separator, e.g. [b,a] is saved as "b,a,".
                    StringBuffer sb=new StringBuffer();
                    for(int i=0;i<OldDataList.size();i++){
                        sb.append(OldDataList.get(i)+",");
                    }
                    sCBlistener.SaveOldData(sb.toString());
                }
            }
            sCBlistener.Search(editContent);
        }
    }

    private void initView() {
        mLinearLayout= (LinearLayout) mSearchView.findViewById(R.id.linear_search_view);
        mRelativeHistory = (RelativeLayout) mSearchView.findViewById(R.id.relative_search_history);
        mEidtContent = (EditText) mSearchView.findViewById(R.id.edit_search_content);
        mHotTag = (FlowLayout) mSearchView.findViewById(R.id.flowlayout);
        mView = mSearchView.findViewById(R.id.search_view);
        mHistroyTag = (FlowLayout) mSearchView.findViewById(R.id.flow_history);
        ivReturn = (ImageView) mSearchView.findViewById(R.id.iv_return);
        mSearchCancel = (TextView) mSearchView.findViewById(R.id.tv_cancel_search);
        mIvDeleteHistory = mSearchView.findViewById(R.id.iv_delete);
        setLinstener();
    }
    /**
     * The dialog is kept in bindDialog so both its cancel button and the caller's confirm listener
     * can dismiss it; each call builds a new dialog and replaces the field.
     */
    private void makeDialog(String content,OnClickListener listener){
        View dialogView=LayoutInflater.from(getContext()).inflate(R.layout.layout_alert_dialog,null);
        TextView tv_title=dialogView.findViewById(R.id.tv_alert_title);
        TextView tv_cancle=dialogView.findViewById(R.id.tv_alert_cancel);
        TextView tv_confirm=dialogView.findViewById(R.id.tv_alert_confirm);
        tv_title.setText(content);
        tv_cancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                bindDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(listener);
        bindDialog=new AlertDialog.Builder(getContext()).setView(dialogView).create();
        bindDialog.show();
        Window window=bindDialog.getWindow();
        // The window is sized after show() to 268 by 131 dp converted to pixels.
        window.setLayout(QMUIDisplayHelper.dpToPx(268), QMUIDisplayHelper.dpToPx(131));
    }

    private void setLinstener() {
        //标签点击事件
        TextViewItemListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) view;
                String text = textView.getText().toString();
                mView.setVisibility(VISIBLE);
                // Setting the text fires mTextWatcher, which switches the button to the search
                // title; the next line sets it back to the back title, so this order matters.
                mEidtContent.setText(text);
                mEidtContent.setSelection(text.length());
                mSearchCancel.setText(backtitle);
                ivReturn.setVisibility(GONE);
                executeSearch_and_NotifyDataSetChanged(text);
                mLinearLayout.setVisibility(GONE);
            };
        };
        ivReturn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sCBlistener!=null){
                    sCBlistener.Back();
                }
            }
        });
        mIvDeleteHistory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm clears the stored, shown and in-memory history only when a listener is
                // set; without one the dialog stays open.
                makeDialog("是否清除所有历史记录？", new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(sCBlistener!=null){
                            sCBlistener.ClearOldData();
                            mRelativeHistory.setVisibility(GONE);
                            mHistroyTag.removeAllViews();
                            OldDataList.clear();
                            bindDialog.dismiss();
                        }
                    }
                });

            }
        });
        //取消键监听
        mSearchCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input of only spaces becomes an empty term and no search
                // runs.
                String result = mEidtContent.getText().toString().trim();
                // The label equals the search title only while the box has text, as set by
                // mTextWatcher, so a click then searches; otherwise it calls Back.
                if (mSearchCancel.getText().toString().equals(searchtitle)) {
                    mSearchCancel.setText(backtitle);
                    ivReturn.setVisibility(GONE);
                    mView.setVisibility(VISIBLE);
                    executeSearch_and_NotifyDataSetChanged(result);
                } else {
                    if(sCBlistener!=null) {
                        sCBlistener.Back();
                    }
                }
                // The search box container is hidden after either branch.
                mLinearLayout.setVisibility(GONE);
            }
        });
        mEidtContent.addTextChangedListener(mTextWatcher);
        //搜索监听
        mEidtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // The key up of an Enter press is consumed without searching again.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // The IME search action can arrive without a key event; a hardware Enter reaches
                // here only on its key down, because the key up returned above.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String result = mEidtContent.getText().toString().trim();
                     executeSearch_and_NotifyDataSetChanged(result);
                    mSearchCancel.setText(backtitle);
                    mView.setVisibility(VISIBLE);
                    ivReturn.setVisibility(GONE);
                    mLinearLayout.setVisibility(GONE);
                    isSearch = true;
                }
                // Returning true marks the action as handled by this listener.
                return isSearch;
            }
        });
    }
    private TextWatcher mTextWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text, even spaces, shows the search title; clearing the box restores the back
            // title.
            if (s.length() > 0) {
                mSearchCancel.setText(searchtitle);
            } else {
                mSearchCancel.setText(backtitle);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Replaces the history and hot tags with the given lists and stores the listener; oldlist and
     * hotlist must be non-null. The history container is hidden when oldlist is empty or its first
     * entry is an empty string.
     */
    public void initData(List<String> oldlist,List<String> hotlist,SearchCallBackListener listener){
        SetCallBackListener(listener);
        mHotTag.removeAllViews();
        mHistroyTag.removeAllViews();
        OldDataList.clear();
        // The size check comes first, so get(0) is reached only on a non-empty list.
        if(oldlist.size()==0||(oldlist.get(0).equals(""))){
            mRelativeHistory.setVisibility(GONE);
        }
        if(OldDataList!=null) {
            OldDataList.addAll(oldlist);
        }

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0; i < hotlist.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.suosou_item, mHotTag, false);
            tv.setText(hotlist.get(i));
            tv.setOnClickListener(TextViewItemListener);
            mHotTag.addView(tv);
        }

        // History tags follow oldlist's order; later searches change only the in-memory list, not
        // these tag views.
        for (int i = 0; i < oldlist.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.suosou_item, mHistroyTag, false);
            tv.setText(oldlist.get(i));
            tv.setOnClickListener(TextViewItemListener);
            mHistroyTag.addView(tv);
        }

    }

    /**
     * Rebuilds only the hot tags, leaving the history and the listener as initData set them; the
     * tags reuse TextViewItemListener, which is created in the constructor.
     */
    public void setHotTagList(List<String> hotlist){
        mHotTag.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0; i < hotlist.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.suosou_item, mHotTag, false);
            tv.setText(hotlist.get(i));
            tv.setOnClickListener(TextViewItemListener);
            mHotTag.addView(tv);
        }
    }
    /**
     * Callbacks the host supplies through initData: Search receives each term, and SaveOldData
     * receives the comma-joined history. ClearOldData is called from the clear dialog's confirm,
     * and Back from the return icon or from the button when it shows the back title.
     */
    public interface SearchCallBackListener {
        void Search(String searchtxt);
        void SaveOldData(String datas);
        void ClearOldData();
        void Back();
        void deleteItem(String delet, List<String> lists);
    }

}
