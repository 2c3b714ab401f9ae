/*
 * Shows a two-column grid of people for either a live lesson or an offline course, chosen by the
 * Message passed in through setData. setData must run before a(Bundle), because that method reads
 * message.what at once: what 1 requests the list by lesson id and index, and what 2 requests it by
 * course id. Results arrive through the PersonListView callbacks, which replace the adapter's
 * data. onCreateView binds the ButterKnife views and onDestroyView releases them.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerAttachmentComponent;
import com.norrovex.learning.di.module.AttachmentModule;
import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;
import com.norrovex.learning.mvp.presenter.AttachmentPresenter;
import com.norrovex.learning.mvp.ui.adapter.PersonListAdapter;
import com.norrovex.learning.mvp.ui.widget.DividerItemDecorations;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFragment extends BaseFragment<AttachmentPresenter>
        implements PersonListContract.PersonListView {

    @BindView(R.id.rcy_person_list)
    RecyclerView rcyPersonList;
    Unbinder unbinder;
    @BindView(R.id.iv_content)
    ImageView empty;
    private PersonListAdapter adapter;
    private Message message;

    public static AttachmentFragment newInstance() {
        AttachmentFragment fragment = new AttachmentFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attachment, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Any other what value requests nothing, but the grid is still set up below.
        switch (message.what) {
            case 1:
                // For case 1, obj must be a LiveInfoEntity and arg1 the index, which is sent as
                // its decimal string, so arg1 3 becomes "3".
                LiveInfoEntity liveInfoEntity = (LiveInfoEntity) message.obj;
                int index = message.arg1;
                b.getPersonList(liveInfoEntity.getLession().getId(), index + "");
                break;
            case 2:
                // For case 2, obj must be a CourseDetailEntity; a ClassCastException follows if
                // what and obj do not match.
                CourseDetailEntity courseDetailEntity = (CourseDetailEntity) message.obj;
                b.getOfflinePersonList(courseDetailEntity.getCourse().getId());
                break;
        }
        // Two items per row. The adapter starts empty and is filled when showPersonList or
        // appendPersonList delivers data.
        rcyPersonList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcyPersonList.addItemDecoration(new DividerItemDecorations());
        adapter = new PersonListAdapter(R.layout.person_list_item, new ArrayList<>());
        rcyPersonList.setAdapter(adapter);
    }

    @Override
    public void a(@NonNull AppComponent AppComponent) {
        DaggerAttachmentComponent
                .builder()
                .initialize(AppComponent)
                .attachmentModule(new AttachmentModule(this))
                .build()
                .inject(this);
    }

    public void setData(Object data) {
        // The cast throws ClassCastException for anything other than a Message; null is stored as
        // is.
        message = (Message) data;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showPersonList(List<PersonListEntity> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void appendPersonList(List<PersonListEntity> personList) {
        // Like showPersonList, this replaces the whole adapter list with the given one.
        adapter.setNewData(personList);
    }

    @Override
    public void showNoData() {
        // Reveals the empty-state image bound to iv_content.
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached while the field is still bound; unbind then nulls the view
        // fields.
        rcyPersonList.setAdapter(null);
        unbinder.unbind();
    }
}
