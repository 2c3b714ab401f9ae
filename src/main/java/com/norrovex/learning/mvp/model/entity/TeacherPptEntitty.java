/*
 * Holds an int id and a list of strings under pdfImages, with getters only.
 */
package com.norrovex.learning.mvp.model.entity;

import java.util.List;

public class TeacherPptEntitty {

    private int id;
    private List<String> pdfImages;

    public int getId() {
        return id;
    }

    public List<String> getPdfImages() {
        return pdfImages;
    }
}
