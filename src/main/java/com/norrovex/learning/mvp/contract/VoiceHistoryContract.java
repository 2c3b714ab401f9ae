/*
 * Declares the voice history page. The model fetches voice id lists, single voice info and voice
 * history, and the view shows the history and ids and hides loading.
 */
package com.norrovex.learning.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 语音历史页面相关接口契约类
 * ================================================
 */
public interface VoiceHistoryContract {
    interface VoiceHistoryView extends IView {
        void c();
        /**
         * Takes an ArrayList, so a List from the model must be copied or cast before this call.
         */
        void showVoiceHistory(ArrayList<HistoryVoiceMsgEntity> list);

        void showVoiceList(List<String> voiceIds);

        /**
         * This default forwards to IView's hideLoading.
         */
        default void hideVoiceLoading() {
            hideLoading();
        }
    }

    interface VoiceHistoryModel extends IModel {
        Observable<BaseJson<List<String>>> getVoiceList(String chatId);

        Observable<BaseJson<String>> getVoiceInfo(String voiceId, String keyword);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> getVoiceHistory(String chatId, String status, String lastTime, String keyword);
    }
}
