/*
 * Holds two child fragments, SingleVoiceFragment and LongVoiceFragment, behind a two-button
 * RadioGroup, and swaps them inside fly_voice. a(Bundle) reads the arguments, shows or hides the
 * finish button, builds the child list, then sets the tab listener and checks the first tab, which
 * adds the single child. A switch hides the current child and adds or shows the target, so each
 * child keeps its state across tabs. The finish button posts an event tagged
 * stu_send_finish_voice.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.learning.R;
import com.norrovex.learning.di.component.DaggerVoiceComponent;
import com.norrovex.learning.di.module.VoiceModule;
import com.norrovex.learning.mvp.contract.VoiceContract;
import com.norrovex.learning.mvp.presenter.VoicePresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class VoiceFragment extends BaseFragment<VoicePresenter> implements VoiceContract.View {


    private int lessionId;
    @BindView(R.id.singleClick)
    RadioButton singleClick;
    @BindView(R.id.longClick)
    RadioButton longClick;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fly_voice)
    FrameLayout flyVoice;
    @BindView(R.id.btn_finish)
    QMUIRoundButton btnFinish;

    /**
     * Null until the first tab check; switchFragment then keeps it equal to the visible child.
     */
    private Fragment currentFragment;
    /**
     * Index 0 holds the single fragment and index 1 the long one, matching the values currentIndex
     * takes.
     */
    private List<com.jess.arms.base.BaseFragment> fragments;
    private int currentIndex;
    private SingleVoiceFragment singleFragment;
    Unbinder unbinder;


    public static VoiceFragment newInstance(int lessionId, boolean isShow) {
        VoiceFragment fragment = new VoiceFragment();
        Bundle args = new Bundle();
        args.putInt("lessionId", lessionId);
        args.putBoolean("isShow", isShow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An unknown id leaves currentIndex unchanged, so the same child is picked and switchFragment
     * does nothing.
     */
    class OnTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup rg, int checkedId) {
            switch (checkedId) {
                case R.id.singleClick:
                    currentIndex = 0;
                    break;
                case R.id.longClick:
                    currentIndex = 1;
                    break;
                default:
                    break;
            }
            Fragment toFragment = getCurrentFragment();
            switchFragment(currentFragment, toFragment);

        }
    }

    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Picking the visible child again is a no-op, so a repeat check never adds a child twice.
        if (fromFragment != toFragment) {
            // This uses the fragment manager returned by getChildFragmentManager(), so the
            // children follow this fragment's own lifecycle.
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            currentFragment = toFragment;
            // The first visit adds the child to fly_voice, and later visits only show it. Example:
            // tabs 0, 1, 0 add single, add long, then show single.
            if (!toFragment.isAdded()) {
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                if (toFragment != null) {
                    transaction.add(R.id.fly_voice, toFragment).commit();
                }
            } else {
                if (fromFragment != null) {
                    transaction.hide(fromFragment);
                }
                if (toFragment != null) {
                    transaction.show(toFragment).commit();
                }
            }
        }
    }

    private void initListeners() {
        OnTabCheckedListener listener = new OnTabCheckedListener();
        rg.setOnCheckedChangeListener(listener);
        // check fires the listener at once. With currentFragment null, that adds the single child,
        // so initFragments must run before this.
        rg.check(R.id.singleClick);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        singleFragment = SingleVoiceFragment.newInstance();
        LongVoiceFragment longVoiceFragment = LongVoiceFragment.newInstance();
        // The order of the adds fixes which tab index maps to which child.
        fragments.add(singleFragment);
        fragments.add(longVoiceFragment);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        lessionId = getArguments().getInt("lessionId");
        boolean isVisible = getArguments().getBoolean("isShow");
        // isShow from newInstance decides whether the finish button takes space; GONE removes it
        // from the layout.
        btnFinish.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        initFragments();
        initListeners();
    }


    @Override
    public void a(AppComponent appComponent) {
        DaggerVoiceComponent
                .builder()
                .appComponent(appComponent)
                .voiceModule(new VoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void b() {

    }

    @Override
    public void e_() {

    }

    /**
     * Does nothing before initFragments has created singleFragment.
     */
    public void refreshSingleFragment() {
        if (singleFragment != null) {
            singleFragment.resetRecording();
        }
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        // The payload is empty, and subscribers pick the event by its tag.
        EventBus.getDefault().post("", "stu_send_finish_voice");
    }

    public com.jess.arms.base.BaseFragment getCurrentFragment() {
        // Throws before initFragments has built the list.
        return fragments.get(currentIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the five views and the finish click into the view the superclass returned.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the superclass tears the view down.
        unbinder.unbind();
    }

}
