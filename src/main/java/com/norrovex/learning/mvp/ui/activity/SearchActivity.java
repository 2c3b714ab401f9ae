/*
 * Runs the search screen. When online it requests hot tags; it shows past searches stored as one
 * comma-joined string in shared preferences; and on a search it puts a NetSearchClassFragment for
 * the tag into the result frame. LoadDataLayout's status is set from the callbacks: e_ sets 10, b
 * sets 11, showEmpty 12, showErrorToast 13 and showNetworkError 14. Reloading from that layout
 * repeats the connectivity check and the tag request. History changes reported by SearchLayout are
 * written back under the "search_history_data" key.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.NetworkUtils;
import com.norrovex.learning.app.utils.SharedPrefUtils;
import com.norrovex.learning.di.component.SearchComponentImpl;
import com.norrovex.learning.di.module.SearchModule;
import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.presenter.SearchPresenter;
import com.norrovex.learning.mvp.ui.fragment.NetSearchClassFragment;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.norrovex.learning.mvp.ui.widget.SearchLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchTagContract.View2 {

    @BindView(R.id.searchlayout)
    SearchLayout mSearchlayout;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadView;
    private WeakReference<Context> contextRef;

    /**
     * The keyboard is hidden only when the window's soft input mode isn't SOFT_INPUT_STATE_HIDDEN
     * and some view has focus. The focus check avoids calling getWindowToken on null.
     */
    private void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode
                != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null){
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
            }
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void a(AppComponent appComponent) {
        SearchComponentImpl
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void a(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {
        mLoadView.setStatus(11);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The reload listener reads this weak reference for its network check.
        contextRef = new WeakReference<>(this);
        // Tags are requested only when connected; otherwise the no-network status is shown, and a
        // reload runs the same check again.
        if (NetworkUtils.isNetworkConnected(contextRef.get())){
            b.loadSearchTags();
        }else {
            showNetworkError();
        }
        mLoadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetworkUtils.isNetworkConnected(contextRef.get())) {
                    b.loadSearchTags();
                } else {
                    showNetworkError();
                }
            }
        });

        // Stored history is a single comma-joined string. For example, "java,android" splits into
        // [java, android]. Arrays.asList gives a fixed-size list.
        String history_data = (String) SharedPrefUtils.getValue(this, "search_history_data", "");
        List<String> oldDatas = Arrays.asList(history_data.split(","));
        LogUtils.error(oldDatas.toString());
        List<String> hotDatas = Arrays.asList("".split(","));
        // SearchLayout reports each user action through these callbacks. This activity only
        // persists history and shows results; it does not keep a list of its own.
        mSearchlayout.initData(oldDatas, hotDatas, new SearchLayout.SearchCallBackListener() {
            @Override
            public void Search(String tag) {
                hideSoftKeyboard();
                // Each search replaces the previous result fragment in search_frame.
                // commitAllowingStateLoss lets the replace run even after state has been saved,
                // but the change may be lost if the activity is later restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.search_frame, NetSearchClassFragment.newInstance(tag)).commitAllowingStateLoss();
            }

            @Override
            public void Back() {
                finish();
            }

            @Override
            public void ClearOldData() {
                SharedPrefUtils.removeValue(SearchActivity.this, "search_history_data");
            }

            @Override
            public void SaveOldData(String history_data) {
                SharedPrefUtils.putValue(SearchActivity.this, "search_history_data", history_data);
            }

            @Override
            public void deleteItem(String delectData, List<String> oldDatas) {
                // The stored string is rebuilt from the list passed in: the key is removed, the
                // entries are joined with commas and the result is written back. For example, [a,
                // b, c] becomes "a,b,c".
                SharedPrefUtils.removeValue(SearchActivity.this, "search_history_data");
                StringBuffer s = new StringBuffer("");
                for (int i = 0; i < oldDatas.size(); i++) {
                    // Only the first entry is appended without a comma, which keeps a leading
                    // comma off the stored string.
                    if (i == 0 && "".equals(s.toString())) {
                        s.append(oldDatas.get(i));
                    } else {
                        s.append("," + oldDatas.get(i));
                    }
                }
                String history_data = s.toString();
                SharedPrefUtils.putValue(SearchActivity.this, "search_history_data", history_data);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound with ButterKnife after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // After the toast, the layout switches to status 13, and from there a reload can retry.
        mLoadView.setStatus(13);
    }

    @Override
    public void showSearchTag(String tags) {
        // Tags arrive comma-separated. For example, "a,b" becomes the hot list [a, b] and replaces
        // the one set in b(Bundle).
        List<String> hotDatas = Arrays.asList(tags.split(","));
        mSearchlayout.setHotTagList(hotDatas);
    }

    @Override
    public void showEmpty() {
        mLoadView.setStatus(12);
    }

    /**
     * 显示无网络视图
     */
    public void showNetworkError() {
        mLoadView.setStatus(14);
    }

    @Override
    public void e_() {
        mLoadView.setStatus(10);
    }

}
