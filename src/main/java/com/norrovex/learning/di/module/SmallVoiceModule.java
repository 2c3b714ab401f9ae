/*
 * Supplies the chat screen's view, model and adapters, plus empty lists to back them. Each list
 * method returns a new ArrayList per call, and each adapter method passes the list it is given to
 * a new adapter. In this package, ChatContentListFactory, HistoryMsgListFactory,
 * RecyclerDanMuAdapterFactory and TeacherVoiceChatAdapterFactory call provideChatDatas,
 * provideHistoryMsgListDatas, provideDanMuAdapter and provideChatAdapter respectively.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.SmallVoiceModel;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import java.util.ArrayList;
import java.util.List;

public class SmallVoiceModule {
    /**
     * Set only in the constructor and returned as-is by provideView.
     */
    private ChatContract.ChatView view;

    public SmallVoiceModule(ChatContract.ChatView view) {
        this.view = view;
    }

    ChatContract.ChatView provideView() {
        return view;
    }

    ChatContract.ChatModel provideModel(SmallVoiceModel model) {
        return model;
    }

    ImagePagerAdapter provideAdapter(List<String> urlList) {
        return new ImagePagerAdapter(urlList);
    }

    TearchHistoryVoiceMSgAdapter provideHistoryVoiceAdapter(List<HistoryVoiceMsgEntity> datas) {
        return new TearchHistoryVoiceMSgAdapter(datas);
    }

    RecyclerDanMuAdapter provideDanMuAdapter(List<HistoryMsgEntity> datas) {
        return new RecyclerDanMuAdapter(datas);
    }

    TeacherVoiceChatAdapter provideChatAdapter(List<ChatContentEntity> datas) {
        return new TeacherVoiceChatAdapter(datas);
    }

    PersonListDialogAdapter provideOnlineAdapter(List<UserOnlineEntity> datas) {
        return new PersonListDialogAdapter(datas);
    }

    /**
     * The element type is String, the same as provideAdapter's urlList parameter, not a voice
     * message entity.
     */
    List<String> provideHistoryVoiceDatas() {
        return new ArrayList<>();
    }

    /**
     * Yields HistoryVoiceMsgEntity items, the type provideHistoryVoiceAdapter takes.
     * HistoryMsgEntity lists come from provideHistoryMsgListDatas instead.
     */
    List<HistoryVoiceMsgEntity> provideHistoryMsgDatas() {
        return new ArrayList<>();
    }

    List<ChatContentEntity> provideChatDatas() {
        return new ArrayList<>();
    }

    List<UserOnlineEntity> provideOnlineDatas() {
        return new ArrayList<>();
    }

    List<HistoryMsgEntity> provideHistoryMsgListDatas() {
        return new ArrayList<>();
    }
}
