// Stand-in for MVPArms: mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {
    default void onDestroy() { }
}
