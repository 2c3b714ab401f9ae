/*
 * Injects a StudentVoiceActivity. The constructor captures five providers, and each injectMembers
 * call asks them for a presenter and four adapters and stores them on the activity. The presenter
 * is handed to BaseActivity_MembersInjector.injectMPresenter. The pager, history, chat and barrage
 * adapters are assigned by the static setters below, which can also be called one at a time.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.StudentVoicePresenter;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter and four adapters, presenter first, with one get() per provider on each
 * call.
 */
public final class StudentVoiceActivity_MembersInjector implements MembersInjector<StudentVoiceActivity> {
    private Provider<StudentVoicePresenter> presenterProvider;
    private Provider<ImagePagerAdapter> adapterProvider;
    private Provider<StuHistoryVoiceMSgAdapter> historyAdapterProvider;
    private Provider<StudentVoiceChatAdapter> chatAdapterProvider;
    private Provider<RecyclerDanMuAdapter> danMuAdapterProvider;

    public StudentVoiceActivity_MembersInjector(
            Provider<StudentVoicePresenter> presenterProvider,
            Provider<ImagePagerAdapter> adapterProvider,
            Provider<StuHistoryVoiceMSgAdapter> historyAdapterProvider,
            Provider<StudentVoiceChatAdapter> chatAdapterProvider,
            Provider<RecyclerDanMuAdapter> danMuAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.historyAdapterProvider = historyAdapterProvider;
        this.chatAdapterProvider = chatAdapterProvider;
        this.danMuAdapterProvider = danMuAdapterProvider;
    }

    @Override
    public void injectMembers(StudentVoiceActivity instance) {
        // Set ahead of the adapters; if a later get() throws, the presenter and any adapters
        // already written stay set and the rest are left untouched.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectHistoryAdapter(instance, historyAdapterProvider.get());
        injectChatAdapter(instance, chatAdapterProvider.get());
        injectDanMuAdapter(instance, danMuAdapterProvider.get());
    }

    /**
     * injectAdapter fills imagePagerAdapter, not a field named adapter.
     */
    public static void injectAdapter(StudentVoiceActivity instance,
            ImagePagerAdapter adapter) {
        // The pager adapter is stored in pptAdapter, and a null from the provider is written
        // without a check.
        instance.pptAdapter = adapter;
    }

    public static void injectHistoryAdapter(StudentVoiceActivity instance,
            StuHistoryVoiceMSgAdapter historyAdapter) {
        instance.historyAdapter = historyAdapter;
    }

    /**
     * Each setter writes its field directly, so these fields must stay accessible from this
     * package.
     */
    public static void injectChatAdapter(StudentVoiceActivity instance,
            StudentVoiceChatAdapter chatAdapter) {
        instance.chatAdapter = chatAdapter;
    }

    public static void injectDanMuAdapter(StudentVoiceActivity instance,
            RecyclerDanMuAdapter danMuAdapter) {
        // Uses the same RecyclerDanMuAdapter type as the small-class injector but writes
        // StudentVoiceActivity's own danmuAdapter field.
        instance.danmuAdapter = danMuAdapter;
    }
}
