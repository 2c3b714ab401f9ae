// Stand-in for MVPArms: base.App, the application that hands out the app component.
package com.jess.arms.base;

public interface a_2 {
    com.jess.arms.a.a.a_2 a();
}
