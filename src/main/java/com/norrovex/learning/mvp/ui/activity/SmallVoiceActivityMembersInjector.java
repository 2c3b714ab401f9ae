/*
 * Sets up a SmallVoiceActivity's injected members for Dagger. The constructor keeps six
 * javax.inject providers, and injectMembers pulls one value from each and writes it into the
 * activity. The presenter goes through BaseActivity_MembersInjector.injectMPresenter, while the
 * adapters go through the static setters below, which assign the activity's fields directly. The
 * only state is the set of providers, fixed at construction, and nothing is cached between calls,
 * so a second injection asks every provider again.
 */
package com.norrovex.learning.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.learning.mvp.presenter.SmallVoicePresenter;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter and five adapters in the order listed, querying each provider once per
 * injectMembers call.
 */
public final class SmallVoiceActivityMembersInjector implements MembersInjector<SmallVoiceActivity> {
    /**
     * Supplies the presenter handed to the base activity's injector; each remaining provider field
     * feeds exactly one adapter field.
     */
    private Provider<SmallVoicePresenter> presenterProvider;
    private Provider<ImagePagerAdapter> adapterProvider;
    private Provider<TearchHistoryVoiceMSgAdapter> historyAdapterProvider;
    private Provider<TeacherVoiceChatAdapter> teacherChatAdapterProvider;
    private Provider<PersonListDialogAdapter> personListAdapterProvider;
    private Provider<RecyclerDanMuAdapter> danMuAdapterProvider;

    /**
     * Each provider has its own type parameter, so passing two adapter providers in swapped
     * positions fails to compile rather than filling the wrong field.
     */
    public SmallVoiceActivityMembersInjector(
            Provider<SmallVoicePresenter> presenterProvider,
            Provider<ImagePagerAdapter> adapterProvider,
            Provider<TearchHistoryVoiceMSgAdapter> historyAdapterProvider,
            Provider<TeacherVoiceChatAdapter> teacherChatAdapterProvider,
            Provider<PersonListDialogAdapter> personListAdapterProvider,
            Provider<RecyclerDanMuAdapter> danMuAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.historyAdapterProvider = historyAdapterProvider;
        this.teacherChatAdapterProvider = teacherChatAdapterProvider;
        this.personListAdapterProvider = personListAdapterProvider;
        this.danMuAdapterProvider = danMuAdapterProvider;
    }

    @Override
    public void injectMembers(SmallVoiceActivity instance) {
        // The presenter is set first, through the base class, before any adapter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // If any get() in this method throws, the members written before it keep their new values
        // and the later ones keep whatever they held before.
        injectAdapter(instance, adapterProvider.get());
        injectHistoryAdapter(instance, historyAdapterProvider.get());
        injectTeacherChatAdapter(instance, teacherChatAdapterProvider.get());
        injectPersonListAdapter(instance, personListAdapterProvider.get());
        injectDanMuAdapter(instance, danMuAdapterProvider.get());
    }

    /**
     * Named injectAdapter, but it fills imagePagerAdapter; the setter and field names differ.
     */
    public static void injectAdapter(SmallVoiceActivity instance,
                                     ImagePagerAdapter adapter) {
        // The pager adapter lands in pageAdapter; there is no null check, so a null from the
        // provider is stored as it is.
        instance.pageAdapter = adapter;
    }

    /**
     * Each setter is static, so one field can be set without an injector instance.
     */
    public static void injectHistoryAdapter(SmallVoiceActivity instance,
                                            TearchHistoryVoiceMSgAdapter historyAdapter) {
        instance.historyVoiceAdapter = historyAdapter;
    }

    public static void injectTeacherChatAdapter(SmallVoiceActivity instance,
                                                TeacherVoiceChatAdapter teacherChatAdapter) {
        instance.chatAdapter = teacherChatAdapter;
    }

    public static void injectPersonListAdapter(SmallVoiceActivity instance,
                                               PersonListDialogAdapter personListAdapter) {
        instance.personListAdapter = personListAdapter;
    }

    /**
     * Every target must be a non-private field of SmallVoiceActivity in this package.
     */
    public static void injectDanMuAdapter(SmallVoiceActivity instance,
                                          RecyclerDanMuAdapter danMuAdapter) {
        instance.danmuAdapter = danMuAdapter;
    }
}
