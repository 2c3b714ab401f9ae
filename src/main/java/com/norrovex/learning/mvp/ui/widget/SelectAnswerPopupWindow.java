/*
 * Builds a vertical sheet of six checkboxes, one per entry of OPTIONS, above the start button, and
 * keeps a count for each option in the matching slot of counts. sendAboutAnswer publishes through
 * MqttManager and then flips startAnswer, so the message type reflects the state before the call,
 * and each start resets the counts. updateOne to updateSix each add one vote to A, B, C, D, Yes
 * and No in that order and redraw every label.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norrovex.learning.app.utils.MqttManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The teacher's quiz: the options A, B, C, D, Yes and No to offer, each with the number of
 * students who chose it. The start button (R.id.btn_answer) goes to the given listener, which calls
 * sendAboutAnswer: the first call sends the ticked options to the room as "startAnswer", the next
 * one "stopAnswer".
 */
public class SelectAnswerPopupWindow extends PopupWindow {
    private static final String[] OPTIONS = {"A", "B", "C", "D", "Yes", "No"};
    /**
     * The same index in OPTIONS, boxes and counts refers to one option.
     */
    private final CheckBox[] boxes = new CheckBox[OPTIONS.length];
    private final int[] counts = new int[OPTIONS.length];
    private final Button answerButton;
    private boolean startAnswer;

    public SelectAnswerPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < OPTIONS.length; i++) {
            boxes[i] = new CheckBox(context);
            sheet.addView(boxes[i]);
        }
        answerButton = SelectPicPopupWindow.addButton(sheet, com.norrovex.learning.R.id.btn_answer, "开始答题", itemsOnClick);
        setContentView(sheet);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public boolean isStartAnswer() {
        return startAnswer;
    }

    public void sendAboutAnswer(String topic, MqttManager mqttManager, String clientId) {
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < OPTIONS.length; i++) {
            // Each ticked option is followed by a comma, so ticking A and C gives "A,C," and
            // ticking none gives an empty string.
            if (boxes[i].isChecked()) answers.append(OPTIONS[i]).append(',');
        }
        JSONObject message = new JSONObject();
        try {
            message.put("msgType", startAnswer ? "stopAnswer" : "startAnswer");
            message.put("answers", answers.toString());
            message.put("clientId", clientId);
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
        mqttManager.publish(topic, message.toString());
        // The flag is toggled after publishing. With startAnswer false the message says
        // startAnswer; the flag then becomes true, the counts return to zero and the button offers
        // to end the quiz.
        startAnswer = !startAnswer;
        if (startAnswer) {
            java.util.Arrays.fill(counts, 0);
            updateAll();
        }
        answerButton.setText(startAnswer ? "结束答题" : "开始答题");
    }

    private void update(int option) {
        // option is an index into OPTIONS, from 0 for A to 5 for No; any other value throws
        // ArrayIndexOutOfBoundsException.
        counts[option]++;
        updateAll();
    }

    public void updateAll() {
        for (int i = 0; i < OPTIONS.length; i++) {
            boxes[i].setText(OPTIONS[i] + "  " + counts[i]);
        }
    }

    public void updateOne() {
        update(0);
    }

    public void updateTwo() {
        update(1);
    }

    public void updateThree() {
        update(2);
    }

    public void updateFour() {
        update(3);
    }

    public void updateFive() {
        update(4);
    }

    public void updateSix() {
        update(5);
    }
}
