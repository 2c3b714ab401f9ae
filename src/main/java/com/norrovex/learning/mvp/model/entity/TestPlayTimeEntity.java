/*
 * Pairs a test paper URL string with an ExamQuestionEntity, both read-only through getters.
 */
package com.norrovex.learning.mvp.model.entity;

public class TestPlayTimeEntity {

    private String testPaperUrl;
    private ExamQuestionEntity examQuestion;

    public String getTestPaperUrl() {
        return testPaperUrl;
    }

    public ExamQuestionEntity getExamQuestion() {
        return examQuestion;
    }
}
