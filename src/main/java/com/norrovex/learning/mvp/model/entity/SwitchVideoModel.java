/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.norrovex.learning.mvp.model.entity;

public class SwitchVideoModel {
}
