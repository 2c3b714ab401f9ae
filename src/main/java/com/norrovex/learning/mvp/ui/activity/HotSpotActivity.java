/*
 * Lists 20 numeric items in a vertical list under the hot-spot title. When any item is tapped, it
 * opens ArticleActivity with a fixed page address. The list is built in b(Bundle) and handed to
 * QualityCourseAdapter.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerHotSpotComponent;
import com.norrovex.learning.di.module.HotSpotModule;
import com.norrovex.learning.mvp.contract.AdContract;
import com.norrovex.learning.mvp.presenter.HotSpotPresenter;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotSpotActivity extends BaseActivity<HotSpotPresenter> implements AdContract.View2 {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  /**
   * The items are boxed Float values, typed as Object for QualityCourseAdapter.
   */
  QualityCourseAdapter adapter;
  List<Object> items;
  @Override
  public int a(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_hot_spot;
  }

  @Override
  public void a(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as the view and injects its fields.
    DaggerHotSpotComponent.builder()
      .initialize(appComponent)
      .hotSpotModule(new HotSpotModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void a(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * Left empty, as is e_(); these overrides do nothing on this page.
   */
  @Override
  public void b() {

  }

  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    tvTitle.setText(R.string.hot_spot);
    items =  new ArrayList<>();
    // Item i is 100000f * i, so for i = 0..19 the values run 0, 100000, 200000, up to 1900000.
    for (int i  = 0;i< 20;i++){
      items.add(100000f * i);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    adapter = new QualityCourseAdapter(R.layout.recyclerview_take_lessons_item,items);
    recyclerView.setAdapter(adapter);
    // Every position opens the same page; position and item are ignored, and the address goes in
    // the "PARAM_URL" extra.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(view.getContext(), ArticleActivity.class);
        intent.putExtra("PARAM_URL","https://www.baidu.com/");
        view.getContext().startActivity(intent);
      }
    });
  }

  @Override
  public void e_() {

  }

  /**
   * The View argument is unused; the method only finishes the page.
   */
  public void goBack(View view){
    finish();
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }


}
