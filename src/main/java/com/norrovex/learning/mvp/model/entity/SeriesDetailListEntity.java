/*
 * Declares an empty class whose instances carry no fields or data.
 */
package com.norrovex.learning.mvp.model.entity;

public class SeriesDetailListEntity {
}
