/*
 * Keeps the ChatRoomView given at construction and offers package-access methods that the
 * factories in this package call: one returns the view, one passes the model through under its
 * contract type, some wrap a given list in a new adapter, and others create new empty lists. The
 * module keeps no state besides the view, so each call creates fresh objects, and an adapter
 * shares data with other code only when it is given the same list instance.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.StudentVoiceModel;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentVoiceModule {

    /**
     * Set only in the constructor and read back only by getView; if it is null,
     * StudentVoiceViewFactory.get() throws.
     */
    private ChatRoomContract.ChatRoomView view;

    public StudentVoiceModule(ChatRoomContract.ChatRoomView view) {
        this.view = view;
    }

    /**
     * Returns the same StudentVoiceModel object, typed as the contract interface, so a request for
     * ChatRoomModel receives that instance.
     */
    ChatRoomContract.ChatRoomModel provideContract(StudentVoiceModel model) {
        return model;
    }

    ChatRoomContract.ChatRoomView getView() {
        return view;
    }

    /**
     * Each adapter method wraps the list it is given rather than copying it here, so adding items
     * to that list afterwards changes the data the adapter was built from.
     */
    ImagePagerAdapter provideStringAdapter(List<String> list) {
        return new ImagePagerAdapter(list);
    }

    StuHistoryVoiceMSgAdapter provideHistoryVoiceAdapter(List<HistoryVoiceMsgEntity> list) {
        return new StuHistoryVoiceMSgAdapter(list);
    }

    /**
     * Each list method returns a new empty ArrayList per call and never null, which keeps the null
     * checks in the factories from firing.
     */
    List<String> provideStringList() {
        return new ArrayList<>();
    }

    RecyclerDanMuAdapter provideDanMuAdapter(List<HistoryMsgEntity> list) {
        return new RecyclerDanMuAdapter(list);
    }

    List<HistoryVoiceMsgEntity> provideHistoryVoiceList() {
        return new ArrayList<>();
    }

    StudentVoiceChatAdapter provideChatAdapter(List<ChatContentEntity> list) {
        return new StudentVoiceChatAdapter(list);
    }

    List<HistoryMsgEntity> provideHistoryMsgList() {
        return new ArrayList<>();
    }

    List<ChatContentEntity> provideChatContentList() {
        return new ArrayList<>();
    }
}
